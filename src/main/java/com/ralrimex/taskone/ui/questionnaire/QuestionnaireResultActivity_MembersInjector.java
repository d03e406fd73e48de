/*
 * Fills QuestionnaireResultActivity's injected fields from three providers: the fragment injector
 * and drone service of its base activities, and the ticket service that loadData calls. create and
 * the constructor only store the providers. injectMembers pulls a value from each one and must run
 * before onCreate, because onCreate calls loadData straight away.
 */
package com.ralrimex.taskone.ui.questionnaire;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.remote.services.taskone.TicketService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestionnaireResultActivity_MembersInjector implements MembersInjector<QuestionnaireResultActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<TicketService> ticketServiceProvider;

  public QuestionnaireResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<TicketService> ticketServiceProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.ticketServiceProvider = ticketServiceProvider;
  }

  public static MembersInjector<QuestionnaireResultActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<TicketService> ticketServiceProvider) {
    return new QuestionnaireResultActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, ticketServiceProvider);
  }

  /**
   * Base-class fields are set first, through their own injectors, and this activity's
   * ticketService is set last.
   */
  @Override
  public void injectMembers(QuestionnaireResultActivity instance) {
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectTicketService(instance, ticketServiceProvider.get());
  }

  /**
   * This assigns the field directly from the same package, so ticketService has to stay
   * non-private in the activity.
   */
  public static void injectTicketService(QuestionnaireResultActivity instance,
      TicketService ticketService) {
    instance.ticketService = ticketService;
  }
}
