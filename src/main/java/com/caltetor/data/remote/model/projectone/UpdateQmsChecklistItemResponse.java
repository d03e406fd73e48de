/*
 * Returns the saved checklist item under "detail" and its photos under "photos", both mapped by
 * Gson onto local entity types.
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * The checklist item and its photos as saved by the server.
 */
public class UpdateQmsChecklistItemResponse extends BaseResponse {

    @SerializedName("detail")
    private QMSDetailsEntity detail;
    @SerializedName("photos")
    private List<Photo> photos;

    public QMSDetailsEntity getDetail() {
        return detail;
    }

    /**
     * Null, not an empty list, when the reply has no "photos" key.
     */
    public List<Photo> getPhotos() {
        return photos;
    }
}
