/*
 * Gson maps the reply's "asbuilt_photo" object straight onto the local photo entity, so the stored
 * record is usable without any conversion step.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * The as-built photo the server stored for an upload.
 */
public class TicketAsbuiltUploadResponse extends BaseResponse {
    @SerializedName("asbuilt_photo")
    private TicketAsbuiltPhoto asbuiltPhoto;

    /**
     * Null when the reply carries no "asbuilt_photo" object.
     */
    public TicketAsbuiltPhoto getAsbuiltPhoto() {
        return asbuiltPhoto;
    }

    public void setAsbuiltPhoto(TicketAsbuiltPhoto asbuiltPhoto) {
        this.asbuiltPhoto = asbuiltPhoto;
    }
}
