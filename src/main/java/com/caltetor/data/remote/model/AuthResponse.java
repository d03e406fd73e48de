/*
 * Carries a server reply decoded by Gson. It holds the signed-in user and session, a second
 * session from session_cm, an API key and gateway access object, and many feature switches,
 * permissions, location-tracking settings, date formats and distance settings. Every field is
 * mapped by the key in its annotation, except user and session. The class does no work of its own:
 * each getter returns the decoded value and each setter overwrites it. Whatever reads this reply
 * decides how the flags are applied.
 */
package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.computed.projectone.ProjectLocationAccess;
import com.caltetor.data.local.computed.realtime.RealtimeEventItem;
import com.caltetor.data.local.computed.taskone.TicketAccess;
import com.caltetor.data.local.entity.Session;
import com.caltetor.data.local.entity.User;

import java.util.List;

/**
 * Extends BaseResponse, so Gson decodes the fields declared there from the same JSON alongside
 * these.
 */
public class AuthResponse extends BaseResponse {

    /**
     * Boolean flags whose key is missing decode as false, the same as an explicit false from the
     * server.
     */
    @SerializedName("ims_opentok")
    private boolean imsOpentok;
    @SerializedName("ims_workflow_dependency")
    private boolean imsWorkflowDependency;
    @SerializedName("incidentEnabled")
    private boolean incidentEnabled;
    @SerializedName("ims_ticket_show_all")
    private boolean imsTicketShowAll;
    /**
     * A second Session decoded from session_cm, separate from the session field below. Nothing
     * here merges or compares the two.
     */
    @SerializedName("session_cm")
    private Session sessionCM;
    /**
     * Null, not an empty list, when the realtime key is missing.
     */
    @SerializedName("realtime")
    private List<RealtimeEventItem> realtimeEventItems;
    /**
     * ticket_access is a plain int, while ticket_permission further down decodes into a
     * TicketAccess object. They are separate keys, and nothing here keeps them consistent.
     */
    @SerializedName("ticket_access")
    private int ticketAccess;
    @SerializedName("id_customer")
    private int idCustomer;
    @SerializedName("servername")
    private String servername;
    @SerializedName("scriptdir")
    private String scriptdir;
    @SerializedName("shoutbox_enabled")
    private boolean shoutboxEnabled;
    @SerializedName("qms_severity_selection_disabled")
    private boolean qmsSeveritySelectionDisabled;
    /**
     * Kept as the raw string received; null when absent, and no trimming or emptiness check
     * happens here.
     */
    @SerializedName("nxo_api_key")
    private String nxoApiKey;
    /**
     * Decoded into an APIGwAccess object, or null when the key is absent.
     */
    @SerializedName("api_gw_access")
    private APIGwAccess apiGwAccess;
    @SerializedName("gallery_photo_upload_disabled")
    private boolean galleryPhotoUploadDisabled;
    @SerializedName("conference_enabled")
    private boolean conferenceEnabled;
    @SerializedName("qms_checklist_submission_enabled")
    private boolean qmsChecklistSubmissionEnabled;
    @SerializedName("ticket_permission")
    private TicketAccess ticketPermission;
    /**
     * These isX fields keep that prefix only in Java. Gson matches them by annotation, and their
     * setters drop the prefix, as in setLocationTrackingEnabled.
     */
    @SerializedName("is_location_tracking_enabled")
    private boolean isLocationTrackingEnabled;
    @SerializedName("is_realtime_enabled")
    private boolean isRealtimeEnabled;
    @SerializedName("is_app_event_tracking_enabled")
    private boolean isAppEventTrackingEnabled;
    /**
     * Null when the JSON has no current_check_in entry.
     */
    @SerializedName("current_check_in")
    private ProjectLocationAccess currentCheckIn;
    /**
     * Field names differ from keys here: appDateFormat reads app_date_js_format and
     * appDateTimeFormat reads app_datetime_js_format. Both strings are stored unparsed.
     */
    @SerializedName("app_date_js_format")
    private String appDateFormat;
    @SerializedName("app_datetime_js_format")
    private String appDateTimeFormat;
    /**
     * The class has a no-arg constructor, so Gson runs these initialisers. An absent key for any
     * of these four flags leaves false.
     */
    @SerializedName("qms_photo_delete_enabled")
    private boolean qmsPhotoDeleteEnabled = false;
    @SerializedName("asset_one_document_release_enabled")
    private boolean assetOneDocumentReleaseEnabled = false;
    @SerializedName("qms_check_in_check_out_enabled")
    private boolean qmsCheckInCheckOutEnabled = false;
    @SerializedName("ticket_filter_by_project_enabled")
    private boolean ticketFilterByProjectEnabled = false;
    /**
     * Declared long, so ids beyond the int range decode without overflow. It is 0 when the key is
     * absent.
     */
    @SerializedName("tracking_session_id")
    private long trackingSessionId;
    /**
     * distance_convert decodes as a float and distance_unit as a raw string. No conversion is
     * applied in this class.
     */
    @SerializedName("distance_convert")
    private float distanceConvert;
    @SerializedName("distance_unit")
    private String distanceUnit;
    @SerializedName("ticket_workflow_all_ack_disabled")
    private boolean ticketWorkflowAllAckDisabled;

