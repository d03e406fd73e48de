/*
 * Returns the saved checklist item and a boolean view of the inherited status.
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.remote.model.BaseResponse;

/**
 * The checklist item as saved after an extra-field update.
 */
public class UpdateQmsChecklistItemExtraFieldResponse extends BaseResponse {

    @SerializedName("detail")
    private QMSDetailsEntity detail;

    public QMSDetailsEntity getDetail() {
        return detail;
    }

    /**
     * True only when getStatus() equals 1; 0 or any other value gives false.
     */
    public boolean isStatus() {
        return getStatus() == 1;
    }
}
