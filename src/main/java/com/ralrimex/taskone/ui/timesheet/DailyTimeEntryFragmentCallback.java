package com.ralrimex.taskone.ui.timesheet;

/**
 * The daily entries list's date field.
 */
public interface DailyTimeEntryFragmentCallback {

    /**
     * Called when the date field is tapped, to pick another day.
     */
    void onSelectDate();
}
