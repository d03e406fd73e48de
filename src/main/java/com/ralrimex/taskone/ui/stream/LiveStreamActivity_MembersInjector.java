/*
 * Fills LiveStreamActivity's injected fields in a fixed order: first the fragment injector and
 * drone service through the injectors of its base activity classes, then the activity's own
 * ticketService. Each provider is asked for a value on every injectMembers call, so the providers
 * decide whether instances are shared.
 */
package com.ralrimex.taskone.ui.stream;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.remote.services.taskone.TicketService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveStreamActivity_MembersInjector implements MembersInjector<LiveStreamActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<TicketService> ticketServiceProvider;

  public LiveStreamActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<TicketService> ticketServiceProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.ticketServiceProvider = ticketServiceProvider;
  }

  public static MembersInjector<LiveStreamActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<TicketService> ticketServiceProvider) {
    return new LiveStreamActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, ticketServiceProvider);
  }

  @Override
  public void injectMembers(LiveStreamActivity instance) {
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    // The ticket service is set last, after the base class fields, and before onCreate uses it to
    // fetch the session.
    injectTicketService(instance, ticketServiceProvider.get());
  }

  public static void injectTicketService(LiveStreamActivity instance,
      TicketService ticketService) {
    // This direct assignment works because ticketService is package-private and this class is in
    // the same package.
    instance.ticketService = ticketService;
  }
}
