/*
 * Gson reads the "images" array into local QMSSampleImage objects; getImages returns that list
 * itself, or null without the key.
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.projectone.QMSSampleImage;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * Sample images of QMS checklist items.
 */
public class QmsSampleImagesResponse extends BaseResponse {

    @SerializedName("images")
    private List<QMSSampleImage> images;

    public List<QMSSampleImage> getImages() {
        return images;
    }
}
