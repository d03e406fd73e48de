/*
 * Subclass of FetchTicketWorkerJava whose own code is only a constructor and an assisted Factory
 * typed to this class. The constructor forwards every argument unchanged, so all the download
 * behaviour lives in the parent.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.repository.taskone.TicketRepository;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

/**
 * The worker TicketRepository queues to download one ticket for offline work: the ticket, its
 * workflow, checklists and comments, as {@link FetchTicketWorkerJava} does.
 */
public class FetchTicketWorker extends FetchTicketWorkerJava {

    /**
     * The context and the parameters are assisted. The two repositories, the three DAOs and the
     * service come from the dependency graph.
     */
    @AssistedInject
    public FetchTicketWorker(@Assisted @NonNull Context appContext,
                             @Assisted @NonNull WorkerParameters params,
                             TicketRepository ticketRepository,
                             WorkflowRepository workflowRepository,
                             TicketDao ticketDao,
                             WorkflowDao workflowDao,
                             TicketService ticketService,
                             CommentDao commentDao) {
        // The order must match the parent constructor's: repositories, then ticket and workflow
        // DAOs, then the service, then the comment DAO.
        super(appContext, params, ticketRepository, workflowRepository, ticketDao, workflowDao, ticketService, commentDao);
    }

    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<FetchTicketWorker> {
    }
}
