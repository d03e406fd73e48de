package com.caltetor.core.ui;

import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;

/**
 * A QMS screen that can open the as-built drawings of the site and checklist it shows.
 */
public interface Asbuiltable {
    /**
     * Called when the user asks for the as-built drawings; the getters give the site and checklist
     * to open.
     */
    void onOpenAsbuilt();

    SiteEntity getQmsSite();

    QMSEntity getChecklist();

    QMSChecklistEntity getQmsChecklist();
}
