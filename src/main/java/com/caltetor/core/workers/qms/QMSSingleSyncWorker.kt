/*
 * Uploads one locally queued QMS update to the server as a WorkManager job. doWork reads the
 * update id from the input data and loads from QMSDao the update, its pending acknowledgements and
 * its pending photo uploads. It sends the acknowledgements first and the photos second, and sends
 * the checklist or punchlist update only if both of those succeed. Each step that succeeds deletes
 * its queued row, so a retried run resends only what is left. Error text is gathered into
 * per-instance lists, and progress and outcome are shown in a notification under one shared id.
 */
package com.caltetor.core.workers.qms

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.caltetor.core.R
import com.caltetor.data.RetrofitErrorUtils
import com.caltetor.data.local.dao.projectone.QMSDao
import com.caltetor.data.local.entity.projectone.PhotoUpdate
import com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity
import com.caltetor.data.local.entity.projectone.QmsSyncedItem
import com.caltetor.data.remote.services.projectone.QMSService
import com.caltetor.data.session.SessionManager
import com.caltetor.data.utils.NXOGsonUtils
import com.caltetor.data.utils.NotificationUtils
import com.caltetor.data.utils.WorkerUtils
import com.caltetor.data.workers.factory.ChildWorkerFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * appContext and params are passed in when the worker is created through Factory, while qmsDao and
 * qmsService come from the dependency graph.
 */
class QMSSingleSyncWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted params: WorkerParameters,
    var qmsDao: QMSDao,
    var qmsService: QMSService
) : Worker(appContext, params) {

    /**
     * Not used by the code shown here, which builds its notifications directly with
     * NotificationCompat.
     */
    val notificationUtils: NotificationUtils = NotificationUtils(appContext)
    /**
     * WorkManager creates a new Worker instance for each run, so these four lists only hold
     * entries from the current attempt.
     */
    private val photoErrors = ArrayList<String?>()
    private val qmsUpdateErrors = ArrayList<String?>()
    /**
     * Filled only on the first failed upload attempt of a photo that returned a non-empty error
     * message, as seen in syncPhoto.
     */
    private val photoErrorIds = ArrayList<Long>()
    private val qmsUpdateErrorIds = ArrayList<Long>()

    @AssistedFactory
    interface Factory : ChildWorkerFactory<QMSSingleSyncWorker>

    /**
     * Posts an ongoing notification under foregroundNotificationId. showNotification later reuses
     * the same id, which replaces this notification with a dismissible one instead of stacking a
     * second one.
     */
    private fun showForegroundNotification() {
        // Built from an action string rather than an explicit component, so tapping opens whatever
        // activity declares that action.
        val intent = Intent("com.ralrimex.gtacv3.ui.main.MainActivity")
        val pendingIntent = PendingIntent
            .getActivity(
                appContext, 0, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
            )
        val text = appContext.getString(R.string.qms_data_sync_in_progress)
        val tickerText = appContext.getString(R.string.qms_data_sync_in_progress_ticker)
        val notification = NotificationCompat
            .Builder(
                appContext,
                NotificationUtils.getNotificationChannelId(applicationContext)
            )
            .setContentTitle(text)
            .setContentText(text)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setTicker(tickerText)
        val mNotificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.notify(foregroundNotificationId, notification.build())
    }

    /**
     * Shows the final outcome text in a notification that can be dismissed (setOngoing(false)),
     * with the sync prompt string used as both title and ticker.
     */
    private fun showNotification(text: String) {
        val intent = Intent("com.ralrimex.gtacv3.ui.main.MainActivity")
        val pendingIntent = PendingIntent
            .getActivity(
                appContext, 0, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
            )
        val title = appContext.getString(R.string.prompt_sync)
        val tickerText = appContext.getString(R.string.prompt_sync)
        val notification = NotificationCompat
            .Builder(
                appContext,
                NotificationUtils.getNotificationChannelId(applicationContext)
            )
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setOngoing(false)
            .setTicker(tickerText)
        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(foregroundNotificationId, notification.build())
    }

    override fun doWork(): Result {
        // runAttemptCount starts at 0, so runs 0 through 15 do the work and the seventeenth run
        // (count 16) fails without making any request.
        if (runAttemptCount > 15) {
            return Result.failure()
        }
        // A missing key reads as 0, which falls through to failure at the end of the method.
        val taskId = inputData.getLong(INPUT_DATA_KEY_UPDATE_ID, 0)
        if (taskId != 0L) {
            val qmsUpdateEntity = qmsDao.getQMSUpdate(taskId)
            if (qmsUpdateEntity != null) {
                // Photo uploads are looked up by project location plus checklist-data id, but
                // acknowledgements only by checklist-data id.
                val photoUpdateEntities =
                    qmsDao.getPhotoUpdates(qmsUpdateEntity.detail.idProjectLocation, qmsUpdateEntity.detail.idQmsChecklistData)
                val autoCheckEntities = qmsDao.getAutocheck(qmsUpdateEntity.detail.idQmsChecklistData)

                // A null detail or checklist ends the job as failure rather than retry.
                qmsUpdateEntity.detail ?: return Result.failure()
                qmsUpdateEntity.checklist ?: return Result.failure()

                val nm = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The old notification is cancelled first so the in-progress one is posted fresh.
                nm.cancel(foregroundNotificationId)
                showForegroundNotification()
                // Both vals are evaluated before the && check, so photos are uploaded even when an
                // acknowledgement failed.
                val ackStatus = startAckSync(autoCheckEntities)
                val photoStatus = startPhotoSync(photoUpdateEntities)
                return if (ackStatus && photoStatus) {
                    // An idProcess of "punchlist", in any letter case, goes to the punchlist-clear
                    // endpoint; every other value goes to the checklist item update.
                    val updateStatus = if ("punchlist".equals(qmsUpdateEntity.detail.idProcess, ignoreCase = true)) {
                        syncPunchlistLive(qmsUpdateEntity)
                    } else {
                        syncQMSLive(qmsUpdateEntity)
                    }
                    if (updateStatus) {
                        showNotification("QMS Sync success")
                        // Tells in-process listeners registered for this action that the sync
                        // finished; it is sent only on full success.
                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(Intent("com.ralrimex.gtacv3.ACTION_SYNC_COMPLETED"))
                        return Result.success()
                    } else {
                        // A failed update leaves its queued row in place, so the next run sends it
                        // again.
                        return Result.retry()
                    }
                } else {
                    showNotification("Some items were failed to upload")
                    // The main update is not sent in this case. Acknowledgements and photos that
                    // did succeed have already been deleted, so the next run retries only the
                    // rest.
                    Result.retry()
                }
            }
        }
        return Result.failure()
    }

    /**
     * Sends the whole detail as a JSON string together with the customer and project ids. It
     * deletes the queued update only on a 2xx response. Any other response or an IOException
     * returns false, which makes doWork return retry.
     */
    private fun syncPunchlistLive(updateEntity: QMSUpdateEntity): Boolean {
        Log.e(TAG, "syncPunchlistLive: ")
        val updatePunchlistResponseCall =
            qmsService.clearQmsPunchlist(updateEntity.detail.idCustomer, updateEntity.detail.idProject, NXOGsonUtils.getInstance().toJson(updateEntity.detail))
        try {
            val qmsUpdateResponse = updatePunchlistResponseCall.execute()
            return if (qmsUpdateResponse.isSuccessful) {
                Log.e(TAG, "syncPunchlistLive: success-- deleting")
                qmsDao.deleteQmsUpdate(updateEntity)
                true
            } else {
                // Only non-empty error text is kept. For an IOException, both the update id and
                // the message (or "Unknown") are recorded instead.
                val errors = RetrofitErrorUtils.getError(qmsUpdateResponse)
                if (!TextUtils.isEmpty(errors)) {
                    qmsUpdateErrors.add(errors)
                }
                Log.e(TAG, "syncPunchlistLive: erro-- $errors")
                false
            }
        } catch (e: IOException) {
            e.printStackTrace()
            qmsUpdateErrorIds.add(updateEntity.idQmsUpdate)
            qmsUpdateErrors.add(e.message ?: "Unknown")
            Log.e(TAG, "syncPunchlistLive: exceptio-- " + e.message)
            return false
        }
    }

    /**
     * Copies the stored detail and checklist into fresh entities. The request itself carries only
     * the checklist's project location, the checklist-data id, the result, the description and the
     * acknowledgement flag. It returns true only when the server answers 2xx with a body.
     */
    private fun syncQMSLive(updateEntity: QMSUpdateEntity): Boolean {
        Log.e(TAG, "syncQMSLive: ")
        val detail = updateEntity.detail
        val checklist = updateEntity.checklist
        val entity = QMSChecklistEntity()
        entity.idQmsChecklist = checklist.idQmsChecklist
        entity.idProjectLocation = checklist.idProjectLocation
        entity.idQms = checklist.idQms
        entity.qmsChecklistCreated = detail.qmsChecklistCreated
        entity.qmsChecklistCreatedBy = detail.qmsChecklistCreatedBy
        entity.qmsChecklistResponsible = detail.qmsChecklistResponsible
        entity.qmsChecklistTowercoRep = detail.qmsChecklistTowercoRep
        entity.qmsChecklistMsRep = detail.qmsChecklistMsRep
        entity.qmsChecklistVendorRep = detail.qmsChecklistVendorRep
        entity.qmsChecklistCompanyRep = detail.qmsChecklistCompanyRep
        entity.qmsChecklistApproved1 = detail.qmsChecklistApproved_1
        entity.qmsChecklistApproved1By = detail.qmsChecklistApproved_1_By
        entity.qmsChecklistApproved2 = detail.qmsChecklistApproved_2
        entity.qmsChecklistApproved2By = detail.qmsChecklistApproved_2_By
        val idProject = detail.idProject
        val idCustomer = detail.idCustomer
        // Reads the signed-in user from the SessionManager singleton, so a session must be present
        // when this runs.
        val firstName = SessionManager.getInstance().user.firstname
        val lastName = SessionManager.getInstance().user.lastname
        val qmsDetailsEntity = QMSDetailsEntity()
        qmsDetailsEntity.idQmsChecklistData = detail.idQmsChecklistData
        qmsDetailsEntity.idQmsChecklist = detail.idQmsChecklist
        qmsDetailsEntity.idQmsItem = detail.idQmsItem
        qmsDetailsEntity.qmsItemDataResult = detail.qmsItemDataResult
        qmsDetailsEntity.qmsItemDataDescription = detail.qmsItemDataDescription
        qmsDetailsEntity.qmsItemResponsible = detail.qmsItemResponsible
        qmsDetailsEntity.qmsItemDataClearedDate = detail.qmsItemDataClearedDate
        qmsDetailsEntity.qmsItemDataClearedBy = detail.qmsItemDataClearedBy
        qmsDetailsEntity.idQmsTemplate = detail.idQmsTemplate
        qmsDetailsEntity.qmsItemAcknowleged = detail.qmsItemAcknowleged
        qmsDetailsEntity.qmsItemAcknowlegedDate = detail.qmsItemAcknowlegedDate
        qmsDetailsEntity.qmsItemAcknowlegedBy = detail.qmsItemAcknowlegedBy
        val entityJson = NXOGsonUtils.getInstance().toJson(checklist)
        val detailsJson = NXOGsonUtils.getInstance().toJson(qmsDetailsEntity)
        Log.e(TAG, "syncQMSLive: qmsDetailsEntity.getQmsItemAcknowleged(): --- " + qmsDetailsEntity.qmsItemAcknowleged)
        val qmsChecklistResponse =
            qmsService.updateChecklistItem(
                entity.idProjectLocation, qmsDetailsEntity.idQmsChecklistData,
                qmsDetailsEntity.qmsItemDataResult, detail.qmsItemDataDescription, qmsDetailsEntity.qmsItemAcknowleged
            )
        try {
            val qmsUpdateResponse = qmsChecklistResponse.execute()
            if (qmsUpdateResponse.isSuccessful) {
                Log.e(TAG, "syncQMSLive: success--deleting")
                // The queued update is deleted and recorded as synced before the body is checked.
                // A 2xx response with no body therefore still returns false, and the next run then
                // finds no row and ends as failure.
                qmsDao.deleteQmsUpdate(updateEntity)
                qmsDao.saveQmsSynced(QmsSyncedItem.fromQmsDetail(detail))
                if (qmsUpdateResponse.body() != null) {
                    val responseResource = qmsUpdateResponse.body()!!
                    if (responseResource.detail != null) {
                        // The server's copy of the detail takes the locally stored order value
                        // before being saved, so the saved row keeps the same order.
                        val qmsDetails = qmsDao.getQMSDetails(responseResource.detail.idQmsChecklistData)
                        if (qmsDetails != null) {
                            responseResource.detail.order = qmsDetails.order
                        }
                        qmsDao.saveQMSDetails(responseResource.detail)
                    }
                    // Photos are saved only when the list is non-null and non-empty.
                    if (responseResource.photos != null && responseResource.photos.size > 0) {
                        qmsDao.savePhotos(responseResource.photos)
                    }
                    return true
                }
            } else {
                val errors = RetrofitErrorUtils.getError(qmsUpdateResponse)
                if (!TextUtils.isEmpty(errors)) {
                    qmsUpdateErrors.add(errors)
                }
                Log.e(TAG, "syncQMSLive: error-- $errors")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e(TAG, "syncQMSLive: exception: " + e.message)
        }
        return false
    }

    /**
     * A null list gives false, which leads to retry, and an empty list gives true. Because &&
     * short-circuits, the first failed photo stops the loop. For example, with three photos where
     * the second fails, the third is not attempted and the result is false.
     */
    private fun startPhotoSync(photoUpdateEntities: List<PhotoUpdate>?): Boolean {
        var status = photoUpdateEntities != null
        if (status) {
            for (entity in photoUpdateEntities!!) {
                status = status && syncPhoto(entity)
            }
            return status
        }
        return status
    }

    /**
     * Sends one photo as a multipart upload with its metadata as text parts. The queued row is
     * deleted on success, and also when the file is missing.
     */
    private fun syncPhoto(photoUpdate: PhotoUpdate): Boolean {
        Log.e(TAG, "syncPhoto: " + NXOGsonUtils.getInstance().toJson(photoUpdate))

        val qmsPhoto: File = File(photoUpdate.path)
        if (qmsPhoto.exists()) {
            Log.e(TAG, "syncPhoto: file exists")
            val requestBody = qmsPhoto.asRequestBody("image/*".toMediaTypeOrNull())
            if (requestBody == null) Log.e(TAG, "syncPhoto: req body null")
            // Prefixing with "" turns the numeric ids into strings for the text parts.
            val idProject = ("" + photoUpdate.idProject).toRequestBody("text/plain".toMediaTypeOrNull())
            // Null optional fields are sent as the literal text "null".
            val location = (photoUpdate.location ?: "null").toRequestBody("text/plain".toMediaTypeOrNull())
            val idQmsChecklist = ("" + photoUpdate.idQmsChecklist).toRequestBody("text/plain".toMediaTypeOrNull())
            val qmsChecklistData =
                ("" + photoUpdate.idQmsChecklistData).toRequestBody("text/plain".toMediaTypeOrNull())
            val qmsItemDescription = (photoUpdate.qmsItemDescription ?: "null").toRequestBody("text/plain".toMediaTypeOrNull())
            val qmsPhotoDescription = (photoUpdate.qmsPhotoDescription ?: "null").toRequestBody("text/plain".toMediaTypeOrNull())
            val qmsPhotoTag = (photoUpdate.qmsPhotoTag ?: "null").toRequestBody("text/plain".toMediaTypeOrNull())
            val latitude = (photoUpdate.latitude ?: "null").toRequestBody("text/plain".toMediaTypeOrNull())
            val longitude = (photoUpdate.longitude ?: "null").toRequestBody("text/plain".toMediaTypeOrNull())
            val photoUUID = photoUpdate.photoUUID.toRequestBody("text/plain".toMediaTypeOrNull())
            val upload = MultipartBody.Part.createFormData(
                "uploadfile",
                qmsPhoto.name, requestBody
            )
            var tryCount = 0
            // tryCount is checked before it is incremented, so the checks run 0, 1, 2, 3 and then
            // stop at 4, giving up to four upload attempts for each photo.
            while (tryCount++ <= 3) {
                // A Retrofit Call can be executed only once, so a new call is created on every
                // attempt.
                val photoResponse = qmsService.upload(
                    upload, photoUpdate.idCustomer, idProject, location, idQmsChecklist, qmsChecklistData, qmsItemDescription,
                    qmsPhotoDescription, qmsPhotoTag, latitude, longitude, photoUUID
                )
                try {
                    val photoResponse1 = photoResponse.execute()
                    if (photoResponse1.isSuccessful) {
                        Log.e(TAG, "syncPhoto: success")
                        // A 2xx response whose body has no photos does not end the loop, so it
                        // counts as a failed attempt and the upload is tried again.
                        if (photoResponse1.body() != null && photoResponse1.body()!!.photos != null && photoResponse1.body()!!.photos.size > 0) {
                            qmsDao.savePhotos(photoResponse1.body()!!.photos)
                            qmsDao.deleteQmsPhotoUpdate(photoUpdate)
                            return true
                        }
                    } else {
                        val errors = RetrofitErrorUtils.getError(photoResponse1)
                        // Recording errors only when tryCount is 1 keeps the same failure from
                        // being added four times.
                        if (tryCount == 1 && !TextUtils.isEmpty(errors)) {
                            photoErrors.add(errors)
                            photoErrorIds.add(photoUpdate.idPhotoUpdate)
                        }
                        Log.e(TAG, "syncPhoto: error: $errors   tryCount: $tryCount")
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.e(TAG, "syncPhoto: exception: " + e.message + "   tryCount: " + tryCount)
                }
            }
            return false
        } else {
            Log.e(TAG, "syncPhoto: file not exsists")
            photoErrors.add("Photo not found")
            // The queued row is removed because the file is gone. This run still returns false,
            // which gives a retry, but the next run will not see this photo.
            qmsDao.deleteQmsPhotoUpdate(photoUpdate)
            return false
        }
    }

    /**
     * Works like startPhotoSync: a null list gives false, an empty list gives true, and the loop
     * stops sending after the first failure.
     */
    private fun startAckSync(autoCheckEntities: List<QMSAutoCheckEntity>?): Boolean {
        var status = autoCheckEntities != null
        if (status) {
            for (entity in autoCheckEntities!!) {
                status = status && syncQmsAcknowledge(entity)
            }
            return status
        }
        return status
    }

    /**
     * Sends one queued acknowledgement. On a 2xx response it updates the local detail's
     * acknowledgement flag and deletes the queued row. Failures are only logged and are not added
     * to the error lists.
     */
    private fun syncQmsAcknowledge(autoCheckEntity: QMSAutoCheckEntity): Boolean {
        val updateItemResponse =
            qmsService.ackQmsChecklist(
                autoCheckEntity.idQmsChecklistData, autoCheckEntity.qmsItemAcknowleged, autoCheckEntity.qmsItemAcknowlegedBy,
                autoCheckEntity.qmsItemAcknowlegedDate
            )
        try {
            val updateItemResponse1 = updateItemResponse.execute()
            return if (updateItemResponse1.isSuccessful) {
                updateQmsDetailLocally(autoCheckEntity.idQmsChecklistData, autoCheckEntity.qmsItemAcknowleged)
                qmsDao.deleteAutoCheck(autoCheckEntity)
                true
            } else {
                Log.e(TAG, "syncQmsAcknowledge: " + RetrofitErrorUtils.getError(updateItemResponse1))
                false
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e(TAG, "syncQmsAcknowledge: " + e.message)
            return false
        }
    }

    /**
     * If no local detail exists for the id, the update is skipped without error.
     */
    private fun updateQmsDetailLocally(idQMsChecklistData: Long, ack: Int) {
        val qmsDetails = qmsDao.getQMSDetails(idQMsChecklistData)
        if (qmsDetails != null) {
            Log.e(TAG, "doInBackground: update locally $ack")
            qmsDetails.qmsItemAcknowleged = ack
            qmsDao.saveQMSDetails(qmsDetails)
        }
    }

    companion object {
        private val TAG = QMSSingleSyncWorker::class.java.simpleName
        /**
         * The same key is written by getDefaultRequest and read by doWork.
         */
        private const val INPUT_DATA_KEY_UPDATE_ID = "INPUT_DATA_KEY_UPDATE_ID"
        /**
         * Public so other code can cancel or replace the notification shared by both notify calls.
         */
        const val foregroundNotificationId = 10111
        @JvmStatic
        fun getDefaultRequest(updateId: Long): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(QMSSingleSyncWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 2, WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT)
                .addTag("BASE")
                .addTag("QMS")
                .addTag("QMS_SINGLE_SYNC")
                .addTag("QMS_SINGLE_SYNC_TAG_ID_" + updateId)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(Data.Builder().putLong(INPUT_DATA_KEY_UPDATE_ID, updateId).build())
                .build()
        }
    }
}
