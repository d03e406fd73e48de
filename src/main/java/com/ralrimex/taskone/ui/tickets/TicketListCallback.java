package com.ralrimex.taskone.ui.tickets;

import android.view.View;

import com.caltetor.data.local.entity.taskone.TicketEntity;

/**
 * A tap on a ticket row.
 */
public interface TicketListCallback {

    /**
     * Called once per tap, with the ticket behind the tapped row.
     */
    void onTicketClicked(TicketEntity ticketEntity, View sharedView);
}
