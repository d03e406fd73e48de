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

/** Sends the camera and microphone into a session. */
public class PublisherKit {

    public enum PublisherKitVideoType {
        PublisherKitVideoTypeCamera,
        PublisherKitVideoTypeScreen
    }

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    private final Context context;
    private View view;
    private String name;
    private boolean publishVideo = true;
    private boolean publishAudio = true;
    private PublisherKitVideoType videoType = PublisherKitVideoType.PublisherKitVideoTypeCamera;
    private PublisherListener listener;
    private Stream stream;

    protected PublisherKit(Context context) {
        this.context = context;
    }

    /** The local camera's view (a plain view here). */
    public View getView() {
        if (view == null) {
            view = new View(context);
            view.setBackgroundColor(Color.DKGRAY);
        }
        return view;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public void setPublisherVideoType(PublisherKitVideoType type) {
        this.videoType = type;
    }

    public PublisherKitVideoType getPublisherVideoType() {
        return videoType;
    }

    public void setStyle(String key, String value) {
        // The plain view has nothing to fit.
    }

    public void setPublisherListener(PublisherListener listener) {
        this.listener = listener;
    }

    public Stream getStream() {
        return stream;
    }

    void streamCreated(Stream stream) {
        this.stream = stream;
        if (listener != null) listener.onStreamCreated(this, stream);
    }

    void streamDestroyed() {
        Stream old = stream;
        stream = null;
        if (old != null && listener != null) listener.onStreamDestroyed(this, old);
    }

    /** Stops publishing: the stream leaves its session. */
    public void destroy() {
        if (stream != null) stream.getSession().unpublish(this);
    }
}
