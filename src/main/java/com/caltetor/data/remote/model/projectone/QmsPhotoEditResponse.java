package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.remote.model.BaseResponse;

/**
 * The stored path and name of an edited QMS photo.
 */
public class QmsPhotoEditResponse extends BaseResponse {

    @SerializedName("path")
    private String path;
    /**
     * Key "qms_photo_name"; either string is null when the server omits it.
     */
    @SerializedName("qms_photo_name")
    private String qmsPhotoName;

    public String getPath() {
        return path;
    }

    public String getQmsPhotoName() {
        return qmsPhotoName;
    }
}
