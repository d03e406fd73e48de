/*
 * A Dagger members injector that fills the fields a LookupSelectionActivity gets by injection. The
 * three providers are kept and read on each injectMembers call, so every injection gets whatever
 * each provider returns at that time. Fields declared in the base activities are set through their
 * own injectors, and then this class's view model factory is set. The factory has to be in place
 * before onCreate builds the view model.
 */
package com.caltetor.core.ui.common.select.lookup;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LookupSelectionActivity_MembersInjector implements MembersInjector<LookupSelectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LookupSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LookupSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LookupSelectionActivity_MembersInjector(
        fragmentAndroidInjectorProvider, droneServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LookupSelectionActivity instance) {
    // Base-class members are set first, following the class hierarchy from the top down.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(
        instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    // Called last, after the inherited fields are set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LookupSelectionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly. This works because viewModelFactory is package-private and this
    // class is in the same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
