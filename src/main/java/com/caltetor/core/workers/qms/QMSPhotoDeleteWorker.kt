/*
 * Asks the server to delete one QMS photo with a remark and then removes the local record.
 * getDefaultRequest stores the photo id and the remark in the input data and tags the work with
 * the id. doWork fails at once without a network call when either value is missing, after running
 * validatePhoto on the id. Transport errors and non-2xx replies are retried with linear backoff
 * until the attempt limit. A confirmed delete removes the photo from QMSDao.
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

import com.caltetor.data.RetrofitErrorUtils
import com.caltetor.data.local.dao.projectone.QMSDao
import com.caltetor.data.remote.services.projectone.QMSService
import com.caltetor.data.utils.WorkerUtils
import com.caltetor.data.workers.factory.ChildWorkerFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.IOException

import kotlin.jvm.JvmStatic

/**
 * background work to delete a QMS photo on the server
 * **/
class QMSPhotoDeleteWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted val workerParams: WorkerParameters,
    val qmsService: QMSService, val qmsDao: QMSDao
) : Worker(appContext, workerParams) {

    companion object {
        @JvmStatic
        fun getDefaultRequest(
            updateId: Long, remark: String?
        ): OneTimeWorkRequest {
            // Linear backoff gives waits of 2, 4, then 6 units. The remark may be null here, and
            // doWork then fails without contacting the server.
            return OneTimeWorkRequest.Builder(QMSPhotoDeleteWorker::class.java)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    2L,
                    WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT
                )
                .addTag("BASE")
                .addTag("QMS")
                .addTag("QMS_PHOTO_DELETE")
                .addTag("QMS_PHOTO_DELETE_TAG_ID_" + updateId)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED).build()
                ).setInputData(
                    Data.Builder().putLong(INPUT_DATA_KEY_UPDATE_ID, updateId)
                        .putString(INPUT_DATA_KEY_REMARK, remark).build()
                ).build()
        }

        private const val INPUT_DATA_KEY_UPDATE_ID = "INPUT_DATA_KEY_UPDATE_ID"
        private const val INPUT_DATA_KEY_REMARK = "INPUT_DATA_KEY_REMARK"
        private val TAG = QMSPhotoDeleteWorker::class.java.simpleName
    }

    override fun doWork(): Result {
        if (runAttemptCount > 5) return Result.failure()

        val updateId = inputData.getLong(INPUT_DATA_KEY_UPDATE_ID, 0)
        val remark = inputData.getString(INPUT_DATA_KEY_REMARK)
        // With no id or no remark, validatePhoto runs on the id, which is 0 when missing, and the
        // work ends in failure with no retry.
        if (updateId == 0L || remark == null) {
            qmsDao.validatePhoto(updateId)
            return Result.failure()
        }

        val resp = try {
            // The id from the input data is sent as the photo id together with the remark.
            qmsService.deleteQMSPhoto(updateId, remark).execute()
        } catch (e: IOException) {
            Log.e(TAG, "doWork: error deleting", e)
            return Result.retry()
        }

        // The local photo is removed only after the server confirms, so a failed delete keeps it
        // for the next retry.
        return if (resp.isSuccessful) {
            qmsDao.deleteQmsPhoto(updateId)
            Log.e(TAG, "doWork: success deleting")
            Result.success()
        } else {
            // Server errors are retried the same way as network errors until the attempt limit
            // turns them into failure.
            Log.e(TAG, "doWork: error deleting" + RetrofitErrorUtils.getError(resp));
            Result.retry()
        }

    }

    /**
     * Factory for [QMSPhotoDeleteWorker].
     */
    @AssistedFactory
    interface Factory : ChildWorkerFactory<QMSPhotoDeleteWorker>
}
