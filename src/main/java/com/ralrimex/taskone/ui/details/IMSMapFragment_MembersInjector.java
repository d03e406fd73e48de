/*
 * Performs field injection for IMSMapFragment. Each provider is resolved when injectMembers runs.
 * The view model factory is passed to the base fragment's injector first, then the ticket service
 * and workflow repository are written straight into the fragment's fields. The static inject
 * methods let each field be set on its own without an injector instance.
 */
package com.ralrimex.taskone.ui.details;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.repository.taskone.WorkflowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMSMapFragment_MembersInjector implements MembersInjector<IMSMapFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  public IMSMapFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketService> ticketServiceProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
  }

  /**
   * Factory method that returns a fresh injector around the three providers. It is equivalent to
   * calling the constructor.
   */
  public static MembersInjector<IMSMapFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketService> ticketServiceProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider) {
    return new IMSMapFragment_MembersInjector(viewModelFactoryProvider, ticketServiceProvider, workflowRepositoryProvider);
  }

  /**
   * Calls get on every provider for each injection, so each provider's own scoping decides whether
   * instances are shared. The fragment's two fields must be reachable from this package, since
   * they are assigned directly.
   */
  @Override
  public void injectMembers(IMSMapFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTicketService(instance, ticketServiceProvider.get());
    injectWorkflowRepository(instance, workflowRepositoryProvider.get());
  }

  public static void injectTicketService(IMSMapFragment instance, TicketService ticketService) {
    instance.ticketService = ticketService;
  }

  public static void injectWorkflowRepository(IMSMapFragment instance,
      WorkflowRepository workflowRepository) {
    instance.workflowRepository = workflowRepository;
  }
}
