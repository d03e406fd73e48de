/*
 * Fills a CreateFlightActivity from three Dagger providers. The fragment injector and DroneService
 * go into base-class fields through the base classes' static helpers, and TicketService goes into
 * the activity's own field.
 */
package com.ralrimex.taskone.ui.workflow;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.remote.services.taskone.TicketService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateFlightActivity_MembersInjector implements MembersInjector<CreateFlightActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  /**
   * Feeds a field declared in BaseProtectedActivity, so it is set through that class's injector
   * and has no setter here.
   */
  private final Provider<DroneService> droneServiceProvider;

  private final Provider<TicketService> ticketServiceProvider;

  public CreateFlightActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<TicketService> ticketServiceProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.ticketServiceProvider = ticketServiceProvider;
  }

  public static MembersInjector<CreateFlightActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<TicketService> ticketServiceProvider) {
    return new CreateFlightActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, ticketServiceProvider);
  }

  @Override
  public void injectMembers(CreateFlightActivity instance) {
    // Base-class fields are set first, from the topmost class down, before the activity's own
    // field.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectTicketService(instance, ticketServiceProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no null check.
   */
  public static void injectTicketService(CreateFlightActivity instance,
      TicketService ticketService) {
    instance.ticketService = ticketService;
  }
}
