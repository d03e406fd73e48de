/*
 * Fills the injected fields of a QMSItemFragment, implementing Dagger's MembersInjector. Each of
 * the four providers is asked once per injectMembers call. The view-model factory is set through
 * the base fragment's injector. The DAO, service and executors are set by static setters, which
 * works because those fields are package-private in the same package.
 */
package com.caltetor.qms.ui.qmsitem;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.remote.services.projectone.QMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QMSItemFragment_MembersInjector implements MembersInjector<QMSItemFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<QMSService> qmsServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public QMSItemFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QMSDao> qmsDaoProvider, Provider<QMSService> qmsServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.qmsDaoProvider = qmsDaoProvider;
    this.qmsServiceProvider = qmsServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<QMSItemFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QMSDao> qmsDaoProvider, Provider<QMSService> qmsServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new QMSItemFragment_MembersInjector(viewModelFactoryProvider, qmsDaoProvider, qmsServiceProvider, appExecutorsProvider);
  }

  /**
   * Sets the base-class factory first, then the DAO, service and executors. A fresh get() on each
   * call means the instances follow each provider's own scoping.
   */
  @Override
  public void injectMembers(QMSItemFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectQmsDao(instance, qmsDaoProvider.get());
    injectQmsService(instance, qmsServiceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Assigns the field directly, with no null check.
   */
  public static void injectQmsDao(QMSItemFragment instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }

  public static void injectQmsService(QMSItemFragment instance, QMSService qmsService) {
    instance.qmsService = qmsService;
  }

  public static void injectAppExecutors(QMSItemFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
