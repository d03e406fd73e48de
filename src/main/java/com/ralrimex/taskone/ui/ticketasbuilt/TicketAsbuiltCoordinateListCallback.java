package com.ralrimex.taskone.ui.ticketasbuilt;

import com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate;

/**
 * A row of the list of marks on an as-built photo: select it, or delete it.
 */
public interface TicketAsbuiltCoordinateListCallback {

    /**
     * Gets the tapped row's mark. The adapter does not move the highlight itself.
     */
    void onSelectAsbuiltCoordinate(TicketAsbuiltCoordinate coordinate);

    void onDeleteAsbuiltCoordinate(TicketAsbuiltCoordinate coordinate);
}
