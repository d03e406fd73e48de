package com.ralrimex.gtacv3.ui.profile;

/**
 * The profile screen's shortcut.
 */
public interface ProfileActivityCallback {
    /**
     * Takes no view, unlike the button presenters.
     */
    void onClickBundyClock();
}
