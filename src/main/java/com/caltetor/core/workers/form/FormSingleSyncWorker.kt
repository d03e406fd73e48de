/*
 * Runs a WorkManager background job that pushes one locally stored form submission to the server.
 * doWork reads the submission id from the input data, flags the submission as syncing and calls
 * submitForm. submitForm first uploads any local site-doc images one at a time, replacing each
 * local image record with a server-named one. syncSubmission then turns the stored field values
 * into a JSON "data" string, and submit posts it, as a multipart request when an attachment path
 * is present. A successful final submission deletes its local records, a draft response is written
 * back into the entity, and a linked workflow item is closed by enqueuing a SubmitWorkflowWorker
 * request; failures store a reason on the entity and make doWork return retry until the attempt
 * cap.
 */
package com.caltetor.core.workers.form

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.caltetor.core.R
import com.caltetor.data.RetrofitErrorUtils
import com.caltetor.data.SelectableItem
import com.caltetor.data.local.computed.projectone.FormFieldImage
import com.caltetor.data.local.dao.projectone.FormDao
import com.caltetor.data.local.dao.taskone.WorkflowDao
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity
import com.caltetor.data.local.entity.worker.WorkerSubmissionQueueEntity
import com.caltetor.data.remote.model.projectone.SiteDocUploadResponse
import com.caltetor.data.remote.services.projectone.FormService
import com.caltetor.data.remote.services.taskone.TicketService
import com.caltetor.data.session.SessionManager
import com.caltetor.data.translation.TranslationUtils
import com.caltetor.data.utils.NXOFileUtils
import com.caltetor.data.utils.NXOGsonUtils
import com.caltetor.data.utils.NotificationUtils
import com.caltetor.data.workers.factory.ChildWorkerFactory
import com.caltetor.data.workers.taskone.SubmitWorkflowWorker

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.nio.channels.IllegalSelectorException
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.apache.commons.collections4.CollectionUtils
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * The context and WorkerParameters come from assisted injection, while the DAOs and services are
 * supplied by Dagger. doWork runs on a WorkManager background thread, so every network call below
 * uses a blocking execute.
 */
class FormSingleSyncWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted params: WorkerParameters,
    var formDao: FormDao,
    var formService: FormService,
    var workflowDao: WorkflowDao,
    var ticketService: TicketService,
    var workerSubmissionDao: WorkerSubmissionDao
) : Worker(appContext, params) {

    /**
     * Set in doWork and left null if getInstance throws, which is why uploadFieldImage checks it
     * before logging.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    val notificationUtils: NotificationUtils = NotificationUtils(appContext)
    /**
     * Main-looper Handler: doWork runs off the main thread, so toasts, local broadcasts and
     * notification cancellation are posted here.
     */
    val handler = Handler(Looper.getMainLooper())
    private var notifiedError = false

    /**
     * Dagger generates this factory. Callers pass the context and WorkerParameters, and the DAOs
     * and services come from the graph.
     */
    @AssistedFactory
    interface Factory : ChildWorkerFactory<FormSingleSyncWorker>

    /**
     * Cancels the notification with foregroundNotificationId on the main thread. doWork calls it
     * on every exit path, including the early failures.
     */
    fun cancelNotification() {
        handler.post {
            val mNotificationManager = applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.cancel(foregroundNotificationId)
        }
    }

    override fun doWork(): Result {
        // runAttemptCount starts at 0 and grows with each Result.retry, so at most 16 runs (counts
        // 0 to 15) reach the sync; the 17th run gives up with failure.
        if (runAttemptCount > 15) {
            cancelNotification()
            return Result.failure()
        }
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        } catch (ignored: Exception) {
        }
        // 0 is both the default and the "no id" value. A request built by getDefaultRequest
        // carries the id, and a 0 falls through to the failure at the end.
        val updateId = inputData.getLong(INPUT_DATA_KEY_UPDATE_ID, 0L)
        Log.i(TAG, "doWork: $updateId")
        if (updateId != 0L) {
            if (SessionManager.getInstance() != null) {
                SessionManager.getInstance().setSyncProgress(true)
            }
            // Only the first two runs (counts 0 and 1) show the in-progress toast, so later
            // retries stay quiet.
            if (runAttemptCount <= 1) {
                showForegroundNotification()
            }
            // No pending submission for this id means there is nothing to sync, and failure stops
            // WorkManager from retrying.
            val submissionEntity = formDao.getFormSubmissionForSync(updateId) ?: run {
                cancelNotification()
                return Result.failure()
            }
            // Both the submission row and its value rows are flagged with 1 before any upload.
            // submitForm resets them to 0 if the image upload stage fails.
            formDao.setFormSubmissionSyncProgress(updateId, 1)
            formDao.setValuesSyncProgress(updateId, 1)
            val success = submitForm(submissionEntity)
            if (SessionManager.getInstance() != null) {
                SessionManager.getInstance().setSyncProgress(false)
            }
            cancelNotification()
            // The result depends only on submitForm: true gives success, and false gives retry, so
            // WorkManager reschedules and runAttemptCount rises toward the cap above.
            return if (success) {
                // In the background the user gets a system notification; in the foreground the
                // same text goes out as an in-app local broadcast, posted to the main thread.
                if (NotificationUtils.isAppIsInBackground(applicationContext)) {
                    val messageNotification1 = applicationContext.getString(R.string.prompt_form_sync)
                    val messageNotification2 = TranslationUtils.translate("Form Data Sync Completed")
                    notificationUtils.showNotificationMessage(
                        messageNotification1, messageNotification2, Date().time.toString(),
                        Intent("com.ralrimex.gtacv3.ui.main.MainActivity")
                    )
                } else {
                    handler.post {
                        val pushNotification = Intent("com.ralrimex.gtacv3.pushNotification")
                        pushNotification.putExtra(
                            "in_app_message",
                            TranslationUtils.translate("Form Data Sync Completed")
                        )
                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(pushNotification)
                    }
                }
                Result.success()
            } else {
                if (NotificationUtils.isAppIsInBackground(applicationContext)) {
                    val messageNotification1 = applicationContext.getString(R.string.prompt_form_sync)
                    val messageNotification2 = TranslationUtils.translate("Form Data Sync Failed")
                    notificationUtils.showNotificationMessage(
                        messageNotification1, messageNotification2, Date().time.toString(),
                        Intent("com.ralrimex.gtacv3.ui.main.MainActivity")
                    )
                } else {
                    handler.post {
                        val pushNotification = Intent("com.ralrimex.gtacv3.pushNotification")
                        pushNotification.putExtra("in_app_message", TranslationUtils.translate("Form Data Sync Failed"))
                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(pushNotification)
                    }
                }
                // HTTP errors, IO errors and exhausted image uploads all end here, so a later run
                // tries the same submission again.
                Result.retry()
            }
        }
        cancelNotification()
        return Result.failure()
    }

    /**
     * Shows no notification: it posts a short toast to the main thread, to appear one second after
     * the call.
     */
    private fun showForegroundNotification() {
        handler.postDelayed({
            val message = applicationContext.getString(R.string.form_data_sync_in_progress)
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        }, 1000)
    }

    /**
     * Works in two stages. Local images must be uploaded first, because syncSubmission sends only
     * images that are no longer local; if that stage fails, the in-progress flags are cleared and
     * nothing is posted.
     */
    private fun submitForm(submissionEntity: FormSubmissionEntity): Boolean {
        // The flag is set on the entity itself because submit later saves this same object, so the
        // stored row and the in-memory copy stay in agreement.
        submissionEntity.setIsSyncInProgress(1)
        formDao.saveFormSubmission(submissionEntity)
        var result = uploadSiteDocs(submissionEntity)
        if (!result) {
            submissionEntity.setIsSyncInProgress(0)
            formDao.saveFormSubmission(submissionEntity)
            formDao.setValuesSyncProgress(submissionEntity.idFormSubmission, 0)
            return result
        }
        // Values are loaded only once every local image has been uploaded.
        val submissionValues = formDao.getFormSubmissionValues(submissionEntity.idFormSubmission)
        result = syncSubmission(submissionEntity, submissionValues)
        return result
    }

    /**
     * Builds one flat JSON object keyed by field name. The attachment path, lookup table data and
     * tower equipment data are kept outside it, because submit sends them as separate request
     * parameters.
     */
    private fun syncSubmission(
        submissionEntity: FormSubmissionEntity,
        values: List<FormSubmissionFieldValue>
    ): Boolean {
        var photoPath: String? = null
        val submitData = JSONObject()
        try {
            submitData.put("id_form", submissionEntity.idForm)
            submitData.put("is_submitted", if (submissionEntity.isSubmitted) 1 else "0")
            submitData.put("id_form_data", submissionEntity.idFormData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Field ids from this form's details are collected first, then the global field list is
        // narrowed to those ids, giving the set of field names this submission may send.
        val formDetails = formDao.getFormDetails(submissionEntity.idForm)
        val fieldIds =
            CollectionUtils.collect(formDetails) { input -> input.idFormField }
        val fields = formDao.formFields

        // Keep only the fields that belong to this form
        CollectionUtils.filter(fields) { formField -> fieldIds.contains(formField.idFormField) }

        // Get field name arrays
        val fieldNames = CollectionUtils.collect(fields) { obj -> obj.formFieldName }
        // id_project_location is accepted even when it is not among the form's fields, so a
        // project location value is not dropped by the name check.
        fieldNames.add("id_project_location")
        var siteNameAutomatically: String? = null
        var lookupAdvTableData: String? = null
        var towerEquipmentList: String? = null

        // Append values
        var value: FormSubmissionFieldValue
        // A later value overwrites an earlier one under the same field name, and for attachment,
        // lookuptable and towerequipment the last matching value wins.
        for (i in values.indices) {
            value = values[i]
            if (fieldNames.contains(value.fieldName)) {
                // Values with an empty type are skipped entirely, even when the name matches.
                if (!TextUtils.isEmpty(value.fieldType)) {
                    when (value.fieldType) {
                        "projectlocation" -> {
                            // A positive numeric location id is sent as a number; for example "42"
                            // becomes 42. Anything else, such as free text or "0", is sent as an
                            // empty string, and its text is passed to submit as sitename instead.
                            if (!TextUtils.isEmpty(value.fieldValue)) {
                                try {
                                    val pLocation =
                                        SelectableItem.fromString(value.fieldValue).value
                                    val parsedPLocation = pLocation.toLong()
                                    if (parsedPLocation > 0) {
                                        try {
                                            submitData.put(value.fieldName, parsedPLocation)
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    } else {
                                        // A non-positive id is pushed into the same catch path as
                                        // non-numeric text, so both end up as a site name.
                                        throw NumberFormatException()
                                    }
                                } catch (e: NumberFormatException) {
                                    try {
                                        submitData.put(value.fieldName, "")
                                    } catch (e1: JSONException) {
                                        e1.printStackTrace()
                                    }
                                    siteNameAutomatically = SelectableItem.fromString(value.fieldValue).value
                                    Log.e(TAG, "NumberFormatException: site name$siteNameAutomatically")
                                }
                            }
                        }
                        "text", "textarea", "email", "number", "datetime", "select",
                        "nominal_name", "project_location_name", "project_location_tag",
                        "project_location_phase", "location_name", "jobs", "date",
                        "location_candidate", "sitelist" -> try {
                            // These types are sent as their raw stored string.
                            submitData.put(value.fieldName, value.fieldValue)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        "sitedoc" -> try {
                            // Only images already uploaded (isLocal false) are serialised, which
                            // is why submitForm runs uploadSiteDocs before this method.
                            var images = formDao.getFormFieldImages(
                                submissionEntity.idFormSubmission, value.idFormSubmissionFieldValue
                            )
                            if (images != null) {
                                CollectionUtils.filter(images) { image: FormFieldImage -> !image.isLocal }
                            }
                            submitData.put(
                                value.fieldName, FormFieldImage.toSubmissionJson(
                                    images
                                )
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        "selectcombo", "tenant_list" -> try {
                            // Combo and tenant values are stored as a serialised list and
                            // converted into the JSON form produced by
                            // SelectableItem.toSubmissionJson.
                            submitData.put(
                                value.fieldName,
                                SelectableItem.toSubmissionJson(
                                    SelectableItem.fromStringList(
                                        value.fieldValue
                                    )
                                )
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        "layout" -> if (value.layoutType.equals(
                                "102502",
                                ignoreCase = true
                            )
                        ) {
                            // Only layout values whose layoutType equals "102502", ignoring case,
                            // are converted as a list; other layouts are sent as the raw string.
                            try {
                                submitData.put(
                                    value.fieldName, SelectableItem.toSubmissionJson(
                                        SelectableItem.fromStringList(
                                            value.fieldValue
                                        )
                                    )
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                submitData.put(value.fieldName, value.fieldValue)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        "generaldetail" -> if (value.layoutType.equals(
                                "multiselect",
                                ignoreCase = true
                            )
                        ) {
                            // For generaldetail, multiselect layouts are sent as a converted list,
                            // and every other layout as the raw string.
                            try {
                                submitData.put(
                                    value.fieldName, SelectableItem.toSubmissionJson(
                                        SelectableItem.fromStringList(
                                            value.fieldValue
                                        )
                                    )
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                submitData.put(value.fieldName, value.fieldValue)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        "attachment" -> photoPath = value.fieldValue
                        "lookuptable" -> lookupAdvTableData = value.fieldValue
                        "towerequipment" -> towerEquipmentList = value.fieldValue
                        else -> try {
                            // Any other non-empty type falls back to the raw string.
                            submitData.put(value.fieldName, value.fieldValue)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            } else if ("attachment".equals(
                    value.fieldType,
                    ignoreCase = true
                )
            ) {
                // An attachment value is picked up even when its field name is outside the form's
                // field list, so the file is still sent with the submission.
                photoPath = value.fieldValue
            }
        }
        // JSONObject.toString gives the compact JSON text used as the "data" parameter in both
        // request forms.
        val data = submitData.toString()
        return submit(
            submissionEntity,
            data,
            photoPath,
            if (submissionEntity.isSubmitted) 1 else 0,
            siteNameAutomatically,
            lookupAdvTableData,
            towerEquipmentList
        )
    }

    /**
     * Sends the submission through one of two service calls and applies the outcome to local
     * storage. It returns true only on an HTTP success, and each failure path saves the entity
     * with a reason and isSyncInProgress 0.
     */
    private fun submit(
        formSubmissionEntity: FormSubmissionEntity,
        data: String,
        filePath: String?,
        isSubmitted: Int,
        siteName: String?,
        lookupAdvTableData: String?,
        towerEquipmentData: String?
    ): Boolean {
        var call: Call<JsonObject>? = null
        // Restores the session when it has not been set up in this process, since
        // closeWorkflowItem later reads the session user.
        if (SessionManager.getInstance() == null) {
            SessionManager.initialize(applicationContext)
            SessionManager.getInstance().load()
        }
        if (SessionManager.getInstance().project != null) {
            SessionManager.getInstance().project.idProject
        }
        try {
            // Without an attachment path the fields go as plain string parameters, and sitename
            // and the two lookup parameters are added only when non-empty.
            if (TextUtils.isEmpty(filePath)) {
                val uploadParams = HashMap<String, String>()
                uploadParams["data"] = data
                uploadParams["is_submitted"] = isSubmitted.toString()
                if (!TextUtils.isEmpty(siteName)) {
                    uploadParams["sitename"] = siteName!!
                }
                if (!TextUtils.isEmpty(lookupAdvTableData)) {
                    uploadParams["lookupAdvTableData"] = lookupAdvTableData!!
                }
                if (!TextUtils.isEmpty(towerEquipmentData)) {
                    uploadParams["lookupTowerManagementAdvTableData"] =
                        towerEquipmentData!!
                }
                Log.i(TAG, "submit: $uploadParams")
                call = formService.submit(uploadParams)
            } else {
                // With an attachment, the file becomes the "uploadfile" part, typed as video or
                // image by NXOFileUtils.isVideoFile. Every other parameter is wrapped as a
                // text/plain RequestBody under the same keys as the plain path.
                val photoFile = File(filePath!!)
                Uri.fromFile(photoFile)
                val requestFile: RequestBody

                // Create RequestBody instance from file
                requestFile = if (NXOFileUtils.isVideoFile(filePath)) {
                    photoFile.asRequestBody(
                        "video/*".toMediaTypeOrNull()
                    )
                } else {
                    photoFile.asRequestBody(
                        "image/*".toMediaTypeOrNull()
                    )
                }

                // MultipartBody.Part is used to send also the actual file name
                val body =
                    MultipartBody.Part.createFormData(
                        "uploadfile",
                        photoFile.name,
                        requestFile
                    )
                val requestDataString =
                    RequestBody.create("text/plain".toMediaTypeOrNull(), data)
                val requestIsSubmitted = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(), isSubmitted.toString()
                )
                val uploadParams = HashMap<String, RequestBody>()
                uploadParams["data"] =
                    requestDataString
                uploadParams["is_submitted"] =
                    requestIsSubmitted
                if (!TextUtils.isEmpty(siteName)) {
                    val siteNameRequest = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(), siteName!!
                    )
                    uploadParams["sitename"] =
                        siteNameRequest
                }
                if (!TextUtils.isEmpty(lookupAdvTableData)) {
                    val requestLookupData = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(), lookupAdvTableData!!
                    )
                    uploadParams["lookupAdvTableData"] =
                        requestLookupData
                }
                if (!TextUtils.isEmpty(towerEquipmentData)) {
                    val requestTowerEquipment = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        towerEquipmentData!!
                    )
                    uploadParams["lookupTowerManagementAdvTableData"] =
                        requestTowerEquipment
                }
                call = formService.submit(body, uploadParams)
            }
            // call is assigned on both branches, so the non-null assertion holds. execute blocks
            // this worker thread and throws IOException on network failure, handled below.
            val response = call!!.execute()
            if (response.isSuccessful) {
                // isSubmitted decides the cleanup: a final submission has its row, value rows and
                // image rows deleted, while a draft stays stored.
                val success = formSubmissionEntity.isSubmitted
                val idTicketWorkflowItem = formSubmissionEntity.idTicketWorkflowItem
                Log.e(TAG, "submit: idTicketWorkflowItem: $idTicketWorkflowItem")
                if (success) {
                    val idFormSubmission = formSubmissionEntity.idFormSubmission
                    formDao.deleteFormSubmission(formSubmissionEntity)
                    formDao.deleteFomSubmissionValues(idFormSubmission)
                    // delete image records of this submission
                    formDao.deleteFormFieldImagesForSubmission(idFormSubmission)
                }
                // The response's "data" object, when present, is applied as draft state by
                // saveServerDraftData.
                checkFormFormDraftResponse(
                    formSubmissionEntity,
                    response.body(),
                    idTicketWorkflowItem
                )
                // A linked workflow item is closed only when the response carries a positive
                // id_form_data, which becomes the status value of the close request.
                if (idTicketWorkflowItem > 0 && response.body() != null) {
                    val idFormData =
                        NXOGsonUtils.getLongValue(response.body(), "id_form_data")
                    if (idFormData > 0) {
                        closeWorkflowItem(idTicketWorkflowItem, idFormData, success)
                    }
                }
                Log.e(TAG, "submit: success, data cleared")
                return true
            } else {
                // The error text comes from the response. An empty text gives "Failed to submit -
                // Unknown reason"; otherwise it is appended after "Failed to submit - ".
                var reason: String? =
                    RetrofitErrorUtils.getError(response)
                Log.e(TAG, "submit: failed: $reason")
                reason =
                    if (TextUtils.isEmpty(reason)) "Failed to submit - Unknown reason" else "Failed to submit - $reason"
                try {
                    val finalReason = reason
                    // The reason is sent as a local broadcast and shown as a toast, posted to the
                    // main thread to run one second later.
                    handler.postDelayed({
                        val submitSuccess =
                            Intent("com.ralrimex.gtacv3.ui.main.MainActivity.FORM_SYNC_ERROR")
                        submitSuccess.putExtra(
                            "com.ralrimex.gtacv3.ui.main.MainActivity.INTENT_EXTRA_FORM_SYNC_ERROR",
                            finalReason
                        )
                        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
                            submitSuccess
                        )
                        Toast.makeText(
                            applicationContext, "Error: \n $finalReason",
                            Toast.LENGTH_SHORT
                        ).show()
                    }, 1000)
                } catch (ignored: Exception) {
                }
                // Only HTTP 400 marks a submission error, while other failing codes just store the
                // reason; in both cases the submission is saved back as not submitted.
                if (response.code() == 400) {
                    formSubmissionEntity.setHasSubmissionError(true)
                }
                formSubmissionEntity.setReason(reason)
                formSubmissionEntity.isSubmitted = false
                formSubmissionEntity.setIsSyncInProgress(0)
                formDao.saveFormSubmission(formSubmissionEntity)
                return false
            }
        } catch (e: IOException) {
            // IO errors from execute store a generic reason, reset the flags as the HTTP failure
            // path does, and toast the same text.
            e.printStackTrace()
            Log.e(TAG, "submit: error: " + e.message)
            formSubmissionEntity.setReason("Failed to submit - Unknown reason")
            formSubmissionEntity.isSubmitted = false
            formSubmissionEntity.setIsSyncInProgress(0)
            formDao.saveFormSubmission(formSubmissionEntity)
            handler.post {
                Toast.makeText(
                    applicationContext, "" +
                            "Failed to submit - Unknown reason", Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Reached only after the IOException path.
        return false
    }

    /**
     * Passes the "data" member of the response body on to saveServerDraftData. Gson's
     * getAsJsonObject throws ClassCastException when that member is not a JSON object; this is
     * logged and ignored, so the submit still counts as successful.
     */
    private fun checkFormFormDraftResponse(
        submissionEntity: FormSubmissionEntity,
        body: JsonObject?,
        idTicketWorkflowItem: Long?
    ) {
        Log.e(TAG, "checkFormFormDraftResponse: ")
        if (body != null) {
            try {
                val data = body.getAsJsonObject("data")
                Log.e(TAG, "checkFormFormDraftResponse: ------------")
                if (data != null) {
                    saveServerDraftData(submissionEntity, data, idTicketWorkflowItem)
                }
            } catch (e: ClassCastException) {
                Log.e(TAG, "checkFormFormDraftResponse: error: " + e.message)
            } catch (e: IllegalSelectorException) {
                Log.e(TAG, "checkFormFormDraftResponse: error: " + e.message)
            } catch (e: UnsupportedOperationException) {
                Log.e(TAG, "checkFormFormDraftResponse: error: " + e.message)
            }
        }
    }

    /**
     * Closes the workflow item by saving a local update row for it and enqueuing a
     * SubmitWorkflowWorker request that carries the chosen status and idFormData.
     */
    private fun closeWorkflowItem(
        idTicketWorkflowItem: Long, idFormData: Long,
        isSubmitted: Boolean
    ) {
        Log.e(TAG, "closeWorkflowItem: ")

        //Close Workflow
        val item = workflowDao.getWorkflowItem(idTicketWorkflowItem)
        val submitData = JSONObject()
        val newStatus: Int
        // Example: a draft (isSubmitted false) always sends 13, even when the item requires
        // approval; a submitted form sends 2 when approval is required and 10 otherwise.
        if (!isSubmitted) {
            newStatus = 13
        } else if (item.isApprovalRequired) {
            newStatus = 2
        } else {
            newStatus = 10
        }
        try {
            submitData.put("id_ticket_workflow_item", item.idTicketWorkflowItem)
            submitData.put("id_ticket", item.idTicket)
            submitData.put("ticket_workflow_item_status", newStatus)
            submitData.put("ticket_workflow_item_status_value", idFormData)
            Log.e(TAG, "closeWorkflowItem: params: $submitData")

            // Close workflow item
            val updatedItem = WorkflowItemUpdateEntity(item)
            val sessionManager = SessionManager.getInstance()
            val user = sessionManager.user
            val idUserProject = user.PTID
            val lastUpdateDate = Date().toString()
            val fullName = user.fullName
            // The local row gets status 2 whatever newStatus is; newStatus goes only into the
            // request.
            updatedItem.setTicketWorkflowItemStatus(2)
            updatedItem.setTicketWorkflowItemLastUpdatedBy(idUserProject)
            updatedItem.setTicketWorkflowItemLastUpdatedByName(fullName)
            updatedItem.setTicketWorkflowItemLastUpdated(lastUpdateDate)
            // The status entity is looked up from the value just set, so it matches status 2.
            updatedItem.setStatusFromDB(
                workflowDao.getStatusByStatusValue(updatedItem.getTicketWorkflowItemStatus().toLong())
            )
            // The row id returned by the insert ties the WorkManager request to this local update.
            val id =
                workflowDao.saveWorkflowItemUpdate(updatedItem)
            val request =
                SubmitWorkflowWorker.generateStandardRequest(
                    id,
                    newStatus,
                    updatedItem,
                    idFormData.toString()
                )
            val workManagerId =
                request.id
            // The queue record holds the request's WorkManager id and is written before the
            // request is enqueued.
            val workerSubmission =
                WorkerSubmissionQueueEntity(
                    workManagerId.toString(),
                    updatedItem.getIdTicketWorkflowItem(),
                    2,
                    false
                )
            workerSubmissionDao.insertWorkerSubmission(workerSubmission)
            WorkManager.getInstance(applicationContext).enqueue(request)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Uploads the submission's local images one at a time until none remain, capped at 100 passes
     * per image record. With 3 records, pass 300 sets success to false and ends the loop, even if
     * no local image is left.
     */
    private fun uploadSiteDocs(submissionEntity: FormSubmissionEntity): Boolean {
        val unsyncedRecords: Int =
            formDao.getFormFieldImagesForSubmission(submissionEntity.idFormSubmission).size
        // Refetched after every pass: a failed upload saves the image unchanged, so the same
        // record can come back and be retried until the cap.
        var image = formDao.getFirstLocalImageForSubmission(submissionEntity.idFormSubmission)
        var success = true
        var count = 0
        // Upload local images one by one, giving up after a bounded number of attempts
        while (image != null && success) {
            count++

            val value = formDao.getFormSubmissionValue(image.idFormSubmissionFieldValue)
            val syncedImage = uploadFieldImage(image, value)
            // The server copy keeps the local record's id, so saving it replaces that row instead
            // of adding one.
            if (syncedImage != null) {
                syncedImage.setIdFormFieldImage(image.idFormFieldImage)
                formDao.saveFormFieldImage(syncedImage)
            } else {
                formDao.saveFormFieldImage(image)
            }
            image = formDao.getFirstLocalImageForSubmission(submissionEntity.idFormSubmission)
            success =
                count < unsyncedRecords * 100
        }
        return success
    }

    /**
     * Returns the image unchanged when it is not local. Otherwise it tries the upload up to four
     * times (count 1 to 4) and returns a non-local copy named by the server, or null when every
     * attempt fails.
     */
    private fun uploadFieldImage(
        image: FormFieldImage,
        value: FormSubmissionFieldValue
    ): FormFieldImage? {
        if (!image.isLocal) {
            return image
        }
        var call: Call<SiteDocUploadResponse>? = null
        var syncedImage: FormFieldImage? = null
        var count = 0
        var success = false
        while (count <= 3 && !success) {
            count++
            val photoPath = image.path
            val photoFile = File(photoPath)

            // firebase log
            if (!photoFile.exists()) {
                // A missing file is only reported to analytics as "image_not_found"; the upload is
                // still attempted.
                val bundle = Bundle()
                bundle.putString("image_path", image.toSubmissionString())
                bundle.putString("field_name", value.fileName)
                if (firebaseAnalytics != null) {
                    firebaseAnalytics!!.logEvent("image_not_found", bundle)
                }
            }
            val requestFile: RequestBody
            requestFile = if (NXOFileUtils.isVideoFile(image.path)) {
                photoFile.asRequestBody(
                    "video/*".toMediaTypeOrNull()
                )
            } else {
                photoFile.asRequestBody(
                    "image/*".toMediaTypeOrNull()
                )
            }
            val body = MultipartBody.Part.createFormData(
                "uploadfile", photoFile.name,
                requestFile
            )
            // The caption comes from the value's file name, cut to its first 50 characters, so a
            // 60-character name keeps characters 0 to 49. A null name becomes "Uploads", and
            // "__R__" is then replaced by "_".
            var caption: String? = value.fileName
            caption = if (caption != null) {
                if (caption.length > 50) caption.subSequence(0, 50).toString() else caption
            } else {
                "Uploads"
            }
            if (caption.contains("__R__")) caption = caption.replace("__R__", "_", true)
            call = formService.uploadSitedoc(caption, body)
            try {
                val response: Response<SiteDocUploadResponse> =
                    call.execute()
                if (response.isSuccessful && response.body() != null) {
                    // The new record points at the same value and submission, takes its file name
                    // from the server and is marked non-local.
                    syncedImage = FormFieldImage(
                        value.idFormSubmissionFieldValue,
                        value.idFormSubmission,
                        response.body()!!.filename,
                        false
                    )
                    // The uploaded file is moved to the path this record generates, so it stays on
                    // the device under the server's file name.
                    val resizedFile = syncedImage.generateLocalFile(applicationContext)
                    if (resizedFile != null) {
                        moveFile(photoFile, resizedFile)
                    }
                    success = true
                } else {
                    val reason: String? =
                        RetrofitErrorUtils.getError(response)
                    Log.e(TAG, "uploadFieldImage: failed")
                    if (!TextUtils.isEmpty(reason)) {
                        Log.e(TAG, "uploadFieldImage: error $reason")
                    }
                }
            } catch (e: IOException) {
                // An IO failure counts as a failed attempt, and the loop tries again while
                // attempts remain.
                Log.e(TAG, "uploadFieldImage: error:  " + e.message)
                e.printStackTrace()
            }
        }
        return syncedImage
    }

    /**
     * Copies [from] into [target] when the target does not exist yet, then deletes [from].
     */
    private fun moveFile(from: File, target: File) {
        // A missing source or an existing target leaves both files untouched.
        if (!from.exists()) {
            return
        }
        if (target.exists()) {
            return
        }
        try {
            target.createNewFile()
            var `in`: FileChannel? = null
            var out: FileChannel? = null
            // The source is copied from offset 0 in one channel transfer, and both channels are
            // closed before the source is deleted.
            `in` = FileInputStream(from).channel //Create input file stream
            out =
                FileOutputStream(target).channel //Create Output file stream
            if (`in` != null && out != null) {
                //Input stream transferred to output stream.
                out.transferFrom(`in`, 0, `in`.size())
            }
            `in`?.close()
            out?.close()
            from.delete()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Applies a draft returned by the server. When its is_submitted is not 1, the entity is reset
     * to a draft that is not syncing, takes the server's draft name and form data id, and is
     * saved.
     */
    private fun saveServerDraftData(
        submissionEntity: FormSubmissionEntity,
        draft: JsonObject?,
        idTicketWorkflowItem: Long?
    ) {
        if (draft == null) {
            return
        }
        if (NXOGsonUtils.getIntValue(draft, "is_submitted") == 1) {
            return
        }
        submissionEntity.isSubmitted = false
        submissionEntity.setHasLocalUpdates(false)
        submissionEntity.setAutoSaved(false)
        submissionEntity.setIsSyncInProgress(0)
        submissionEntity.setHasSubmissionError(false)
        // Only a positive workflow item id overwrites the stored one.
        if (idTicketWorkflowItem != null && idTicketWorkflowItem > 0) {
            submissionEntity.idTicketWorkflowItem = idTicketWorkflowItem
        }

        val idFormDataText: String? = NXOGsonUtils.getStringValue(draft, "id_form_data_text")
        submissionEntity.draftName = idFormDataText
        var idFormData: String? = NXOGsonUtils.getStringValue(draft, "id_form_data")
        // Integer.valueOf limits the id to the int range: "12345" becomes 12345L, while
        // non-numeric text or a value above Int.MAX_VALUE returns early without saving any of the
        // changes above.
        if (!TextUtils.isEmpty(idFormData)) {
            try {
                submissionEntity.idFormData = Integer.valueOf(idFormData!!).toLong()
            } catch (e: NumberFormatException) {
                return
            }
        }
        formDao.saveFormSubmission(submissionEntity)
    }

    companion object {
        /**
         * Key under which getDefaultRequest stores, and doWork reads, the submission id.
         */
        private const val INPUT_DATA_KEY_UPDATE_ID = "INPUT_DATA_KEY_UPDATE_ID"
        private const val foregroundNotificationId = 101112
        private val TAG = FormSingleSyncWorker::class.java.simpleName
        /**
         * Builds the request for one submission. It adds shared tags plus one tag that holds the
         * id (FORM_SINGLE_SYNC_TAG_ID_7 for id 7), a connected-network constraint, and the id as
         * input data.
         */
        @JvmStatic
        fun getDefaultRequest(
            updateId: Long
        ): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(FormSingleSyncWorker::class.java)
                .addTag("BASE").addTag("FORM").addTag("FORM_SINGLE_SYNC")
                .addTag("FORM_SINGLE_SYNC_TAG_ID_$updateId")
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                )
                .setInputData(Data.Builder().putLong(INPUT_DATA_KEY_UPDATE_ID, updateId).build())
                .build()
        }
    }
}
