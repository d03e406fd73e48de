/*
 * Holds the app's shared constants (broadcast action strings, notification ids, redirect and event
 * codes, QMS status names, image bounds and chart colour tables) plus a few lookups over them. The
 * three fileStatus lists run in parallel, so index i in each describes the same status, and the
 * three getters read them with one shared fallback to index 0. The answer-colour getter wraps any
 * position onto its palette. Three runtime feature flags and a process-wide id counter are kept
 * here as mutable static state.
 */
package com.caltetor.data.utils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class NXOConfig {

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    public static final String IMAGE_DIRECTORY_NAME = "Ralrimex";
    public static final String MOBILE_OS = "Android";
    public static final boolean API_MOCK = false;
    public static final String API_MOCK_PREFIX = "mockapi";
    public static final String PUSH_NOTIFICATION = "com.ralrimex.gtacv3.pushNotification";
    public static final String QR_CODE_PATTERN_SPLIT_DELIMITER = "_R_";
    public static final String QR_CODE_DEFAULT_DELIMITER = ";";
    public static final String QMS_PROCESS_CHECKLIST = "checklist";
    public static final String QMS_PROCESS_PUNCHLIST = "punchlist";
    public static final String IN_APP_MESSAGE_KEY = "in_app_message";

    public static final long MAX_VIDEO_DURATION = 30;

    public static final String DRONE_ONLINE = "com.ralrimex.gtacv3.DRONE_ONLINE";
    public static final String DRONE_OFFLINE = "com.ralrimex.gtacv3.DRONE_OFFLINE";

    public static final String USER_ONLINE = "com.ralrimex.gtacv3.USER_ONLINE";
    public static final String USER_OFFLINE = "com.ralrimex.gtacv3.USER_OFFLINE";

    public static final String REALTIME_DATA = "com.ralrimex.gtacv3.REALTIME_DATA";
    public static final String FETCHDATA_FINISHED = "com.ralrimex.gtacv3.FETCHDATA_FINISHED";
    public final static String ACTION_DOWNLOAD_ASBUILT_PHOTOS_COMPLETED = "com.ralrimex.gtacv3.ACTION_DOWNLOAD_ASBUILT_PHOTOS_COMPLETED";
    public final static String ACTION_DOWNLOAD_QMS_SAMPLE_PHOTOS_COMPLETED = "com.ralrimex.gtacv3.ACTION_DOWNLOAD_QMS_SAMPLE_PHOTOS_COMPLETED";

    public final static String ACTION_SYNC_COMPLETED = "com.ralrimex.gtacv3.ACTION_SYNC_COMPLETED";
    public final static String ACTION_SUBMIT_COMPLETED = "com.ralrimex.gtacv3.ACTION_SUBMIT_COMPLETED";
    public final static String ACTION_ASBUILT_SYNC_COMPLETED = "com.ralrimex.gtacv3.ACTION_ASBUILT_SYNC_COMPLETED";
    public final static String ACTION_FORM_SYNC_COMPLETED = "com.ralrimex.gtacv3.ACTION_FORM_SYNC_COMPLETED";
    public final static String ACTION_QMS_PHOTO_UPLOAD = "com.ralrimex.gtacv3.ACTION_QMS_PHOTO_UPLOAD";
    public final static String ACTION_QMS_DATA_LOADED = "com.ralrimex.gtacv3.ACTION_QMS_DATA_LOADED";
    public final static String ACTION_QMS_APPROVAL_NOTIFICATION = "com.ralrimex.gtacv3.ACTION_QMS_APPROVAL_NOTIFICATION";

    /**
     * This is the same string as PUSH_NOTIFICATION, so changing one of the two values separates
     * them.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.ralrimex.gtacv3.pushNotification";
    /**
     * These ids are distinct so each kind of notification can be posted or cancelled on its own;
     * posting again under an id replaces what is shown under it.
     */
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
    public static final int NOTIFICATION_ID_CHECKOUT = 102;

    public static final String INTENT_FILTER_FORM_SYNC_ERROR = "com.ralrimex.gtacv3.ui.main.MainActivity.FORM_SYNC_ERROR";

    public static final String INTENT_FILTER_FORM_SUBMISSION = "com.ralrimex.form.ui.grouping.StandaloneFormActivity";

    public static final String INTENT_EXTRA_FORM_SYNC_ERROR = "com.ralrimex.gtacv3.ui.main.MainActivity.INTENT_EXTRA_FORM_SYNC_ERROR";
    public static final String INTENT_FILTER_MAIN = "com.ralrimex.gtacv3.ui.main.MainActivity";

    public static final double DEFAULT_GEOFENCE_DISTANCE = 1000.00;

    public static String[] QMS_STATUS_LIST = { "Idle", "Cleared", "Verified", "Rejected" };
    /**
     * Redirect targets are plain int codes from 0 to 14, with 0 meaning no redirect, so each value
     * must stay unique.
     */
    public static class RedirectUtils {
        public static final int REDIRECT_TO_NONE = 0;
        public static final int REDIRECT_TO_QMS = 1;
        public static final int REDIRECT_TO_ASSET = 2;
        public static final int REDIRECT_TO_FORM = 3;
        public static final int REDIRECT_TO_HOME = 4;
        public static final int REDIRECT_TO_UPDATES = 5;
        public static final int REDIRECT_TO_TIME_SHEET = 6;
        public static final int REDIRECT_TO_ASSET_DOCUMENTS = 7;
        public static final int REDIRECT_TO_ASSET_CYCLE_COUNT = 8;
        public static final int REDIRECT_TO_TICKETS = 9;
        public static final int REDIRECT_TO_ASSET_FAULT_REPORTS = 10;
        public static final int REDIRECT_TO_TICKETS_OFFLINE = 11;
        public static final int REDIRECT_TO_TICKETS_SELECTION = 12;
        public static final int REDIRECT_TO_FIBREONE = 13;
        public static final int REDIRECT_TO_PROJECT_DOCS = 14;
    }

    /**
     * Event type ids run from 1 to 9; any receiver comparing them depends on these exact values.
     */
    public static class AppEventConst {
        public static final int ID_EVENT_TYPE_LOGIN = 1;
        public static final int ID_EVENT_TYPE_QMS_SUBMIT = 2;
        public static final int ID_EVENT_TYPE_QMS_UPDATE = 3;
        public static final int ID_EVENT_TYPE_WORKFLOW_CLOSED = 4;
        public static final int ID_EVENT_TYPE_CLOCKIN_CLOCKOUT = 5;
        public static final int ID_EVENT_TYPE_TIMESHEET_SUBMITTED = 6;
        public static final int ID_EVENT_TYPE_MANUAL_TIME_ENTRY = 7;
        public static final int ID_EVENT_TYPE_PHOTO_UPLOADED = 8;
        public static final int ID_EVENT_TYPE_LOGGED_OUT = 9;
    }

    /**
     * These three lists are parallel and indexed 0..2 by the getters below. Arrays.asList gives
     * fixed-size lists, so set works but add or remove throws.
     */
    public static List<String> fileStatus = Arrays.asList("Download is on scheduled", "Download is in progress", "Downloaded");
    public static List<String> fileStatusBgColor = Arrays.asList("gray", "blue", "green");
    public static List<String> fileStatusTextColor = Arrays.asList("black", "white", "white");

    public static class NXOImageSize {
        public final static int HEIGHT = 2560;
        public final static int WIDTH = 1440;
    }

    public static final class SiteFieldOperator {
        public static final String EQUAL = "=";
        public static final String GREATER_THAN = ">";
        public static final String GREATER_THAN_EQUAL = ">=";
        public static final String LESS_THAN = "<";
        public static final String LESS_THAN_EQUAL = "<=";
    }

    /**
     * Both palettes are parsed by NXOColorUtils.parseBgColor when the class initializes, so the
     * first access to any NXOConfig member runs these calls.
     */
    public static final int[] NXO_SAFETY_CHECK_CHART_COLORS = {NXOColorUtils.parseBgColor("#0073b7"), NXOColorUtils.parseBgColor("#dd4b39")};
    public static final int[] NXO_SAFETY_CHECK_ANSWER_CHART_COLORS = {NXOColorUtils.parseBgColor("#002981"), NXOColorUtils.parseBgColor("#94b361"), NXOColorUtils.parseBgColor("#d49d19"), NXOColorUtils.parseBgColor("#f36c21"), NXOColorUtils.parseBgColor("#b8b117"), NXOColorUtils.parseBgColor("#00abc3"), NXOColorUtils.parseBgColor("#fdba31"), NXOColorUtils.parseBgColor("#e15ea2"), NXOColorUtils.parseBgColor("#cc2fd6")};

    /**
     * Indices 0 to 2 map directly. Any other value, including negatives, falls back to index 0, so
     * 5 gives "Download is on scheduled". The bound 2 is hardcoded and must match the list length.
     */
    public static String getFileStatusText(int i){
        if(i >=0 && i <=2){
            return fileStatus.get(i);
        }else{
            return fileStatus.get(0);
        }
    }

    /**
     * This uses the same 0..2 range and index-0 fallback as getFileStatusText, so an out-of-range
     * status gets "black".
     */
    public static String getFileStatusTextColor(int i){
        if(i >=0 && i <=2){
            return fileStatusTextColor.get(i);
        }else{
            return fileStatusTextColor.get(0);
        }
    }

    /**
     * This uses the same range and fallback, so an out-of-range status gets "gray", matching the
     * fallback text.
     */
    public static String getFileStatusBgColor(int i){
        if(i >=0 && i <=2){
            return fileStatusBgColor.get(i);
        }else{
            return fileStatusBgColor.get(0);
        }
    }

    /**
     * The position must be non-negative, because a negative value passes the first check and
     * indexes the array directly, throwing ArrayIndexOutOfBoundsException. Larger values wrap
     * around the palette: with 9 colours, position 11 gives 11 % 9 = 2, the third colour.
     */
    public static int getSafetyCheckAnswerChartColor(int position){
        if(position < NXO_SAFETY_CHECK_ANSWER_CHART_COLORS.length){
            return NXO_SAFETY_CHECK_ANSWER_CHART_COLORS[position];
        }else{
            return NXO_SAFETY_CHECK_ANSWER_CHART_COLORS[position % NXO_SAFETY_CHECK_ANSWER_CHART_COLORS.length];
        }
    }

    /**
     * These flags are non-final so they can be switched at runtime, and each starts as true.
     */
    public static boolean REALTIME_ENABLED = true;
    public static boolean FCM_ENABLED = true;
    public static boolean LOCATION_ENABLED = true;

    /**
     * The counter starts at 0, so the first getID() returns 1, then 2, and so on. incrementAndGet
     * is atomic, so concurrent callers never get the same value. It restarts with the process and
     * wraps to negative after Integer.MAX_VALUE.
     */
    private static final AtomicInteger idGenerator = new AtomicInteger(0);
    public static int getID() {
        return idGenerator.incrementAndGet();
    }


}
