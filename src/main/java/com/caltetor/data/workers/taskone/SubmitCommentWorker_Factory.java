/*
 * Builds SubmitCommentWorker instances from the framework's context and parameters plus three
 * provided dependencies: the remote TicketService, the CommentDao and the app's AppExecutors.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.remote.services.taskone.TicketService;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitCommentWorker_Factory {
  // Held as providers and resolved only inside get.
  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<CommentDao> commentDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public SubmitCommentWorker_Factory(Provider<TicketService> ticketServiceProvider, Provider<CommentDao> commentDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.ticketServiceProvider = ticketServiceProvider;
    this.commentDaoProvider = commentDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public SubmitCommentWorker get(Context appContext, WorkerParameters params) {
    // Each worker gets the service, the comment DAO and the executors in that constructor order,
    // each resolved once per call.
    return newInstance(appContext, params, ticketServiceProvider.get(), commentDaoProvider.get(), appExecutorsProvider.get());
  }

  // Static form of the constructor, with the same argument order.
  public static SubmitCommentWorker_Factory create(Provider<TicketService> ticketServiceProvider, Provider<CommentDao> commentDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new SubmitCommentWorker_Factory(ticketServiceProvider, commentDaoProvider, appExecutorsProvider);
  }

  // Builds the worker from objects that are already resolved, without providers.
  public static SubmitCommentWorker newInstance(Context appContext, WorkerParameters params, TicketService ticketService, CommentDao commentDao, AppExecutors appExecutors) {
    return new SubmitCommentWorker(appContext, params, ticketService, commentDao, appExecutors);
  }
}
