/*
 * Fills the injectable fields of a FaultReportsFragment from two Dagger providers. injectMembers
 * first passes the view-model factory to the base fragment's injector, then assigns the repository
 * field in this package. Each provider's get is called on every injection, so whether instances
 * are shared depends on how those providers are scoped.
 */
package com.ralrimex.assetone.ui.report;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.repository.assetone.FaultReportsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaultReportsFragment_MembersInjector implements MembersInjector<FaultReportsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FaultReportsRepository> repositoryProvider;

  public FaultReportsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FaultReportsRepository> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FaultReportsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FaultReportsRepository> repositoryProvider) {
    return new FaultReportsFragment_MembersInjector(viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(FaultReportsFragment instance) {
    // The base class part is filled before the fragment's own field, so both are set by the time
    // injectMembers returns.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static so other code can set just this field; the field is not private, which lets the
   * assignment below work from the same package.
   */
  public static void injectRepository(FaultReportsFragment instance,
      FaultReportsRepository repository) {
    instance.repository = repository;
  }
}
