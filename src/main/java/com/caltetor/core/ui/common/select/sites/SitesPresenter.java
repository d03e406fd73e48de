package com.caltetor.core.ui.common.select.sites;

import android.view.View;

/**
 * Gets the taps on the site selection's next button.
 */
public interface SitesPresenter {
    /**
     * Called with the tapped view when the next button is pressed.
     */
    void onNextClicked(View view);
}
