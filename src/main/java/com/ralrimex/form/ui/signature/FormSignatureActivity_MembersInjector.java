/*
 * Fills the dependency fields of a FormSignatureActivity through Dagger's MembersInjector
 * contract. Four providers are stored at construction, through either the constructor or the
 * static create factory. They are read only when injectMembers runs, which takes one value from
 * each provider and hands it to a static setter. The superclass fields are set through the
 * BaseActivity and BaseProtectedActivity injectors before the activity's own two fields.
 */
package com.ralrimex.form.ui.signature;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.remote.services.taskone.DroneService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FormSignatureActivity_MembersInjector implements MembersInjector<FormSignatureActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WorkerSubmissionDao> workerSubmissionDaoProvider;

  public FormSignatureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<WorkerSubmissionDao> workerSubmissionDaoProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.workerSubmissionDaoProvider = workerSubmissionDaoProvider;
  }

  public static MembersInjector<FormSignatureActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<WorkerSubmissionDao> workerSubmissionDaoProvider) {
    return new FormSignatureActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, appExecutorsProvider, workerSubmissionDaoProvider);
  }

  @Override
  public void injectMembers(FormSignatureActivity instance) {
    // Values are pulled from the providers here rather than in the constructor, so every
    // injectMembers call asks each provider again.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectWorkerSubmissionDao(instance, workerSubmissionDaoProvider.get());
  }

  /**
   * Assigns the field directly, so appExecutors on FormSignatureActivity must stay visible to this
   * package; making it private would stop this line from compiling.
   */
  public static void injectAppExecutors(FormSignatureActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Public and static like injectAppExecutors, so a caller can set the DAO on an instance with no
   * provider involved.
   */
  public static void injectWorkerSubmissionDao(FormSignatureActivity instance,
      WorkerSubmissionDao workerSubmissionDao) {
    instance.workerSubmissionDao = workerSubmissionDao;
  }
}
