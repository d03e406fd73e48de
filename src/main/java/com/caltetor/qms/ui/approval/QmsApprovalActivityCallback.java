package com.caltetor.qms.ui.approval;

/**
 * Buttons of the approval screens: previous and next, approve and reject.
 */
public interface QmsApprovalActivityCallback {
    /**
     * In QmsApprovalActivity, next and previous do nothing at the checklist's ends.
     */
    void onClickNext();

    void onClickPrevious();

    void onClickApprove();

    void onClickReject();
}
