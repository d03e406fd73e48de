/*
 * Sets the dependencies of a PhotoViewerActivity from four providers supplied at construction.
 * injectMembers fills the fields declared by the base activity classes first, through their own
 * injectors' static methods, and then the activity's own qmsDao and appExecutors fields. Each
 * provider's get() is called once per injection, so whether instances are shared depends on the
 * providers passed in. The static inject methods also let other injectors set these two fields
 * alone.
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
 * Holds providers rather than instances, so nothing is created until injectMembers runs.
 */
public final class PhotoViewerActivity_MembersInjector implements MembersInjector<PhotoViewerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public PhotoViewerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<QMSDao> qmsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.qmsDaoProvider = qmsDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<PhotoViewerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<QMSDao> qmsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new PhotoViewerActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, qmsDaoProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(PhotoViewerActivity instance) {
    // Base-class fields come first so everything the parent classes declare is set before the
    // subclass's own fields.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectQmsDao(instance, qmsDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Writes the field directly, so qmsDao on the activity must stay visible to this package.
   */
  public static void injectQmsDao(PhotoViewerActivity instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }

  /**
   * Same direct write as injectQmsDao; a private appExecutors field would not compile here.
   */
  public static void injectAppExecutors(PhotoViewerActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
