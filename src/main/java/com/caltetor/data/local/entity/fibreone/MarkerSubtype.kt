/*
 * Holds one marker subtype record mapped to JSON by Gson, each property bound to a snake_case key
 * through SerializedName; the parent marker type and the customer are referenced by string ids.
 */
package com.caltetor.data.local.entity.fibreone

import com.google.gson.annotations.SerializedName

/**
 * The Any? fields take whatever JSON value Gson reads for their keys.
 */
data class MarkerSubtype(
    @SerializedName("fiber_link_marker_subtype_description")
    var fiberLinkMarkerSubtypeDescription: String?,
    @SerializedName("fiber_link_marker_subtype_icon")
    var fiberLinkMarkerSubtypeIcon: Any?,
    @SerializedName("fiber_link_marker_subtype_last_updated")
    var fiberLinkMarkerSubtypeLastUpdated: Any?,
    @SerializedName("fiber_link_marker_subtype_last_updated_by")
    var fiberLinkMarkerSubtypeLastUpdatedBy: Any?,
    @SerializedName("fiber_link_marker_subtype_name")
    var fiberLinkMarkerSubtypeName: String?,
    @SerializedName("fiber_link_marker_type")
    var fiberLinkMarkerType: String?,
    @SerializedName("id_customer")
    var idCustomer: String?,
    @SerializedName("id_fiber_link_marker_subtype")
    var idFiberLinkMarkerSubtype: String?
)
