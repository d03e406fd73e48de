package com.caltetor.core.ui.common.select.sites;

import com.caltetor.data.local.entity.projectone.SiteEntity;

import java.util.List;

/**
 * The host of the site selection: it gets the picked site ids, a tapped site and the navigation
 * requests.
 */
public interface SiteListCallback {
    /**
     * Gets the picked site ids, along with the redirectTo value as given.
     */
    void onSiteSelected(List<Long> sites, int redirectTo);

    void onClickSite(SiteEntity site);

    void onNavigateSelectableSite(SiteEntity site);
}
