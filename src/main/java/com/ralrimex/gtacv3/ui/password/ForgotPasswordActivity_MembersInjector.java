/*
 * Fills a ForgotPasswordActivity's injectable fields from two Providers. First it sets the
 * fragment injector declared by BaseActivity, through that class's injector helper, and then this
 * activity's authService. Unlike the injectors for the protected screens, it takes no DroneService
 * Provider, matching an activity that extends BaseActivity directly.
 */
package com.ralrimex.gtacv3.ui.password;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.data.remote.services.AuthService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<AuthService> authServiceProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<AuthService> authServiceProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Static factory taking the Providers in constructor order.
   */
  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<AuthService> authServiceProvider) {
    return new ForgotPasswordActivity_MembersInjector(fragmentAndroidInjectorProvider, authServiceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, from the same package.
   */
  public static void injectAuthService(ForgotPasswordActivity instance, AuthService authService) {
    instance.authService = authService;
  }
}
