/*
 * Refreshes one ticket from the server into the local database: its detail, its workflow items
 * with their checklists, and its comments. doWork runs the requests synchronously in that order.
 * The later requests run only when the ticket detail request succeeds with a body. The ticket row
 * itself is saved last, after the related departments, locations, teams, workflow data and
 * comments. Both the success path and the retry path cancel the notification with
 * foregroundNotificationId.
 */
package com.caltetor.data.workers.taskone;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.remote.model.taskone.CommentsResponse;
import com.caltetor.data.remote.model.taskone.TicketChecklistResponse;
import com.caltetor.data.remote.model.taskone.TicketDetailResponse;
import com.caltetor.data.remote.model.taskone.WorkflowResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.repository.taskone.TicketRepository;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FetchTicketWorkerJava extends Worker {
    public static final String INPUT_DATA_KEY_ID_TICKET = "id_ticket";
    public static final String INPUT_DATA_KEY_LOAD_TICKET_OPTIONS = "load_ticket_options";
    public static final String INPUT_DATA_KEY_ID_CUSTOMER = "id_customer";
    private static final String TAG = "FetchTicketWorker";
    public static final int foregroundNotificationId = 101114;
    /**
     * Kept so that cancelNotification can reach the NotificationManager.
     */
    private Context appContext;
    private final TicketRepository ticketRepository;
    private final WorkflowRepository workflowRepository;
    private final TicketDao ticketDao;
    private final WorkflowDao workflowDao;
    private final TicketService ticketService;
    private final CommentDao commentDao;

    @AssistedInject
    public FetchTicketWorkerJava(@Assisted @NonNull Context appContext,
                                 @Assisted @NonNull WorkerParameters params,
                                 TicketRepository ticketRepository,
                                 WorkflowRepository workflowRepository,
                                 TicketDao ticketDao,
                                 WorkflowDao workflowDao,
                                 TicketService ticketService,
                                 CommentDao commentDao) {
        super(appContext, params);
        this.appContext = appContext;
        this.ticketRepository = ticketRepository;
        this.workflowRepository = workflowRepository;
        this.ticketDao = ticketDao;
        this.workflowDao = workflowDao;
        this.ticketService = ticketService;
        this.commentDao = commentDao;
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.e(TAG, "doWork: ");
        // A missing ticket id reads as 0 and is sent as is.
        int id = getInputData().getInt(INPUT_DATA_KEY_ID_TICKET, 0);

        if (SessionManager.getInstance() == null) {
            SessionManager.initialize(getApplicationContext()).load();
        }

        try {
            showForegroundNotification();
            // The three calls are only built here and each runs when execute is called below. The
            // workflow and comment calls stay unsent if the ticket request fails or has no body.
            final Call<TicketDetailResponse> getTicket = ticketService.getTicket(id);
            final Call<WorkflowResponse> getTicketWorkflow = ticketService.getTicketWorkflow(id, new Date().getTime());
            final Call<CommentsResponse> getTicketComments = ticketService.ticketCommentAttachments(id);
            Response<TicketDetailResponse> response = getTicket.execute();
            if (response.isSuccessful() && response.body() != null) {
                Log.i(TAG, "doWork: " + id + " " + new Gson().toJson(response.body().getTicket()));
                ticketDao.saveTicketDepartment(response.body().getTicketDepartments());
                ticketDao.saveTicketLocations(response.body().getTicketLocationEntities());
                ticketDao.saveTicketTeam(response.body().getTicketTeams());

                Response<WorkflowResponse> workflowExecutionResponse = getTicketWorkflow.execute();
                if (workflowExecutionResponse.isSuccessful()) {
                    Log.i(TAG, "doWork: workflowExecutionResponse: " + new Gson().toJson(workflowExecutionResponse.body()));
                    // Called even when the body is null; only the checklist loop below checks for
                    // that.
                    workflowRepository.saveWorkflowData(SessionManager.getInstance().getIdCustomer(), id, workflowExecutionResponse.body());
                    if (workflowExecutionResponse.body() != null) {
                        // Each checklist item costs one more synchronous request. A failed or
                        // empty answer skips only that item, while an IOException aborts the whole
                        // run into a retry.
                        for (WorkflowItemEntity entity : workflowExecutionResponse.body().getWorkflowItems()) {
                            if (entity.isChecklist()) {
                                Response<TicketChecklistResponse> tkChecklist = ticketService.getTkChecklistList(entity.getIdTicketWorkflowItem()).execute();
                                Log.i(TAG, "doWork: " + entity.getIdTicketWorkflowItem() + " " + new Gson().toJson(tkChecklist.body()));
                                if (tkChecklist.isSuccessful() && tkChecklist.body() != null) {
                                    List<TicketChecklistItemEntity> checklist = tkChecklist.body().getChecklist();
                                    workflowDao.saveTicketChecklist(checklist);
                                }
                            }
                        }
                    }
                }
                final Response<CommentsResponse> commentResponse = getTicketComments.execute();
                if (commentResponse.isSuccessful()) {
                    if (commentResponse.body() != null) {
                        final CommentsResponse commentsResponse = commentResponse.body();
                        if (commentsResponse.getComments() != null) {
                            // Server comment ids decide what stays locally. With local comments 1,
                            // 2 and 3 and a response holding 2 and 4, comments 1 and 3 of this
                            // ticket are deleted and 2 and 4 are saved. An empty list deletes all
                            // of the ticket's comments, and a null list or failed response leaves
                            // them untouched.
                            List<Long> tempList = new ArrayList<>();
                            for (CommentEntity comment : commentsResponse.getComments()) {
                                tempList.add(comment.getId());
                            }
                            if (!tempList.isEmpty()) {
                                commentDao.deleteAllCommentsWhereNotIn(id, tempList);
                                commentDao.saveComments(commentsResponse.getComments());
                            } else {
                                commentDao.deleteAllComments(id);
                            }
                        }
                    }
                }
                // The detail array and access data from the response are copied onto the entity
                // before it is stored, so the saved ticket carries them.
                TicketEntity ticket = response.body().getTicket();
                ticket.setDetailArray(response.body().getDetailArray());
                ticket.setTicketAccess(response.body().getTicketAccess());
                ticketDao.saveTicket(ticket);

            }
        } catch (IOException e){
            e.printStackTrace();
            cancelNotification();
            return Result.retry();
        }
        Log.e(TAG, "doWork: SUCCESS");
        cancelNotification();
        return Result.success();
    }

    private void showForegroundNotification() {
    }

    /**
     * Cancels by the fixed foregroundNotificationId, so the call does nothing when that
     * notification is not showing.
     */
    private void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(foregroundNotificationId);
    }

    /**
     * Assisted factory for building the worker from WorkManager's context and parameters, with the
     * repositories, DAOs and service injected.
     */
    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<FetchTicketWorkerJava> {
    }
}
