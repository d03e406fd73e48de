package com.caltetor.data.remote.model.taskone.timesheet;

import com.caltetor.data.remote.model.BaseResponse;

/**
 * Reply of a timesheet save or submission.
 */
public class SaveTimeSheetResponse extends BaseResponse {
}
