/*
 * Dagger members injector for AssetDocumentDetailFragment. Each injectMembers call takes a view
 * model factory from its provider and passes it to BaseFragment's static injector. It then sets
 * the fragment's repository field through the static setter, which can also be called on its own.
 */
package com.ralrimex.assetone.ui.documents.details;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetDocumentDetailFragment_MembersInjector implements MembersInjector<AssetDocumentDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AssetDocumentRepository> repositoryProvider;

  public AssetDocumentDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AssetDocumentDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    return new AssetDocumentDetailFragment_MembersInjector(viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AssetDocumentDetailFragment instance) {
    // The inherited field is filled before the fragment's own field.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AssetDocumentDetailFragment instance,
      AssetDocumentRepository repository) {
    // Direct assignment to the package-visible field, with no null check.
    instance.repository = repository;
  }
}
