/*
 * Shows a single YouTube video in a frameless full-screen dialog. newInstance stores the video id
 * in the fragment's arguments. onCreate picks the dialog style, and onCreateView reads the id
 * back, ties the player view to the fragment's lifecycle and loads the video once the player
 * reports it is ready.
 */
package com.caltetor.core.ui.common.viewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.caltetor.core.R;
import com.caltetor.core.databinding.YoutubePlayerDialogLayoutBinding;
import com.caltetor.core.ui.BaseDialogFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Plays one YouTube video, by its id, full screen. The player follows the dialog's lifecycle.
 */
public class YoutubePlayerDialogueFragment extends BaseDialogFragment<YoutubePlayerDialogLayoutBinding> {

    public static final String TAG = YoutubePlayerDialogueFragment.class.getSimpleName();
    /**
     * Bundle key written by newInstance and read in onCreateView; both must use the same key, or
     * the id comes back null and nothing plays.
     */
    private static final String ARG_VIDEO_ID = "ARG_VIDEO_ID";

    public static YoutubePlayerDialogueFragment newInstance(String videoId) {
        YoutubePlayerDialogueFragment fragment = new YoutubePlayerDialogueFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_ID, videoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.youtube_player_dialog_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in onCreateView; no frame plus the black fullscreen theme lets the player fill the
        // screen.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super call runs first, and dataBinding is only read after it; its returned view is
        // not used, and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // requireArguments throws if the fragment was built without arguments, so create it
        // through newInstance.
        String videoId = requireArguments().getString(ARG_VIDEO_ID);
        // The player view is registered as a lifecycle observer so it follows the fragment's
        // lifecycle events on its own, without manual release calls here.
        getLifecycle().addObserver(dataBinding.youtubePlayerView);
        dataBinding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // A null id leaves the player ready but empty; 0f starts playback at the beginning
                // of the video.
                if (videoId != null) youTubePlayer.loadVideo(videoId, 0f);
            }
        });
        return dataBinding.getRoot();
    }
}
