/*
 * Fills the injectable fields of AssetDocumentDetailMissingActivity from five providers captured
 * at construction. Each injectMembers call asks every provider for one value. The first two values
 * go to the BaseActivity and BaseProtectedActivity injectors, and the remaining three are written
 * straight into the activity's own fields. The static inject methods can also be called alone to
 * set a single field.
 */
package com.ralrimex.assetone.ui.documents.details;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssetDocumentDetailMissingActivity_MembersInjector implements MembersInjector<AssetDocumentDetailMissingActivity> {
  /**
   * Each provider is queried on every injectMembers call; whether repeated calls yield the same
   * object is decided by the provider, not here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AssetDocumentRepository> repositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public AssetDocumentDetailMissingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same five providers
   * in the same order.
   */
  public static MembersInjector<AssetDocumentDetailMissingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new AssetDocumentDetailMissingActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, viewModelFactoryProvider, repositoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(AssetDocumentDetailMissingActivity instance) {
    // Base-class fields are set first, in the order fragment injector then drone service, before
    // any field declared on the activity itself.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    // Each of these three writes goes through a static helper so the same assignment can be reused
    // outside injectMembers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory, repository and appExecutors on the activity
   * must stay visible to this package.
   */
  public static void injectViewModelFactory(AssetDocumentDetailMissingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRepository(AssetDocumentDetailMissingActivity instance,
      AssetDocumentRepository repository) {
    instance.repository = repository;
  }

  public static void injectAppExecutors(AssetDocumentDetailMissingActivity instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
