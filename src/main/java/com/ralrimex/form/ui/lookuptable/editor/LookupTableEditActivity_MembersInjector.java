/*
 * Fills a lookup-table edit activity's injected fields from two providers. The fragment injector
 * goes through the base activity's injector helper, and the view-model factory is written straight
 * into the activity's own field. Each injectMembers call asks both providers for a fresh value, so
 * the providers' scoping decides whether instances are shared.
 */
package com.ralrimex.form.ui.lookuptable.editor;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LookupTableEditActivity_MembersInjector implements MembersInjector<LookupTableEditActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LookupTableEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LookupTableEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LookupTableEditActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LookupTableEditActivity instance) {
    // The base-class field is set before the subclass field, and each provider's get is called
    // exactly once per injection.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller holding a factory can set it without going through the providers; it needs
   * the activity field to be visible from this package.
   */
  public static void injectViewModelFactory(LookupTableEditActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
