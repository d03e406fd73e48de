package com.caltetor.qms.ui.approval;

import com.caltetor.data.local.computed.PhotoItem;

/**
 * Host of the approval detail: a photo of the item's grid was tapped.
 */
public interface ApprovalDetailFragmentCallback {
    /**
     * position is the photo's index in the item's grid; it is passed on to the photo approval.
     */
    void onPhotoSelected(PhotoItem photoItem, int position);
}
