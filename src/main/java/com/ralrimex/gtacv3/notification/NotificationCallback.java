/*
 * Implemented by the screen that opens a notification's target. NotificationHandler calls one of
 * these methods on the main thread after its disk lookup.
 */
package com.ralrimex.gtacv3.notification;

import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;

/**
 * Where a tapped QMS or check-out notification leads.
 */
public interface NotificationCallback {
    /**
     * The arguments arrive in site, QMS, details, checklist order. The handler passes its
     * QMSEntity as checklist and its QMSChecklistEntity as qmsChecklist.
     */
    void onQmsApproval(SiteEntity qmsSite, QMSEntity checklist, QMSDetailsEntity qmsDetails, QMSChecklistEntity qmsChecklist);

    void onSiteNotLoaded();

    void onCheckoutNotificationClicked(SiteEntity site);
}
