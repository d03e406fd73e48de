package com.ralrimex.taskone.ui.timesheet.create;

/**
 * The fields of the time entry form, each opening a picker.
 */
public interface CreateTimeSheetActivityCallback {

    void onClickSelectTicket();

    void onClickSelectJob();

    void onClickSelectCostType();

    void onClickSelectStartDate();

    void onClickSelectEndDate();

    void onClickSelectStartTime();

    void onClickSelectEndTime();

    void onClickSelectEntryType();

    /**
     * Per diem is picked as its own field, apart from the entry type.
     */
    void onClickSelectWithPerdiem();
}
