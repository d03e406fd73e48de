/*
 * Fills the injectable fields of a ChangePasswordActivity from three Providers. injectMembers
 * first sets the superclass fields through those classes' own injector helpers: the fragment
 * injector declared by BaseActivity, then the DroneService declared by BaseProtectedActivity. Only
 * after that does it set this activity's authService. Each injectMembers call asks every Provider
 * for a value again, so whether instances are shared depends on how each binding is scoped.
 */
package com.ralrimex.gtacv3.ui.password;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.remote.services.taskone.DroneService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<AuthService> authServiceProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Static factory taking the same Providers as the constructor, in the same order.
   */
  public static MembersInjector<ChangePasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<AuthService> authServiceProvider) {
    return new ChangePasswordActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, authServiceProvider);
  }

  /**
   * Must run before onClickChangePassword, which dereferences authService without a null check.
   */
  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Assigns the field directly, which works only because authService is package-private and this
   * class sits in the same package.
   */
  public static void injectAuthService(ChangePasswordActivity instance, AuthService authService) {
    instance.authService = authService;
  }
}
