package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.remote.model.BaseResponse;

/**
 * The stored name of an uploaded site document.
 */
public class SiteDocUploadResponse extends BaseResponse {

    /**
     * Null when the server omits "filename" from the reply.
     */
    @SerializedName("filename")
    private String filename;

    public String getFilename() {
        return filename;
    }
}
