package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.remote.model.BaseResponse;

/**
 * Reply of the call archive, hang-up and log endpoints.
 */
public class CallResponse extends BaseResponse {
}
