/*
 * Maps a marker type's name and id to JSON through Gson; the id defaults to the string "0".
 */
package com.caltetor.data.local.entity.fibreone

import com.google.gson.annotations.SerializedName

data class MarkerType(
    @SerializedName("fiber_link_marker_type_name")
    var fiberLinkMarkerTypeName: String? = null,
    @SerializedName("id_fiber_link_marker_type")
    var idFiberLinkMarkerType: String = "0"
)
