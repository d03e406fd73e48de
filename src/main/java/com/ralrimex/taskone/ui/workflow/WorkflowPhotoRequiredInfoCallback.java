package com.ralrimex.taskone.ui.workflow;

/**
 * A tap on the photo-required mark of a workflow item, which explains it.
 */
public interface WorkflowPhotoRequiredInfoCallback {

    /**
     * Takes no argument, so what is explained cannot depend on which item was tapped.
     */
    void onPhotoRequiredIconClicked();
}
