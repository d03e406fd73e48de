/*
 * Dagger members injector that fills the activity's @Inject fields from providers. Each call to
 * injectMembers takes one value from every provider and assigns them in order: the base activity's
 * fragment injector, the DroneService of BaseProtectedActivity, then this activity's own
 * viewModelFactory and repository. The activity's fields are package-private, so the static inject
 * methods in this same package can assign them directly. Injection has to finish before onCreate,
 * which reads viewModelFactory and uses repository through loadSites.
 */
package com.ralrimex.assetone.ui.itemmaster;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ItemMasterSelectionActivity_MembersInjector implements MembersInjector<ItemMasterSelectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AssetDocumentRepository> repositoryProvider;

  public ItemMasterSelectionActivity_MembersInjector(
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
   * Static factory that keeps the four providers; nothing is fetched from them until injectMembers
   * runs.
   */
  public static MembersInjector<ItemMasterSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    return new ItemMasterSelectionActivity_MembersInjector(fragmentAndroidInjectorProvider,
        droneServiceProvider, viewModelFactoryProvider, repositoryProvider);
  }

  /**
   * Base-class fields are set first through their own injectors, then the fields declared by this
   * activity; each provider.get() runs once per injection.
   */
  @Override
  public void injectMembers(ItemMasterSelectionActivity instance) {
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly and performs no null check, so the value given is stored as is.
   */
  public static void injectViewModelFactory(ItemMasterSelectionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRepository(ItemMasterSelectionActivity instance,
      AssetDocumentRepository repository) {
    instance.repository = repository;
  }
}
