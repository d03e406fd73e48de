/*
 * Base binding for the YouTube player dialog layout. It holds only the YouTubePlayerView and
 * declares no bindable variables. The inflate overloads build a new view tree from
 * youtube_player_dialog_layout, either under a given parent or with none. The bind overloads wrap
 * a view already inflated from that layout. The shorter forms pass the default binding component
 * to the deprecated forms that accept one, and each result is cast to this abstract type.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class YoutubePlayerDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    protected YoutubePlayerDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , YouTubePlayerView youtubePlayerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.youtubePlayerView = youtubePlayerView;
    }

    @NonNull
    public static YoutubePlayerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YoutubePlayerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        return ((YoutubePlayerDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.youtube_player_dialog_layout, root, attachToRoot, component));
    }

    @NonNull
    public static YoutubePlayerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YoutubePlayerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is neither attached nor given layout parameters from a
        // parent.
        return ((YoutubePlayerDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.youtube_player_dialog_layout, null, false, component));
    }

    public static YoutubePlayerDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YoutubePlayerDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must already come from youtube_player_dialog_layout. The layout id tells data
        // binding which binding class to build for it.
        return (YoutubePlayerDialogLayoutBinding) bind(component, view, R.layout.youtube_player_dialog_layout);
    }
}
