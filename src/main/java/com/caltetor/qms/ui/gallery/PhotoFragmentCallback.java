package com.caltetor.qms.ui.gallery;

import com.caltetor.data.local.computed.PhotoItem;

/**
 * Tap on the photo of a photo viewer page.
 */
public interface PhotoFragmentCallback {
    /**
     * PhotoViewerActivity implements this and shows or hides its toolbar on each tap.
     */
    void onClickPhotoItem(PhotoItem item);
}
