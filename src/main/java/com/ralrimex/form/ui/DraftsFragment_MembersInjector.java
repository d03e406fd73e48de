/*
 * Fills a DraftsFragment's injected fields from three providers. The view model factory goes
 * through the base fragment's injector, and the form DAO and executors are written directly. The
 * static inject methods set package-visible fields, which only works because this class is in the
 * fragment's package.
 */
package com.ralrimex.form.ui;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.FormDao;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DraftsFragment_MembersInjector implements MembersInjector<DraftsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FormDao> formDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public DraftsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FormDao> formDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.formDaoProvider = formDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<DraftsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FormDao> formDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new DraftsFragment_MembersInjector(viewModelFactoryProvider, formDaoProvider, appExecutorsProvider);
  }

  // Calls get on each provider for every injection, in the order factory, DAO, executors. Whether
  // instances are shared across fragments depends on how each provider is scoped.
  @Override
  public void injectMembers(DraftsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFormDao(instance, formDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  // Assigns the field as given, with no null check.
  public static void injectFormDao(DraftsFragment instance, FormDao formDao) {
    instance.formDao = formDao;
  }

  // Also callable on its own, for example to set a replacement executor on a fragment instance.
  public static void injectAppExecutors(DraftsFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
