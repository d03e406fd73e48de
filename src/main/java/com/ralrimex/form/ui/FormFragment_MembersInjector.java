/*
 * Fills the injected fields of FormFragment from six providers. injectMembers first sets the
 * view-model factory held by the base fragment through its own injector, then assigns the form
 * DAO, the QMS DAO, the repository and two executor fields. Two separate providers of AppExecutors
 * feed the two fields appExecutors and executors, each receiving whatever its own provider
 * returns. Each provider is asked for exactly one instance per injection, and all the assigned
 * fields must stay visible to this package.
 */
package com.ralrimex.form.ui;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.repository.projectone.FormRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormFragment_MembersInjector implements MembersInjector<FormFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FormDao> formDaoProvider;

  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * A second provider of the same type as the one above, used only for the executors field.
   */
  private final Provider<AppExecutors> executorsProvider;

  private final Provider<FormRepository> repositoryProvider;

  public FormFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FormDao> formDaoProvider, Provider<QMSDao> qmsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<AppExecutors> executorsProvider,
      Provider<FormRepository> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.formDaoProvider = formDaoProvider;
    this.qmsDaoProvider = qmsDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.executorsProvider = executorsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FormFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FormDao> formDaoProvider, Provider<QMSDao> qmsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<AppExecutors> executorsProvider,
      Provider<FormRepository> repositoryProvider) {
    // Static factory that passes the six providers, in the same order, to the constructor.
    return new FormFragment_MembersInjector(viewModelFactoryProvider, formDaoProvider, qmsDaoProvider, appExecutorsProvider, executorsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(FormFragment instance) {
    // The base fragment's field is set first, before this class's own fields.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFormDao(instance, formDaoProvider.get());
    injectQmsDao(instance, qmsDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectExecutors(instance, executorsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static setters that assign one field each, so they can also be called one at a time outside
   * injectMembers.
   */
  public static void injectFormDao(FormFragment instance, FormDao formDao) {
    instance.formDao = formDao;
  }

  public static void injectQmsDao(FormFragment instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }

  public static void injectAppExecutors(FormFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectExecutors(FormFragment instance, AppExecutors executors) {
    instance.executors = executors;
  }

  public static void injectRepository(FormFragment instance, FormRepository repository) {
    instance.repository = repository;
  }
}
