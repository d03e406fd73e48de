package com.ralrimex.taskone.ui.timesheet;

import com.caltetor.data.local.entity.taskone.TimeSheetEntry;

/**
 * A tap on a time entry, which opens it for editing.
 */
public interface TimeSheetEntryListCallback {

    /**
     * Called for a tap on the row itself, not on its check box.
     */
    void onSelectTimeSheetEntry(TimeSheetEntry timeSheetEntry);
}
