/*
 * Holds a QMS photo's ids, name, description, path and status as mapped from JSON, and turns it
 * into a PhotoItem for lists. isApproved and isRejected read the status code. toPhotoItem copies
 * the id, path, description and status across, and its one-argument form makes the item not
 * deletable.
 */
package com.caltetor.data.local.entity.projectone;

import com.caltetor.data.local.computed.PhotoItem;
import com.google.gson.annotations.SerializedName;

/**
 * A photo taken for a QMS item, as the server holds it.
 */
public class Photo {
    @SerializedName("id_qms_photo")
    private long idQmsPhoto;

    @SerializedName("id_qms")
    private long idQms;

    @SerializedName("id_project_location")
    private long idProjectLocation;

    @SerializedName("id_qms_checklist")
    private long idQmsChecklist;

    @SerializedName("id_qms_checklist_data")
    private long idQmsChecklistData;

    @SerializedName("qms_photo_name")
    private String qmsPhotoName;

    @SerializedName("qms_photo_description")
    private String qmsPhotoDescription;

    @SerializedName("path")
    private String path;

    /**
     * Only 1 and 2 are named here; 0, a missing key or any other value is neither approved nor
     * rejected.
     */
    @SerializedName("qms_photo_status")
    private int qmsPhotoStatus;

    /**
     * A separate flag that isApproved, isRejected and toPhotoItem never read, so an invalidated
     * photo still reports its status.
     */
    @SerializedName("invalidated")
    private boolean invalidated;

    public long getIdQmsPhoto() {
        return idQmsPhoto;
    }

    public void setIdQmsPhoto(long idQmsPhoto) {
        this.idQmsPhoto = idQmsPhoto;
    }

    public long getIdQms() {
        return idQms;
    }

    public void setIdQms(long idQms) {
        this.idQms = idQms;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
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

    public String getQmsPhotoName() {
        return qmsPhotoName;
    }

    public void setQmsPhotoName(String qmsPhotoName) {
        this.qmsPhotoName = qmsPhotoName;
    }

    public String getQmsPhotoDescription() {
        return qmsPhotoDescription;
    }

    public void setQmsPhotoDescription(String qmsPhotoDescription) {
        this.qmsPhotoDescription = qmsPhotoDescription;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getQmsPhotoStatus() {
        return qmsPhotoStatus;
    }

    public void setQmsPhotoStatus(int qmsPhotoStatus) {
        this.qmsPhotoStatus = qmsPhotoStatus;
    }

    public boolean isInvalidated() {
        return invalidated;
    }

    public void setInvalidated(boolean invalidated) {
        this.invalidated = invalidated;
    }

    /**
     * Status 1 is approved.
     */
    public boolean isApproved() {
        return qmsPhotoStatus == 1;
    }

    /**
     * Status 2 is rejected.
     */
    public boolean isRejected() {
        return qmsPhotoStatus == 2;
    }

    /**
     * Defaults deletable to false.
     */
    public PhotoItem toPhotoItem(PhotoItem.Type type) {
        return toPhotoItem(type, false);
    }

    /**
     * A list item for this photo, carrying its id, path, description and status.
     */
    public PhotoItem toPhotoItem(PhotoItem.Type type, boolean deletable) {
        // The description and status are not constructor arguments, so they are set after the item
        // is built. The name, checklist ids and invalidated flag are not carried over.
        PhotoItem item = new PhotoItem(idQmsPhoto, path, type, null, null, deletable);
        item.setPhotoComment(qmsPhotoDescription);
        // The raw status int is passed on, so the item sees the same codes that isApproved and
        // isRejected read.
        item.setStatus(qmsPhotoStatus);
        return item;
    }
}
