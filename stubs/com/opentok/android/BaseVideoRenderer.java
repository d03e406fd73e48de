/*
 * STAND-IN for the OpenTok (Vonage Video) Android SDK, whose video service and native media engine
 * cannot run here: only the members the app calls, written for it. Sessions with the same session
 * id in this process form one call: a published stream reaches every other connected session of
 * that id, and leaves them when it is unpublished or its session disconnects. Views are plain
 * views standing for the camera and the remote video.
 */
package com.opentok.android;

/** How video is fitted in its view. */
public abstract class BaseVideoRenderer {
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";
    public static final String STYLE_VIDEO_FIT = "STYLE_VIDEO_FIT";
}
