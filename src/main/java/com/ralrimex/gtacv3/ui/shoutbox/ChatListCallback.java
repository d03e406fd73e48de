package com.ralrimex.gtacv3.ui.shoutbox;

import com.caltetor.data.local.entity.ShoutboxChatEntity;

/**
 * Taps on the media of a shoutbox comment.
 */
public interface ChatListCallback {
    /**
     * Each method gets the comment whose media was tapped.
     */
    void onPlayVideo(ShoutboxChatEntity chatEntity);

    void onPlayAudio(ShoutboxChatEntity chatEntity);

    void onImageView(ShoutboxChatEntity chatEntity);
}
