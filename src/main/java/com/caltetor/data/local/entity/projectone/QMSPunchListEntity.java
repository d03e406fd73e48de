/*
 * Represents one punch-list entry as Gson maps it from JSON, linking a QMS item back to its QMS,
 * project location, checklist and checklist-data row through five ids. It repeats the item's
 * reference, description and result description under the same keys that QMSDetailsEntity uses, so
 * those texts travel with the entry itself.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * A punch-list entry: a failed QMS item of a checklist that must be put right.
 */
public class QMSPunchListEntity {
    /**
     * The punch-list id is an int, while the linking ids are long.
     */
    @SerializedName("id_qms_punchlist")
    private int idQmsPunchlist;

    @SerializedName("id_qms")
    private long idQms;

    @SerializedName("id_project_location")
    private long idProjectLocation;

    @SerializedName("id_qms_checklist")
    private long idQmsChecklist;

    /**
     * Same key as QMSDetailsEntity's idQmsChecklistData, which is the id that joins an entry to
     * its detail row.
     */
    @SerializedName("id_qms_checklist_data")
    private long idQmsChecklistData;

    @SerializedName("qms_item_ref")
    private String qmsItemRef;

    @SerializedName("qms_item_description")
    private String qmsItemDescription;

    @SerializedName("qms_item_data_description")
    private String qmsItemDataDescription;

    /**
     * The status is the raw int from JSON; its meaning is not defined in this class.
     */
    @SerializedName("qms_punchlist_status")
    private int qmsPunchlistStatus;

    public int getIdQmsPunchlist() {
        return idQmsPunchlist;
    }

    public void setIdQmsPunchlist(int idQmsPunchlist) {
        this.idQmsPunchlist = idQmsPunchlist;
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

    public String getQmsItemRef() {
        return qmsItemRef;
    }

    public void setQmsItemRef(String qmsItemRef) {
        this.qmsItemRef = qmsItemRef;
    }

    public String getQmsItemDescription() {
        return qmsItemDescription;
    }

    public void setQmsItemDescription(String qmsItemDescription) {
        this.qmsItemDescription = qmsItemDescription;
    }

    public String getQmsItemDataDescription() {
        return qmsItemDataDescription;
    }

    public void setQmsItemDataDescription(String qmsItemDataDescription) {
        this.qmsItemDataDescription = qmsItemDataDescription;
    }

    public int getQmsPunchlistStatus() {
        return qmsPunchlistStatus;
    }

    public void setQmsPunchlistStatus(int qmsPunchlistStatus) {
        this.qmsPunchlistStatus = qmsPunchlistStatus;
    }
}
