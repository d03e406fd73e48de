package com.caltetor.data.remote.model;

/**
 * Body of a failed request (HTTP error status), read from the error body for its message.
 */
public class ErrorResponse extends BaseResponse {
}
