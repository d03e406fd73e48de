package com.ralrimex.taskone.ui.bundyclock;

/**
 * The bundy clock screen's fields and buttons.
 */
public interface BundyClockActivityCallback {

    void onClickSelectCostType();

    void onClickSelectJob();

    void onClickSelectTicket();

    void clockIn();

    void clockOut();
}
