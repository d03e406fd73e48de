package com.ralrimex.taskone.ui.workflow;

/**
 * The create-flight form's drone type field.
 */
public interface CreateFlightCallback {

    /**
     * Called when the drone type field is tapped, to choose a type.
     */
    void onSelectDroneType();
}
