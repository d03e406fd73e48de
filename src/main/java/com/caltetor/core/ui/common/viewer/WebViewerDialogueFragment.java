/*
 * Opens a full-screen light dialog holding a WebView that loads either a url or an inline html
 * string, with a close button and an optional download button. The two newInstance forms store the
 * inputs as arguments. onCreateView reads them back, decides whether download shows, and chooses
 * between loadUrl and loadData.
 */
package com.caltetor.core.ui.common.viewer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.caltetor.core.R;
import com.caltetor.core.databinding.WebViewDialogLayoutBinding;
import com.caltetor.core.ui.BaseDialogFragment;
import com.caltetor.core.utils.NXODownloadManager;

import java.nio.charset.StandardCharsets;

/**
 * Shows a web page (a url) or a piece of html (such as an embedded video) full screen. With
 * download allowed, the file behind the page can be saved under its name.
 */
public class WebViewerDialogueFragment extends BaseDialogFragment<WebViewDialogLayoutBinding> {

    public static final String TAG = WebViewerDialogueFragment.class.getSimpleName();
    private static final String ARG_URL = "ARG_URL";
    private static final String ARG_HTML = "ARG_HTML";
    private static final String ARG_ALLOW_DOWNLOAD = "ARG_ALLOW_DOWNLOAD";
    private static final String ARG_NAME = "ARG_NAME";
    private static final String ARG_DOWNLOAD_URL = "ARG_DOWNLOAD_URL";

    /**
     * The url is shown, or the html when there is no url.
     */
    public static WebViewerDialogueFragment newInstance(String url, String html) {
        WebViewerDialogueFragment fragment = new WebViewerDialogueFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_HTML, html);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds on the url-only form and adds the download flag, file name and download url to the
     * same bundle, so the shown page and the downloaded file can differ.
     */
    public static WebViewerDialogueFragment newInstance(String url, boolean allowDownload, String name, String downloadUrl) {
        WebViewerDialogueFragment fragment = newInstance(url, null);
        // requireArguments succeeds here because the other newInstance has just set the arguments.
        fragment.requireArguments().putBoolean(ARG_ALLOW_DOWNLOAD, allowDownload);
        fragment.requireArguments().putString(ARG_NAME, name);
        fragment.requireArguments().putString(ARG_DOWNLOAD_URL, downloadUrl);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.web_view_dialog_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle args = requireArguments();
        String url = args.getString(ARG_URL);
        String downloadUrl = args.getString(ARG_DOWNLOAD_URL);
        String name = args.getString(ARG_NAME);
        // Download is offered only when allowed and a download url is present. The html-only form
        // never sets one, so it never shows download.
        boolean allowDownload = args.getBoolean(ARG_ALLOW_DOWNLOAD) && !TextUtils.isEmpty(downloadUrl);
        dataBinding.setAllowDownload(allowDownload);
        dataBinding.closeViewer.setOnClickListener(v -> dismiss());
        // Without a name, the file is saved as "document".
        dataBinding.download.setOnClickListener(v -> NXODownloadManager.download(getContext(), downloadUrl,
                TextUtils.isEmpty(name) ? "document" : name));
        // JavaScript is turned on so that pages and inline html relying on scripts can run.
        dataBinding.webview.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, followed links load inside this WebView rather than being
        // handed to another app.
        dataBinding.webview.setWebViewClient(new WebViewClient());
        // An empty or null url falls through to the html branch.
        if (!TextUtils.isEmpty(url)) {
            dataBinding.webview.loadUrl(url);
        } else {
            // The html is base64-encoded before loadData so that characters such as # or % are not
            // read as URL syntax. A missing or null html argument becomes an empty string, so an
            // empty page loads.
            dataBinding.webview.loadData(Base64.encodeToString(args.getString(ARG_HTML, "").getBytes(StandardCharsets.UTF_8),
                    Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
        }
        return dataBinding.getRoot();
    }
}
