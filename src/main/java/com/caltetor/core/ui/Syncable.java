package com.caltetor.core.ui;

/**
 * A screen that syncs its own data when the toolbar's sync action is tapped. Returns true when it
 * took the sync over, false to let the host run its default sync.
 */
public interface Syncable {
    /**
     * False lets the host run its default sync.
     */
    boolean sync();
}
