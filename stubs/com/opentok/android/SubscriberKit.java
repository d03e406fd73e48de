/*
 * STAND-IN for the OpenTok (Vonage Video) Android SDK, whose video service and native media engine
 * cannot run here: only the members the app calls, written for it. Sessions with the same session
 * id in this process form one call: a published stream reaches every other connected session of
 * that id, and leaves them when it is unpublished or its session disconnects. Views are plain
 * views standing for the camera and the remote video.
 */
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Receives one stream of a session. */
public class SubscriberKit {

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    private final Context context;
    private final Stream stream;
    private View view;
    private VideoListener videoListener;

    protected SubscriberKit(Context context, Stream stream) {
        this.context = context;
        this.stream = stream;
    }

    public Stream getStream() {
        return stream;
    }

    /** The remote video's view (a plain view here). */
    public View getView() {
        if (view == null) {
            view = new View(context);
            view.setBackgroundColor(Color.BLACK);
        }
        return view;
    }

    public void setStyle(String key, String value) {
        // The plain view has nothing to fit.
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /** Called when the session starts delivering this stream. */
    void started() {
        if (videoListener == null) return;
        if (stream.hasVideo()) {
            videoListener.onVideoDataReceived(this);
        } else {
            videoListener.onVideoDisabled(this, "publishVideo");
        }
    }

    public void destroy() {
        videoListener = null;
    }
}
