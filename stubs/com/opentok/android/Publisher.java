/*
 * STAND-IN for the OpenTok (Vonage Video) Android SDK, whose video service and native media engine
 * cannot run here: only the members the app calls, written for it. Sessions with the same session
 * id in this process form one call: a published stream reaches every other connected session of
 * that id, and leaves them when it is unpublished or its session disconnects. Views are plain
 * views standing for the camera and the remote video.
 */
package com.opentok.android;

import android.content.Context;

/** A publisher of the device's camera (front or back). */
public class Publisher extends PublisherKit {
    private boolean frontCamera = true;

    protected Publisher(Context context) {
        super(context);
    }

    /** Switches between the front and the back camera. */
    public void cycleCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Publisher build() {
            return new Publisher(context);
        }
    }
}
