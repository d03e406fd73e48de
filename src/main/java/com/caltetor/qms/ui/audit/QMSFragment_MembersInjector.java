/*
 * Fills QMSFragment's injected fields from providers: the base fragment's view-model factory
 * first, then qmsDao. The constructor only stores the providers, and each provider is read once
 * per injectMembers call.
 */
package com.caltetor.qms.ui.audit;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.local.dao.projectone.QMSDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QMSFragment_MembersInjector implements MembersInjector<QMSFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<QMSDao> qmsDaoProvider;

  public QMSFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QMSDao> qmsDaoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.qmsDaoProvider = qmsDaoProvider;
  }

  public static MembersInjector<QMSFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QMSDao> qmsDaoProvider) {
    return new QMSFragment_MembersInjector(viewModelFactoryProvider, qmsDaoProvider);
  }

  @Override
  public void injectMembers(QMSFragment instance) {
    // The base-class field is filled before the subclass field.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectQmsDao(instance, qmsDaoProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It writes the package-private
   * field directly, so it must stay in QMSFragment's package.
   */
  public static void injectQmsDao(QMSFragment instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }
}
