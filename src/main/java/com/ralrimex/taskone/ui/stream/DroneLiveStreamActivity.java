/*
 * Plays a drone live stream by loading a URL into a WebView, and closes the screen when a
 * stream-stopped event arrives. Callers build the launch intent with newIntent, which supplies the
 * stream URL and a PTID. onCreate reads both extras and sets up the WebView for JavaScript and
 * autoplay. onDroneLiveStreamStopped closes the screen on any stop event when no PTID was given.
 * Otherwise it closes only when the event's PTID matches, ignoring case.
 */
package com.ralrimex.taskone.ui.stream;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityDroneLivestreamBinding;
import com.caltetor.core.ui.BaseProtectedActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DroneLiveStreamActivity extends BaseProtectedActivity<ActivityDroneLivestreamBinding> {

    public static final String TAG = DroneLiveStreamActivity.class.getSimpleName();

    /**
     * newIntent writes these extras and onCreate reads them, so both sides depend on the same
     * keys.
     */
    public static final String INTENT_KEY_STREAM_URL = "stream_url";
    public static final String INTENT_KEY_STREAM_USER_PTID = "PTID";
    private String streamUrl;
    /**
     * When this is null or empty, any stop event closes the activity.
     */
    private String PTID;

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drone_livestream;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    public static Intent newIntent(Context ctx, String url, String ptid) {
        Intent i = new Intent(ctx, DroneLiveStreamActivity.class);
        i.putExtra(INTENT_KEY_STREAM_URL, url);
        i.putExtra(INTENT_KEY_STREAM_USER_PTID, ptid);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        streamUrl = getIntent().getStringExtra(INTENT_KEY_STREAM_URL);
        PTID = getIntent().getStringExtra(INTENT_KEY_STREAM_USER_PTID);

        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to an external browser.
        dataBinding.videoWebView.setWebViewClient(new WebViewClient());
        dataBinding.videoWebView.getSettings().setJavaScriptEnabled(true);
        dataBinding.videoWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        dataBinding.videoWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Lets the stream start playing without the user tapping it.
        dataBinding.videoWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        dataBinding.videoWebView.setWebChromeClient(new WebChromeClient());
        dataBinding.videoWebView.loadUrl(streamUrl);

    }


    @Override
    public void onDroneLiveStreamStopped(JSONObject jsonObject) {
        // The base class handles the event first, before this screen decides whether to close.
        super.onDroneLiveStreamStopped(jsonObject);

        if(TextUtils.isEmpty(PTID)) {

            finish();
        } else {

            try {
                // If the event has no PTID key, getString throws, the exception is only printed,
                // and the activity stays open. For example, a stored PTID of "ab12" with an event
                // PTID of "AB12" still finishes.
                String ptid = jsonObject.getString("PTID");
                if(PTID.equalsIgnoreCase(ptid)) {

                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
