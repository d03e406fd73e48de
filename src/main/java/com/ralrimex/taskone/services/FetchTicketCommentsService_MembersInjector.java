/*
 * Fills the two injectable fields of FetchTicketCommentsService for Dagger. The instance keeps one
 * provider per dependency, and injectMembers takes one value from each and hands it to the static
 * setters, which write straight into the service's fields. The static setters can also be called
 * on their own to set a single field.
 */
package com.ralrimex.taskone.services;

import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.remote.services.taskone.TicketService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchTicketCommentsService_MembersInjector implements MembersInjector<FetchTicketCommentsService> {
  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<CommentDao> commentDaoProvider;

  public FetchTicketCommentsService_MembersInjector(Provider<TicketService> ticketServiceProvider,
      Provider<CommentDao> commentDaoProvider) {
    this.ticketServiceProvider = ticketServiceProvider;
    this.commentDaoProvider = commentDaoProvider;
  }

  public static MembersInjector<FetchTicketCommentsService> create(
      Provider<TicketService> ticketServiceProvider, Provider<CommentDao> commentDaoProvider) {
    return new FetchTicketCommentsService_MembersInjector(ticketServiceProvider, commentDaoProvider);
  }

  @Override
  public void injectMembers(FetchTicketCommentsService instance) {
    // The ticket service is set before the comment DAO. Each get() may hand back a new or a shared
    // object, depending on how the provider was bound.
    injectTicketService(instance, ticketServiceProvider.get());
    injectCommentDao(instance, commentDaoProvider.get());
  }

  public static void injectTicketService(FetchTicketCommentsService instance,
      TicketService ticketService) {
    // Plain field write with no null check, so the field must not be private in
    // FetchTicketCommentsService.
    instance.ticketService = ticketService;
  }

  public static void injectCommentDao(FetchTicketCommentsService instance, CommentDao commentDao) {
    instance.commentDao = commentDao;
  }
}
