/*
 * Holds one fiber link connection record as parsed by Gson, with each JSON key bound to a property
 * through @SerializedName. Fields typed Any? take whatever JSON type arrives: under Gson's default
 * object handling a string stays a String, a number such as 12 becomes the Double 12.0, and an
 * object becomes a map. That means readers must check the runtime type before using these fields.
 * The two @Transient properties carry a JVM transient field, which Gson skips by default, so they
 * are never read from or written to JSON and keep whatever value the program assigns.
 */
package com.caltetor.data.local.entity.fibreone

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses the declared defaults when it builds this class. Kotlin only generates a
 * no-argument constructor when every parameter has a default, and markerA and markerB have none,
 * so Gson allocates the object without calling any constructor. As a result, a key missing from
 * the JSON leaves its field at the JVM zero value rather than the declared default. For example,
 * idFiberLinkConn ends up null instead of "0", endsInEndpoint ends up false, and markerA or
 * markerB can be null despite their non-null types. The generated equals, hashCode and copy cover
 * every constructor property, including computedLength and endsInEndpoint. So two records parsed
 * from identical JSON stop being equal once those two values differ.
 */
data class OspConnection(

    @SerializedName("fiber_link_conn_actual")
    var fiberLinkConnActual: Any? = null,

    @SerializedName("fiber_link_conn_asphalt_reinstallation")
    var fiberLinkConnAsphaltReinstallation: String? = null,

    @SerializedName("fiber_link_conn_backfilling_actual")
    var fiberLinkConnBackfillingActual: Any? = null,

    @SerializedName("fiber_link_conn_backfilling_forecast")
    var fiberLinkConnBackfillingForecast: Any? = null,

    @SerializedName("fiber_link_conn_backfilling_planned")
    var fiberLinkConnBackfillingPlanned: Any? = null,

    @SerializedName("fiber_link_conn_backfilling_rock_breaking_area")
    var fiberLinkConnBackfillingRockBreakingArea: String? = null,

    @SerializedName("fiber_link_conn_cleaning_debris")
    var fiberLinkConnCleaningDebris: String? = null,

    @SerializedName("fiber_link_conn_cleaning_grading_actual")
    var fiberLinkConnCleaningGradingActual: Any? = null,

    @SerializedName("fiber_link_conn_cleaning_grading_forecast")
    var fiberLinkConnCleaningGradingForecast: Any? = null,

    @SerializedName("fiber_link_conn_cleaning_grading_planned")
    var fiberLinkConnCleaningGradingPlanned: Any? = null,

    @SerializedName("fiber_link_conn_compaction_actual")
    var fiberLinkConnCompactionActual: Any? = null,

    @SerializedName("fiber_link_conn_compaction_forecast")
    var fiberLinkConnCompactionForecast: Any? = null,

    @SerializedName("fiber_link_conn_compaction_planned")
    var fiberLinkConnCompactionPlanned: Any? = null,

    @SerializedName("fiber_link_conn_concrete_encasement_actual")
    var fiberLinkConnConcreteEncasementActual: Any? = null,

    @SerializedName("fiber_link_conn_concrete_encasement_forecast")
    var fiberLinkConnConcreteEncasementForecast: Any? = null,

    @SerializedName("fiber_link_conn_concrete_encasement_planned")
    var fiberLinkConnConcreteEncasementPlanned: Any? = null,

    @SerializedName("fiber_link_conn_conduit_dimension")
    var fiberLinkConnConduitDimension: Any? = null,

    @SerializedName("fiber_link_conn_conduit_type")
    var fiberLinkConnConduitType: Any? = null,

    @SerializedName("fiber_link_conn_conduit_utilization")
    var fiberLinkConnConduitUtilization: Any? = null,

    @SerializedName("fiber_link_conn_detactable_warning_tape_installation_actual")
    var fiberLinkConnDetactableWarningTapeInstallationActual: Any? = null,

    @SerializedName("fiber_link_conn_detactable_warning_tape_installation_forecast")
    var fiberLinkConnDetactableWarningTapeInstallationForecast: Any? = null,

    @SerializedName("fiber_link_conn_detactable_warning_tape_installation_planned")
    var fiberLinkConnDetactableWarningTapeInstallationPlanned: Any? = null,

    @SerializedName("fiber_link_conn_ducting_actual")
    var fiberLinkConnDuctingActual: Any? = null,

    @SerializedName("fiber_link_conn_ducting_forecast")
    var fiberLinkConnDuctingForecast: Any? = null,

    @SerializedName("fiber_link_conn_ducting_planned")
    var fiberLinkConnDuctingPlanned: Any? = null,

    @SerializedName("fiber_link_conn_excavation_ripping_completed_actual")
    var fiberLinkConnExcavationRippingCompletedActual: Any? = null,

    @SerializedName("fiber_link_conn_excavation_ripping_completed_forecast")
    var fiberLinkConnExcavationRippingCompletedForecast: Any? = null,

    @SerializedName("fiber_link_conn_excavation_ripping_completed_planned")
    var fiberLinkConnExcavationRippingCompletedPlanned: Any? = null,

    @SerializedName("fiber_link_conn_fiber_cable_type")
    var fiberLinkConnFiberCableType: Any? = null,

    @SerializedName("fiber_link_conn_fiber_curr_capacity")
    var fiberLinkConnFiberCurrCapacity: Any? = null,

    @SerializedName("fiber_link_conn_fiber_max_capacity")
    var fiberLinkConnFiberMaxCapacity: Any? = null,

    @SerializedName("fiber_link_conn_fiber_type")
    var fiberLinkConnFiberType: Any? = null,

    @SerializedName("fiber_link_conn_forecast")
    var fiberLinkConnForecast: Any? = null,

    @SerializedName("fiber_link_conn_last_updated")
    var fiberLinkConnLastUpdated: String? = null,

    @SerializedName("fiber_link_conn_last_updated_by")
    var fiberLinkConnLastUpdatedBy: String? = null,

    @SerializedName("fiber_link_conn_length_cancelled")
    var fiberLinkConnLengthCancelled: String? = null,

    @SerializedName("fiber_link_conn_length_completed")
    var fiberLinkConnLengthCompleted: String? = null,

    @SerializedName("fiber_link_conn_length_ongoing")
    var fiberLinkConnLengthOngoing: String? = null,

    @SerializedName("fiber_link_conn_length_onhold")
    var fiberLinkConnLengthOnhold: String? = null,

    @SerializedName("fiber_link_conn_length_total")
    var fiberLinkConnLengthTotal: String? = null,

    @Transient
    var computedLength: String? = null,

    @Transient
    var endsInEndpoint: Boolean = false,

    @SerializedName("fiber_link_conn_mandrel_test_actual")
    var fiberLinkConnMandrelTestActual: Any? = null,

    @SerializedName("fiber_link_conn_mandrel_test_forecast")
    var fiberLinkConnMandrelTestForecast: Any? = null,

    @SerializedName("fiber_link_conn_mandrel_test_planned")
    var fiberLinkConnMandrelTestPlanned: Any? = null,

    @SerializedName("fiber_link_conn_marking_actual")
    var fiberLinkConnMarkingActual: Any? = null,

    @SerializedName("fiber_link_conn_marking_forecast")
    var fiberLinkConnMarkingForecast: Any? = null,

    @SerializedName("fiber_link_conn_marking_planned")
    var fiberLinkConnMarkingPlanned: Any? = null,

    @SerializedName("fiber_link_conn_millling_one_meter")
    var fiberLinkConnMilllingOneMeter: String? = null,

    @SerializedName("fiber_link_conn_millling_two_meter")
    var fiberLinkConnMilllingTwoMeter: String? = null,

    @SerializedName("fiber_link_conn_moleploughing_cable_used")
    var fiberLinkConnMoleploughingCableUsed: String? = null,

    @SerializedName("fiber_link_conn_permit_acquisition_actual")
    var fiberLinkConnPermitAcquisitionActual: Any? = null,

    @SerializedName("fiber_link_conn_permit_acquisition_forecast")
    var fiberLinkConnPermitAcquisitionForecast: Any? = null,

    @SerializedName("fiber_link_conn_permit_acquisition_planned")
    var fiberLinkConnPermitAcquisitionPlanned: Any? = null,

    @SerializedName("fiber_link_conn_permit_type")
    var fiberLinkConnPermitType: Any? = null,

    @SerializedName("fiber_link_conn_planned")
    var fiberLinkConnPlanned: Any? = null,

    @SerializedName("fiber_link_conn_pulling_rope_installation_actual")
    var fiberLinkConnPullingRopeInstallationActual: Any? = null,

    @SerializedName("fiber_link_conn_pulling_rope_installation_forecast")
    var fiberLinkConnPullingRopeInstallationForecast: Any? = null,

    @SerializedName("fiber_link_conn_pulling_rope_installation_planned")
    var fiberLinkConnPullingRopeInstallationPlanned: Any? = null,

    @SerializedName("fiber_link_conn_remained_ripping_depth")
    var fiberLinkConnRemainedRippingDepth: String? = null,

    @SerializedName("fiber_link_conn_rock_breaking_ground_preparation_required")
    var fiberLinkConnRockBreakingGroundPreparationRequired: String? = null,

    @SerializedName("fiber_link_conn_stationing_actual")
    var fiberLinkConnStationingActual: Any? = null,

    @SerializedName("fiber_link_conn_stationing_forecast")
    var fiberLinkConnStationingForecast: Any? = null,

    @SerializedName("fiber_link_conn_stationing_planned")
    var fiberLinkConnStationingPlanned: Any? = null,

    @SerializedName("fiber_link_conn_status")
    var fiberLinkConnStatus: String? = null,

    @SerializedName("fiber_link_conn_trench_in_asphalt")
    var fiberLinkConnTrenchInAsphalt: String? = null,

    @SerializedName("fiber_link_conn_trenching_type")
    var fiberLinkConnTrenchingType: Any? = null,

    @SerializedName("fiber_link_conn_type")
    var fiberLinkConnType: String? = null,

    @SerializedName("fiber_link_conn_utility_scanning_actual")
    var fiberLinkConnUtilityScanningActual: Any? = null,

    @SerializedName("fiber_link_conn_utility_scanning_forecast")
    var fiberLinkConnUtilityScanningForecast: Any? = null,

    @SerializedName("fiber_link_conn_utility_scanning_planned")
    var fiberLinkConnUtilityScanningPlanned: Any? = null,

    @SerializedName("fiber_link_conn_waypoint")
    var fiberLinkConnWaypoint: String? = null,

    @SerializedName("id_fiber_link")
    var idFiberLink: String? = null,

    @SerializedName("id_fiber_link_conn")
    var idFiberLinkConn: String = "0",

    @SerializedName("id_ticket")
    var idTicket: Int? = null,

    @SerializedName("marker_a")
    var markerA: String,

    @SerializedName("marker_b")
    var markerB: String
)
