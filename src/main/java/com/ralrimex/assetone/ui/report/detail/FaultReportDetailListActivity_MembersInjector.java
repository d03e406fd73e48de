/*
 * Fills the injected fields of FaultReportDetailListActivity from six Dagger providers.
 * injectMembers works from the base classes down: the fragment injector goes to the base activity
 * and the drone service to the protected base activity. Only then are the repository, executors,
 * QMS DAO and view-model factory set on this activity. Each provider's get is called once per
 * injection, and all fields are set before onCreate reads them.
 */
package com.ralrimex.assetone.ui.report.detail;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.assetone.FaultReportsRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FaultReportDetailListActivity_MembersInjector
    implements MembersInjector<FaultReportDetailListActivity> {
  /**
   * Only handed to the base activity; this activity reads none of its own fields from it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  /**
   * Goes to BaseProtectedActivity's field; nothing in this activity reads it directly.
   */
  private final Provider<DroneService> droneServiceProvider;

  private final Provider<FaultReportsRepository> repositoryProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FaultReportDetailListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<FaultReportsRepository> repositoryProvider, Provider<AppExecutors> executorsProvider,
      Provider<QMSDao> qmsDaoProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.executorsProvider = executorsProvider;
    this.qmsDaoProvider = qmsDaoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FaultReportDetailListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<FaultReportsRepository> repositoryProvider, Provider<AppExecutors> executorsProvider,
      Provider<QMSDao> qmsDaoProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FaultReportDetailListActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, repositoryProvider, executorsProvider, qmsDaoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FaultReportDetailListActivity instance) {
    // The base class fields go first, so they are already set when this activity's own fields are
    // assigned.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectExecutors(instance, executorsProvider.get());
    injectQmsDao(instance, qmsDaoProvider.get());
    // The view-model factory is set last, and onCreate uses it to get FaultReportDetailViewModel.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static helper sets just one field, so other code can inject a single dependency. Direct
   * assignment works because the activity's fields are not private and share this package.
   */
  public static void injectRepository(FaultReportDetailListActivity instance,
      FaultReportsRepository repository) {
    instance.repository = repository;
  }

  public static void injectExecutors(FaultReportDetailListActivity instance, AppExecutors executors) {
    instance.executors = executors;
  }

  /**
   * The activity reads this DAO only on the disk executor when it checks the CM_APPROVAL
   * permission.
   */
  public static void injectQmsDao(FaultReportDetailListActivity instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }

  public static void injectViewModelFactory(FaultReportDetailListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
