/*
 * Fills LicenseAgreementActivity's Dagger-injected members from four Providers. create and the
 * constructor only store the providers. injectMembers calls get() on each one at injection time,
 * first setting the base activity's fragment injector and then the activity's AuthService,
 * AppExecutors and GlobalDao fields. The static inject methods assign the package-private fields
 * directly, which works because they share the activity's package.
 */
package com.ralrimex.gtacv3.ui.license;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.GlobalDao;
import com.caltetor.data.remote.services.AuthService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LicenseAgreementActivity_MembersInjector implements MembersInjector<LicenseAgreementActivity> {
  /**
   * Each provider is queried on every injectMembers call, so whether instances are shared depends
   * on the provider, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<GlobalDao> globalDaoProvider;

  public LicenseAgreementActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<GlobalDao> globalDaoProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.authServiceProvider = authServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.globalDaoProvider = globalDaoProvider;
  }

  /**
   * Only wraps the constructor, with the providers in the same order.
   */
  public static MembersInjector<LicenseAgreementActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<GlobalDao> globalDaoProvider) {
    return new LicenseAgreementActivity_MembersInjector(fragmentAndroidInjectorProvider, authServiceProvider, appExecutorsProvider, globalDaoProvider);
  }

  @Override
  public void injectMembers(LicenseAgreementActivity instance) {
    // The base-class member is set before the three fields that LicenseAgreementActivity declares.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectGlobalDao(instance, globalDaoProvider.get());
  }

  /**
   * Writes the field directly without a null check, so a null argument leaves onAccept to fail
   * when it uses authService.
   */
  public static void injectAuthService(LicenseAgreementActivity instance, AuthService authService) {
    instance.authService = authService;
  }

  public static void injectAppExecutors(LicenseAgreementActivity instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectGlobalDao(LicenseAgreementActivity instance, GlobalDao globalDao) {
    instance.globalDao = globalDao;
  }
}
