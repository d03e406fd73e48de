/*
 * Fills SubmitTimeSheetActivity's injected fields from three providers that are stored at
 * construction. The fragment injector and DroneService are set through the BaseActivity and
 * BaseProtectedActivity injector helpers. The time sheet repository is then set through this
 * class's static injectTimeSheetRepository. Each provider's get() runs on every injectMembers
 * call.
 */
package com.ralrimex.taskone.ui.timesheet.submit;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.taskone.TimeSheetRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubmitTimeSheetActivity_MembersInjector implements MembersInjector<SubmitTimeSheetActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<TimeSheetRepository> timeSheetRepositoryProvider;

  public SubmitTimeSheetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<TimeSheetRepository> timeSheetRepositoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.timeSheetRepositoryProvider = timeSheetRepositoryProvider;
  }

  /**
   * Forwards the providers to the constructor in the same order.
   */
  public static MembersInjector<SubmitTimeSheetActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<TimeSheetRepository> timeSheetRepositoryProvider) {
    return new SubmitTimeSheetActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, timeSheetRepositoryProvider);
  }

  @Override
  public void injectMembers(SubmitTimeSheetActivity instance) {
    // Base-class fields are assigned before the activity's repository field.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectTimeSheetRepository(instance, timeSheetRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the activity's timeSheetRepository cannot be private;
   * loadFormData in onCreate calls it, so it must be set before then.
   */
  public static void injectTimeSheetRepository(SubmitTimeSheetActivity instance,
      TimeSheetRepository timeSheetRepository) {
    instance.timeSheetRepository = timeSheetRepository;
  }
}
