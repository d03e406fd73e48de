/*
 * Dagger member injector for SiteDetailActivity. It holds three providers from construction and
 * calls get() on each only when injectMembers runs. The fragment injector and drone service go
 * through the injectors of the two base classes; the form repository is assigned directly to the
 * activity's field.
 */
package com.caltetor.core.ui.sitedetails;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.projectone.FormRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SiteDetailActivity_MembersInjector implements MembersInjector<SiteDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<FormRepository> repositoryProvider;

  public SiteDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<FormRepository> repositoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SiteDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<FormRepository> repositoryProvider) {
    return new SiteDetailActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, repositoryProvider);
  }

  // Inherited fields are filled first, from the top class down, and the activity's own repository
  // last.
  @Override
  public void injectMembers(SiteDetailActivity instance) {
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  // Static so other generated code can set only this field. A direct assignment works because the
  // field is package-private and this class is in the same package.
  public static void injectRepository(SiteDetailActivity instance, FormRepository repository) {
    instance.repository = repository;
  }
}
