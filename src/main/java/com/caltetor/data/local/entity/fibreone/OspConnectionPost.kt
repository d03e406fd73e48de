/*
 * Describes a fiber link connection between two markers for JSON exchange through Gson, with the
 * link, connection id, type, status and waypoint held as strings.
 */
package com.caltetor.data.local.entity.fibreone

import com.google.gson.annotations.SerializedName

/**
 * markerA and markerB have no defaults, so Kotlin callers must supply both.
 */
data class OspConnectionPost(
    @SerializedName("fiber_link_conn_waypoint")
    var fiberLinkConnWaypoint: String? = null,
    @SerializedName("id_fiber_link")
    var idFiberLink: String? = null,
    @SerializedName("id_fiber_link_conn")
    var idFiberLinkConn: String = "0",
    @SerializedName("fiber_link_conn_type")
    var fiberLinkConnType: String? = null,
    @SerializedName("fiber_link_conn_status")
    var fiberLinkConnStatus: String? = null,
    @SerializedName("marker_a")
    var markerA: String,
    @SerializedName("marker_b")
    var markerB: String,
)
