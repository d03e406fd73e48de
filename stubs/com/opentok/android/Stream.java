/*
 * STAND-IN for the OpenTok (Vonage Video) Android SDK, whose video service and native media engine
 * cannot run here: only the members the app calls, written for it. Sessions with the same session
 * id in this process form one call: a published stream reaches every other connected session of
 * that id, and leaves them when it is unpublished or its session disconnects. Views are plain
 * views standing for the camera and the remote video.
 */
package com.opentok.android;

import java.util.UUID;

/** A stream published into a session. */
public class Stream {
    private final String streamId = UUID.randomUUID().toString();
    private final PublisherKit publisher;
    private final Session session;

    Stream(Session session, PublisherKit publisher) {
        this.session = session;
        this.publisher = publisher;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getName() {
        return publisher.getName();
    }

    public boolean hasVideo() {
        return publisher.getPublishVideo();
    }

    public boolean hasAudio() {
        return publisher.getPublishAudio();
    }

    public Session getSession() {
        return session;
    }
}
