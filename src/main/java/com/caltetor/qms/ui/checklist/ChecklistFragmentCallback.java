package com.caltetor.qms.ui.checklist;

/**
 * Click handler of the checklist layout's check-in / check-out button.
 */
public interface ChecklistFragmentCallback {
    /**
     * One handler serves the button for both check-in and check-out.
     */
    void onClickCheckInOut();
}
