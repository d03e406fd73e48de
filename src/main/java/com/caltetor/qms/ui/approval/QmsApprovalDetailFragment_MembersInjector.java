/*
 * Dagger members injector that fills the approval detail fragment's injected fields from
 * providers. create and the constructor only store the four providers. injectMembers calls each
 * provider's get once per injection. It first sets the base fragment's view model factory through
 * the base injector, then the QMS DAO, the result DAO and the executors in that order. The static
 * inject methods assign one field each and can also be called on their own.
 */
package com.caltetor.qms.ui.approval;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.dao.projectone.QmsResultDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QmsApprovalDetailFragment_MembersInjector implements MembersInjector<QmsApprovalDetailFragment> {
  /**
   * Supplies the factory that the base fragment's own injector receives in injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<QmsResultDao> qmsResultDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public QmsApprovalDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<QMSDao> qmsDaoProvider,
      Provider<QmsResultDao> qmsResultDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.qmsDaoProvider = qmsDaoProvider;
    this.qmsResultDaoProvider = qmsResultDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<QmsApprovalDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<QMSDao> qmsDaoProvider,
      Provider<QmsResultDao> qmsResultDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new QmsApprovalDetailFragment_MembersInjector(viewModelFactoryProvider, qmsDaoProvider, qmsResultDaoProvider, appExecutorsProvider);
  }

  /**
   * The base class field is filled first, then this class's three fields; each provider is asked
   * for a fresh value on every call.
   */
  @Override
  public void injectMembers(QmsApprovalDetailFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectQmsDao(instance, qmsDaoProvider.get());
    injectQmsResultDao(instance, qmsResultDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the injector lives in the fragment's
   * package.
   */
  public static void injectQmsDao(QmsApprovalDetailFragment instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }

  public static void injectQmsResultDao(QmsApprovalDetailFragment instance,
      QmsResultDao qmsResultDao) {
    instance.qmsResultDao = qmsResultDao;
  }

  public static void injectAppExecutors(QmsApprovalDetailFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
