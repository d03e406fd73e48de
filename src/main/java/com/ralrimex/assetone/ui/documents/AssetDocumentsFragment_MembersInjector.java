/*
 * Supplies an AssetDocumentsFragment with its Dagger dependencies. The view model factory goes
 * through the base fragment's injector, and the repository is assigned straight to the fragment's
 * package-visible field. Injection must happen before the fragment starts loading, since every
 * request goes through that repository.
 */
package com.ralrimex.assetone.ui.documents;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetDocumentsFragment_MembersInjector implements MembersInjector<AssetDocumentsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AssetDocumentRepository> repositoryProvider;

  public AssetDocumentsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AssetDocumentsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    return new AssetDocumentsFragment_MembersInjector(viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AssetDocumentsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Other code can call this static helper to set only the repository, without a Provider.
   */
  public static void injectRepository(AssetDocumentsFragment instance,
      AssetDocumentRepository repository) {
    instance.repository = repository;
  }
}
