/*
 * Describes one QMS as Gson maps it from JSON: its name, description, item count, score type and
 * two requirement flags for failed items. The fields are plain ints and Strings with getters and
 * setters and no checks.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * A QMS (quality audit) of a project location.
 */
public class QMSEntity {
    /**
     * Held as int, whereas other entities hold idQms as long; the int widens to long in
     * comparisons, so matching works either way.
     */
    @SerializedName("id_qms")
    private int idQms;

    @SerializedName("qms_name")
    private String qmsName;

    @SerializedName("qms_description")
    private String qmsDescription;

    /**
     * A count as received; nothing here ties it to the number of QMSDetailsEntity items actually
     * loaded.
     */
    @SerializedName("qms_item_count")
    private int qmsItemCount;

    /** 0: failed items are results 2 and 4; 1: failed items are result 1. */
    @SerializedName("qms_score_type")
    private int scoreType;

    /**
     * Stored as an int flag rather than a boolean, so callers compare against numbers. The field
     * name drops the "qms_" prefix of its key, and the key is what Gson matches.
     */
    @SerializedName("qms_required_failed_photo")
    private int requiredFailedPhoto;

    @SerializedName("qms_required_failed_remarks")
    private int requiredFailedRemarks;

    public int getIdQms() {
        return idQms;
    }

    public void setIdQms(int idQms) {
        this.idQms = idQms;
    }

    public String getQmsName() {
        return qmsName;
    }

    public void setQmsName(String qmsName) {
        this.qmsName = qmsName;
    }

    public String getQmsDescription() {
        return qmsDescription;
    }

    public void setQmsDescription(String qmsDescription) {
        this.qmsDescription = qmsDescription;
    }

    public int getQmsItemCount() {
        return qmsItemCount;
    }

    public void setQmsItemCount(int qmsItemCount) {
        this.qmsItemCount = qmsItemCount;
    }

    public int getScoreType() {
        return scoreType;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public int getRequiredFailedPhoto() {
        return requiredFailedPhoto;
    }

    public void setRequiredFailedPhoto(int requiredFailedPhoto) {
        this.requiredFailedPhoto = requiredFailedPhoto;
    }

    public int getRequiredFailedRemarks() {
        return requiredFailedRemarks;
    }

    public void setRequiredFailedRemarks(int requiredFailedRemarks) {
        this.requiredFailedRemarks = requiredFailedRemarks;
    }
}
