/*
 * Fills the injected fields of LocationSelectionActivity from Dagger providers. The constructor
 * and create only store the four providers; injectMembers then calls get() on each one. It writes
 * the base-activity fields first, the fragment injector and then the drone service, and after them
 * this class's repository and view-model factory. The activity reads repository and
 * viewModelFactory in onCreate, so injection has to finish before onCreate runs.
 */
package com.caltetor.core.ui.common.select.locations;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LocationSelectionActivity_MembersInjector implements MembersInjector<LocationSelectionActivity> {
  /**
   * One provider per injected field; get() is called on each provider every time injectMembers
   * runs, so whether instances are shared depends on how the providers are scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<AssetDocumentRepository> repositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LocationSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<AssetDocumentRepository> repositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<AssetDocumentRepository> repositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LocationSelectionActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, repositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationSelectionActivity instance) {
    // Superclass fields are set through the base classes' own injectors, in the order of the class
    // hierarchy, before the subclass fields.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRepository(LocationSelectionActivity instance,
      AssetDocumentRepository repository) {
    // Assigns the package-private field directly, which only works because this class shares the
    // activity's package.
    instance.repository = repository;
  }

  public static void injectViewModelFactory(LocationSelectionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
