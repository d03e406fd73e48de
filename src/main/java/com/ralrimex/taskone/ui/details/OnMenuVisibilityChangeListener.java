package com.ralrimex.taskone.ui.details;

/**
 * Marks a ticket screen that hosts the map tab and lets it change the screen's menu.
 */
public interface OnMenuVisibilityChangeListener {
}
