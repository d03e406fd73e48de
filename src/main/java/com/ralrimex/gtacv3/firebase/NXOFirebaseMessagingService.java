/*
 * Receives Firebase Cloud Messaging data messages and token refreshes and turns them into activity
 * launches, tray notifications, local broadcasts, session updates or stored comments. Each
 * message's "data" field, a JSON string, is parsed into a map and routed by its "category" and
 * "subcategory" fields. The route differs by whether the app is in the foreground or the
 * background: in the foreground most notices become local broadcasts, and in the background they
 * go to the notification tray. Injected services must be set in onCreate before any callback runs.
 * New tokens are sent to the server together with the previous token held in the session.
 */
package com.ralrimex.gtacv3.firebase;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.qmsnotification.QmsNotificationHandler;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.gtacv3.ui.shoutbox.ShoutboxChatActivity;
import com.ralrimex.taskone.geofence.GeofenceResponder;
import com.ralrimex.taskone.ui.alert.PopupAlertActivity;
import com.ralrimex.taskone.ui.call.IncomingCallActivity;
import com.ralrimex.taskone.ui.incident.details.IncidentDetailsActivity;
import com.ralrimex.taskone.ui.questionnaire.QuestionnaireActivity;
import com.caltetor.core.receiver.CheckoutActionReceiver;
import com.caltetor.core.utils.NXOStringUtils;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.computed.taskone.Drone;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.remote.model.FirebaseResponse;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOConfig;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.utils.NotificationUtils;

