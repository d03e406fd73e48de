package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.remote.model.BaseResponse;

/**
 * Reply of a location upload.
 */
public class LocationUpdateResponse extends BaseResponse {
}
