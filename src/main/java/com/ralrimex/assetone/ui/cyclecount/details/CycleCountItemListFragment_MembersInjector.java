/*
 * Sets a CycleCountItemListFragment's injected fields with Dagger, in the same way as its
 * documents counterpart. The view model factory is applied through the base fragment's injector,
 * then the asset document repository is set on the fragment's package-private field.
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
public final class CycleCountItemListFragment_MembersInjector implements MembersInjector<CycleCountItemListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AssetDocumentRepository> repositoryProvider;

  public CycleCountItemListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CycleCountItemListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    return new CycleCountItemListFragment_MembersInjector(viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CycleCountItemListFragment instance) {
    // Each injectMembers call asks both providers again, factory first, then repository.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(CycleCountItemListFragment instance,
      AssetDocumentRepository repository) {
    // Field access without a setter, so this class must stay in the fragment's package.
    instance.repository = repository;
  }
}
