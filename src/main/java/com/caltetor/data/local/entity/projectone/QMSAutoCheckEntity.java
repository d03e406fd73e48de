/*
 * Holds the acknowledgement of one QMS checklist item as Gson maps it to and from JSON. Its keys
 * match the id and acknowledgement keys of QMSDetailsEntity, so the same key names appear in both
 * records.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * A QMS item acknowledged offline, waiting to be sent.
 */
public class QMSAutoCheckEntity {
    @SerializedName("id_qms_checklist_data")
    private long idQmsChecklistData;

    @SerializedName("id_qms_checklist")
    private long idQmsChecklist;

    /**
     * The acknowledgement is a raw int, not a boolean; Gson matches the key text as spelled in the
     * annotation, so that text must stay as it is for the mapping to work.
     */
    @SerializedName("qms_item_acknowleged")
    private int qmsItemAcknowleged;

    @SerializedName("qms_item_acknowleged_by")
    private String qmsItemAcknowlegedBy;

    /**
     * The date is kept as the text received; no format is checked or parsed in this class.
     */
    @SerializedName("qms_item_acknowleged_date")
    private String qmsItemAcknowlegedDate;

    public long getIdQmsChecklistData() {
        return idQmsChecklistData;
    }

    public void setIdQmsChecklistData(long idQmsChecklistData) {
        this.idQmsChecklistData = idQmsChecklistData;
    }

    public long getIdQmsChecklist() {
        return idQmsChecklist;
    }

    public void setIdQmsChecklist(long idQmsChecklist) {
        this.idQmsChecklist = idQmsChecklist;
    }

    public int getQmsItemAcknowleged() {
        return qmsItemAcknowleged;
    }

    public void setQmsItemAcknowleged(int qmsItemAcknowleged) {
        this.qmsItemAcknowleged = qmsItemAcknowleged;
    }

    public String getQmsItemAcknowlegedBy() {
        return qmsItemAcknowlegedBy;
    }

    public void setQmsItemAcknowlegedBy(String qmsItemAcknowlegedBy) {
        this.qmsItemAcknowlegedBy = qmsItemAcknowlegedBy;
    }

    public String getQmsItemAcknowlegedDate() {
        return qmsItemAcknowlegedDate;
    }

    public void setQmsItemAcknowlegedDate(String qmsItemAcknowlegedDate) {
        this.qmsItemAcknowlegedDate = qmsItemAcknowlegedDate;
    }
}
