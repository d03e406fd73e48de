/*
 * Bundles one checklist entity, its detail entities and its QMS entity into a single value. The
 * three references are final and are set once by the constructor. No checks run, so null arguments
 * pass through to the getters unchanged.
 */
package com.caltetor.data.local.computed.projectone;

import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import java.util.List;

/**
 * A checklist to submit with its items and its QMS.
 */
public class QmsSubmissionData {
    private final QMSChecklistEntity checklist;

    /**
     * Only the reference to the detail list is kept, so later changes the caller makes to that
     * list show through getDetails.
     */
    private final List<QMSDetailsEntity> details;

    private final QMSEntity qms;

    public QmsSubmissionData(QMSChecklistEntity checklist, List<QMSDetailsEntity> details, QMSEntity qms) {
        this.checklist = checklist;
        this.details = details;
        this.qms = qms;
    }

    public QMSChecklistEntity getChecklist() {
        return checklist;
    }

    public List<QMSDetailsEntity> getDetails() {
        return details;
    }

    public QMSEntity getQms() {
        return qms;
    }
}
