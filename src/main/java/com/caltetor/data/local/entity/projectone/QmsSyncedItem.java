/*
 * Holds the pair of checklist ids that Gson reads and writes under the keys id_qms_checklist_data
 * and id_qms_checklist. The two static factories build it from either of two detail types, and
 * both produce the same two-field shape.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * A QMS item whose change has been sent to the server.
 */
public class QmsSyncedItem {
    @SerializedName("id_qms_checklist_data")
    private long idQmsChecklistData;

    @SerializedName("id_qms_checklist")
    private long idQmsChecklist;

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

    /**
     * Copies the two ids from the stored detail. A null detail throws a NullPointerException at
     * the first getter call.
     */
    public static QmsSyncedItem fromQmsDetail(QMSDetailsEntity detail) {
        QmsSyncedItem item = new QmsSyncedItem();
        item.setIdQmsChecklistData(detail.getIdQmsChecklistData());
        item.setIdQmsChecklist(detail.getIdQmsChecklist());
        return item;
    }

    /**
     * Does the same copy as the overload above, for the computed update detail type. Only the two
     * ids are taken, and any other data of the detail is left behind.
     */
    public static QmsSyncedItem fromQmsDetail(com.caltetor.data.local.computed.projectone.QMSUpdateDetail detail) {
        QmsSyncedItem item = new QmsSyncedItem();
        item.setIdQmsChecklistData(detail.getIdQmsChecklistData());
        item.setIdQmsChecklist(detail.getIdQmsChecklist());
        return item;
    }
}
