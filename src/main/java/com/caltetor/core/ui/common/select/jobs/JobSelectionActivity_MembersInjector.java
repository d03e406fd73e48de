/*
 * Injects JobSelectionActivity's dependencies through Dagger. It keeps one provider for each
 * dependency, and injectMembers fills the fragment injector and DroneService through the
 * base-class injectors before setting timeSheetRepository. Each provider's get() is called at
 * injection time, so whether instances are shared depends on the providers.
 */
package com.caltetor.core.ui.common.select.jobs;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.taskone.TimeSheetRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class JobSelectionActivity_MembersInjector implements MembersInjector<JobSelectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<TimeSheetRepository> timeSheetRepositoryProvider;

  public JobSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<TimeSheetRepository> timeSheetRepositoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.timeSheetRepositoryProvider = timeSheetRepositoryProvider;
  }

  public static MembersInjector<JobSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<TimeSheetRepository> timeSheetRepositoryProvider) {
    return new JobSelectionActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, timeSheetRepositoryProvider);
  }

  @Override
  public void injectMembers(JobSelectionActivity instance) {
    // The base-class fields are filled first, in the order of the class hierarchy, before the
    // activity's own field.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectTimeSheetRepository(instance, timeSheetRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so timeSheetRepository in the activity must be reachable from this
   * package and cannot be private.
   */
  public static void injectTimeSheetRepository(JobSelectionActivity instance,
      TimeSheetRepository timeSheetRepository) {
    instance.timeSheetRepository = timeSheetRepository;
  }
}
