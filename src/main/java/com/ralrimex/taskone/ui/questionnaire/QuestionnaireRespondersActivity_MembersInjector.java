/*
 * Fills QuestionnaireRespondersActivity's injected fields from three providers: the fragment
 * injector and drone service declared by its base activities, and the ticket service that load
 * uses for its request. create and the constructor only store the providers. Values are pulled
 * from them each time injectMembers runs, which must happen before onCreate touches ticketService.
 */
package com.ralrimex.taskone.ui.questionnaire;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.remote.services.taskone.TicketService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestionnaireRespondersActivity_MembersInjector implements MembersInjector<QuestionnaireRespondersActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<TicketService> ticketServiceProvider;

  public QuestionnaireRespondersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<TicketService> ticketServiceProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.ticketServiceProvider = ticketServiceProvider;
  }

  public static MembersInjector<QuestionnaireRespondersActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<TicketService> ticketServiceProvider) {
    return new QuestionnaireRespondersActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, ticketServiceProvider);
  }

  /**
   * Base-class fields are set first, through their own injectors, and this activity's
   * ticketService is set last.
   */
  @Override
  public void injectMembers(QuestionnaireRespondersActivity instance) {
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectTicketService(instance, ticketServiceProvider.get());
  }

  /**
   * This assigns the field directly from the same package. That only works because ticketService
   * is package-private rather than private in the activity.
   */
  public static void injectTicketService(QuestionnaireRespondersActivity instance,
      TicketService ticketService) {
    instance.ticketService = ticketService;
  }
}
