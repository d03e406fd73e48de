package com.ralrimex.taskone.ui.workflow;

/**
 * The upload-completion form's date and time field, which opens a picker.
 */
public interface UploadCompletionActivityCallback {

    /**
     * One field holds both date and time, so a single picker sets both.
     */
    void onSelectDateTime();
}
