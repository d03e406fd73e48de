/*
 * Opens a full-screen black dialog that hands the photo reference to its layout binding and wires
 * the close, rotate and download buttons. newInstance packs the reference, download flag and file
 * name into arguments. onCreateView reads them back, so they survive the fragment being recreated.
 */
package com.caltetor.core.ui.common.viewer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.caltetor.core.R;
import com.caltetor.core.databinding.PhotoViewDialogLayoutBinding;
import com.caltetor.core.ui.BaseDialogFragment;
import com.caltetor.core.utils.NXODownloadManager;
import com.caltetor.data.session.SessionManager;

/**
 * Shows one photo full screen, zoomable and rotatable. The photo is a viewer query (or an img
 * tag, or a full url); with download allowed, the photo can be saved under its name.
 */
public class PhotoViewDialogueFragment extends BaseDialogFragment<PhotoViewDialogLayoutBinding> {

    public static final String TAG = PhotoViewDialogueFragment.class.getSimpleName();
    private static final String ARG_URL = "ARG_URL";
    private static final String ARG_ALLOW_DOWNLOAD = "ARG_ALLOW_DOWNLOAD";
    private static final String ARG_NAME = "ARG_NAME";

    /**
     * Viewing only: download is off and there is no name.
     */
    public static PhotoViewDialogueFragment newInstance(String url) {
        return newInstance(url, false, null);
    }

    public static PhotoViewDialogueFragment newInstance(String url, boolean allowDownload, String name) {
        PhotoViewDialogueFragment fragment = new PhotoViewDialogueFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putBoolean(ARG_ALLOW_DOWNLOAD, allowDownload);
        args.putString(ARG_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.photo_view_dialog_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frameless full-screen style is set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        String url = requireArguments().getString(ARG_URL);
        String name = requireArguments().getString(ARG_NAME);
        dataBinding.setAllowDownload(requireArguments().getBoolean(ARG_ALLOW_DOWNLOAD));
        dataBinding.setViewerUrl(url);
        dataBinding.closeViewer.setOnClickListener(v -> dismiss());
        // Each press turns the view by 90 degrees and the angle adds up; for example, three right
        // presses give 270.
        dataBinding.btnRotateLeft.setOnClickListener(v -> dataBinding.photo.setRotation(dataBinding.photo.getRotation() - 90));
        dataBinding.btnRotateRight.setOnClickListener(v -> dataBinding.photo.setRotation(dataBinding.photo.getRotation() + 90));
        // A reference starting with http is downloaded as it is; anything else, such as a viewer
        // query, is appended to the session's viewer endpoint. Without a name, the file is saved
        // as photo.jpg.
        dataBinding.download.setOnClickListener(v -> NXODownloadManager.download(getContext(),
                url != null && url.startsWith("http") ? url : SessionManager.getInstance().getViewerEndpoint() + url,
                TextUtils.isEmpty(name) ? "photo.jpg" : name));
        return dataBinding.getRoot();
    }
}
