/*
 * Declares the Room operations on the worker_queue table: adding or overwriting one queued row,
 * deleting one row by work request id, or deleting every row.
 */
package com.caltetor.data.local.dao.worker;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caltetor.data.local.entity.worker.WorkerSubmissionQueueEntity;

/**
 * The queue of submissions handed to WorkManager, keyed by work request id.
 */
@Dao
public interface WorkerSubmissionDao {

    /**
     * REPLACE means an insert that clashes with an existing key overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWorkerSubmission(WorkerSubmissionQueueEntity workerSubmission);

    @Query("DELETE FROM worker_queue WHERE work_request_id = :workRequestId")
    void deleteWorkerSubmission(String workRequestId);

    @Query("DELETE FROM worker_queue")
    void deleteAllWorkerSubmissions();
}
