package com.ralrimex.form.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Hands the result of {@link FetchPrequalFormSiteDataJobIntentService} to a listener, on the
 * handler's thread.
 */
public class PrequalSiteDataResultReceiver extends ResultReceiver {

    /** Told when the prequal site data of the asked locations was fetched (or failed). */
    public interface PrequalSiteDataListener {
        void onReceiveResult(int resultCode, Bundle resultData);
    }

    /**
     * Null until setListener is called. Results that arrive before that are dropped.
     */
    private PrequalSiteDataListener listener;

    public PrequalSiteDataResultReceiver(Handler handler) {
        // A null handler makes results run on the thread that sends them.
        super(handler);
    }

    public void setListener(PrequalSiteDataListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (listener != null) {
            listener.onReceiveResult(resultCode, resultData);
        }
    }
}
