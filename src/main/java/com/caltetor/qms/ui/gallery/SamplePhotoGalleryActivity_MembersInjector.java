/*
 * Sets the dependencies of a SamplePhotoGalleryActivity, built with four providers. The base
 * injectors set the fields declared by the parent activity classes, then this class sets the
 * activity's own qmsDao and appExecutors. Every call to injectMembers calls get() once on each
 * provider, in that order. The two static methods set a single field each and can be called on
 * their own.
 */
package com.caltetor.qms.ui.gallery;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.remote.services.taskone.DroneService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each provider is held unresolved until injection, so building this object creates no
 * dependencies.
 */
public final class SamplePhotoGalleryActivity_MembersInjector implements MembersInjector<SamplePhotoGalleryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public SamplePhotoGalleryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<QMSDao> qmsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.qmsDaoProvider = qmsDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory that only forwards to the constructor; the instance keeps the same providers it
   * was given.
   */
  public static MembersInjector<SamplePhotoGalleryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<QMSDao> qmsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new SamplePhotoGalleryActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, qmsDaoProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(SamplePhotoGalleryActivity instance) {
    // Parent-class fields are filled first, through the injectors that belong to those classes.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectQmsDao(instance, qmsDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Assigns the field directly, which requires qmsDao to be non-private and visible in this
   * package.
   */
  public static void injectQmsDao(SamplePhotoGalleryActivity instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }

  /**
   * Works like injectQmsDao for the executor field that load uses to switch between the disk and
   * main threads.
   */
  public static void injectAppExecutors(SamplePhotoGalleryActivity instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
