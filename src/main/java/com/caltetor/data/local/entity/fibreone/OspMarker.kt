/*
 * Holds one marker record of a fibre link in a form Gson can read from and write to JSON. Each
 * property is tied by its @SerializedName annotation to a snake_case key, so renaming a property
 * does not change the wire format, but editing an annotation does. Every property is mutable and
 * nullable with a null default, except idFiberLinkMarker, which is required. printString joins
 * three of the fields into a short one-line label.
 */
package com.caltetor.data.local.entity.fibreone

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? take whatever JSON value arrives: Gson's Object adapter gives a String,
 * Boolean, Double for any number, ArrayList or LinkedTreeMap. Callers must check the runtime type
 * before using these properties. Because idFiberLinkMarker has no default, the class has no
 * no-argument constructor. Gson therefore allocates instances without running the constructor and
 * sets only the keys present in the JSON. Keys that are missing stay at the JVM default rather
 * than the Kotlin default value.
 */
data class OspMarker(

    @SerializedName("fiber_link_marker_2_cover_hand_hole_qty")
    var fiberLinkMarker2CoverHandHoleQty: String? = null,

    @SerializedName("fiber_link_marker_actual")
    var fiberLinkMarkerActual: Any? = null,

    @SerializedName("fiber_link_marker_breaking_concrete")
    var fiberLinkMarkerBreakingConcrete: String? = null,

    @SerializedName("fiber_link_marker_breaking_tile")
    var fiberLinkMarkerBreakingTile: String? = null,

    @SerializedName("fiber_link_marker_bridge_attachment")
    var fiberLinkMarkerBridgeAttachment: String? = null,

    @SerializedName("fiber_link_marker_concrete_pouring")
    var fiberLinkMarkerConcretePouring: String? = null,

    @SerializedName("fiber_link_marker_core_drilling_qty")
    var fiberLinkMarkerCoreDrillingQty: String? = null,

    @SerializedName("fiber_link_marker_culvert_crossing")
    var fiberLinkMarkerCulvertCrossing: String? = null,

    @SerializedName("fiber_link_marker_deleted")
    var fiberLinkMarkerDeleted: String? = null,

    @SerializedName("fiber_link_marker_directional_drilling")
    var fiberLinkMarkerDirectionalDrilling: String? = null,

    @SerializedName("fiber_link_marker_forecast")
    var fiberLinkMarkerForecast: Any? = null,

    @SerializedName("fiber_link_marker_inside_plant_works_required")
    var fiberLinkMarkerInsidePlantWorksRequired: String? = null,

    @SerializedName("fiber_link_marker_joint_closure_type")
    var fiberLinkMarkerJointClosureType: Any? = null,

    @SerializedName("fiber_link_marker_last_updated")
    var fiberLinkMarkerLastUpdated: String? = null,

    @SerializedName("fiber_link_marker_last_updated_by")
    var fiberLinkMarkerLastUpdatedBy: String? = null,

    @SerializedName("fiber_link_marker_latitude")
    var fiberLinkMarkerLatitude: Double? = null,

    @SerializedName("fiber_link_marker_longitude")
    var fiberLinkMarkerLongitude: Double? = null,

    @SerializedName("fiber_link_marker_mini_manhole_qty")
    var fiberLinkMarkerMiniManholeQty: String? = null,

    @SerializedName("fiber_link_marker_name")
    var fiberLinkMarkerName: String? = null,

    @SerializedName("fiber_link_marker_parent")
    var fiberLinkMarkerParent: String? = null,

    @SerializedName("fiber_link_marker_planned")
    var fiberLinkMarkerPlanned: Any? = null,

    @SerializedName("fiber_link_marker_power_capacity")
    var fiberLinkMarkerPowerCapacity: Any? = null,

    @SerializedName("fiber_link_marker_power_current")
    var fiberLinkMarkerPowerCurrent: Any? = null,

    @SerializedName("fiber_link_marker_pull_box_qty")
    var fiberLinkMarkerPullBoxQty: String? = null,

    @SerializedName("fiber_link_marker_reinstatement_tile")
    var fiberLinkMarkerReinstatementTile: String? = null,

    @SerializedName("fiber_link_marker_road_crossing")
    var fiberLinkMarkerRoadCrossing: String? = null,

    @SerializedName("fiber_link_marker_service_manhole_qty")
    var fiberLinkMarkerServiceManholeQty: String? = null,

    @SerializedName("fiber_link_marker_splicing_completed_actual")
    var fiberLinkMarkerSplicingCompletedActual: Any? = null,

    @SerializedName("fiber_link_marker_splicing_completed_forecast")
    var fiberLinkMarkerSplicingCompletedForecast: Any? = null,

    @SerializedName("fiber_link_marker_splicing_completed_planned")
    var fiberLinkMarkerSplicingCompletedPlanned: Any? = null,

    @SerializedName("fiber_link_marker_splicing_individual_fiber")
    var fiberLinkMarkerSplicingIndividualFiber: String? = null,

    @SerializedName("fiber_link_marker_status")
    var fiberLinkMarkerStatus: String? = null,

    @SerializedName("fiber_link_marker_subtype")
    var fiberLinkMarkerSubtype: Any? = null,

    @SerializedName("fiber_link_marker_thrustboring")
    var fiberLinkMarkerThrustboring: String? = null,

    @SerializedName("fiber_link_marker_type")
    var fiberLinkMarkerType: String? = null,

    @SerializedName("fiber_link_marker_wadi_crossing")
    var fiberLinkMarkerWadiCrossing: String? = null,

    @SerializedName("id_fiber_link")
    var idFiberLink: String? = null,

    @SerializedName("id_fiber_link_marker")
    var idFiberLinkMarker: String,

    @SerializedName("id_location")
    var idLocation: Any? = null,

    @SerializedName("id_nominal")
    var idNominal: String? = null,

    @SerializedName("id_ticket")
    var idTicket: Int? = null,

    @SerializedName("location_name")
    var locationName: String? = null,

    @SerializedName("osp_marker_icon")
    var ospMarkerIcon: String? = null

) {
    // Builds a space-separated label from the marker id, name and parent.
    fun printString(): String {
        // Kotlin String.plus turns a null argument into the text "null". So id "M1", name null and
        // parent "L2" give "M1 null L2". The label always has exactly two spaces, even when a
        // field is empty.
        return idFiberLinkMarker + " " + fiberLinkMarkerName + " " + fiberLinkMarkerParent
    }
}
