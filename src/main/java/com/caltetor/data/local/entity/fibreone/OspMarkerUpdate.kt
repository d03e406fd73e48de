/*
 * Holds one update record for a fibre link marker as a flat set of mutable properties, each bound
 * by Gson's SerializedName to a snake_case JSON key, so Gson can fill it from JSON or write it
 * back out. The record carries the marker's name, type, status and coordinates, the quantities of
 * civil works at the marker, and the planned, forecast and actual splicing values. It also holds
 * links to a fibre link, location, nominal id and ticket. No logic is attached, so any code that
 * uses these values must check and convert them itself.
 */
package com.caltetor.data.local.entity.fibreone

import com.google.gson.annotations.SerializedName

/**
 * Every property except updateId and idFiberLinkMarker is nullable, so callers must expect null
 * for each missing key. The quantity and works properties are Strings, so counts such as
 * fiberLinkMarkerCoreDrillingQty must be parsed before any arithmetic, and a value like "3" never
 * equals the number 3. The Any? properties keep whatever JSON type arrives; through Gson's default
 * handling a JSON number lands as a Double, so 5 becomes 5.0. Because this is a data class,
 * equals, hashCode and copy cover all the constructor properties, updateId included, so two
 * records that differ only in updateId are unequal.
 */
data class OspMarkerUpdate(

    @SerializedName("update_id")
    var updateId: Long = 0,

    @SerializedName("fiber_link_marker_2_cover_hand_hole_qty")
    var fiberLinkMarker2CoverHandHoleQty: String?,

    @SerializedName("fiber_link_marker_actual")
    var fiberLinkMarkerActual: Any?,

    @SerializedName("fiber_link_marker_breaking_concrete")
    var fiberLinkMarkerBreakingConcrete: String?,

    @SerializedName("fiber_link_marker_breaking_tile")
    var fiberLinkMarkerBreakingTile: String?,

    @SerializedName("fiber_link_marker_bridge_attachment")
    var fiberLinkMarkerBridgeAttachment: String?,

    @SerializedName("fiber_link_marker_concrete_pouring")
    var fiberLinkMarkerConcretePouring: String?,

    @SerializedName("fiber_link_marker_core_drilling_qty")
    var fiberLinkMarkerCoreDrillingQty: String?,

    @SerializedName("fiber_link_marker_culvert_crossing")
    var fiberLinkMarkerCulvertCrossing: String?,

    @SerializedName("fiber_link_marker_deleted")
    var fiberLinkMarkerDeleted: String?,

    @SerializedName("fiber_link_marker_directional_drilling")
    var fiberLinkMarkerDirectionalDrilling: String?,

    @SerializedName("fiber_link_marker_forecast")
    var fiberLinkMarkerForecast: Any?,

    @SerializedName("fiber_link_marker_inside_plant_works_required")
    var fiberLinkMarkerInsidePlantWorksRequired: String?,

    @SerializedName("fiber_link_marker_joint_closure_type")
    var fiberLinkMarkerJointClosureType: Any?,

    @SerializedName("fiber_link_marker_last_updated")
    var fiberLinkMarkerLastUpdated: String?,

    @SerializedName("fiber_link_marker_last_updated_by")
    var fiberLinkMarkerLastUpdatedBy: String?,

    @SerializedName("fiber_link_marker_latitude")
    var fiberLinkMarkerLatitude: Double?,

    @SerializedName("fiber_link_marker_longitude")
    var fiberLinkMarkerLongitude: Double?,

    @SerializedName("fiber_link_marker_mini_manhole_qty")
    var fiberLinkMarkerMiniManholeQty: String?,

    @SerializedName("fiber_link_marker_name")
    var fiberLinkMarkerName: String?,

    @SerializedName("fiber_link_marker_parent")
    var fiberLinkMarkerParent: String?,

    @SerializedName("fiber_link_marker_planned")
    var fiberLinkMarkerPlanned: Any?,

    @SerializedName("fiber_link_marker_power_capacity")
    var fiberLinkMarkerPowerCapacity: Any?,

    @SerializedName("fiber_link_marker_power_current")
    var fiberLinkMarkerPowerCurrent: Any?,

    @SerializedName("fiber_link_marker_pull_box_qty")
    var fiberLinkMarkerPullBoxQty: String?,

    @SerializedName("fiber_link_marker_reinstatement_tile")
    var fiberLinkMarkerReinstatementTile: String?,

    @SerializedName("fiber_link_marker_road_crossing")
    var fiberLinkMarkerRoadCrossing: String?,

    @SerializedName("fiber_link_marker_service_manhole_qty")
    var fiberLinkMarkerServiceManholeQty: String?,

    @SerializedName("fiber_link_marker_splicing_completed_actual")
    var fiberLinkMarkerSplicingCompletedActual: Any?,

    @SerializedName("fiber_link_marker_splicing_completed_forecast")
    var fiberLinkMarkerSplicingCompletedForecast: Any?,

    @SerializedName("fiber_link_marker_splicing_completed_planned")
    var fiberLinkMarkerSplicingCompletedPlanned: Any?,

    @SerializedName("fiber_link_marker_splicing_individual_fiber")
    var fiberLinkMarkerSplicingIndividualFiber: String?,

    @SerializedName("fiber_link_marker_status")
    var fiberLinkMarkerStatus: String?,

    @SerializedName("fiber_link_marker_subtype")
    var fiberLinkMarkerSubtype: Any?,

    @SerializedName("fiber_link_marker_thrustboring")
    var fiberLinkMarkerThrustboring: String?,

    @SerializedName("fiber_link_marker_type")
    var fiberLinkMarkerType: String?,

    @SerializedName("fiber_link_marker_wadi_crossing")
    var fiberLinkMarkerWadiCrossing: String?,

    @SerializedName("id_fiber_link")
    var idFiberLink: String?,

    @SerializedName("id_fiber_link_marker")
    var idFiberLinkMarker: String,

    @SerializedName("id_location")
    var idLocation: Any?,

    @SerializedName("id_nominal")
    var idNominal: String?,

    @SerializedName("id_ticket")
    var idTicket: Int?,

    @SerializedName("location_name")
    var locationName: String?
)
