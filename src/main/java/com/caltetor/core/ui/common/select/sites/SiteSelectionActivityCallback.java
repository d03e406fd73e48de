package com.caltetor.core.ui.common.select.sites;

/**
 * Gets the taps on the site picker's add-new button.
 */
public interface SiteSelectionActivityCallback {
    /**
     * Called each time the add-new button is tapped by the user.
     */
    void onClickAddNew();
}
