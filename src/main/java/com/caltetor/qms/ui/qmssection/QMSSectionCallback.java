/*
 * Contract for a checklist screen's host. A section tap carries the site, checklist, template and
 * checklist record. A punch list tap carries the site, checklist and punch item but no checklist
 * record. The as-built action carries nothing.
 */
package com.caltetor.qms.ui.qmssection;

import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;

/**
 * Section (template) and punch list rows of a checklist, and its as-built action.
 */
public interface QMSSectionCallback {
    void onTemplateSelected(SiteEntity qmsSite, QMSEntity qms, QMSTemplateEntity qmsTemplate, QMSChecklistEntity qmsChecklistEntity);

    void onPunchListSelected(SiteEntity qmsSite, QMSEntity qms, QMSPunchListEntity qmsPunchListEntity);

    void onAsbuiltClicked();
}
