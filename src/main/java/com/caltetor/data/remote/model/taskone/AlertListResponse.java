/*
 * Wraps one page of a ticket's alerts that Gson parses from "alerts"; the setter lets a caller
 * replace the list after parsing.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.AlertEntity;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of a ticket's alerts.
 */
public class AlertListResponse extends BaseResponse {
    @SerializedName("alerts")
    private List<AlertEntity> alertEntities;

    public List<AlertEntity> getAlertEntities() {
        return alertEntities;
    }

    /**
     * Stores the given list as it is, null included.
     */
    public void setAlertEntities(List<AlertEntity> alertEntities) {
        this.alertEntities = alertEntities;
    }
}
