/*
 * Fills the dependencies of a QMSSubmitFragment from four providers. injectMembers first sets the
 * view-model factory through the base fragment's injector, then assigns the QMS DAO, the result
 * DAO and the executors. The static inject methods write the fragment's fields directly, which
 * works because this class shares the fragment's package. Each provider's get() is called once per
 * injected fragment.
 */
package com.caltetor.qms.ui.qmssubmit;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.dao.projectone.QmsResultDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QMSSubmitFragment_MembersInjector implements MembersInjector<QMSSubmitFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<QmsResultDao> qmsResultDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public QMSSubmitFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QMSDao> qmsDaoProvider, Provider<QmsResultDao> qmsResultDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.qmsDaoProvider = qmsDaoProvider;
    this.qmsResultDaoProvider = qmsResultDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory equivalent to the constructor; it keeps no state of its own.
   */
  public static MembersInjector<QMSSubmitFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QMSDao> qmsDaoProvider, Provider<QmsResultDao> qmsResultDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new QMSSubmitFragment_MembersInjector(viewModelFactoryProvider, qmsDaoProvider, qmsResultDaoProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(QMSSubmitFragment instance) {
    // The base-class field is set before the subclass fields, matching the order of the class
    // hierarchy.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectQmsDao(instance, qmsDaoProvider.get());
    injectQmsResultDao(instance, qmsResultDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so renaming or making it private on the fragment
   * breaks this line.
   */
  public static void injectQmsDao(QMSSubmitFragment instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }

  public static void injectQmsResultDao(QMSSubmitFragment instance, QmsResultDao qmsResultDao) {
    instance.qmsResultDao = qmsResultDao;
  }

  public static void injectAppExecutors(QMSSubmitFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
