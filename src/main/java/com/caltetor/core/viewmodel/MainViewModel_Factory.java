/*
 * Builds MainViewModel instances for Dagger by keeping one Provider per repository and resolving
 * them only when asked. get() requests a value from each of the eight providers on every call and
 * passes the results to newInstance, which calls the MainViewModel constructor. create() is the
 * static entry point that wraps a set of providers in a new factory. Because the providers are
 * resolved only in get(), building the factory creates no repository.
 */
package com.caltetor.core.viewmodel;

import com.caltetor.data.repository.AuthRepository;
import com.caltetor.data.repository.MenuRepository;
import com.caltetor.data.repository.projectone.FormRepository;
import com.caltetor.data.repository.projectone.MSUpdateRepository;
import com.caltetor.data.repository.projectone.ProjectsRepository;
import com.caltetor.data.repository.projectone.QMSRepository;
import com.caltetor.data.repository.taskone.IncidentRepository;
import com.caltetor.data.repository.taskone.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<QMSRepository> qmsRepositoryProvider;

  private final Provider<FormRepository> formRepositoryProvider;

  private final Provider<MSUpdateRepository> msUpdateRepositoryProvider;

  private final Provider<IncidentRepository> incidentRepositoryProvider;

  // Stores the providers without calling them.
  public MainViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<QMSRepository> qmsRepositoryProvider,
      Provider<FormRepository> formRepositoryProvider,
      Provider<MSUpdateRepository> msUpdateRepositoryProvider,
      Provider<IncidentRepository> incidentRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.qmsRepositoryProvider = qmsRepositoryProvider;
    this.formRepositoryProvider = formRepositoryProvider;
    this.msUpdateRepositoryProvider = msUpdateRepositoryProvider;
    this.incidentRepositoryProvider = incidentRepositoryProvider;
  }

  // Each call returns a new MainViewModel. Whether two view models share a repository depends on
  // how each provider is bound.
  @Override
  public MainViewModel get() {
    return newInstance(authRepositoryProvider.get(), ticketRepositoryProvider.get(), menuRepositoryProvider.get(), projectsRepositoryProvider.get(), qmsRepositoryProvider.get(), formRepositoryProvider.get(), msUpdateRepositoryProvider.get(), incidentRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<QMSRepository> qmsRepositoryProvider,
      Provider<FormRepository> formRepositoryProvider,
      Provider<MSUpdateRepository> msUpdateRepositoryProvider,
      Provider<IncidentRepository> incidentRepositoryProvider) {
    return new MainViewModel_Factory(authRepositoryProvider, ticketRepositoryProvider, menuRepositoryProvider, projectsRepositoryProvider, qmsRepositoryProvider, formRepositoryProvider, msUpdateRepositoryProvider, incidentRepositoryProvider);
  }

  // The argument order must match the MainViewModel constructor: auth, ticket, menu, projects,
  // QMS, form, MS update, then incident.
  public static MainViewModel newInstance(AuthRepository authRepository,
      TicketRepository ticketRepository, MenuRepository menuRepository,
      ProjectsRepository projectsRepository, QMSRepository qmsRepository,
      FormRepository formRepository, MSUpdateRepository msUpdateRepository,
      IncidentRepository incidentRepository) {
    return new MainViewModel(authRepository, ticketRepository, menuRepository, projectsRepository, qmsRepository, formRepository, msUpdateRepository, incidentRepository);
  }
}
