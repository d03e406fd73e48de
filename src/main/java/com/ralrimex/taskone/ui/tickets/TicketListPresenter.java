package com.ralrimex.taskone.ui.tickets;

/**
 * The ticket list screen's buttons: sort, next (download the chosen tickets) and add (raise an
 * alert ticket).
 */
public interface TicketListPresenter {

    void onClickSortBy();

    /**
     * Downloads only the tickets chosen in the list, not all of them.
     */
    void onNext();

    void onClickAddTicket();
}
