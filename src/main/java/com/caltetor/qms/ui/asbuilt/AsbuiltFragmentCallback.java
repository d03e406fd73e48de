package com.caltetor.qms.ui.asbuilt;

/**
 * The as-built list's add button.
 */
public interface AsbuiltFragmentCallback {
    /**
     * Implemented by AsbuiltFragment, which asks for the camera permission first.
     */
    void onUploadAsbuiltPhoto();
}
