/*
 * Fills the injected fields of AssetCycleCountFragment for Dagger: injectMembers first sets the
 * view model factory through the base fragment's injector, then sets the AssetDocumentRepository,
 * each taken from its Provider when injection runs.
 */
package com.ralrimex.assetone.ui.cyclecount;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetCycleCountFragment_MembersInjector implements MembersInjector<AssetCycleCountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AssetDocumentRepository> repositoryProvider;

  public AssetCycleCountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AssetCycleCountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    return new AssetCycleCountFragment_MembersInjector(viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AssetCycleCountFragment instance) {
    // Fields declared by the base fragment are set before the fragment's own repository.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly, which works because repository is package-private in the fragment
   * and this class shares its package.
   */
  public static void injectRepository(AssetCycleCountFragment instance,
      AssetDocumentRepository repository) {
    instance.repository = repository;
  }
}
