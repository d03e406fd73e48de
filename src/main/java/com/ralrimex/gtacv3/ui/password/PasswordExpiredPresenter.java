package com.ralrimex.gtacv3.ui.password;

import android.view.View;

/**
 * The expired-password screen's update button.
 */
public interface PasswordExpiredPresenter {
    /**
     * Receives the view of the tapped button.
     */
    void onClickUpdatePassword(View view);
}
