/*
 * Fills the two injectable members of AssetDocumentItemListFragment from providers captured at
 * construction. injectMembers first hands the view model factory to the BaseFragment injector,
 * then writes the repository straight into the fragment's field.
 */
package com.ralrimex.assetone.ui.documents.details;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetDocumentItemListFragment_MembersInjector implements MembersInjector<AssetDocumentItemListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AssetDocumentRepository> repositoryProvider;

  public AssetDocumentItemListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AssetDocumentItemListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    // Static factory that does nothing beyond calling the constructor with both providers.
    return new AssetDocumentItemListFragment_MembersInjector(viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AssetDocumentItemListFragment instance) {
    // The base-class field is set before the fragment's own repository field.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Direct field write, so the repository field must stay visible to this package.
   */
  public static void injectRepository(AssetDocumentItemListFragment instance,
      AssetDocumentRepository repository) {
    instance.repository = repository;
  }
}
