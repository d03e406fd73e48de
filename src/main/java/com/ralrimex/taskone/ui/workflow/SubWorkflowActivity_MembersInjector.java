/*
 * Fills the injectable fields of a SubWorkflowActivity as a Dagger MembersInjector. It holds one
 * Provider per dependency, and injectMembers takes a value from each one and writes it into the
 * activity. The first two values go to fields further up the class hierarchy, through the
 * BaseActivity and BaseProtectedActivity injectors. This class's own static setters write the
 * other four.
 */
package com.ralrimex.taskone.ui.workflow;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.remote.services.taskone.DroneService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubWorkflowActivity_MembersInjector implements MembersInjector<SubWorkflowActivity> {
  /**
   * Each provider is stored instead of its value, so every injectMembers call asks again. Whether
   * that returns a shared instance depends on how the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CommentDao> commentDaoProvider;

  private final Provider<TicketDao> ticketDaoProvider;

  public SubWorkflowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<CommentDao> commentDaoProvider,
      Provider<TicketDao> ticketDaoProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.commentDaoProvider = commentDaoProvider;
    this.ticketDaoProvider = ticketDaoProvider;
  }

  /**
   * Only wraps the six providers and calls get() on none of them, so nothing is built until
   * injectMembers runs. The six Provider types all differ, so the compiler rejects a swapped
   * argument.
   */
  public static MembersInjector<SubWorkflowActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<CommentDao> commentDaoProvider,
      Provider<TicketDao> ticketDaoProvider) {
    return new SubWorkflowActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, viewModelFactoryProvider, appExecutorsProvider, commentDaoProvider, ticketDaoProvider);
  }

  @Override
  public void injectMembers(SubWorkflowActivity instance) {
    // Base-class fields are set first, and each provider's get() runs once per call. If a provider
    // throws, the fields after it stay unset while the earlier ones keep their values.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectCommentDao(instance, commentDaoProvider.get());
    injectTicketDao(instance, ticketDaoProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be non-private in SubWorkflowActivity. The
   * three setters below need the same for their fields, and each can be called alone.
   */
  public static void injectViewModelFactory(SubWorkflowActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(SubWorkflowActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectCommentDao(SubWorkflowActivity instance, CommentDao commentDao) {
    instance.commentDao = commentDao;
  }

  public static void injectTicketDao(SubWorkflowActivity instance, TicketDao ticketDao) {
    instance.ticketDao = ticketDao;
  }
}
