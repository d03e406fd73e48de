/*
 * Fills the injected fields of a FibreMapFragment for Dagger: injectMembers first sets the view
 * model factory through the base fragment's injector, then assigns the OspService and QMSDao
 * fields. Each call asks every provider for a value with get(), so whether fragments share
 * instances depends on how those providers are bound.
 */
package com.caltetor.fibreone.ui.map;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.remote.services.fibreone.OspService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FibreMapFragment_MembersInjector implements MembersInjector<FibreMapFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OspService> ospServiceProvider;

  private final Provider<QMSDao> qmsDaoProvider;

  public FibreMapFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OspService> ospServiceProvider, Provider<QMSDao> qmsDaoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ospServiceProvider = ospServiceProvider;
    this.qmsDaoProvider = qmsDaoProvider;
  }

  public static MembersInjector<FibreMapFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OspService> ospServiceProvider, Provider<QMSDao> qmsDaoProvider) {
    return new FibreMapFragment_MembersInjector(viewModelFactoryProvider, ospServiceProvider, qmsDaoProvider);
  }

  @Override
  public void injectMembers(FibreMapFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOspService(instance, ospServiceProvider.get());
    injectQmsDao(instance, qmsDaoProvider.get());
  }

  // Writes the field directly, so ospService must be visible from this package; the static form
  // lets one field be set without the other two.
  public static void injectOspService(FibreMapFragment instance, OspService ospService) {
    instance.ospService = ospService;
  }

  public static void injectQmsDao(FibreMapFragment instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }
}
