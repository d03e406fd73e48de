package com.caltetor.data.remote.model;

/**
 * Reply to the FCM token update.
 */
public class FirebaseResponse extends ApiResponse {
}
