/*
 * Supplies the create-project activity with its dependencies. It keeps one provider per
 * dependency, and injectMembers takes a value from each one and assigns it. The fragment injector
 * and drone service go through the base class injectors, while the ticket service, ticket DAO and
 * executors are written straight into the activity's package-visible fields.
 */
package com.ralrimex.taskone.ui.workflow;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.remote.services.taskone.TicketService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateProjectActivity_MembersInjector implements MembersInjector<CreateProjectActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<TicketDao> ticketDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public CreateProjectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<TicketService> ticketServiceProvider, Provider<TicketDao> ticketDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.ticketDaoProvider = ticketDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<CreateProjectActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<TicketService> ticketServiceProvider, Provider<TicketDao> ticketDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new CreateProjectActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, ticketServiceProvider, ticketDaoProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(CreateProjectActivity instance) {
    // The base class fields are filled first, then this activity's own fields, so everything is
    // set before the activity uses it.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectTicketService(instance, ticketServiceProvider.get());
    injectTicketDao(instance, ticketDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * The static setters let a single field be assigned without building the whole injector.
   */
  public static void injectTicketService(CreateProjectActivity instance,
      TicketService ticketService) {
    instance.ticketService = ticketService;
  }

  public static void injectTicketDao(CreateProjectActivity instance, TicketDao ticketDao) {
    instance.ticketDao = ticketDao;
  }

  public static void injectAppExecutors(CreateProjectActivity instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
