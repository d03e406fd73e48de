package com.ralrimex.gtacv3.ui.password;

import android.view.View;

/**
 * The forgot-password screen's reset button.
 */
public interface ForgotPasswordPresenter {
    /**
     * Named as in ChangePasswordPresenter, though on this screen the button resets the password.
     */
    void onClickChangePassword(View view);
}
