package com.ralrimex.gtacv3.ui.license;

import android.view.View;

/**
 * The licence screen's two buttons.
 */
public interface LicenseAgreementPresenter {
    /**
     * Both methods receive the view of the tapped button.
     */
    void onAccept(View v);

    void onDeclined(View v);
}
