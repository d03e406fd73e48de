/*
 * Downloads the QMS sample images for the checklists of the sites stored locally and replaces the
 * local sample images with them. getDefaultRequest builds a one-time request that needs a network
 * connection and carries the project id. doWork reads the project id back, collects site location
 * ids from QMSDao and maps them to checklist ids. It then posts those ids as JSON together with
 * the customer id held by SessionManager. Empty local data ends the work as success without a
 * call, and network or server failures ask WorkManager to retry.
 */
package com.caltetor.core.workers.qms

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.caltetor.data.local.dao.projectone.QMSDao
import com.caltetor.data.remote.services.projectone.QMSService
import com.caltetor.data.session.SessionManager
import com.caltetor.data.utils.NXOGsonUtils
import com.caltetor.data.utils.WorkerUtils
import com.caltetor.data.workers.factory.ChildWorkerFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.jvm.JvmStatic

import java.io.IOException

/**
 * background work to download the QMS sample photos of the stored checklists
 *
 * **/

class DownloadQMSSamplePhotosWorker @AssistedInject constructor(
    @Assisted val appContext: Context, @Assisted val workerParams: WorkerParameters,
    val qmsService: QMSService,  val qmsDao: QMSDao
) : Worker(appContext, workerParams) {

    companion object {
        @JvmStatic
        fun getDefaultRequest(
            idProject: Long,
        ): OneTimeWorkRequest {
            // Exponential backoff starting at 2 units of the shared time unit, so retries wait
            // about 2, then 4, then 8 units, subject to WorkManager's own minimum backoff.
            return OneTimeWorkRequest.Builder(DownloadQMSSamplePhotosWorker::class.java)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    2L,
                    WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT
                )
                .addTag("BASE")
                .addTag("QMS")
                .addTag("QMS_DOWNLOAD_SAMPLE_PHOTOS")
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED).build()
                ).setInputData(
                    Data.Builder().putLong(INPUT_DATA_KEY_ID_PROJECT, idProject).build()
                ).build()
        }

        private const val INPUT_DATA_KEY_ID_PROJECT = "INPUT_DATA_KEY_ID_PROJECT"


    }

    override fun doWork(): Result {
        // runAttemptCount starts at 0, so at most six runs get past this check before the work
        // fails for good.
        if (runAttemptCount > 5) return Result.failure()

        // A missing project id is read as 0 and is still sent to the server.
        val idProject = inputData.getLong(INPUT_DATA_KEY_ID_PROJECT, 0L)


        val idLocations = qmsDao.sitesRaw.map { s -> s.idProjectLocation }

        if (idLocations.isEmpty()) return Result.success()

        val idQms = qmsDao.getQMSChecklistBySiteList(idLocations).map { p -> p.idQms }

        if (idQms.isEmpty()) return Result.success()

        // The session singleton is created here when absent because the next line reads idCustomer
        // from it.
        if (SessionManager.getInstance() == null) SessionManager.initialize(applicationContext)

        val idCustomer = SessionManager.getInstance().idCustomer

        val resp = try {
            qmsService.getUploadImagespData(
                idCustomer, idProject, NXOGsonUtils.getInstance().toJson(idQms)
            ).execute()
        } catch (e: IOException) {
            return Result.retry()
        }

        // Non-2xx replies retry the same way as transport errors and count toward the attempt
        // limit.
        if(!resp.isSuccessful){
            return Result.retry()
        }

        // A null body or an empty images list keeps the current local images, and only a non-empty
        // list replaces them; deleting first keeps old and new images from being mixed.
        resp.body()?.let {
            if(it.images != null && it.images.isNotEmpty()){
                qmsDao.deleteAllSampleImages()
                qmsDao.saveQmsSampleImages(it.images)
            }
        }

        return Result.success()
    }

    /**
     * Factory for [DownloadQMSSamplePhotosWorker].
     */
    @AssistedFactory
    interface Factory : ChildWorkerFactory<DownloadQMSSamplePhotosWorker>

}
