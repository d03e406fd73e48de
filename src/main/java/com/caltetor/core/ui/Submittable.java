package com.caltetor.core.ui;

/**
 * A screen with a submit action in the toolbar, shown while showSubmit() returns true.
 */
public interface Submittable {
    void submit();

    /**
     * Asked each time the toolbar is built; false hides the submit action.
     */
    boolean showSubmit();
}
