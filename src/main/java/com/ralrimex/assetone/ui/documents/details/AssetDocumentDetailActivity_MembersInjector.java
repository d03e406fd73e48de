/*
 * Fills the injected fields of AssetDocumentDetailActivity from five providers. Each injectMembers
 * call takes one value from every provider. It first passes the inherited fields to the static
 * injectors of BaseActivity and BaseProtectedActivity, then sets the activity's own
 * viewModelFactory, repository and appExecutors. The static setters write the fields directly and
 * can also be called on their own.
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

/**
 * Warnings about the generic provider types are suppressed for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetDocumentDetailActivity_MembersInjector implements MembersInjector<AssetDocumentDetailActivity> {
  // get() is called on each injection, so whether an instance is shared or new depends on how the
  // provider is scoped.
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AssetDocumentRepository> repositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  // The constructor only stores the providers; nothing is resolved until injectMembers runs.
  public AssetDocumentDetailActivity_MembersInjector(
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

  // Static factory equivalent to the constructor, with the same providers in the same order.
  public static MembersInjector<AssetDocumentDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new AssetDocumentDetailActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, viewModelFactoryProvider, repositoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(AssetDocumentDetailActivity instance) {
    // Fields inherited from the base classes are filled before the activity's own fields.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectViewModelFactory(AssetDocumentDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check; the value from the provider is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRepository(AssetDocumentDetailActivity instance,
      AssetDocumentRepository repository) {
    instance.repository = repository;
  }

  public static void injectAppExecutors(AssetDocumentDetailActivity instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
