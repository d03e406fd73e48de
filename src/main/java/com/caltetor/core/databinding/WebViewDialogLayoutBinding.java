/*
 * Base binding for the web view dialog layout. It holds the close and download buttons, the top
 * action bar and the WebView, plus the allowDownload value that the implementing class applies to
 * the download button. The static inflate and bind methods create or wrap a binding for
 * web_view_dialog_layout. The short forms pass the default binding component to the deprecated
 * forms that take one explicitly.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;

public abstract class WebViewDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeViewer;
    @NonNull
    public final ImageView download;
    @NonNull
    public final LinearLayout topActionContainer;
    @NonNull
    public final WebView webview;
    @Bindable
    protected boolean mAllowDownload;

    protected WebViewDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView closeViewer, ImageView download, LinearLayout topActionContainer, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeViewer = closeViewer;
        this.download = download;
        this.topActionContainer = topActionContainer;
        this.webview = webview;
    }

    public abstract void setAllowDownload(boolean AllowDownload);

    public boolean getAllowDownload() {
        return mAllowDownload;
    }

    @NonNull
    public static WebViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ((WebViewDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.web_view_dialog_layout, root, attachToRoot, component));
    }

    @NonNull
    public static WebViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new tree is neither attached nor given layout parameters from
        // a parent.
        return ((WebViewDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.web_view_dialog_layout, null, false, component));
    }

    public static WebViewDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must already come from web_view_dialog_layout. The layout id tells data binding
        // which binding class to build for it.
        return (WebViewDialogLayoutBinding) bind(component, view, R.layout.web_view_dialog_layout);
    }
}
