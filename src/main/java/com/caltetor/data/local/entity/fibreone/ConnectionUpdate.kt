/*
 * Holds one fiber-link connection record as JSON fields, which Gson reads and writes through the
 * @field:SerializedName keys rather than the Kotlin property names. Gson inspects backing fields,
 * so the annotations are placed on the field; renaming a property keeps the JSON mapping intact,
 * but changing a key string does not. Most stage values (planned, forecast, actual) are typed
 * Any?, so they take whatever JSON value arrives: a String, a Double for any number, a map for an
 * object, a list for an array, or null. Consumers must type-check these fields before use.
 */
package com.caltetor.data.local.entity.fibreone

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode, toString and copy cover every constructor property. Because
 * all of them are var, changing one after the object is placed in a HashSet or used as a map key
 * changes its hash, and lookups can then miss it. The length fields are Strings, so callers must
 * parse them before doing any arithmetic. idTicket is Int?, so Gson rejects a fractional number
 * under that key. idFiberLinkConn, markerA and markerB are non-null only for Kotlin callers,
 * because Gson fills fields without running the constructor's null checks.
 */
data class ConnectionUpdate(

    @field:SerializedName("fiber_link_conn_actual")
    var fiberLinkConnActual: Any?,

    @field:SerializedName("fiber_link_conn_asphalt_reinstallation")
    var fiberLinkConnAsphaltReinstallation: String?,

    @field:SerializedName("fiber_link_conn_backfilling_actual")
    var fiberLinkConnBackfillingActual: Any?,

    @field:SerializedName("fiber_link_conn_backfilling_forecast")
    var fiberLinkConnBackfillingForecast: Any?,

    @field:SerializedName("fiber_link_conn_backfilling_planned")
    var fiberLinkConnBackfillingPlanned: Any?,

    @field:SerializedName("fiber_link_conn_backfilling_rock_breaking_area")
    var fiberLinkConnBackfillingRockBreakingArea: String?,

    @field:SerializedName("fiber_link_conn_cleaning_debris")
    var fiberLinkConnCleaningDebris: String?,

    @field:SerializedName("fiber_link_conn_cleaning_grading_actual")
    var fiberLinkConnCleaningGradingActual: Any?,

    @field:SerializedName("fiber_link_conn_cleaning_grading_forecast")
    var fiberLinkConnCleaningGradingForecast: Any?,

    @field:SerializedName("fiber_link_conn_cleaning_grading_planned")
    var fiberLinkConnCleaningGradingPlanned: Any?,

    @field:SerializedName("fiber_link_conn_compaction_actual")
    var fiberLinkConnCompactionActual: Any?,

    @field:SerializedName("fiber_link_conn_compaction_forecast")
    var fiberLinkConnCompactionForecast: Any?,

    @field:SerializedName("fiber_link_conn_compaction_planned")
    var fiberLinkConnCompactionPlanned: Any?,

    @field:SerializedName("fiber_link_conn_concrete_encasement_actual")
    var fiberLinkConnConcreteEncasementActual: Any?,

    @field:SerializedName("fiber_link_conn_concrete_encasement_forecast")
    var fiberLinkConnConcreteEncasementForecast: Any?,

    @field:SerializedName("fiber_link_conn_concrete_encasement_planned")
    var fiberLinkConnConcreteEncasementPlanned: Any?,

    @field:SerializedName("fiber_link_conn_conduit_dimension")
    var fiberLinkConnConduitDimension: Any?,

    @field:SerializedName("fiber_link_conn_conduit_type")
    var fiberLinkConnConduitType: Any?,

    @field:SerializedName("fiber_link_conn_conduit_utilization")
    var fiberLinkConnConduitUtilization: Any?,

    @field:SerializedName("fiber_link_conn_detactable_warning_tape_installation_actual")
    var fiberLinkConnDetactableWarningTapeInstallationActual: Any?,

    @field:SerializedName("fiber_link_conn_detactable_warning_tape_installation_forecast")
    var fiberLinkConnDetactableWarningTapeInstallationForecast: Any?,

    @field:SerializedName("fiber_link_conn_detactable_warning_tape_installation_planned")
    var fiberLinkConnDetactableWarningTapeInstallationPlanned: Any?,

    @field:SerializedName("fiber_link_conn_ducting_actual")
    var fiberLinkConnDuctingActual: Any?,

    @field:SerializedName("fiber_link_conn_ducting_forecast")
    var fiberLinkConnDuctingForecast: Any?,

    @field:SerializedName("fiber_link_conn_ducting_planned")
    var fiberLinkConnDuctingPlanned: Any?,

    @field:SerializedName("fiber_link_conn_excavation_ripping_completed_actual")
    var fiberLinkConnExcavationRippingCompletedActual: Any?,

    @field:SerializedName("fiber_link_conn_excavation_ripping_completed_forecast")
    var fiberLinkConnExcavationRippingCompletedForecast: Any?,

    @field:SerializedName("fiber_link_conn_excavation_ripping_completed_planned")
    var fiberLinkConnExcavationRippingCompletedPlanned: Any?,

    @field:SerializedName("fiber_link_conn_fiber_cable_type")
    var fiberLinkConnFiberCableType: Any?,

    @field:SerializedName("fiber_link_conn_fiber_curr_capacity")
    var fiberLinkConnFiberCurrCapacity: Any?,

    @field:SerializedName("fiber_link_conn_fiber_max_capacity")
    var fiberLinkConnFiberMaxCapacity: Any?,

    @field:SerializedName("fiber_link_conn_fiber_type")
    var fiberLinkConnFiberType: Any?,

    @field:SerializedName("fiber_link_conn_forecast")
    var fiberLinkConnForecast: Any?,

    @field:SerializedName("fiber_link_conn_last_updated")
    var fiberLinkConnLastUpdated: String?,

    @field:SerializedName("fiber_link_conn_last_updated_by")
    var fiberLinkConnLastUpdatedBy: String?,

    @field:SerializedName("fiber_link_conn_length_cancelled")
    var fiberLinkConnLengthCancelled: String?,

    @field:SerializedName("fiber_link_conn_length_completed")
    var fiberLinkConnLengthCompleted: String?,

    @field:SerializedName("fiber_link_conn_length_ongoing")
    var fiberLinkConnLengthOngoing: String?,

    @field:SerializedName("fiber_link_conn_length_onhold")
    var fiberLinkConnLengthOnhold: String?,

    @field:SerializedName("fiber_link_conn_length_total")
    var fiberLinkConnLengthTotal: String?,

    @field:SerializedName("fiber_link_conn_mandrel_test_actual")
    var fiberLinkConnMandrelTestActual: Any?,

    @field:SerializedName("fiber_link_conn_mandrel_test_forecast")
    var fiberLinkConnMandrelTestForecast: Any?,

    @field:SerializedName("fiber_link_conn_mandrel_test_planned")
    var fiberLinkConnMandrelTestPlanned: Any?,

    @field:SerializedName("fiber_link_conn_marking_actual")
    var fiberLinkConnMarkingActual: Any?,

    @field:SerializedName("fiber_link_conn_marking_forecast")
    var fiberLinkConnMarkingForecast: Any?,

    @field:SerializedName("fiber_link_conn_marking_planned")
    var fiberLinkConnMarkingPlanned: Any?,

    @field:SerializedName("fiber_link_conn_millling_one_meter")
    var fiberLinkConnMilllingOneMeter: String?,

    @field:SerializedName("fiber_link_conn_millling_two_meter")
    var fiberLinkConnMilllingTwoMeter: String?,

    @field:SerializedName("fiber_link_conn_moleploughing_cable_used")
    var fiberLinkConnMoleploughingCableUsed: String?,

    @field:SerializedName("fiber_link_conn_permit_acquisition_actual")
    var fiberLinkConnPermitAcquisitionActual: Any?,

    @field:SerializedName("fiber_link_conn_permit_acquisition_forecast")
    var fiberLinkConnPermitAcquisitionForecast: Any?,

    @field:SerializedName("fiber_link_conn_permit_acquisition_planned")
    var fiberLinkConnPermitAcquisitionPlanned: Any?,

    @field:SerializedName("fiber_link_conn_permit_type")
    var fiberLinkConnPermitType: Any?,

    @field:SerializedName("fiber_link_conn_planned")
    var fiberLinkConnPlanned: Any?,

    @field:SerializedName("fiber_link_conn_pulling_rope_installation_actual")
    var fiberLinkConnPullingRopeInstallationActual: Any?,

    @field:SerializedName("fiber_link_conn_pulling_rope_installation_forecast")
    var fiberLinkConnPullingRopeInstallationForecast: Any?,

    @field:SerializedName("fiber_link_conn_pulling_rope_installation_planned")
    var fiberLinkConnPullingRopeInstallationPlanned: Any?,

    @field:SerializedName("fiber_link_conn_remained_ripping_depth")
    var fiberLinkConnRemainedRippingDepth: String?,

    @field:SerializedName("fiber_link_conn_rock_breaking_ground_preparation_required")
    var fiberLinkConnRockBreakingGroundPreparationRequired: String?,

    @field:SerializedName("fiber_link_conn_stationing_actual")
    var fiberLinkConnStationingActual: Any?,

    @field:SerializedName("fiber_link_conn_stationing_forecast")
    var fiberLinkConnStationingForecast: Any?,

    @field:SerializedName("fiber_link_conn_stationing_planned")
    var fiberLinkConnStationingPlanned: Any?,

    @field:SerializedName("fiber_link_conn_status")
    var fiberLinkConnStatus: String?,

    @field:SerializedName("fiber_link_conn_trench_in_asphalt")
    var fiberLinkConnTrenchInAsphalt: String?,

    @field:SerializedName("fiber_link_conn_trenching_type")
    var fiberLinkConnTrenchingType: Any?,

    @field:SerializedName("fiber_link_conn_type")
    var fiberLinkConnType: String?,

    @field:SerializedName("fiber_link_conn_utility_scanning_actual")
    var fiberLinkConnUtilityScanningActual: Any?,

    @field:SerializedName("fiber_link_conn_utility_scanning_forecast")
    var fiberLinkConnUtilityScanningForecast: Any?,

    @field:SerializedName("fiber_link_conn_utility_scanning_planned")
    var fiberLinkConnUtilityScanningPlanned: Any?,

    @field:SerializedName("fiber_link_conn_waypoint")
    var fiberLinkConnWaypoint: String?,

    @field:SerializedName("id_fiber_link")
    var idFiberLink: String?,

    @field:SerializedName("id_fiber_link_conn")
    var idFiberLinkConn: String,

    @field:SerializedName("id_ticket")
    var idTicket: Int?,

    @field:SerializedName("marker_a")
    var markerA: String,

    @field:SerializedName("marker_b")
    var markerB: String
)
