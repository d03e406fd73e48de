/*
 * Wraps one queued QMS change as Gson maps it: an id and two nested objects, detail and checklist,
 * that are read and written as JSON objects under those keys. Either part is null if its key is
 * missing from the JSON, since nothing here fills in defaults.
 */
package com.caltetor.data.local.entity.projectone;

import com.caltetor.data.local.computed.projectone.QMSUpdateChecklist;
import com.caltetor.data.local.computed.projectone.QMSUpdateDetail;
import com.google.gson.annotations.SerializedName;

/**
 * A change to a QMS item made offline, waiting to be sent: the item part and the checklist part.
 */
public class QMSUpdateEntity {
    @SerializedName("id_qms_update")
    private long idQmsUpdate;

    @SerializedName("detail")
    private QMSUpdateDetail detail;

    @SerializedName("checklist")
    private QMSUpdateChecklist checklist;

    public long getIdQmsUpdate() {
        return idQmsUpdate;
    }

    public void setIdQmsUpdate(long idQmsUpdate) {
        this.idQmsUpdate = idQmsUpdate;
    }

    public QMSUpdateDetail getDetail() {
        return detail;
    }

    public void setDetail(QMSUpdateDetail detail) {
        this.detail = detail;
    }

    public QMSUpdateChecklist getChecklist() {
        return checklist;
    }

    public void setChecklist(QMSUpdateChecklist checklist) {
        this.checklist = checklist;
    }
}
