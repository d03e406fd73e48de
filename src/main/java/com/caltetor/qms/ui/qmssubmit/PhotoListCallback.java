package com.caltetor.qms.ui.qmssubmit;

import com.caltetor.data.local.computed.PhotoItem;

/**
 * Photo rows of the result screen: remove a photo or open it.
 */
public interface PhotoListCallback {
    /**
     * QMSSubmitFragment ignores index on removal and uses it only to open the viewer on the tapped
     * photo.
     */
    void onPhotoRemove(PhotoItem item, int index);

    void onPhotoSelect(PhotoItem item, int index);
}
