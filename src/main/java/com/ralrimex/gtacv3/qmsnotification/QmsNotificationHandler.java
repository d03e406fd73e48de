/*
 * Turns QMS push-notification payloads into local database writes, user notifications and in-app
 * local broadcasts. handleNotification checks the subcategory and passes the raw JSON string to
 * one of two handlers. The photo handler parses with org.json and saves one photo at once. The
 * approval handler parses with Gson and queues the detail update on the disk-IO executor. That
 * update merges the stored order and extra fields, may fetch photos over the network, then shows a
 * notification and broadcasts the result. All shared state lives in the injected DAOs, service and
 * executors.
 */
package com.ralrimex.gtacv3.qmsnotification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.dao.projectone.QmsResultDao;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailExtraFieldEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.remote.model.projectone.ChecklistPhotoResponse;
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.utils.NXOQmsUtils;
import com.caltetor.data.utils.NotificationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class QmsNotificationHandler  {

    private static final String TAG = QmsNotificationHandler.class.getSimpleName();
    private final QMSDao qmsDao;
    private final QMSService qmsService;
    private final QmsResultDao qmsResultDao;
    private AppExecutors appExecutors;

    @Inject
    public QmsNotificationHandler(QMSDao qmsDao, QMSService qmsService, QmsResultDao qmsResultDao,
                                  AppExecutors appExecutors){

        this.qmsDao = qmsDao;
        this.qmsService = qmsService;
        this.qmsResultDao = qmsResultDao;
        this.appExecutors = appExecutors;

    }

    /**
     * Does nothing when either argument is null or empty; the subcategory match ignores case, and
     * any other subcategory is dropped without logging.
     */
    public void handleNotification(Context context, String dataJsonString, String subcategory){

        if (TextUtils.isEmpty(subcategory) || TextUtils.isEmpty(dataJsonString)){
            return;
        }

        if ("checklistitemapproval".equalsIgnoreCase(subcategory)){
            //checklist item approval notification
            handleCHecklistItemApprovalNotification(context, dataJsonString, subcategory);
        } else if ("checklistitemphoto".equalsIgnoreCase(subcategory)){
            //checklist item photo upload
            handleChecklistPhotoUploadNotification(context, dataJsonString, subcategory);
        }

    }

    /**
     * Runs entirely on the calling thread: the photo is saved, then a local broadcast carries its
     * checklist data id so open screens can refresh.
     */
    private void handleChecklistPhotoUploadNotification(Context context, String dataJsonString, String subcategory) {
        try {
            JSONObject dataJsonObject = new JSONObject(dataJsonString);
            // getJSONObject throws JSONException when "photo" is missing or not an object, so that
            // case ends in the catch block, not the null check.
            JSONObject photoJsonObject = dataJsonObject.getJSONObject("photo");
            if (photoJsonObject != null){
                Photo photo = NXOGsonUtils.getInstance().fromJson(photoJsonObject.toString(), Photo.class);
                if (photo != null){
                    qmsDao.savePhoto(photo);
                    Intent intent=new Intent("com.ralrimex.gtacv3.ACTION_QMS_PHOTO_UPLOAD");
                    intent.putExtra("id_qms_checklist_detail",photo.getIdQmsChecklistData());
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            }


        } catch (JSONException | ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * The title is a fixed non-empty string, so the description alone decides whether a
     * notification appears; the photo's path is added to a fixed viewer address to form the image
     * URL.
     */
    private void showPhotoNotification(Context context, String subcategory, Photo photo) {

        String title = "New Photo/Video uploaded";
        String description = photo.getQmsPhotoDescription();

        Intent intent = MainActivity.newIntent(context);
        intent.putExtra("category", "qms");
        intent.putExtra("subcategory", subcategory);
        intent.putExtra("photo", NXOGsonUtils.getInstance().toJson(photo));

        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(description)) {


            String photoPath = "https://qms-viewer.example/viewer/photo?f="+photo.getPath();

            showNotificationMessage(context, title, description, intent, photoPath);
        }


    }

    private void handleCHecklistItemApprovalNotification(Context context, String dataJsonString, String subcategory) {
        //checklist item approved
        //Save approved item
        try {
            // Malformed JSON throws JsonSyntaxException, and a "detail" value that is not an
            // object throws ClassCastException; both are caught below and only printed.
            JsonObject dataJsonObject = NXOGsonUtils.getInstance().fromJson(dataJsonString, JsonObject.class);
            if (dataJsonObject != null){
                JsonObject detailJsonObject = dataJsonObject.getAsJsonObject("detail");
                Log.e(TAG, "handleCHecklistItemApprovalNotification: " + detailJsonObject );
                if (detailJsonObject != null){
                    QMSDetailsEntity qmsDetailsEntity = NXOGsonUtils.getInstance().fromJson(detailJsonObject.toString(), QMSDetailsEntity.class);
                    if (qmsDetailsEntity != null){
                        // The database and network work below runs on the disk-IO thread, while
                        // the "photo" array further down is saved on the calling thread, so the
                        // two writes can land in either order.
                        appExecutors.diskIO().execute(()->{
                            //get current value for item from the db and replace it with the new one
                            QMSDetailsEntity dbQmsDetailsData = qmsDao.getQMSDetails(qmsDetailsEntity.getIdQmsChecklistData());
                            // Keeps the item's stored position so an approval does not move it; an
                            // item not yet stored gets order 0.
                            if (dbQmsDetailsData != null){
                                qmsDetailsEntity.setOrder(dbQmsDetailsData.getOrder());
                            } else{
                                qmsDetailsEntity.setOrder(0);
                            }

                            //read extra fields from the new data
                            List<QMSDetailExtraFieldEntity> itemExtraFields = qmsDao.getQmsDetailExtraFields(qmsDetailsEntity.getIdQmsItem());
                            JsonObject itemExtraFieldsJsonObject = new JsonObject();
                            for (QMSDetailExtraFieldEntity extraFieldEntity: itemExtraFields) {

                                Log.e(TAG, "handleCHecklistItemApprovalNotification: fieldname:  " + extraFieldEntity.getQmsItemExtraFieldName() );

                                itemExtraFieldsJsonObject.addProperty(extraFieldEntity.getQmsItemExtraFieldName(),
                                        NXOGsonUtils.getStringValue(detailJsonObject, extraFieldEntity.getQmsItemExtraFieldName()));
                            }

                            qmsDetailsEntity.setExtraFields(itemExtraFieldsJsonObject);

                            // Runs before the save, so rows tied to this checklist data id are
                            // gone by the time the new entity is written.
                            qmsDao.deleteExtraUpdateByDetail(qmsDetailsEntity.getIdQmsChecklistData());

                            qmsDao.saveQMSDetails(qmsDetailsEntity);

                            if (qmsDetailsEntity != null){
                                Log.e(TAG, "handleCHecklistItemApprovalNotification: details not null" );
                                //load photos

                                QMSChecklistEntity checklistEntity = qmsDao.getQMSChecklistById(qmsDetailsEntity.getIdQmsChecklist());
                                if (checklistEntity != null){

                                    //set extra fields for output
                                    NXOQmsUtils.setQmsDataResult(qmsDetailsEntity,
                                            qmsResultDao.getQmsResultValues(),
                                            qmsResultDao.getQmsResultValuesChecklist(checklistEntity.getIdQms()));

                                    Log.e(TAG, "handleCHecklistItemApprovalNotification: checklist not null: checklist id: "
                                            + checklistEntity.getIdQmsChecklist() + "   project location id:  " + checklistEntity.getIdProjectLocation());

                                    // Photos are fetched only for items that were already stored
                                    // locally; new items skip the network call.
                                    if (dbQmsDetailsData != null){
                                        try {

                                            // Falls back to project id 0 when there is no session
                                            // or no selected project.
                                            int projectId = 0;
                                            if (SessionManager.getInstance() != null && SessionManager.getInstance().getProject() != null)
                                                projectId = SessionManager.getInstance().getProject().getIdProject();

                                            // execute() is a blocking Retrofit call, which is
                                            // allowed here because this code runs on the disk-IO
                                            // executor, not the main thread.
                                            Response<ChecklistPhotoResponse> photosResponse = qmsService.getQmsCheckListPhoto(
                                                    projectId,
                                                    checklistEntity.getIdProjectLocation(),
                                                    qmsDetailsEntity.getIdQmsChecklistData())
                                                    .execute();

                                            // An unsuccessful HTTP response, an empty body or an
                                            // empty photo list leaves local photos unchanged; only
                                            // IOException is caught, printed and ignored.
                                            if (photosResponse.isSuccessful()){
                                                Log.e(TAG, "onResponse: photo load success" );
                                                if (photosResponse.body() != null){
                                                    if (photosResponse.body().getPhotos() != null && photosResponse.body().getPhotos().size() > 0){
                                                        Log.e(TAG, "onResponse: there are photos, saving locally" );
                                                        qmsDao.savePhotos(photosResponse.body().getPhotos());
                                                    }

                                                }

                                            }

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }


                                }
                            }

                            // Runs even when the checklist lookup or photo fetch found nothing, so
                            // listeners always receive the merged entity with its order and extra
                            // fields.
                            if (qmsDetailsEntity != null){
                                showQmsItemNotification(context, qmsDetailsEntity, subcategory);

                                //send broadcast for activities updating
                                Intent intent=new Intent("com.ralrimex.gtacv3.ACTION_QMS_APPROVAL_NOTIFICATION");
                                intent.putExtra("qms_detail", NXOGsonUtils.getInstance().toJson(qmsDetailsEntity));
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                            }
                        });

                    }
                }

                //now save photos if available
                JsonArray photoJsonArray = dataJsonObject.getAsJsonArray("photo");
                // Elements that are not JSON objects throw from getAsJsonObject, which ends the
                // whole handler in the catch block; the list is saved only when at least one photo
                // parsed.
                if (photoJsonArray != null){
                    List<Photo> photosToSave = new ArrayList<>();
                    for (int i = 0; i < photoJsonArray.size(); i++) {
                        JsonObject photoJsonObject = photoJsonArray.get(i).getAsJsonObject();
                        if (photoJsonObject != null){
                            Photo photo = NXOGsonUtils.getInstance().fromJson(photoJsonObject.toString(), Photo.class);
                            if (photo != null){
                                photosToSave.add(photo);
                            }
                        }
                    }

                    if (photosToSave.size() > 0){
                        qmsDao.savePhotos(photosToSave);
                    }
                }



            }



        } catch (JsonSyntaxException | ClassCastException e) {
            e.printStackTrace();

        }
    }

    /**
     * Displays a notification for an updated QMS item.
     */

    private void showQmsItemNotification(Context context, QMSDetailsEntity qmsDetailsEntity, String subcategory) {

        // Without a result value the title becomes "QMS Item " with a trailing space; the title is
        // therefore never empty, and a missing or empty description alone stops the notification.
        String status = "";
        if (qmsDetailsEntity.getResultValue() != null){
            status = qmsDetailsEntity.getResultValue().getName();
        }

        String title = "QMS Item " + status;
        String description = qmsDetailsEntity.getQmsItemDescription();

        Intent intent = MainActivity.newIntent(context);
        intent.putExtra("category", "qms");
        intent.putExtra("subcategory", subcategory);
        // The entity is sent as Gson JSON under "qms_detail", the same key the approval broadcast
        // uses.
        intent.putExtra("qms_detail", NXOGsonUtils.getInstance().toJson(qmsDetailsEntity));

        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(description)) {
            showNotificationMessage(context, title, description, intent);
        }

    }


    private void showNotificationMessage(Context context, String title, String message, Intent intent) {
        Log.e(TAG, "showNotificationMessage: " );
        NotificationUtils notificationUtils = new NotificationUtils(context);
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context;
        // FLAG_ACTIVITY_CLEAR_TASK replaces any existing task with the opened MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The current time in epoch milliseconds, as a string, is passed as the timestamp
        // argument.
        notificationUtils.showNotificationMessage(title, message, String.valueOf(new Date().getTime()), intent);
    }

    /**
     * Same as the four-argument version, but also passes the image URL to NotificationUtils.
     */
    private void showNotificationMessage(Context context, String title, String message, Intent intent, String imageUrl) {
        Log.e(TAG, "showNotificationMessage: " );
        NotificationUtils notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, String.valueOf(new Date().getTime()), intent, imageUrl);
    }


}
