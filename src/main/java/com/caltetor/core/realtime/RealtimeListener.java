package com.caltetor.core.realtime;

/**
 * Gets each message a realtime provider receives, as its text.
 */
public interface RealtimeListener {
    /**
     * Called with the raw text; NXORealTime parses it as a JSON object.
     */
    void onMessage(String message);
}
