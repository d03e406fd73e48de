/*
 * Fills CreateTimeSheetActivity's injected fields from five providers that are stored at
 * construction. injectMembers sets the fragment injector and DroneService through the BaseActivity
 * and BaseProtectedActivity injector helpers. It then assigns the time sheet repository, the
 * project DAO and AppExecutors through this class's static inject methods. Every provider is
 * queried with get() on each injectMembers call. Because the static methods write the activity's
 * fields directly, those fields must stay visible from this package.
 */
package com.ralrimex.taskone.ui.timesheet.create;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.ProjectDao;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.taskone.TimeSheetRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateTimeSheetActivity_MembersInjector implements MembersInjector<CreateTimeSheetActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<TimeSheetRepository> timeSheetRepositoryProvider;

  private final Provider<ProjectDao> projectDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public CreateTimeSheetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<TimeSheetRepository> timeSheetRepositoryProvider, Provider<ProjectDao> projectDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.timeSheetRepositoryProvider = timeSheetRepositoryProvider;
    this.projectDaoProvider = projectDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Mirrors the constructor's argument order exactly; each provider lands in the field of the same
   * position, so callers must pass them in this sequence.
   */
  public static MembersInjector<CreateTimeSheetActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<TimeSheetRepository> timeSheetRepositoryProvider, Provider<ProjectDao> projectDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new CreateTimeSheetActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, timeSheetRepositoryProvider, projectDaoProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(CreateTimeSheetActivity instance) {
    // Superclass fields are assigned before any of the activity's own, and the three activity
    // fields follow in declaration order.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectTimeSheetRepository(instance, timeSheetRepositoryProvider.get());
    injectProjectDao(instance, projectDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Each static inject method sets exactly one field and can be called on its own to supply that
   * dependency.
   */
  public static void injectTimeSheetRepository(CreateTimeSheetActivity instance,
      TimeSheetRepository timeSheetRepository) {
    instance.timeSheetRepository = timeSheetRepository;
  }

  /**
   * Replaces any DAO already held by the activity.
   */
  public static void injectProjectDao(CreateTimeSheetActivity instance, ProjectDao projectDao) {
    instance.projectDao = projectDao;
  }

  /**
   * Replaces any executors instance already held by the activity.
   */
  public static void injectAppExecutors(CreateTimeSheetActivity instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
