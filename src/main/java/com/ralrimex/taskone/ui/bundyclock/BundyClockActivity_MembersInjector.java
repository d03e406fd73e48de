/*
 * Sets the activity's injected fields from dagger Providers. injectMembers first fills the two
 * base-class fields through their own injectors, then timeSheetRepository, projectDao and
 * appExecutors through the static helpers. Each provider is asked for a value once per
 * injectMembers call.
 */
package com.ralrimex.taskone.ui.bundyclock;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.ProjectDao;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.taskone.TimeSheetRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BundyClockActivity_MembersInjector implements MembersInjector<BundyClockActivity> {
  /**
   * Providers are stored rather than values, so instances are resolved only when injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<TimeSheetRepository> timeSheetRepositoryProvider;

  private final Provider<ProjectDao> projectDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public BundyClockActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<TimeSheetRepository> timeSheetRepositoryProvider,
      Provider<ProjectDao> projectDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.timeSheetRepositoryProvider = timeSheetRepositoryProvider;
    this.projectDaoProvider = projectDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Equivalent to the constructor; it only stores the providers.
   */
  public static MembersInjector<BundyClockActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<TimeSheetRepository> timeSheetRepositoryProvider,
      Provider<ProjectDao> projectDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new BundyClockActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, timeSheetRepositoryProvider, projectDaoProvider, appExecutorsProvider);
  }

  /**
   * Base-class fields are assigned before this activity's own fields.
   */
  @Override
  public void injectMembers(BundyClockActivity instance) {
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectTimeSheetRepository(instance, timeSheetRepositoryProvider.get());
    injectProjectDao(instance, projectDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * The static helpers write the activity's package-private fields directly, and each one is a
   * plain assignment.
   */
  public static void injectTimeSheetRepository(BundyClockActivity instance,
      TimeSheetRepository timeSheetRepository) {
    instance.timeSheetRepository = timeSheetRepository;
  }

  public static void injectProjectDao(BundyClockActivity instance, ProjectDao projectDao) {
    instance.projectDao = projectDao;
  }

  public static void injectAppExecutors(BundyClockActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
