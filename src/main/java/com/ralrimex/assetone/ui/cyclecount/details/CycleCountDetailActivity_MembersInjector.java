/*
 * Dagger members injector that fills the activity's injected fields. injectMembers takes one
 * instance from each of the four providers and assigns them in order: the two base-class fields
 * through the base classes' injectors, then viewModelFactory and repository through the static
 * helpers below. Both of those are read in the activity's onCreate, so injection has to have
 * happened by then.
 */
package com.ralrimex.assetone.ui.cyclecount.details;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CycleCountDetailActivity_MembersInjector implements MembersInjector<CycleCountDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AssetDocumentRepository> repositoryProvider;

  public CycleCountDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor and keeps its provider order.
   */
  public static MembersInjector<CycleCountDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    return new CycleCountDetailActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CycleCountDetailActivity instance) {
    // Parent-class fields are set before the activity's own; get() is called on every injection,
    // so whether instances are shared depends on the providers' scoping.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectViewModelFactory(CycleCountDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the package-private field directly, which is why the activity's @Inject fields
    // cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRepository(CycleCountDetailActivity instance,
      AssetDocumentRepository repository) {
    // Same direct assignment for the repository field.
    instance.repository = repository;
  }
}
