/*
 * Dagger members injector for the fragment. injectMembers sets the base fragment's
 * viewModelFactory through the base injector, then the fragment's repository field, taking a fresh
 * get() from each provider on every call.
 */
package com.ralrimex.assetone.ui.cyclecount.details;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CycleCountDetailFragment_MembersInjector implements MembersInjector<CycleCountDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AssetDocumentRepository> repositoryProvider;

  public CycleCountDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CycleCountDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AssetDocumentRepository> repositoryProvider) {
    return new CycleCountDetailFragment_MembersInjector(viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CycleCountDetailFragment instance) {
    // Parent field first, matching the order used by the activity's injector.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so the fragment's repository field must stay
   * non-private.
   */
  public static void injectRepository(CycleCountDetailFragment instance,
      AssetDocumentRepository repository) {
    instance.repository = repository;
  }
}
