/*
 * Fills the injected fields of FormFieldSiteDocsActivity from four providers. injectMembers first
 * sets the fields declared by the base classes through their own injectors, then assigns formDao
 * and appExecutors directly. Each provider is asked for exactly one instance per injection.
 */
package com.ralrimex.form.ui;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.remote.services.taskone.DroneService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FormFieldSiteDocsActivity_MembersInjector implements MembersInjector<FormFieldSiteDocsActivity> {
  /**
   * One provider for each field set in injectMembers, kept for the life of the injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<FormDao> formDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public FormFieldSiteDocsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<FormDao> formDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.formDaoProvider = formDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory that passes the four providers through unchanged to the constructor.
   */
  public static MembersInjector<FormFieldSiteDocsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<FormDao> formDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new FormFieldSiteDocsActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, formDaoProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(FormFieldSiteDocsActivity instance) {
    // Base-class fields are set first, through the base injectors, before this class's own fields.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectFormDao(instance, formDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Direct field assignment, which needs formDao and appExecutors to stay visible to this package.
   */
  public static void injectFormDao(FormFieldSiteDocsActivity instance, FormDao formDao) {
    instance.formDao = formDao;
  }

  public static void injectAppExecutors(FormFieldSiteDocsActivity instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
