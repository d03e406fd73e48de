package com.caltetor.qms.ui.asbuilt;

/**
 * Buttons of the as-built drawing screen.
 */
public interface AsbuiltDrawingActivityCallback {
    /**
     * Each method answers one button of the drawing screen.
     */
    void onAddCoordinate();

    void onSelectColorPicker();

    void onToggleRectShape();

    void onSelectPreviousState();

    void onSelectRefresh();

    void onTogglePreview();
}
