/*
 * Holds one equipment record from the remote form data as a plain Gson model with no logic of its
 * own. Each property takes its value from the snake_case JSON key named in its SerializedName
 * annotation, so the Kotlin property names can change freely but the key strings must match the
 * server's payload exactly. Every field is nullable and defaults to null, so a key absent from the
 * JSON leaves its property null rather than failing the parse. Measurements, azimuth, lease
 * amounts and timestamps all arrive as String, so any caller doing arithmetic or date handling
 * must parse them and cope with blank or malformed text.
 */
package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which lets Gson build an instance and then set each field it finds. The Any-typed properties
 * receive whatever JSON type the server sends: Gson maps a JSON number to Double, a string to
 * String, a boolean to Boolean, an object to LinkedTreeMap and an array to ArrayList, so readers
 * must type-check them. As a data class, equals, hashCode, toString and copy cover all of these
 * properties.
 */
data class Equipment(
    @SerializedName("company_name")
    val companyName: String? = null,
    @SerializedName("id_company")
    val idCompany: String? = null,
    @SerializedName("id_tower_equipment")
    val idTowerEquipment: String? = null,
    @SerializedName("id_tower_photo")
    val idTowerPhoto: Any? = null,
    @SerializedName("id_tower_request")
    val idTowerRequest: Any? = null,
    @SerializedName("id_tower_section")
    val idTowerSection: String? = null,
    @SerializedName("last_updated")
    val lastUpdated: String? = null,
    @SerializedName("last_updated_by")
    val lastUpdatedBy: String? = null,
    @SerializedName("tower_equipment_ac_request")
    val towerEquipmentAcRequest: String? = null,
    @SerializedName("tower_equipment_actual_own_support")
    val towerEquipmentActualOwnSupport: String? = null,
    @SerializedName("tower_equipment_actual_product")
    val towerEquipmentActualProduct: Any? = null,
    @SerializedName("tower_equipment_azimuth")
    val towerEquipmentAzimuth: String? = null,
    @SerializedName("tower_equipment_battery_request")
    val towerEquipmentBatteryRequest: String? = null,
    @SerializedName("tower_equipment_category")
    val towerEquipmentCategory: String? = null,
    @SerializedName("tower_equipment_comment")
    val towerEquipmentComment: String? = null,
    @SerializedName("tower_equipment_commission_actual")
    val towerEquipmentCommissionActual: Any? = null,
    @SerializedName("tower_equipment_commission_forecasted")
    val towerEquipmentCommissionForecasted: Any? = null,
    @SerializedName("tower_equipment_commission_planned")
    val towerEquipmentCommissionPlanned: Any? = null,
    @SerializedName("tower_equipment_dc_request")
    val towerEquipmentDcRequest: String? = null,
    @SerializedName("tower_equipment_dimension")
    val towerEquipmentDimension: String? = null,
    @SerializedName("tower_equipment_epa")
    val towerEquipmentEpa: String? = null,
    @SerializedName("tower_equipment_farend")
    val towerEquipmentFarend: String? = null,
    @SerializedName("tower_equipment_fcu_request")
    val towerEquipmentFcuRequest: String? = null,
    @SerializedName("tower_equipment_height")
    val towerEquipmentHeight: String? = null,
    @SerializedName("tower_equipment_width")
    val towerEquipmentWidth: String? = null,
    @SerializedName("tower_equipment_support_type")
    val towerEquipmentSupportType: String? = null,
    @SerializedName("tower_equipment_length")
    val towerEquipmentLength: String? = null,
    @SerializedName("tower_equipment_lease")
    val towerEquipmentLease: Any? = null,
    @SerializedName("tower_equipment_legs")
    val towerEquipmentLegs: String? = null,
    @SerializedName("tower_equipment_license")
    val towerEquipmentLicense: Any? = null,
    @SerializedName("tower_equipment_linkid")
    val towerEquipmentLinkid: String? = null,
    @SerializedName("tower_equipment_monthly_lease")
    val towerEquipmentMonthlyLease: String? = null,
    @SerializedName("tower_equipment_name")
    val towerEquipmentName: String? = null,
    @SerializedName("tower_equipment_power_request")
    val towerEquipmentPowerRequest: String? = null,
    @SerializedName("tower_equipment_requested_modification_required")
    val towerEquipmentRequestedModificationRequired: Any? = null,
    @SerializedName("tower_equipment_requested_own_support")
    val towerEquipmentRequestedOwnSupport: String? = null,
    @SerializedName("tower_equipment_requested_product")
    val towerEquipmentRequestedProduct: Any? = null,
    @SerializedName("tower_equipment_requested_product_length")
    val towerEquipmentRequestedProductLength: String? = null,
    @SerializedName("tower_equipment_requested_product_width")
    val towerEquipmentRequestedProductWidth: String? = null,
    @SerializedName("tower_equipment_sectors")
    val towerEquipmentSectors: String? = null,
    @SerializedName("tower_equipment_status")
    val towerEquipmentStatus: String? = null,
    @SerializedName("tower_equipment_structure")
    val towerEquipmentStructure: String? = null,
    @SerializedName("tower_equipment_type")
    val towerEquipmentType: String? = null,
    @SerializedName("tower_form_flag")
    val towerFormFlag: String? = null
)
