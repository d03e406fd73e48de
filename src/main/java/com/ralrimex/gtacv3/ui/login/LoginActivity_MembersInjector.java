/*
 * Fills a LoginActivity's injected fields from five providers that are passed to the constructor
 * or to create and kept unchanged. injectMembers asks each provider for one value and assigns it.
 * The fragment injector goes in first, through the base activity's injector. The view model
 * factory, auth service, translation repository and executors follow through this class's static
 * helpers. Those helpers can also be called on their own to set a single field.
 */
package com.ralrimex.gtacv3.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.repository.TranslationRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each field holds a provider rather than a value, so nothing is resolved until injectMembers
 * runs.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthService> authServiceProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authServiceProvider = authServiceProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. It only wraps the providers
   * and resolves none of them.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthService> authServiceProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new LoginActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider, authServiceProvider, translationRepositoryProvider, appExecutorsProvider);
  }

  /**
   * get() is called once per provider on every call. Whether two activities share an instance
   * therefore depends on how each provider was built, not on this class.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // The inherited base-activity field is set through the base class's own injector before the
    // fields declared on LoginActivity.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    injectTranslationRepository(instance, translationRepositoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Each static helper writes exactly one field directly, with no null check, so the field must be
   * visible from this package.
   */
  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthService(LoginActivity instance, AuthService authService) {
    instance.authService = authService;
  }

  public static void injectTranslationRepository(LoginActivity instance,
      TranslationRepository translationRepository) {
    instance.translationRepository = translationRepository;
  }

  public static void injectAppExecutors(LoginActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
