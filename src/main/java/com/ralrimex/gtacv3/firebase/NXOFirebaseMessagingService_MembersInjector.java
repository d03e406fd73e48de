/*
 * Puts five dependencies into the fields of an NXOFirebaseMessagingService instance, implementing
 * Dagger's MembersInjector. The constructor or create keeps one Provider per dependency without
 * calling it. injectMembers asks each provider for a value and passes it to the matching static
 * setter, which writes the field directly. The fields are set only after the service object
 * already exists, so service code that reads them must run after injectMembers.
 */
package com.ralrimex.gtacv3.firebase;

import com.ralrimex.gtacv3.qmsnotification.QmsNotificationHandler;
import com.ralrimex.taskone.geofence.GeofenceResponder;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.remote.services.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NXOFirebaseMessagingService_MembersInjector
    implements MembersInjector<NXOFirebaseMessagingService> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<CommentDao> commentDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<GeofenceResponder> geofenceResponderProvider;

  private final Provider<QmsNotificationHandler> qmsNotificationHandlerProvider;

  /**
   * Only stores the providers; no dependency is created or fetched until injectMembers runs.
   */
  public NXOFirebaseMessagingService_MembersInjector(
      Provider<AuthService> authServiceProvider, Provider<CommentDao> commentDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<GeofenceResponder> geofenceResponderProvider,
      Provider<QmsNotificationHandler> qmsNotificationHandlerProvider) {
    this.authServiceProvider = authServiceProvider;
    this.commentDaoProvider = commentDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.geofenceResponderProvider = geofenceResponderProvider;
    this.qmsNotificationHandlerProvider = qmsNotificationHandlerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the interface type, so
   * callers depend only on MembersInjector.
   */
  public static MembersInjector<NXOFirebaseMessagingService> create(
      Provider<AuthService> authServiceProvider, Provider<CommentDao> commentDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<GeofenceResponder> geofenceResponderProvider,
      Provider<QmsNotificationHandler> qmsNotificationHandlerProvider) {
    return new NXOFirebaseMessagingService_MembersInjector(authServiceProvider, commentDaoProvider,
        appExecutorsProvider, geofenceResponderProvider, qmsNotificationHandlerProvider);
  }

  @Override
  public void injectMembers(NXOFirebaseMessagingService instance) {
    // get() is called on every injection, so whether two services share an instance depends on how
    // each provider is bound, not on this class.
    injectAuthService(instance, authServiceProvider.get());
    injectCommentDao(instance, commentDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectGeofenceResponder(instance, geofenceResponderProvider.get());
    injectQmsNotificationHandler(instance, qmsNotificationHandlerProvider.get());
  }

  /**
   * Each static setter assigns a single field and needs no provider, so a caller can set one
   * dependency alone; writing the field from outside means it cannot be private in the service.
   */
  public static void injectAuthService(
      NXOFirebaseMessagingService instance, AuthService authService) {
    instance.authService = authService;
  }

  public static void injectCommentDao(
      NXOFirebaseMessagingService instance, CommentDao commentDao) {
    instance.commentDao = commentDao;
  }

  public static void injectAppExecutors(
      NXOFirebaseMessagingService instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectGeofenceResponder(
      NXOFirebaseMessagingService instance, GeofenceResponder geofenceResponder) {
    instance.geofenceResponder = geofenceResponder;
  }

  public static void injectQmsNotificationHandler(
      NXOFirebaseMessagingService instance, QmsNotificationHandler qmsNotificationHandler) {
    instance.qmsNotificationHandler = qmsNotificationHandler;
  }
}
