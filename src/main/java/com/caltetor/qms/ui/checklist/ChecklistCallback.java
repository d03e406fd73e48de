package com.caltetor.qms.ui.checklist;

import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;

/**
 * Checklist rows of a site: open a checklist's sections, or start the reviewer approval.
 */
public interface ChecklistCallback {
    void onChecklistSelected(QMSEntity qmsEntity);

    /**
     * Two overloads: one gets only the QMS entity, the other the site and that site's checklist
     * record.
     */
    void onChecklistSelected(SiteEntity qmsSite, QMSChecklistEntity qmsChecklistEntity);

    void onChecklistApprovalStart(QMSChecklistEntity qmsChecklistEntity);
}
