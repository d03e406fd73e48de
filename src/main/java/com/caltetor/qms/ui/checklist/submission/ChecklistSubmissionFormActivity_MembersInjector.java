/*
 * Sets ChecklistSubmissionFormActivity's injected fields down the class chain: first the fragment
 * injector of the base activity, then the DroneService of the protected base activity, and last
 * this activity's QMSRepository. The constructor stores the providers, and injectMembers reads
 * each one once per call. Whether that yields a shared or a fresh instance depends on the
 * provider. The static create and inject helpers allow wiring without first building an injector
 * instance.
 */
package com.caltetor.qms.ui.checklist.submission;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.projectone.QMSRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChecklistSubmissionFormActivity_MembersInjector implements MembersInjector<ChecklistSubmissionFormActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<QMSRepository> qmsRepositoryProvider;

  public ChecklistSubmissionFormActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<QMSRepository> qmsRepositoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.qmsRepositoryProvider = qmsRepositoryProvider;
  }

  public static MembersInjector<ChecklistSubmissionFormActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<QMSRepository> qmsRepositoryProvider) {
    return new ChecklistSubmissionFormActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, qmsRepositoryProvider);
  }

  @Override
  public void injectMembers(ChecklistSubmissionFormActivity instance) {
    // The order runs from the topmost base class down to this class.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectQmsRepository(instance, qmsRepositoryProvider.get());
  }

  /**
   * Writes the package-private qmsRepository field, so this helper must stay in the activity's
   * package.
   */
  public static void injectQmsRepository(ChecklistSubmissionFormActivity instance,
      QMSRepository qmsRepository) {
    instance.qmsRepository = qmsRepository;
  }
}
