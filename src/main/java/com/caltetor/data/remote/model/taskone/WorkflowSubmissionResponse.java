package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.remote.model.BaseResponse;

/**
 * Reply of the workflow item project, flight and analysis endpoints.
 */
public class WorkflowSubmissionResponse extends BaseResponse {
}
