package com.caltetor.qms.ui.gallery;

import com.caltetor.data.local.computed.PhotoItem;

/**
 * Photo grid: a photo's check box changed (true when any photo is checked), or a photo was tapped.
 */
public interface PhotoGalleryCallback {
    /**
     * checked tells whether any photo is checked, not the state of the photo just tapped.
     */
    void onCheckedPhoto(boolean checked);

    void onSelectPhoto(PhotoItem item, int index);
}
