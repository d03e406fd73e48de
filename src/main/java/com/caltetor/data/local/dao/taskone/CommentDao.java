/*
 * Room access to two tables. Comments are upserted singly or in bulk, read by ticket or by
 * workflow item either once on the calling thread or as LiveData that re-runs its query after
 * writes to the table, and pruned per ticket against a list of kept ids. Rows of comment_updates
 * are written one at a time with the new row id returned, read by id, ticket or workflow item, and
 * deleted by id or for a whole ticket.
 */
package com.caltetor.data.local.dao.taskone;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.local.entity.taskone.CommentUpdateEntity;

import java.util.List;

/**
 * Ticket and workflow-item comments, and comment attachments queued for upload.
 */
@Dao
public interface CommentDao {

    /**
     * REPLACE makes each insert an upsert: a comment whose primary key is already stored is
     * deleted and written again, so fields absent from the new object do not survive.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveComments(List<CommentEntity> commentEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveComment(CommentEntity comment);

    /**
     * Returns the row id SQLite reports for the row just written, even when REPLACE first removed
     * an older row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveUpdate(CommentUpdateEntity commentUpdate);

    @Query("DELETE FROM comment_updates WHERE id=:id")
    void deleteCommentUpdate(long id);

    @Query("DELETE FROM comment_updates WHERE id=:idTicket")
    void deleteCommentUpdateByTicket(long idTicket);

    @Query("DELETE FROM comment_updates WHERE id=:idWorkflowItem")
    void deleteCommentUpdateByWorkflow(long idWorkflowItem);

    /**
     * Clears every queued update of one ticket, matched on the id_ticket column.
     */
    @Query("DELETE FROM comment_updates WHERE id_ticket=:idTicket")
    void deleteAllUpdates(long idTicket);

    @Query("DELETE FROM comments WHERE id_ticket=:idTicket")
    void deleteAllComments(long idTicket);

    /**
     * The LiveData re-queries after any write to comments and emits an empty list, not null, for a
     * ticket with none.
     */
    @Query("SELECT * FROM comments WHERE id_ticket=:idTicket")
    LiveData<List<CommentEntity>> getTicketCommentsAsLiveData(long idTicket);

    @Query("SELECT * FROM comments WHERE id_ticket_workflow_item=:idTicketWorkflowItem")
    LiveData<List<CommentEntity>> getWorkflowCommentsAsLiveData(long idTicketWorkflowItem);

    @Query("SELECT * FROM comments WHERE id_ticket=:idTicket")
    List<CommentEntity> getTicketComments(long idTicket);

    @Query("SELECT * FROM comments WHERE id_ticket_workflow_item=:idTicketWorkflowItem")
    List<CommentEntity> getWorkflowComments(long idTicketWorkflowItem);

    @Query("SELECT * FROM comment_updates WHERE id=:id")
    CommentUpdateEntity getCommentUpdate(long id);

    @Query("SELECT * FROM comment_updates WHERE id=:idTicket")
    CommentUpdateEntity getCommentUpdateByTicket(long idTicket);

    @Query("SELECT * FROM comment_updates WHERE id=:idWorkflowItem")
    CommentUpdateEntity getCommentUpdateByWorkflow(long idWorkflowItem);

    @Query("SELECT * FROM comment_updates WHERE id_ticket=:idTicket")
    LiveData<List<CommentUpdateEntity>> getTicketCommentUpdatesAsLiveData(long idTicket);

    @Query("SELECT * FROM comment_updates WHERE id_ticket_workflow_item=:idTicketWorkflowItem")
    LiveData<List<CommentUpdateEntity>> getWorkflowCommentUpdatesAsLiveData(long idTicketWorkflowItem);

    @Query("SELECT * FROM comment_updates WHERE id_ticket=:idTicket")
    List<CommentUpdateEntity> getTicketCommentUpdates(long idTicket);

    @Query("SELECT * FROM comment_updates WHERE id_ticket_workflow_item=:idTicketWorkflowItem")
    List<CommentUpdateEntity> getWorkflowCommentUpdates(long idTicketWorkflowItem);

    @Query("SELECT id FROM comment_updates WHERE id_ticket=:idTicket")
    List<Integer> getTicketCommentUpdateRows(long idTicket);

    @Query("SELECT id FROM comment_updates WHERE id_ticket_workflow_item=:idTicketWorkflowItem")
    List<Integer> getWorkflowCommentUpdateRows(long idTicketWorkflowItem);

    @Query("SELECT * FROM comments WHERE id_ticket_workflow_item=:idTicketWorkflowItem")
    List<CommentEntity> getWorkflowCommentsRaw(long idTicketWorkflowItem);

    /**
     * Prunes one ticket's comments to those listed: for idList [4, 7] comments 4 and 7 stay and
     * the ticket's others go, while other tickets are untouched. An empty idList makes NOT IN ()
     * true in SQLite, so every comment of the ticket is deleted.
     */
    @Query("DELETE FROM comments WHERE id_ticket=:idTicket AND id NOT IN (:idList)")
    void deleteAllCommentsWhereNotIn(long idTicket, List<Long> idList);
}
