/*
 * Injects AlertFragment's dependencies for Dagger. injectMembers first sets the inherited view
 * model factory through BaseFragment_MembersInjector's static setter, then sets the CallService
 * field through this class's own setter. Each injectMembers call takes one get() from each
 * provider.
 */
package com.ralrimex.taskone.ui.alert;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.remote.services.taskone.CallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertFragment_MembersInjector implements MembersInjector<AlertFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CallService> callServiceProvider;

  public AlertFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CallService> callServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.callServiceProvider = callServiceProvider;
  }

  public static MembersInjector<AlertFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CallService> callServiceProvider) {
    return new AlertFragment_MembersInjector(viewModelFactoryProvider, callServiceProvider);
  }

  @Override
  public void injectMembers(AlertFragment instance) {
    // Uses the base fragment's own setter, so the inherited field is filled by the injector of the
    // class that declares it.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCallService(instance, callServiceProvider.get());
  }

  public static void injectCallService(AlertFragment instance, CallService callService) {
    // Direct field write; callService has no access modifier in AlertFragment, so it can be
    // reached from this class in the same package.
    instance.callService = callService;
  }
}
