/*
 * Sets ExecutorService's two injected fields from javax.inject providers. create wraps the
 * providers, and each injectMembers call takes one instance from each provider and assigns it
 * through the static helpers. The helpers write the package-private fields directly, so those
 * fields must stay non-private and this class must stay in the same package.
 */
package com.ralrimex.taskone.services;

import com.caltetor.data.remote.services.taskone.CallService;
import com.caltetor.data.remote.services.taskone.TicketService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExecutorService_MembersInjector implements MembersInjector<ExecutorService> {
  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<CallService> callServiceProvider;

  public ExecutorService_MembersInjector(
      Provider<TicketService> ticketServiceProvider,
      Provider<CallService> callServiceProvider) {
    this.ticketServiceProvider = ticketServiceProvider;
    this.callServiceProvider = callServiceProvider;
  }

  public static MembersInjector<ExecutorService> create(
      Provider<TicketService> ticketServiceProvider,
      Provider<CallService> callServiceProvider) {
    return new ExecutorService_MembersInjector(ticketServiceProvider, callServiceProvider);
  }

  @Override
  public void injectMembers(ExecutorService instance) {
    // TicketService is assigned before CallService, and each provider is queried once per injected
    // instance.
    injectTicketService(instance, ticketServiceProvider.get());
    injectCallService(instance, callServiceProvider.get());
  }

  /**
   * A static helper, so a single field can be set without going through a provider.
   */
  public static void injectTicketService(ExecutorService instance, TicketService ticketService) {
    instance.ticketService = ticketService;
  }

  public static void injectCallService(ExecutorService instance, CallService callService) {
    instance.callService = callService;
  }
}
