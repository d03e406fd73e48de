package com.caltetor.qms.ui.qmsitem;

import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;

/**
 * Host of the item list: opens an item's result screen.
 */
public interface QMSItemFragmentCallback {
    /**
     * Receives the same four objects the item row passes to QMSItemListCallback.onSelectQMSItem.
     */
    void onSelectQmsItem(SiteEntity qmsSite, QMSEntity checklist, QMSDetailsEntity qmsDetailsEntity, QMSChecklistEntity qmsChecklist);
}
