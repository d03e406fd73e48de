package com.ralrimex.gtacv3.ui.password;

import android.view.View;

/**
 * The change-password screen's button.
 */
public interface ChangePasswordPresenter {
    /**
     * Receives the view of the tapped button.
     */
    void onClickChangePassword(View view);
}
