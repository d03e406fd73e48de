package com.ralrimex.taskone.ui.tickets;

import java.util.ArrayList;

/**
 * The host of the ticket lists: raises an alert ticket, and takes the tickets chosen for offline
 * work.
 */
public interface TicketFragmentCallback {

    void onAddTicket();

    /**
     * @param redirectTo    the screen to open next
     * @param totalSelected the ids of the tickets being downloaded
     */
    void onTicketsSelected(int redirectTo, ArrayList<Integer> totalSelected);
}
