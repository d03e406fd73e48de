/*
 * Pairs a checklist id with the checklist-data id of an item in it, using the same keys as
 * QMSDetailsEntity.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * The QMS item last opened in a checklist.
 */
public class QmsLastVisit {
    @SerializedName("id_qms_checklist")
    private long idQmsChecklist;

    @SerializedName("id_qms_checklist_data")
    private long idQmsChecklistData;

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

    /**
     * The empty constructor lets Gson create an instance before filling its fields; both ids stay
     * 0 until set.
     */
    public QmsLastVisit() {
    }

    public QmsLastVisit(long idQmsChecklist, long idQmsChecklistData) {
        this.idQmsChecklist = idQmsChecklist;
        this.idQmsChecklistData = idQmsChecklistData;
    }
}
