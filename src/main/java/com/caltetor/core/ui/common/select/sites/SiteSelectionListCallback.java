package com.caltetor.core.ui.common.select.sites;

import com.caltetor.data.local.entity.projectone.SiteEntity;

/**
 * Gets the taps on a site row: the row picks the site, its buttons open the site's details or the
 * navigation to it.
 */
public interface SiteSelectionListCallback {
    /**
     * Called with the row's bound item; the activity ignores a null one.
     */
    void onItemSelected(SiteEntity item);

    void onClickDetails(SiteEntity item);

    void onClickNavigate(SiteEntity item);
}
