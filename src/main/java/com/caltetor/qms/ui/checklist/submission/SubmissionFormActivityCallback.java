package com.caltetor.qms.ui.checklist.submission;

/**
 * Click handlers of the checklist submission form.
 */
public interface SubmissionFormActivityCallback {
    /**
     * Responsible person and responsible group are chosen through separate handlers.
     */
    void onClickSelectResponsiblePerson();

    void onClickSelectResponsibleGroup();
}