import dagger.android.AndroidInjection;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.simple.parser.JSONParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NXOFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = NXOFirebaseMessagingService.class.getName();
    public static final String ACTION_NEW_SHOUT_BOX_COMMENT = "ACTION_NEW_SHOUT_BOX_COMMENT";
    @Inject
    AuthService authService;
    @Inject
    GeofenceResponder geofenceResponder;
    /**
     * One parser instance is reused by every call to handleDataMessage to turn the "data" JSON
     * string into a map.
     */
    JSONParser parser = new JSONParser();
    @Inject
    QmsNotificationHandler qmsNotificationHandler;
    @Inject
    AppExecutors appExecutors;
    @Inject
    CommentDao commentDao;
    private Gson gson;
    /**
     * Each method that shows something assigns a fresh instance here, so the field only holds the
     * one created last.
     */
    private NotificationUtils notificationUtils;
    /**
     * Extensions are matched exactly and case-sensitively, so "PNG" or "JPG" does not count as an
     * image.
     */
    private List<String> IMAGE_TYPES = Arrays.asList("png", "jpg", "jpeg");

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Empty tokens are dropped; a non-empty one is stored and sent only if a user is logged
        // in, which sendRegistrationToServer checks.
        if (TextUtils.isEmpty(s)) return;
        sendRegistrationToServer(s);
    }

    @Override
    public void onCreate() {
        // Injection must come before super.onCreate so every @Inject field is set before the
        // service handles a token or message.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.e(TAG, "onMessageReceived: " + remoteMessage);
        // Global switch: when FCM is disabled every incoming message is ignored, even for a
        // logged-in user.
        if (!NXOConfig.FCM_ENABLED) return;
        //data message
        if (remoteMessage.getData() != null) {
            //ensure logged in
            SessionManager.initialize(getApplicationContext()).load();
            // The session is initialized and loaded just above on every message, because the
            // service can run when no screen has loaded it; messages for a logged-out user are
            // dropped here.
            if (!SessionManager.getInstance().isLoggedIn()) return;

            handleDataMessage(remoteMessage.getData());
        }
    }

    /**
     * Returns false for null or empty types; otherwise true only for an exact match such as "png",
     * so "Png" gives false.
     */
    private boolean isImage(String type) {
        if (TextUtils.isEmpty(type)) return false;
        return IMAGE_TYPES.contains(type);
    }

    /**
     * Reads the routing keys and the optional "shownotification" flag, then either hands the raw
     * data to the qms handler or parses it and passes it on to handleData.
     */
    private void handleDataMessage(Map<String, String> map) {
        Log.e(TAG, "handleDataMessage: " + map);
        String category = map.get("category");
        String subCategory = map.get("subcategory");
        boolean showNotification = true;
        if (map.containsKey("shownotification")) {
            String showNotificationValue = map.get("shownotification");
            Log.e(TAG, "handleDataMessage: showNotifif: " + showNotificationValue);
            // Boolean.valueOf is true only for "true" in any letter case, so a value like "1" or
            // "yes" turns notifications off; without the key the default stays true.
            showNotification = Boolean.valueOf(showNotificationValue);
            Log.e(TAG, "handleDataMessage: showNotification: " + showNotification);
        }
        String dataString = map.get("data");
        Map dataToConvert = null;
        // qms messages skip JSON parsing; the raw data string, which may be null, and the
        // subcategory go straight to the qms handler.
        if ("qms".equalsIgnoreCase(category)) {
            qmsNotificationHandler.handleNotification(getApplicationContext(), dataString, subCategory);
        } else {
            if (dataString != null) {
                try {
                    // The parse result is cast to Map, so malformed JSON, or valid JSON that is
                    // not an object such as "[1,2]", lands in the catch and yields an empty map
                    // instead.
                    dataToConvert = (Map) parser.parse(dataString);
                } catch (Exception e) {
                    dataToConvert = new HashMap<>();
                }
                // Both category and subcategory must be non-empty; a message with data but no
                // subcategory is dropped here. Parsing the literal "null" gives a null map, which
                // this check also drops.
                if (!TextUtils.isEmpty(category) && !TextUtils.isEmpty(subCategory) && dataToConvert != null) {
                    handleData(category, subCategory, dataToConvert, showNotification);
                }
            }
        }
    }

    /**
     * Builds the extras passed to every screen and broadcast. Category and subcategory are put
     * first, so a data key with the same name overwrites them. Each value is stored as text via
     * String.valueOf, so a null value becomes "null".
     */
    private Bundle mapDataToBundle(String category, String subCategory, Map<String, String> map) {
        Bundle b = new Bundle();
        try {
            b.putString("category", category);
            b.putString("subcategory", subCategory);
            for (String key : map.keySet()) {
                // A failure on one key is logged and that key is skipped, while the remaining keys
                // are still copied.
                try {
                    b.putString(key, String.valueOf(map.get(key)));
                } catch (Exception e) {
                    Log.e(TAG, "mapDataToBundle: " + "key:" + key + "--error: " + e.getMessage());
                }

            }
        } catch (Exception e) {
            //something went wrong
        }
        return b;
    }

    private Map<String, String> mapBundleToData(Bundle b) {
        Map<String, String> m = new HashMap<>();
        for (String key : b.keySet()) {
            m.put(key, b.getString(key));
        }
        return m;
    }

    private void handleData(String category, String subCategory, Map<String, String> map, boolean showNotification) {

        // The foreground and background routes differ for ticket subcategories and for categories
        // they don't name, so this check decides what happens to those messages.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            Log.e(TAG, "handleData: app in foreground");
            // app is in foreground
            handleDataInForeground(category, subCategory, map, showNotification);
        } else {
            handleDataInBackground(category, subCategory, map, showNotification);
        }
    }

    /**
     * In the foreground, ticket subcategories not listed below become a local broadcast, and
     * categories not listed here are ignored.
     */
    private void handleDataInForeground(String category, String subCategory, Map<String, String> data, boolean showNotification) {
        if ("call".equalsIgnoreCase(category)) {
            handleCall(category, subCategory, data);
        } else if ("alert".equalsIgnoreCase(category) && "broadcast".equalsIgnoreCase(subCategory)) {
            showAlertNotification(category, subCategory, data, showNotification);
        } else if ("drone".equalsIgnoreCase(category)) {
            if (Ralrimex.getInstance() != null) {
                // The map comes from the json-simple parser, whose toString gives JSON text; Gson
                // maps that text onto a Drone.
                Drone drone = NXOGsonUtils.getInstance().fromJson(data.toString(), Drone.class);
                //add to or remove from the list of active drones
                if (drone != null) {
                    // "start" adds the drone to the session's active list and "stop" removes it;
                    // any other subcategory leaves the list unchanged.
                    if ("start".equalsIgnoreCase(subCategory)) {
                        SessionManager.getInstance().addDrone(drone);
                    } else if ("stop".equalsIgnoreCase(subCategory)) {
                        SessionManager.getInstance().removeDrone(drone);
                    }
                }
            }
        } else if ("ticket".equalsIgnoreCase(category)) {
            if ("consolnotif".equalsIgnoreCase(subCategory)) {
                //console notification
                handleNotification(category, subCategory, data, showNotification, false);
            } else if ("geofencecheck".equalsIgnoreCase(subCategory)) {
                // The geofence response is sent whatever the "shownotification" flag says.
                geofenceResponder.sendGeoFenceResponse(data);
            } else if ("questionnaire".equalsIgnoreCase(subCategory)) {
                showSafetyCheck(category, subCategory, data);
            } else if ("tkwfcomment".equalsIgnoreCase(subCategory) || "tkwfitem".equalsIgnoreCase(subCategory)) {
                // In the foreground the workflow comment is only shown, not written to the local
                // database; the background route also saves it.
                handleNotification(category, subCategory, data, showNotification, false);
            } else {
                handleBroadCast(category, subCategory, data, showNotification);
            }
        } else if ("shoutbox".equalsIgnoreCase(category)) {
            if ("newcomment".equalsIgnoreCase(subCategory)) {
                onShoutboxChat(category, subCategory, data);
            }
        } else if ("incident".equalsIgnoreCase(category)) {
            if ("create".equalsIgnoreCase(subCategory)) {
                showIncidentNotification(category, subCategory, data, showNotification);
            }
        } else if ("checkinout".equalsIgnoreCase(category)) {

            if ("checkout".equalsIgnoreCase(subCategory)) {
                handleNotification(category, subCategory, data, showNotification, false);
            }

        }

    }

    /**
     * Ignores the "shownotification" flag. The questionnaire screen gets every data field as a
     * bundle, and missing title or body fall back to fixed English text.
     */
    private void showSafetyCheck(String category, String subCategory, Map<String, String> data) {
        Intent intent = QuestionnaireActivity.newIntent(getApplicationContext(), "QUESTIONAIRE", mapDataToBundle(category, subCategory, data));

        String title = data.get("title");
        String message = data.get("body");

        if (TextUtils.isEmpty(title)) {
            title = "Safety check questionaire has been sent to you";
        }

        if (TextUtils.isEmpty(message)) {
            message = "Tap to respond";
        }
        showNotificationMessage(getApplicationContext(), title, message, intent);
    }

    /**
     * Unlike the foreground route, ticket subcategories not listed here are dropped, and unknown
     * categories fall through to handleNotification with background set to true.
     */
    private void handleDataInBackground(String category, String subCategory, Map<String, String> data, boolean showNotification) {
        Log.e(TAG, "handleDataInBackground: ");
        if ("call".equalsIgnoreCase(category)) {
            handleCall(category, subCategory, data);
        } else if ("alert".equalsIgnoreCase(category) && "broadcast".equalsIgnoreCase(subCategory)) {
            showAlertNotification(category, subCategory, data, showNotification);
        } else if ("drone".equalsIgnoreCase(category)) {
            if (Ralrimex.getInstance() != null) {
                Drone drone = NXOGsonUtils.getInstance().fromJson(data.toString(), Drone.class);
                //add to or remove from the list of active drones
                if (drone != null) {
                    if ("start".equalsIgnoreCase(subCategory)) {
                        SessionManager.getInstance().addDrone(drone);
                    } else if ("stop".equalsIgnoreCase(subCategory)) {
                        SessionManager.getInstance().removeDrone(drone);
                    }
                }
            }
        } else if ("ticket".equalsIgnoreCase(category)) {
            if ("geofencecheck".equalsIgnoreCase(subCategory)) {
                geofenceResponder.sendGeoFenceResponse(data);
            } else if ("questionnaire".equalsIgnoreCase(subCategory)) {
                showSafetyCheck(category, subCategory, data);
            } else if ("tkwfcomment".equalsIgnoreCase(subCategory) || "tkwfitem".equalsIgnoreCase(subCategory)) {
                handleNotification(category, subCategory, data, showNotification, true);
            } else if ("consolnotif".equalsIgnoreCase(subCategory)) {
                handleNotification(category, subCategory, data, showNotification, true);
            }
        } else if ("shoutbox".equalsIgnoreCase(category)) {
            if ("newcomment".equalsIgnoreCase(subCategory)) {
                onShoutboxChat(category, subCategory, data);
            }
        } else if ("incident".equalsIgnoreCase(category)) {
            if ("create".equalsIgnoreCase(subCategory)) {
                showIncidentNotification(category, subCategory, data, showNotification);
            }
        } else {
            //all other notifications come here
            handleNotification(category, subCategory, data, showNotification, true);
        }
    }

    /**
     * Shown only when the flag allows it. The title is never empty, because a missing id gives
     * "Incident #null", so the subject alone decides whether anything is shown.
     */
    private void showIncidentNotification(String category, String subCategory, Map<String, String> data, boolean show) {
        if (!show) return;
        String title = "Incident #" + String.valueOf(data.get("id_incident"));
        String subject = data.get("incident_subject");
        notificationUtils = new NotificationUtils(getApplicationContext());
        Intent intent;
        int idIncident = 0;
        try {
            // A missing or non-numeric id, such as "null" or "abc", leaves idIncident at 0, and
            // the details screen is opened for id 0.
            idIncident = Integer.parseInt(String.valueOf(data.get("id_incident")));
        } catch (NumberFormatException e) {
        }
        Log.e(TAG, "showIncidentNotification - idIncident:  " + idIncident);
        intent = IncidentDetailsActivity.newIntent(this, idIncident);

        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(subject)) {
            showNotificationMessage(getApplicationContext(), title, subject, intent);
        }
    }

    /**
     * Starts the incoming-call screen for a "start" message when calls are enabled in the session,
     * and ignores the "shownotification" flag.
     */
    private void handleCall(String category, String subCategory, Map<String, String> data) {
        //ensure the session is loaded and calls are enabled
        if (SessionManager.getInstance() == null) {
            SessionManager.initialize(getApplicationContext());
            SessionManager.getInstance().load();
        }
        if (!SessionManager.getInstance().isImsOpentok()) return;

        Log.e(TAG, "handleCall: ");
        if ("start".equalsIgnoreCase(subCategory)) {
            //new call
            Log.e(TAG, "handleCall: " + subCategory);
            // The static flag keeps a second "start" from opening another call screen; while it is
            // true, later call messages do nothing.
            if (!SessionManager.CALL_RUNNING) {
                SessionManager.CALL_RUNNING = true;
                Intent i = IncomingCallActivity.newIntent(getApplicationContext(), mapDataToBundle(category, subCategory, data));
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context,
                // which has no task of its own.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
                startActivity(i);
            }
        }
    }

    /**
     * Needs both id_alert and alert_subject. For id "7" and subject "Fire" the notice reads "Alert
     * #7" with text "Fire", and tapping it opens the popup with all data fields.
     */
    private void showAlertNotification(String category, String subCategory, Map<String, String> data, boolean show) {
        if (!show) return;
        String alertId = data.get("id_alert");
        String alertSubject = data.get("alert_subject");
        notificationUtils = new NotificationUtils(getApplicationContext());
        Intent intent;

        intent = PopupAlertActivity.newIntent(this, mapDataToBundle(category, subCategory, data));

        if (!TextUtils.isEmpty(alertId) && !TextUtils.isEmpty(alertSubject)) {
            showNotificationMessage(getApplicationContext(), "Alert #" + alertId, alertSubject, intent);
        }
    }

    /**
     * Builds the tray or broadcast notice for ticket, checkout and other messages; every branch
     * targets MainActivity with all data fields as extras, except the checkout one, which builds
     * its own intents.
     */
    private void handleNotification(String category, String subCategory, Map<String, String> message, boolean showNotification, boolean background) {
        Log.e(TAG, "handleNotification: ");
        if (!showNotification) return;
        notificationUtils = new NotificationUtils(getApplicationContext());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtras(mapDataToBundle(category, subCategory, message));

        if ("ticket".equalsIgnoreCase(category)) {
            if ("tkwfcomment".equalsIgnoreCase(subCategory) || "tkwfitem".equalsIgnoreCase(subCategory)) {
                // With ticket_comment "Done", an empty description and a type description "Note",
                // the code below gives msg "Done\nNote"; with no comment, msg starts with the
                // newline.
                String title = "Ticket: #" + message.get("id_ticket");
                String subTitle = message.get("ticket_comment");
                String body = message.get("ticket_comment_description");
                if (TextUtils.isEmpty(body))
                    body = message.get("ticket_comment_type_description");
                String msg = "";
                if (!TextUtils.isEmpty(subTitle)) {
                    msg += subTitle;
                }

                if (!TextUtils.isEmpty(body)) {
                    msg += "\n" + body;
                }

                String text = message.get("ticket_file_type");
                // The file type picks the branch: an image extension gives an image notice, any
                // other non-empty type gives a file notice, and with no type an embedded img tag
                // in the text decides.
                boolean showAsImage = isImage(text);
                if (showAsImage) {
                    if (TextUtils.isEmpty(message.get("id_ticket_workflow_item"))) {
                        title = "New image uploaded on Ticket: #" + message.get("id_ticket");
                    } else {
                        title = "New image uploaded on Ticket: #" + message.get("id_ticket");
                        title += "  Workflow: #" + message.get("id_ticket_workflow_item");
                    }
                    // ticket_comment is passed as the image URL for the notification picture, and
                    // the text is fixed.
                    showNotificationMessage(getApplicationContext(), title, "Tap to see full image", intent, subTitle);
                } else if (!TextUtils.isEmpty(text)) {
                    if (TextUtils.isEmpty(message.get("id_ticket_workflow_item"))) {
                        title = "New file uploaded on Ticket: #" + message.get("id_ticket");
                    } else {
                        title = "New file uploaded on Ticket: #" + message.get("id_ticket");
                        title += "  Workflow: #" + message.get("id_ticket_workflow_item");
                    }
                    showNotificationMessage(getApplicationContext(), title, msg, intent);
                } else if (msg.contains("<img src")) {
                    if (!TextUtils.isEmpty(message.get("id_ticket_workflow_item"))) {
                        title += "  Workflow: #" + message.get("id_ticket_workflow_item");
                    }
                    String photoUrl = NXOStringUtils.extractPhotoUrl(msg);
                    // If no URL can be pulled from the img tag, an empty string is passed so the
                    // image variant still gets a non-null value.
                    if (photoUrl == null) photoUrl = "";
                    showNotificationMessage(getApplicationContext(), title, "Tap to see full image", intent, photoUrl);
                } else {
                    showNotificationMessage(getApplicationContext(), title, msg, intent);
                }
                // Only the background route stores the comment: the fields are turned back into
                // JSON text, mapped onto CommentEntity, and saved on the disk thread.
                if (background) {
                    Log.e(TAG, "handleNotification: isbackground: " + background);
                    Log.e(TAG, "handleNotification: comment: " + message.toString());
                    CommentEntity comment = NXOGsonUtils.getInstance().fromJson(message.toString(), CommentEntity.class);
                    if (comment != null) {
                        saveComment(comment);
                    }
                }

            } else if ("consolnotif".equalsIgnoreCase(subCategory)) {
                // Console notices take their texts from notification_title and notification_body
                // as given, with no fallback.
                String title = message.get("notification_title");
                String msg = message.get("notification_body");

                showNotificationMessage(getApplicationContext(), title, msg, intent);
            }
        } else if ("checkinout".equalsIgnoreCase(category)) {
            // A checkout notice needs a title plus either message or body; message is preferred,
            // and an empty one falls back to body.
            if ("checkout".equalsIgnoreCase(subCategory) && message.containsKey("title") && (message.containsKey("message") || message.containsKey("body"))) {
                String msg = message.get("message");

                if (TextUtils.isEmpty(msg)) {
                    msg = message.get("body");
                }
                String title = message.get("title");

                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(msg)) {
                    //show notification with checkoutbutton
                    Intent action = new Intent(getApplicationContext(), CheckoutActionReceiver.class);
                    action.setAction(CheckoutActionReceiver.TAG);
                    // A missing, empty or non-numeric id_project_location leaves 0, and 0 is also
                    // used as the request code for both PendingIntents.
                    long idLocation = 0;
                    try {
                        String locationString = message.get("id_project_location");
                        if (!TextUtils.isEmpty(locationString)) {
                            idLocation = Long.parseLong(locationString);
                        }
                    } catch (NumberFormatException nfe) {
                        idLocation = 0;
                    }

                    action.putExtra("id_project_location", idLocation);
                    action.putExtra("category", category);
                    action.putExtra("subcategory", subCategory);

                    Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                    mainIntent.putExtra("id_project_location", idLocation);
                    mainIntent.putExtra("category", category);
                    mainIntent.putExtra("subcategory", subCategory);
                    int flag = 0;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        flag = PendingIntent.FLAG_IMMUTABLE;
                    }
                    // The location id is the request code, so a checkout notification for another
                    // location gets its own PendingIntent instead of reusing one with an old id.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, (int) idLocation, action, flag);
                    // Android 12 (S) and later require each PendingIntent to state its mutability,
                    // so FLAG_IMMUTABLE is set there and no flags are set on older versions.
                    flag = 0;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        flag = PendingIntent.FLAG_IMMUTABLE;
                    }
                    // This reuses the location id as request code, but as an activity
                    // PendingIntent it does not clash with the broadcast one above.
                    PendingIntent mainPendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) idLocation, mainIntent, flag);
                    // The notice opens MainActivity when tapped, and its single button, labelled
                    // with the translated "check out" string, fires the checkout broadcast for
                    // that location.
                    notificationUtils.showSingleActionNotification(title, msg, mainPendingIntent, R.drawable.ic_check_square_o, TranslationUtils.translate(getResources().getString(R.string.check_out)), pendingIntent);

                }
            }
        } else {
            // Reached only by categories outside ticket and checkinout, which in practice come
            // from the background route; title and message or body are required.
            if (message.containsKey("title") && (message.containsKey("message") || message.containsKey("body"))) {
                String msg = message.get("message");

                if (TextUtils.isEmpty(msg)) {
                    msg = message.get("body");
                }

                showNotificationMessage(getApplicationContext(), message.get("title"), msg, intent);
            }
        }


    }

    /**
     * Sends the data fields as an in-process broadcast, which reaches only receivers registered
     * with LocalBroadcastManager for this action; nothing is put in the tray.
     */
    private void handleBroadCast(String category, String subCategory, Map<String, String> message, boolean showNotification) {
        Log.e(TAG, "handleBroadCast: ");
        Intent pushNotification = new Intent("com.ralrimex.gtacv3.pushNotification");
        pushNotification.putExtras(mapDataToBundle(category, subCategory, message));
        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
    }

    /**
     * Same broadcast as the map version, but sends a ready-made bundle; it is used by
     * showNotificationMessage to forward an intent's extras.
     */
    private void handleBroadCast(String category, String subCategory, Bundle message, boolean showNotification) {
        Log.e(TAG, "handleBroadCast: ");
        Intent pushNotification = new Intent("com.ralrimex.gtacv3.pushNotification");
        pushNotification.putExtras(message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
    }

    /**
     * Checks the app state again when the notice is shown. In the foreground it adds title and
     * message to the intent and broadcasts its extras; category and subcategory are read back from
     * those extras and are null if the intent lacks them.
     */
    private void showNotificationMessage(Context context, String title, String message, Intent intent) {
        Log.e(TAG, "showNotificationMessage: title: " + title + " --- Message" + message);
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            intent.putExtra("title", title);
            intent.putExtra("message", message);
            handleBroadCast(intent.getStringExtra("category"), intent.getStringExtra("subcategory"), intent.getExtras(), false);
        } else {
            // app is in background, show the notification in notification tray
            notificationUtils = new NotificationUtils(context);
            // NEW_TASK with CLEAR_TASK makes a tap start the target screen in a fresh task,
            // replacing whatever that task held.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The current time in milliseconds, as text, is passed as the notification's
            // timestamp.
            notificationUtils.showNotificationMessage(title, message, String.valueOf(new Date().getTime()), intent);
        }
    }

    /**
     * Unlike the variant without an image, this always posts to the tray, even when the app is in
     * the foreground.
     */
    private void showNotificationMessage(Context context, String title, String message, Intent intent, String imageUrl) {
        Log.e(TAG, "showNotificationMessage with img: title: " + title + " --- Message" + message);
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // show notification with image
        notificationUtils.showNotificationMessage(title, message, String.valueOf(new Date().getTime()), intent, imageUrl);
    }

    /**
     * Registers the token only for a logged-in user; otherwise it is neither stored in the session
     * nor sent.
     */
    private void sendRegistrationToServer(String token) {

        if (TextUtils.isEmpty(token)) return;
        //method that bind token to server
        if (SessionManager.getInstance() == null) {
            SessionManager.initialize(getApplicationContext());
            SessionManager.getInstance().load();
        }
        if (SessionManager.getInstance().isLoggedIn()) {
            Map<String, String> params = new HashMap<>();
            params.put("PTID", String.valueOf(SessionManager.getInstance().getUser().getPTID()));
            params.put("fcm_token", token);
            // The old token must be read before setFirebaseToken replaces it, so the server can be
            // told which previous_fcm_token to drop.
            String oldFirebaseToken = SessionManager.getInstance().getFirebaseToken();
            SessionManager.getInstance().setFirebaseToken(token);
            if (!TextUtils.isEmpty(oldFirebaseToken)) {
                params.put("previous_fcm_token", oldFirebaseToken);
            }

            // The request runs asynchronously, and its outcome is only logged; a failed update is
            // not retried and the new token stays stored in the session.
            authService.updateFirebase(params).enqueue(new Callback<FirebaseResponse>() {
                @Override
                public void onResponse(Call<FirebaseResponse> call, Response<FirebaseResponse> response) {
                    if (response.isSuccessful()) {
                        Log.e(TAG, "onResponse: firebase set successfully");
                    } else {
                        Log.e(TAG, "onResponse: firebase set failed");
                    }
                }

                @Override
                public void onFailure(Call<FirebaseResponse> call, Throwable t) {
                    Log.e(TAG, "onResponse: firebase set error");
                }
            });

        }

    }

    private void saveComment(CommentEntity comment) {
        // Database writes run on the disk IO executor, not on the thread that delivered the
        // message.
        appExecutors.diskIO().execute(() -> {
            if (comment != null) commentDao.saveComment(comment);
        });
    }

    /**
     * Shows a notice for a new shoutbox comment unless the logged-in user wrote it; the
     * "shownotification" flag is not consulted.
     */
    private void onShoutboxChat(String category, String subcategory, Map<String, String> data) {
        String title = data.get("firstname");
        String body = data.get("shoutbox_comment");
        SessionManager.initialize(getApplicationContext());
        String commentSenderId = data.get("shoutbox_comment_last_updated_by");
        Bundle bundle = mapDataToBundle(category, subcategory, data);
        // skip comments sent by the logged-in user
        if (SessionManager.getInstance().isLoggedIn() && String.valueOf(SessionManager.getInstance().getUser().getPTID()).equalsIgnoreCase(commentSenderId))
            return;
        notificationUtils = new NotificationUtils(getApplicationContext());
        Intent intent = ShoutboxChatActivity.newIntent(this, bundle);
        // Both the sender's first name, used as the title, and the comment text must be present,
        // or no notice or broadcast is produced.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(body)) {
            showNotificationMessage(getApplicationContext(), title, body, intent);
        }
    }

}
