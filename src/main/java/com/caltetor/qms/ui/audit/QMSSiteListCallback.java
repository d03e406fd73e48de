package com.caltetor.qms.ui.audit;

import com.caltetor.data.local.entity.projectone.SiteEntity;

/**
 * Site rows of the audit list: open a site's checklists, navigate to it, or leave when no site is
 * available for audit.
 */
public interface QMSSiteListCallback {
    void onSiteSelected(SiteEntity site);

    void onSiteNavigationClicked(SiteEntity site);

    /**
     * Takes no site, unlike the row actions.
     */
    void onQMSSiteUnavailable();
}
