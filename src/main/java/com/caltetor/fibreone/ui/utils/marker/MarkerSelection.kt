package com.caltetor.fibreone.ui.utils.marker

import com.google.android.gms.maps.model.LatLng

/**
 * Gets what the user picks on the fibre map: the kind of point to add (a marker, or else a
 * waypoint of a connection) at a location, or an existing marker or connection by its id.
 */
interface MarkerSelection {
    /**
     * isMarker false picks a connection waypoint; location is nullable, so handle null.
     */
    fun onMarkerTypeSelected(isMarker: Boolean, onMyLocation: Boolean, location: LatLng?)

    fun onMarkerSelected(idFiberLinkMarker: String)

    fun onConnectionSelected(idFiberLinkConn: String)
}
