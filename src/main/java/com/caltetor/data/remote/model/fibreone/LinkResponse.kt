/*
 * Maps a Gson response body onto the local entity types: lists of connections, connection types,
 * markers, marker subtypes and marker types, plus statuses and one link.
 */
package com.caltetor.data.remote.model.fibreone

import com.google.gson.annotations.SerializedName
import com.caltetor.data.local.entity.fibreone.ConnectionTypes
import com.caltetor.data.local.entity.fibreone.Link
import com.caltetor.data.local.entity.fibreone.MarkerSubtype
import com.caltetor.data.local.entity.fibreone.MarkerType
import com.caltetor.data.local.entity.fibreone.OspConnection
import com.caltetor.data.local.entity.fibreone.OspMarker
import com.caltetor.data.local.entity.fibreone.Status

data class LinkResponse(

    @SerializedName("conn")
    var ospConnections: List<OspConnection>?,
    @SerializedName("conntype")
    var connectionTypes: List<ConnectionTypes>?,
    @SerializedName("link")
    var link: Link?,
    @SerializedName("marker")
    var ospMarker: List<OspMarker>?,
    @SerializedName("marker_subtype")
    var markerSubtype: List<MarkerSubtype>?,
    @SerializedName("marker_type")
    var markerType: List<MarkerType>?,
    @SerializedName("status")
    var statuses: List<Status>?
)
