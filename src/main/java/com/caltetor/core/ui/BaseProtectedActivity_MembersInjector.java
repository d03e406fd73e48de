/*
 * Fills BaseProtectedActivity's injected fields from two providers: the fragment injector declared
 * on BaseActivity and the drone service declared here. create and the constructor only store the
 * providers, and values are fetched each time injectMembers runs.
 */
package com.caltetor.core.ui;

import androidx.databinding.ViewDataBinding;

import com.caltetor.data.remote.services.taskone.DroneService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class BaseProtectedActivity_MembersInjector<DB extends ViewDataBinding> implements MembersInjector<BaseProtectedActivity<DB>> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  public BaseProtectedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
  }

  public static <DB extends ViewDataBinding> MembersInjector<BaseProtectedActivity<DB>> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider) {
    return new BaseProtectedActivity_MembersInjector<DB>(fragmentAndroidInjectorProvider, droneServiceProvider);
  }

  @Override
  public void injectMembers(BaseProtectedActivity<DB> instance) {
    // The parent's field is set first through BaseActivity's injector helper, then this class's
    // own field, so both levels are filled in one call.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectDroneService(instance, droneServiceProvider.get());
  }

  public static <DB extends ViewDataBinding> void injectDroneService(BaseProtectedActivity<DB> instance,
      DroneService droneService) {
    // A plain field write, possible because droneService is package-private and this class is in
    // the same package.
    instance.droneService = droneService;
  }
}
