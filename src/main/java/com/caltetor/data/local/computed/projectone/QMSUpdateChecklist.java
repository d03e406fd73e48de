/*
 * Gson model of the checklist part of an update: three ids mapped from snake_case JSON keys and
 * passed through by plain getters and setters.
 */
package com.caltetor.data.local.computed.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * The checklist part of a queued QMS update.
 */
public class QMSUpdateChecklist {
    /**
     * These ids are primitive longs, so a key missing from the JSON leaves zero. A zero therefore
     * cannot be told apart from an absent key.
     */
    @SerializedName("id_qms_checklist")
    private long idQmsChecklist;

    @SerializedName("id_qms")
    private long idQms;

    @SerializedName("id_project_location")
    private long idProjectLocation;

    public long getIdQmsChecklist() {
        return idQmsChecklist;
    }

    public void setIdQmsChecklist(long idQmsChecklist) {
        this.idQmsChecklist = idQmsChecklist;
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
}
