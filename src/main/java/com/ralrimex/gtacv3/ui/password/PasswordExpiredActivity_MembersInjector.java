/*
 * Fills the injectable fields of a PasswordExpiredActivity from three Providers. It sets the
 * fields of the base classes first, through their own injector helpers: BaseActivity's fragment
 * injector, then BaseProtectedActivity's DroneService. Only after that does it set the activity's
 * authService. Every call to injectMembers asks each Provider for a fresh value, so sharing across
 * screens depends on the scope of each binding.
 */
package com.ralrimex.gtacv3.ui.password;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.remote.services.taskone.DroneService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PasswordExpiredActivity_MembersInjector implements MembersInjector<PasswordExpiredActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  public PasswordExpiredActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<AuthService> authServiceProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Static factory; argument order matches the constructor.
   */
  public static MembersInjector<PasswordExpiredActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<AuthService> authServiceProvider) {
    return new PasswordExpiredActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, authServiceProvider);
  }

  /**
   * Must complete before onClickUpdatePassword runs, which uses authService without a null check.
   */
  @Override
  public void injectMembers(PasswordExpiredActivity instance) {
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Direct field write; it relies on authService being package-private and on this class being in
   * the same package.
   */
  public static void injectAuthService(PasswordExpiredActivity instance, AuthService authService) {
    instance.authService = authService;
  }
}
