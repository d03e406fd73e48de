/*
 * STAND-IN for the OpenTok (Vonage Video) Android SDK, whose video service and native media engine
 * cannot run here: only the members the app calls, written for it. Sessions with the same session
 * id in this process form one call: a published stream reaches every other connected session of
 * that id, and leaves them when it is unpublished or its session disconnects. Views are plain
 * views standing for the camera and the remote video.
 */
package com.opentok.android;

/** An error of a session, publisher or subscriber. */
public class OpentokError {
    private final String message;

    public OpentokError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
