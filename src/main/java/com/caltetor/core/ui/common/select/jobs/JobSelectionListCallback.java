package com.caltetor.core.ui.common.select.jobs;

import com.caltetor.data.local.entity.taskone.TimeSheetJob;

/**
 * Gets the job picked in the job list.
 */
public interface JobSelectionListCallback {
    /**
     * Called with the job the user picked from the list.
     */
    void onItemSelected(TimeSheetJob item);
}
