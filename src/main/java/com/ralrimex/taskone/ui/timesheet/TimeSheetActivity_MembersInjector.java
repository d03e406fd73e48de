/*
 * Fills TimeSheetActivity's injected fields from three providers that are stored at construction.
 * injectMembers first sets the fragment injector and DroneService through the BaseActivity and
 * BaseProtectedActivity injector helpers. It then sets the view model factory through this class's
 * own static injectViewModelFactory. Each provider's get() is called on every injectMembers call,
 * so whether instances are shared depends on the providers.
 */
package com.ralrimex.taskone.ui.timesheet;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TimeSheetActivity_MembersInjector implements MembersInjector<TimeSheetActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TimeSheetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and simply forwards them.
   */
  public static MembersInjector<TimeSheetActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TimeSheetActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TimeSheetActivity instance) {
    // Base-class fields are set first, following the class hierarchy, before the activity's own
    // field.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a ready factory can be assigned without building an injector; it writes the
   * package-visible field directly.
   */
  public static void injectViewModelFactory(TimeSheetActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
