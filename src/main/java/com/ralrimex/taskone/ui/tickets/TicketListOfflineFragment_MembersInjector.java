/*
 * Injects the fragment's two dependencies: the view model factory goes through the base fragment's
 * injector and the executors go into the package-visible appExecutors field. Each provider is
 * resolved on every injectMembers call.
 */
package com.ralrimex.taskone.ui.tickets;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketListOfflineFragment_MembersInjector implements MembersInjector<TicketListOfflineFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public TicketListOfflineFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<TicketListOfflineFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new TicketListOfflineFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(TicketListOfflineFragment instance) {
    // The base factory is injected first, then the executors; both must be in place before
    // loadTickets runs.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Assigns the field directly, which works because the field is not private and this class is in
   * the same package.
   */
  public static void injectAppExecutors(TicketListOfflineFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
