package com.ralrimex.taskone.ui.workflow;

/**
 * The flight file list.
 */
public interface FlightFIleListCallback {
}
