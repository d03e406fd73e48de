package com.caltetor.data.remote.model;

/**
 * Plain acknowledgement of a request.
 */
public class ApiResponse extends BaseResponse {
}
