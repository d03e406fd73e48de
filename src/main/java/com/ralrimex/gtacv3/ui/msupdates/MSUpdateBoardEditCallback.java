package com.ralrimex.gtacv3.ui.msupdates;

/**
 * The buttons and date fields of the board-update edit screen.
 */
public interface MSUpdateBoardEditCallback {
    /**
     * Each of the three dates has a select step and a save step.
     */
    void onClickSelectPlannedDate();

    void onClickSavePlannedDate();

    void onClickSelectForecastDate();

    void onClickSaveForecastDate();

    void onClickSelectActualDate();

    void onClickSaveActualDate();

    void onClickAccept();

    void onClickReject();
}
