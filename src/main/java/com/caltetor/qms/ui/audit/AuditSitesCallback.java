package com.caltetor.qms.ui.audit;

/**
 * Host of the audit site list: reloads the audit sites and offers the sync of queued QMS data.
 */
public interface AuditSitesCallback {
    /**
     * showLoading chooses whether the reload shows its loading state.
     */
    void onCheckAuditSites(boolean showLoading);

    void onCheckSync();
}
