package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.remote.model.BaseResponse;

/**
 * Reply of the live stream start and stop endpoint.
 */
public class LiveStreamResponse extends BaseResponse {
}
