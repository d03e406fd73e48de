package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.projectone.AsbuiltPhoto;
import com.caltetor.data.remote.model.BaseResponse;

/**
 * The as-built photo the server saved from an upload.
 */
public class AsbuiltUploadResponse extends BaseResponse {

    /**
     * This is null when the reply carries no asbuilt_photo key, so check it before use.
     */
    @SerializedName("asbuilt_photo")
    private AsbuiltPhoto asbuiltPhoto;

    public AsbuiltPhoto getAsbuiltPhoto() {
        return asbuiltPhoto;
    }
}