    /**
     * These two fields have no annotation, so under Gson's default naming they read the keys user
     * and session. Renaming either field changes which key is read.
     */
    private User user;
    private Session session;
    /**
     * Names differ from keys: ims_user_distance_differ fills locationUpdateDistanceInterval as a
     * float, and ims_user_location_update fills locationUpdateTimeInterval as an int. Search by
     * key when tracing these to the server.
     */
    @SerializedName("ims_user_distance_differ")
    private float locationUpdateDistanceInterval;
    @SerializedName("ims_user_location_update")
    private int locationUpdateTimeInterval;

    /**
     * A plain int with no range check; 0 when the key is absent.
     */
    @SerializedName("location_access_geofence_distance")
    private int locationAccessGeofenceDistance;

    /**
     * Declared after the other flags, but decoded the same way: false when ims_enabled is missing.
     */
    @SerializedName("ims_enabled")
    private boolean imsEnabled;

    /**
     * Gson can create the object through this no-arg constructor. BaseResponse's constructor and
     * the field initialisers then run before the JSON values are written.
     */
    public AuthResponse() {
        super();
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public float getLocationUpdateDistanceInterval() {
        return locationUpdateDistanceInterval;
    }

    public void setLocationUpdateDistanceInterval(float locationUpdateDistanceInterval) {
        this.locationUpdateDistanceInterval = locationUpdateDistanceInterval;
    }

    public int getLocationUpdateTimeInterval() {
        return locationUpdateTimeInterval;
    }

    public void setLocationUpdateTimeInterval(int locationUpdateTimeInterval) {
        this.locationUpdateTimeInterval = locationUpdateTimeInterval;
    }

    public boolean isImsWorkflowDependency() {
        return imsWorkflowDependency;
    }

    public void setImsWorkflowDependency(boolean imsWorkflowDependency) {
        this.imsWorkflowDependency = imsWorkflowDependency;
    }

    public Session getSessionCM() {
        return sessionCM;
    }

    public void setSessionCM(Session sessionCM) {
        this.sessionCM = sessionCM;
    }

    public boolean isImsOpentok() {
        return imsOpentok;
    }

    public void setImsOpentok(boolean imsOpentok) {
        this.imsOpentok = imsOpentok;
    }

    public boolean isImsEnabled() {
        return imsEnabled;
    }

    public void setImsEnabled(boolean imsEnabled) {
        this.imsEnabled = imsEnabled;
    }

    public boolean isIncidentEnabled() {
        return incidentEnabled;
    }

    public void setIncidentEnabled(boolean incidentEnabled) {
        this.incidentEnabled = incidentEnabled;
    }

    /**
     * Returns the int from ticket_access, not the TicketAccess object returned by
     * getTicketPermission.
     */
    public int getTicketAccess() {
        return ticketAccess;
    }

    public void setTicketAccess(int ticketAccess) {
        this.ticketAccess = ticketAccess;
    }

    public boolean isShoutboxEnabled() {
        return shoutboxEnabled;
    }

    public void setShoutboxEnabled(boolean shoutboxEnabled) {
        this.shoutboxEnabled = shoutboxEnabled;
    }

    public boolean isConferenceEnabled() {
        return conferenceEnabled;
    }

    public void setConferenceEnabled(boolean conferenceEnabled) {
        this.conferenceEnabled = conferenceEnabled;
    }

    public boolean isQmsSeveritySelectionDisabled() {
        return qmsSeveritySelectionDisabled;
    }

    public void setQmsSeveritySelectionDisabled(boolean qmsSeveritySelectionDisabled) {
        this.qmsSeveritySelectionDisabled = qmsSeveritySelectionDisabled;
    }

    public List<RealtimeEventItem> getRealtimeEventItems() {
        return realtimeEventItems;
    }

    public void setRealtimeEventItems(List<RealtimeEventItem> realtimeEventItems) {
        this.realtimeEventItems = realtimeEventItems;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public String getScriptdir() {
        return scriptdir;
    }

    public void setScriptdir(String scriptdir) {
        this.scriptdir = scriptdir;
    }

    public boolean isImsTicketShowAll() {
        return imsTicketShowAll;
    }

    public void setImsTicketShowAll(boolean imsTicketShowAll) {
        this.imsTicketShowAll = imsTicketShowAll;
    }

    public String getNxoApiKey() {
        return nxoApiKey;
    }

    public void setNxoApiKey(String nxoApiKey) {
        this.nxoApiKey = nxoApiKey;
    }

    public boolean isQmsChecklistSubmissionEnabled() {
        return qmsChecklistSubmissionEnabled;
    }

    public void setQmsChecklistSubmissionEnabled(boolean qmsChecklistSubmissionEnabled) {
        this.qmsChecklistSubmissionEnabled = qmsChecklistSubmissionEnabled;
    }

    public TicketAccess getTicketPermission() {
        return ticketPermission;
    }

    public void setTicketPermission(TicketAccess ticketPermission) {
        this.ticketPermission = ticketPermission;
    }

    public boolean isGalleryPhotoUploadDisabled() {
        return galleryPhotoUploadDisabled;
    }

    public void setGalleryPhotoUploadDisabled(boolean galleryPhotoUploadDisabled) {
        this.galleryPhotoUploadDisabled = galleryPhotoUploadDisabled;
    }

    /**
     * Reads the isLocationTrackingEnabled field. The setter assigns it without this because its
     * parameter name differs.
     */
    public boolean isLocationTrackingEnabled() {
        return isLocationTrackingEnabled;
    }

    public void setLocationTrackingEnabled(boolean locationTrackingEnabled) {
        isLocationTrackingEnabled = locationTrackingEnabled;
    }

    public boolean isRealtimeEnabled() {
        return isRealtimeEnabled;
    }

    public void setRealtimeEnabled(boolean realtimeEnabled) {
        isRealtimeEnabled = realtimeEnabled;
    }

    public boolean isAppEventTrackingEnabled() {
        return isAppEventTrackingEnabled;
    }

    public void setAppEventTrackingEnabled(boolean appEventTrackingEnabled) {
        isAppEventTrackingEnabled = appEventTrackingEnabled;
    }

    public ProjectLocationAccess getCurrentCheckIn() {
        return currentCheckIn;
    }

    public void setCurrentCheckIn(ProjectLocationAccess currentCheckIn) {
        this.currentCheckIn = currentCheckIn;
    }

    public int getLocationAccessGeofenceDistance() {
        return locationAccessGeofenceDistance;
    }

    public void setLocationAccessGeofenceDistance(int locationAccessGeofenceDistance) {
        this.locationAccessGeofenceDistance = locationAccessGeofenceDistance;
    }

    public String getAppDateFormat() {
        return appDateFormat;
    }

    public void setAppDateFormat(String appDateFormat) {
        this.appDateFormat = appDateFormat;
    }

    public String getAppDateTimeFormat() {
        return appDateTimeFormat;
    }

    public void setAppDateTimeFormat(String appDateTimeFormat) {
        this.appDateTimeFormat = appDateTimeFormat;
    }

    public APIGwAccess getApiGwAccess() {
        return apiGwAccess;
    }

    public void setApiGwAccess(APIGwAccess apiGwAccess) {
        this.apiGwAccess = apiGwAccess;
    }

    public boolean isQmsPhotoDeleteEnabled() {
        return qmsPhotoDeleteEnabled;
    }

    public void setQmsPhotoDeleteEnabled(boolean qmsPhotoDeleteEnabled) {
        this.qmsPhotoDeleteEnabled = qmsPhotoDeleteEnabled;
    }

    public boolean isAssetOneDocumentReleaseEnabled() {
        return assetOneDocumentReleaseEnabled;
    }

    public void setAssetOneDocumentReleaseEnabled(boolean assetOneDocumentReleaseEnabled) {
        this.assetOneDocumentReleaseEnabled = assetOneDocumentReleaseEnabled;
    }

    public boolean isQmsCheckInCheckOutEnabled() {
        return qmsCheckInCheckOutEnabled;
    }

    public void setQmsCheckInCheckOutEnabled(boolean qmsCheckInCheckOutEnabled) {
        this.qmsCheckInCheckOutEnabled = qmsCheckInCheckOutEnabled;
    }

    public boolean isTicketFilterByProjectEnabled() {
        return ticketFilterByProjectEnabled;
    }

    public void setTicketFilterByProjectEnabled(boolean ticketFilterByProjectEnabled) {
        this.ticketFilterByProjectEnabled = ticketFilterByProjectEnabled;
    }

    /**
     * Returns 0 when the reply carried no tracking_session_id.
     */
    public long getTrackingSessionId() {
        return trackingSessionId;
    }

    public void setTrackingSessionId(long trackingSessionId) {
        this.trackingSessionId = trackingSessionId;
    }

    /**
     * Returned as decoded, 0 when absent; callers apply it.
     */
    public float getDistanceConvert() {
        return distanceConvert;
    }

    public void setDistanceConvert(float distanceConvert) {
        this.distanceConvert = distanceConvert;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    /**
     * True only when ticket_workflow_all_ack_disabled was present and true in the reply.
     */
    public boolean isTicketWorkflowAllAckDisabled() {
        return ticketWorkflowAllAckDisabled;
    }

    public void setTicketWorkflowAllAckDisabled(boolean ticketWorkflowAllAckDisabled) {
        this.ticketWorkflowAllAckDisabled = ticketWorkflowAllAckDisabled;
    }
}
