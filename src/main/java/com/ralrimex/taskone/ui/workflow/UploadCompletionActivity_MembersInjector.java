/*
 * Sets the injectable fields of an UploadCompletionActivity as a Dagger MembersInjector.
 * injectMembers takes one value from each of its three providers. The fragment injector and drone
 * service go to the base-class injectors, and the ticket service is written by this class's own
 * setter. ticketService must be set before the activity's sendRequest runs, because that method
 * calls it directly.
 */
package com.ralrimex.taskone.ui.workflow;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.remote.services.taskone.TicketService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UploadCompletionActivity_MembersInjector implements MembersInjector<UploadCompletionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<TicketService> ticketServiceProvider;

  public UploadCompletionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<TicketService> ticketServiceProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.ticketServiceProvider = ticketServiceProvider;
  }

  /**
   * Only stores the providers; no get() happens until injectMembers runs.
   */
  public static MembersInjector<UploadCompletionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<TicketService> ticketServiceProvider) {
    return new UploadCompletionActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, ticketServiceProvider);
  }

  @Override
  public void injectMembers(UploadCompletionActivity instance) {
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectTicketService(instance, ticketServiceProvider.get());
  }

  /**
   * A direct field write, which needs ticketService in UploadCompletionActivity to be non-private.
   * It can be called alone to set just this field.
   */
  public static void injectTicketService(UploadCompletionActivity instance,
      TicketService ticketService) {
    instance.ticketService = ticketService;
  }
}
