package com.ralrimex.taskone.ui.timesheet.submit;

/**
 * The week submission screen.
 */
public interface SubmitTimeSheetActivityCallback {
}
