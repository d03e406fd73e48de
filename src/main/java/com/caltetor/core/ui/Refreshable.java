package com.caltetor.core.ui;

/**
 * A screen whose toolbar refresh action reloads its content.
 */
public interface Refreshable {
    /**
     * Called from the toolbar refresh action to reload the content.
     */
    void onRefreshContent();
}
