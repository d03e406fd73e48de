package com.caltetor.core.ui;

/**
 * Marks a screen whose toolbar shows the shoutbox action.
 */
public interface Shoutable {
}
