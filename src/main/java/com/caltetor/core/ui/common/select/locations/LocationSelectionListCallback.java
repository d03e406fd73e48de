package com.caltetor.core.ui.common.select.locations;

import com.caltetor.data.local.computed.SysLocation;

/**
 * Gets the location picked in the location list.
 */
public interface LocationSelectionListCallback {
    /**
     * Called with the location the user picked from the list.
     */
    void onItemSelected(SysLocation item);
}
