/*
 * Implements the worker_queue DAO on a Room database. The constructor builds one insert adapter
 * and two reusable delete statements, and each public method runs its single statement in its own
 * transaction. Every method first asserts that it is not inside a suspending transaction and then
 * begins a transaction. It marks the transaction successful only after the statement runs and ends
 * it in a finally block, so a thrown exception rolls the change back. Each delete statement is
 * acquired before use and released afterwards so the compiled statement can be shared.
 */
package com.caltetor.data.local.dao.worker;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltetor.data.local.entity.worker.WorkerSubmissionQueueEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of WorkerSubmissionDao: the queue of submissions handed to WorkManager.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkerSubmissionDao_Impl implements WorkerSubmissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkerSubmissionQueueEntity> __insertionAdapterOfWorkerSubmissionQueueEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkerSubmission;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWorkerSubmissions;

  public WorkerSubmissionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkerSubmissionQueueEntity = new EntityInsertionAdapter<WorkerSubmissionQueueEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The four placeholders are filled in this column order by bind below, and INSERT OR
        // REPLACE carries out the REPLACE strategy declared on the interface.
        return "INSERT OR REPLACE INTO `worker_queue` (`work_request_id`,`id_ticket_workflow_item`,`type`,`failed`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkerSubmissionQueueEntity entity) {
        // A null work request id is bound as SQL NULL instead of being passed to bindString.
        if (entity.getWorkRequestId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWorkRequestId());
        }
        statement.bindLong(2, entity.getIdTicketWorkflowItem());
        statement.bindLong(3, entity.getType());
        // SQLite has no boolean type, so the failed flag is stored as 1 for true and 0 for false.
        final int _tmp_37 = entity.isFailed() ? 1 : 0;
        statement.bindLong(4, _tmp_37);
      }
    };
    this.__preparedStmtOfDeleteWorkerSubmission = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM worker_queue WHERE work_request_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWorkerSubmissions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM worker_queue";
        return _query;
      }
    };
  }

  @Override
  public void insertWorkerSubmission(final WorkerSubmissionQueueEntity workerSubmission) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkerSubmissionQueueEntity.insert(workerSubmission);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWorkerSubmission(final String workRequestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkerSubmission.acquire();
    // A null id is bound as NULL, and since `= NULL` is never true in SQL, no row is deleted in
    // that case.
    int _argIndex = 1;
    if (workRequestId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workRequestId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the statement for reuse even when the transaction
      // throws.
      __preparedStmtOfDeleteWorkerSubmission.release(_stmt);
    }
  }

  @Override
  public void deleteAllWorkerSubmissions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWorkerSubmissions.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllWorkerSubmissions.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every bound column is a string or an integer.
    return Collections.emptyList();
  }
}
