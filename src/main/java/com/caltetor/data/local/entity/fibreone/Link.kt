/*
 * Describes a fibre link between endpoints A and B, each with a name and a latitude and longitude,
 * plus the link's length split into cancelled, completed, ongoing and on-hold amounts with a
 * total. Gson fills each field from the snake_case key in its SerializedName annotation, and every
 * field is nullable, so a missing key leaves null.
 */
package com.caltetor.data.local.entity.fibreone

import com.google.gson.annotations.SerializedName

/**
 * The total is stored separately, and nothing here derives it from the four split lengths or
 * checks it against them, so their sum may differ. Coordinates are Float, which keeps about seven
 * significant digits.
 */
data class Link(
    @SerializedName("fiber_link_length_cancelled")
    var fiberLinkLengthCancelled: Float?,
    @SerializedName("fiber_link_length_completed")
    var fiberLinkLengthCompleted: Float?,
    @SerializedName("fiber_link_length_ongoing")
    var fiberLinkLengthOngoing: Float?,
    @SerializedName("fiber_link_length_onhold")
    var fiberLinkLengthOnhold: Float?,
    @SerializedName("fiber_link_length_total")
    var fiberLinkLengthTotal: Float?,
    @SerializedName("id_fiber_link")
    var idFiberLink: String?,
    @SerializedName("id_location")
    var idLocation: String?,
    @SerializedName("id_nominal_a")
    var idNominalA: String?,
    @SerializedName("id_nominal_b")
    var idNominalB: String?,
    @SerializedName("last_updated_by")
    var lastUpdatedBy: String?,
    @SerializedName("last_updated_date")
    var lastUpdatedDate: String?,
    @SerializedName("marker_a_lat")
    var markerALat: Float?,
    @SerializedName("marker_a_lng")
    var markerALng: Float?,
    @SerializedName("marker_a_name")
    var markerAName: String?,
    @SerializedName("marker_b_lat")
    var markerBLat: Float?,
    @SerializedName("marker_b_lng")
    var markerBLng: Float?,
    @SerializedName("marker_b_name")
    var markerBName: String?
)
