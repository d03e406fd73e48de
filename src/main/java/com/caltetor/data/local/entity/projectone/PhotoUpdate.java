/*
 * Holds what is needed to upload one photo later: customer, project, location and QMS ids, item
 * and photo descriptions, a tag, the file path, place text with latitude and longitude, and a
 * UUID. It only holds data; nothing here creates the UUID, reads the file or checks any value.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * A photo taken offline for a QMS item, waiting to be uploaded.
 */
public class PhotoUpdate {
    /**
     * The id of this pending entry; unlike Photo, it has no id_qms_photo field.
     */
    @SerializedName("id_photo_update")
    private long idPhotoUpdate;

    /**
     * Customer and project ids are ints and the other ids are longs; Form and LayoutDistractor
     * also hold the project id as an int.
     */
    @SerializedName("id_customer")
    private int idCustomer;

    @SerializedName("id_project")
    private int idProject;

    @SerializedName("id_project_location")
    private long idProjectLocation;

    @SerializedName("id_qms")
    private long idQms;

    @SerializedName("id_qms_checklist")
    private long idQmsChecklist;

    @SerializedName("id_qms_checklist_data")
    private long idQmsChecklistData;

    /**
     * Carries the QMS item's description alongside the photo's own description; Photo has only the
     * latter.
     */
    @SerializedName("qms_item_description")
    private String qmsItemDescription;

    @SerializedName("qms_photo_description")
    private String qmsPhotoDescription;

    /**
     * A tag string with no counterpart in Photo.
     */
    @SerializedName("qms_photo_tag")
    private String qmsPhotoTag;

    /**
     * The path to the photo file; unlike AsbuiltPhoto.isHasLocalFile, nothing here checks that the
     * file exists.
     */
    @SerializedName("path")
    private String path;

    /**
     * Place text is kept apart from the coordinates, and nothing here keeps the three consistent.
     */
    @SerializedName("location")
    private String location;

    /**
     * Latitude and longitude are strings, so any text is accepted; no numeric range such as -90 to
     * 90 is checked here.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * Nothing here generates it; it stays null until set, and nothing checks its format.
     */
    @SerializedName("photo_uuid")
    private String photoUUID;

    public long getIdPhotoUpdate() {
        return idPhotoUpdate;
    }

    public void setIdPhotoUpdate(long idPhotoUpdate) {
        this.idPhotoUpdate = idPhotoUpdate;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public int getIdProject() {
        return idProject;
    }

    public void setIdProject(int idProject) {
        this.idProject = idProject;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public long getIdQms() {
        return idQms;
    }

    public void setIdQms(long idQms) {
        this.idQms = idQms;
    }

    public long getIdQmsChecklist() {
        return idQmsChecklist;
    }

    public void setIdQmsChecklist(long idQmsChecklist) {
        this.idQmsChecklist = idQmsChecklist;
    }

    public long getIdQmsChecklistData() {
        return idQmsChecklistData;
    }

    public void setIdQmsChecklistData(long idQmsChecklistData) {
        this.idQmsChecklistData = idQmsChecklistData;
    }

    public String getQmsItemDescription() {
        return qmsItemDescription;
    }

    public void setQmsItemDescription(String qmsItemDescription) {
        this.qmsItemDescription = qmsItemDescription;
    }

    public String getQmsPhotoDescription() {
        return qmsPhotoDescription;
    }

    public void setQmsPhotoDescription(String qmsPhotoDescription) {
        this.qmsPhotoDescription = qmsPhotoDescription;
    }

    public String getQmsPhotoTag() {
        return qmsPhotoTag;
    }

    public void setQmsPhotoTag(String qmsPhotoTag) {
        this.qmsPhotoTag = qmsPhotoTag;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPhotoUUID() {
        return photoUUID;
    }

    public void setPhotoUUID(String photoUUID) {
        this.photoUUID = photoUUID;
    }
}
