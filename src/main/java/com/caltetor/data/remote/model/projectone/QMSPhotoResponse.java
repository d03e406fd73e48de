package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * The photos the server holds after a QMS photo upload.
 */
public class QMSPhotoResponse extends BaseResponse {

    /**
     * Null when the reply has no "photos" key; Gson leaves absent lists unset.
     */
    @SerializedName("photos")
    private List<Photo> photos;

    public List<Photo> getPhotos() {
        return photos;
    }
}
