/*
 * Holds one fibre-link marker as a record that Gson fills from JSON; each property reads the key
 * named in its SerializedName annotation, so the Kotlin names can change freely but the annotation
 * strings must match the payload.
 */
package com.caltetor.data.local.entity.fibreone

import com.google.gson.annotations.SerializedName

/**
 * The subtype is typed Any?, so Gson keeps whatever JSON type arrives, such as a number as Double
 * or an object as a map.
 */
data class OspMarkerPost(
    @SerializedName("id_fiber_link_marker")
    var idFiberLinkMarker: String,
    @SerializedName("id_fiber_link")
    var idFiberLink: String?,
    @SerializedName("fiber_link_marker_type")
    var fiberLinkMarkerType: String?,
    @SerializedName("fiber_link_marker_status")
    var fiberLinkMarkerStatus: String?,
    @SerializedName("fiber_link_marker_subtype")
    var fiberLinkMarkerSubtype: Any?,
    @SerializedName("fiber_link_marker_name")
    var fiberLinkMarkerName: String?,
    @SerializedName("fiber_link_marker_parent")
    var fiberLinkMarkerParent: String?,
    @SerializedName("fiber_link_marker_latitude")
    var fiberLinkMarkerLatitude: Double?,
    @SerializedName("fiber_link_marker_longitude")
    var fiberLinkMarkerLongitude: Double?
)
