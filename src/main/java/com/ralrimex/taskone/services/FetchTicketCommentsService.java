/*
 * Started service that reads a ticket id from its intent and fetches that ticket's comments with a
 * blocking Retrofit call on a new thread. It then brings the local comment table in line: comments
 * for the ticket whose ids are missing from the response are deleted, and the returned ones are
 * saved. Each start runs on its own thread and ends with stopSelf(startId), so the service only
 * stops when the latest start has finished.
 */
package com.ralrimex.taskone.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleService;

import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.remote.model.taskone.CommentsResponse;
import com.caltetor.data.remote.services.taskone.TicketService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import retrofit2.Response;

/**
 * Started service that refreshes one ticket's comments from the server into the local table
 * (comments the server no longer has are removed), then stops.
 */
public class FetchTicketCommentsService extends LifecycleService {
    private static final String TAG = FetchTicketCommentsService.class.getSimpleName();
    private static final String EXTRA_ID_TICKET = "id_ticket";

    @Inject
    TicketService ticketService;
    @Inject
    CommentDao commentDao;

    public static void start(Context context, int idTicket) {
        Intent intent = new Intent(context, FetchTicketCommentsService.class);
        intent.putExtra(EXTRA_ID_TICKET, idTicket);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so the DAO and service fields are set before any
        // lifecycle work can use them.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A null intent or a missing extra yields 0, which fetch ignores.
        int idTicket = intent == null ? 0 : intent.getIntExtra(EXTRA_ID_TICKET, 0);
        new Thread(() -> {
            fetch(idTicket);
            // stopSelf(startId) does nothing if a newer start has arrived since, so overlapping
            // fetches for different tickets do not stop each other.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    private void fetch(int idTicket) {
        if (idTicket <= 0) return;
        try {
            Response<CommentsResponse> response = ticketService.ticketCommentAttachments(idTicket).execute();
            // A failed response, an empty body or a null comment list leaves the local comments
            // untouched.
            if (!response.isSuccessful() || response.body() == null || response.body().getComments() == null) return;
            List<CommentEntity> comments = response.body().getComments();
            List<Long> ids = new ArrayList<>();
            for (CommentEntity comment : comments) ids.add(comment.getId());
            // An empty list means the server has no comments for the ticket, so every local one is
            // removed.
            if (ids.isEmpty()) {
                commentDao.deleteAllComments(idTicket);
            } else {
                // Deleting comes before saving; for example, local ids 1, 2, 3 and server ids 2, 4
                // delete 1 and 3, then save 2 and 4.
                commentDao.deleteAllCommentsWhereNotIn(idTicket, ids);
                commentDao.saveComments(comments);
            }
        } catch (IOException e) {
            // Network errors are only logged; the start still ends with stopSelf, and there is no
            // retry.
            Log.e(TAG, "fetch: " + e.getMessage());
        }
    }
}
