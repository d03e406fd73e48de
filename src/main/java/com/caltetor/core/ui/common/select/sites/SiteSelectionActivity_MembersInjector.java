/*
 * Dagger members injector that fills the fields of a SiteSelectionActivity from five providers.
 * injectMembers calls each provider's get() once per call and hands the values out in order: first
 * to the BaseActivity and BaseProtectedActivity injectors for inherited fields, then to this
 * class's own static setters. The static inject methods assign package-visible fields directly, so
 * other generated code can reuse them one field at a time.
 */
package com.caltetor.core.ui.common.select.sites;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.remote.services.taskone.DroneService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the providers are only stored here and are not resolved
 * until injectMembers runs.
 */
public final class SiteSelectionActivity_MembersInjector implements MembersInjector<SiteSelectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SiteSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<AppExecutors> executorsProvider,
      Provider<QMSDao> qmsDaoProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.executorsProvider = executorsProvider;
    this.qmsDaoProvider = qmsDaoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Factory that returns a new injector around the given providers, with nothing cached between
   * instances.
   */
  public static MembersInjector<SiteSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<AppExecutors> executorsProvider,
      Provider<QMSDao> qmsDaoProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SiteSelectionActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, executorsProvider, qmsDaoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SiteSelectionActivity instance) {
    // Inherited fields are set before the activity's own fields, so the base class parts are
    // filled first.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectExecutors(instance, executorsProvider.get());
    injectQmsDao(instance, qmsDaoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field writes with no null check, so a null value is stored as given.
   */
  public static void injectExecutors(SiteSelectionActivity instance, AppExecutors executors) {
    instance.executors = executors;
  }

  public static void injectQmsDao(SiteSelectionActivity instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }

  public static void injectViewModelFactory(SiteSelectionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
