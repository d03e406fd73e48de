/*
 * Sets a CycleCountDocumentsFragment's injected fields with Dagger. The view model factory goes
 * through the base fragment's injector, and the asset document repository is written straight into
 * the fragment's package-private field. The providers are kept and asked again on every
 * injectMembers call.
 */
package com.ralrimex.assetone.ui.cyclecount.details;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CycleCountDocumentsFragment_MembersInjector implements MembersInjector<CycleCountDocumentsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AssetDocumentRepository> repositoryProvider;

  public CycleCountDocumentsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CycleCountDocumentsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    return new CycleCountDocumentsFragment_MembersInjector(viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CycleCountDocumentsFragment instance) {
    // The factory is fetched and set before the repository, and each provider's get runs once per
    // call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(CycleCountDocumentsFragment instance,
      AssetDocumentRepository repository) {
    // A direct field write, which works only because this injector sits in the fragment's package.
    instance.repository = repository;
  }
}
