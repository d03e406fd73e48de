package com.caltetor.core.utils.permissions;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity-result callback registered once, whose target can be swapped before each launch.
 * A result that arrives while no target is set is dropped.
 */
public class CallBackWrapper<O> implements ActivityResultCallback<O> {

    private ActivityResultCallback<O> callback;

    public void setCallback(ActivityResultCallback<O> callback) {
        // The latest target gets the next result. Setting null makes results be dropped.
        this.callback = callback;
    }

    @Override
    public void onActivityResult(O result) {
        if (callback != null) {
            callback.onActivityResult(result);
        }
    }
}
