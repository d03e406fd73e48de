/*
 * Button handlers for the as-built drawing screen, each taking no arguments, implemented by its
 * host.
 */
package com.ralrimex.taskone.ui.ticketasbuilt;

/**
 * The as-built drawing screen's buttons.
 */
public interface TicketAsbuiltDrawingActivityCallback {

    void onAddCoordinate();

    void onSelectColorPicker();

    void onToggleRectShape();

    void onSelectPreviousState();

    void onSelectRefresh();

    void onTogglePreview();
}
