package com.caltetor.qms.ui.qmsitem;

import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;

/**
 * Item rows: the acknowledge check box and a tap on the row.
 */
public interface QMSItemListCallback {
    /**
     * checked is the box state after the tap: true acknowledges the item, false withdraws it.
     */
    void onCheckQmsItem(QMSDetailsEntity qmsDetailsEntity, boolean checked);

    void onSelectQMSItem(SiteEntity qmsSite, QMSEntity checklist, QMSDetailsEntity qmsDetailsEntity, QMSChecklistEntity qmsChecklist);
}
