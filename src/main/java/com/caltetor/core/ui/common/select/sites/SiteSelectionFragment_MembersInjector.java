/*
 * Dagger members injector that fills a SiteSelectionFragment's fields from three providers.
 * injectMembers first passes the view model factory to BaseFragment's injector, then sets
 * qmsService and qmsDao through this class's static setters, calling each provider's get() once
 * per call.
 */
package com.caltetor.core.ui.common.select.sites;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.remote.services.projectone.QMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteSelectionFragment_MembersInjector implements MembersInjector<SiteSelectionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<QMSService> qmsServiceProvider;

  private final Provider<QMSDao> qmsDaoProvider;

  /**
   * Only stores the providers; nothing is resolved until injection.
   */
  public SiteSelectionFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QMSService> qmsServiceProvider, Provider<QMSDao> qmsDaoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.qmsServiceProvider = qmsServiceProvider;
    this.qmsDaoProvider = qmsDaoProvider;
  }

  public static MembersInjector<SiteSelectionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QMSService> qmsServiceProvider, Provider<QMSDao> qmsDaoProvider) {
    return new SiteSelectionFragment_MembersInjector(viewModelFactoryProvider, qmsServiceProvider, qmsDaoProvider);
  }

  @Override
  public void injectMembers(SiteSelectionFragment instance) {
    // The inherited factory is set before the fragment's own fields.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectQmsService(instance, qmsServiceProvider.get());
    injectQmsDao(instance, qmsDaoProvider.get());
  }

  /**
   * Direct writes to the package-visible fields, with no null check, so a null is stored as given.
   */
  public static void injectQmsService(SiteSelectionFragment instance, QMSService qmsService) {
    instance.qmsService = qmsService;
  }

  public static void injectQmsDao(SiteSelectionFragment instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }
}
