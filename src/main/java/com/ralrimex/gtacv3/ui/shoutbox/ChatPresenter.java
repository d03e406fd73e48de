/*
 * Four handlers: three receive the clicked view, while the live-stream one takes no argument.
 */
package com.ralrimex.gtacv3.ui.shoutbox;

import android.view.View;

/**
 * The shoutbox screen's buttons.
 */
public interface ChatPresenter {
    void onSendClicked(View view);

    void onCapturePhotoClicked(View view);

    void onAttachmentClicked(View view);

    void onLiveStreamClicked();
}
