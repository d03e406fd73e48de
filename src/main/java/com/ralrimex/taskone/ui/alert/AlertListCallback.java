package com.ralrimex.taskone.ui.alert;

import com.caltetor.data.local.entity.taskone.AlertEntity;

/**
 * An alert row's call button: starts a video call with whoever raised the alert.
 */
public interface AlertListCallback {

    /**
     * Called with the row's alert when its call button is tapped.
     */
    void onTriggerCall(AlertEntity alertEntity);
}
