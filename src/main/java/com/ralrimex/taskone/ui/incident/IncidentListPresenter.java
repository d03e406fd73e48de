package com.ralrimex.taskone.ui.incident;

/**
 * The incident list's sort field.
 */
public interface IncidentListPresenter {

    /**
     * Called when the sort field is tapped; opens the sort choice.
     */
    void onClickSortBy();
}
