/*
 * Returns the as-built coordinate the server saved, read from "asbuilt_coordinate" into a
 * TicketAsbuiltCoordinate. It is a single object, not a list, and it is null when the key is
 * missing.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * The as-built coordinate the server saved.
 */
public class TicketAsbuiltCoordResponse extends BaseResponse {
    @SerializedName("asbuilt_coordinate")
    private TicketAsbuiltCoordinate asbuiltCoordinate;

    public TicketAsbuiltCoordinate getAsbuiltCoordinate() {
        return asbuiltCoordinate;
    }

    /**
     * Replaces the stored coordinate; null is accepted.
     */
    public void setAsbuiltCoordinate(TicketAsbuiltCoordinate asbuiltCoordinate) {
        this.asbuiltCoordinate = asbuiltCoordinate;
    }
}
