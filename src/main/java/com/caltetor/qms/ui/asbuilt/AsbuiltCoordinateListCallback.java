package com.caltetor.qms.ui.asbuilt;

import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;

/**
 * Coordinate rows of the as-built drawing drawer: select or delete a coordinate set.
 */
public interface AsbuiltCoordinateListCallback {
    /**
     * The coordinate is the item bound to the tapped row.
     */
    void onSelectAsbuiltCoordinate(AsbuiltCoordinate coordinate);

    void onDeleteAsbuiltCoordinate(AsbuiltCoordinate coordinate);
}
