package com.caltetor.core.ui;

/**
 * A screen whose toolbar offers to keep its content as a draft.
 */
public interface Draftable {
    /**
     * Called from the toolbar's draft action to keep the current content.
     */
    void onDraft();
}
