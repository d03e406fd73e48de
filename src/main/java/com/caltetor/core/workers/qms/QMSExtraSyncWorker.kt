/*
 * Sends one locally queued extra-field update for a QMS checklist item to the server and
 * reconciles the local store with the reply. getDefaultRequest puts the update id into the input
 * data and a per-id tag. doWork loads the queued QMSDetailExtraUpdateEntity, posts its jsonData
 * and parses the body into UpdateQmsChecklistItemExtraFieldResponse. processResponse then saves
 * the returned detail with the locally stored order and removes the pending update. Only transport
 * errors are retried; a rejected or unparseable reply drops the queued rows and fails.
 */
package com.caltetor.core.workers.qms

import android.content.Context
import android.util.Log

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.JsonObject
import com.caltetor.data.local.dao.projectone.QMSDao
import com.caltetor.data.local.entity.projectone.QMSDetailExtraUpdateEntity
import com.caltetor.data.remote.model.projectone.UpdateQmsChecklistItemExtraFieldResponse
import com.caltetor.data.remote.services.projectone.QMSService
import com.caltetor.data.utils.WorkerUtils
import com.caltetor.data.workers.factory.ChildWorkerFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.IOException

import unnamed.parseToClass

/**
 * background work to sync update extra in QMS
 * **/
class QMSExtraSyncWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted params: WorkerParameters,
    var qmsDao: QMSDao,
    var qmsService: QMSService
) : Worker(appContext, params) {

    companion object {
        fun getDefaultRequest(
            updateId: Long,
        ): OneTimeWorkRequest {
            // Linear backoff grows by the same step on each retry, so the waits are 2, 4, then 6
            // units. The per-update tag lets the work for one pending update be found by its id.
            return OneTimeWorkRequest.Builder(QMSExtraSyncWorker::class.java)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    2L,
                    WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT
                )
                .addTag("BASE")
                .addTag("QMS")
                .addTag("QMS_EXTRA")
                .addTag("QMS_EXTRA_TAG_ID_" + updateId)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED).build()
                ).setInputData(
                    Data.Builder().putLong(INPUT_DATA_KEY_UPDATE_ID, updateId).build()
                ).build()
        }

        private const val INPUT_DATA_KEY_UPDATE_ID = "INPUT_DATA_KEY_UPDATE_ID"
        private val TAG = QMSExtraSyncWorker::class.java.simpleName
    }

    override fun doWork(): Result {
        if (runAttemptCount > 5) return Result.failure()

        val updateId = inputData.getLong(INPUT_DATA_KEY_UPDATE_ID, 0)

        // A missing id reads as 0 and triggers a retry, which repeats until the attempt limit
        // returns failure.
        if (updateId == 0L) return Result.retry()

        val update = qmsDao.getExtraUpdate(updateId)
        Log.i(TAG, "doWork: " + update.jsonData)
        val resp = try {
            qmsService.updateChecklistItemExtraField(
                update.idProjectLocation,
                update.idQmsItemChecklist,
                update.jsonData
            ).execute()
        } catch (e: IOException) {
            // From here on every reply that arrives ends the work in success or failure, never in
            // a retry.
            return Result.retry()
        }

        var res: JsonObject? = resp.body()

        if (res != null) {
            Log.i(TAG, "doWork response: $res")
        }

        // A non-2xx reply is handled like an unreadable body, so it falls through to the cleanup
        // below.
        if (!resp.isSuccessful) {
            res = null
        }

        res?.let {
            it.parseToClass(UpdateQmsChecklistItemExtraFieldResponse::class.java)?.let { parseResponse ->
                return processResponse(parseResponse, update)
            }
        }

        // Reached when the reply failed or could not be parsed. The queued rows for this detail
        // and this update are dropped, so the change is not sent again.
        qmsDao.deleteExtraUpdateByDetail(update.idQmsItemChecklistData)
        qmsDao.deleteExtraUpdate(update.idQmsDetailExtraUpdate)

        return Result.failure()
    }

    private fun processResponse(
            data: UpdateQmsChecklistItemExtraFieldResponse,
            update: QMSDetailExtraUpdateEntity
    ): Result {
        // Success requires a detail in the reply and a set status flag. Otherwise failure is
        // returned and the queued update rows stay stored.
        var result: Result? = null

        data.detail?.let {
            if (!data.isStatus) return@let
            //keep the order already stored locally
            val detail = it.apply {
                // When no local copy of the detail exists, the order sent by the server is kept.
                qmsDao.getQMSDetails(it.idQmsChecklistData)?.let { saved -> order = saved.order }
            }

            qmsDao.saveQMSDetails(detail)
            // Removes this update and then any other queued updates for the same detail, now that
            // the detail from the server has been saved.
            qmsDao.deleteExtraUpdate(update)
            detail.idQmsChecklistData.let { id ->
                qmsDao.deleteExtraUpdateByDetail(id)
            }
            result = Result.success()
        }

        if (result == null) {
            result = Result.failure()
        }

        return result!!
    }

    /**
     * Factory for [QMSExtraSyncWorker].
     */
    @AssistedFactory
    interface Factory : ChildWorkerFactory<QMSExtraSyncWorker>
}
