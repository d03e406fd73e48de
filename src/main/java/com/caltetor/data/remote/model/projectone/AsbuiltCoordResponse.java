/*
 * Extends BaseResponse, so the saved coordinate under "asbuilt_coordinate" arrives with the shared
 * status and message; it is null when the key is absent.
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;
import com.caltetor.data.remote.model.BaseResponse;

/**
 * The as-built coordinate the server saved.
 */
public class AsbuiltCoordResponse extends BaseResponse {

    @SerializedName("asbuilt_coordinate")
    private AsbuiltCoordinate asbuiltCoordinate;

    public AsbuiltCoordinate getAsbuiltCoordinate() {
        return asbuiltCoordinate;
    }
}
