/*
 * Fills ChecklistFragment's injected fields from three providers: the view-model factory through
 * the base fragment's injector, then qmsDao, then appExecutors. The constructor only stores the
 * providers. Nothing is fetched until injectMembers, and each call takes one value from each
 * provider.
 */
package com.caltetor.qms.ui.checklist;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.QMSDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChecklistFragment_MembersInjector implements MembersInjector<ChecklistFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ChecklistFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<QMSDao> qmsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.qmsDaoProvider = qmsDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ChecklistFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<QMSDao> qmsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ChecklistFragment_MembersInjector(viewModelFactoryProvider, qmsDaoProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ChecklistFragment instance) {
    // The base-class field comes first, then this class's own fields in declaration order.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectQmsDao(instance, qmsDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * The field writes need package access, so these helpers work only while this class shares
   * ChecklistFragment's package.
   */
  public static void injectQmsDao(ChecklistFragment instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }

  /**
   * Lets the executors field be set on its own without going through the stored providers.
   */
  public static void injectAppExecutors(ChecklistFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
