/*
 * Describes one tower-equipment record as a flat JSON body. Gson uses each @SerializedName key as
 * that property's name in the JSON, so renaming a Kotlin property leaves the JSON unchanged, while
 * editing an annotation changes the key that is written or read.
 */
package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use, leaving absent keys at their defaults. All values except idFormData are nullable strings
 * that default to null, and with Gson's default settings null properties are left out of the JSON.
 * Measurements such as azimuth or height therefore travel as text, for example "12.5", with no
 * parsing here. idFormData defaults to 0L instead, so an unset one is written as 0 rather than
 * omitted.
 */
data class EquipmentPost(
    @SerializedName("id_company")
    val idCompany: String? = null,
    @SerializedName("id_project_location")
    val idProjectLocation: String? = null,
    @SerializedName("id_tower_equipment")
    val idTowerEquipment: String? = null,
    @SerializedName("id_tower_section")
    val idTowerSection: String? = null,
    @SerializedName("tower_equipment_actual_product")
    val towerEquipmentActualProduct: String? = null,
    @SerializedName("tower_equipment_azimuth")
    val towerEquipmentAzimuth: String? = null,
    @SerializedName("tower_equipment_category")
    val towerEquipmentCategory: String? = null,
    @SerializedName("tower_equipment_comment")
    val towerEquipmentComment: String? = null,
    @SerializedName("tower_equipment_dimension")
    val towerEquipmentDimension: String? = null,
    @SerializedName("tower_equipment_farend")
    val towerEquipmentFarend: String? = null,
    @SerializedName("tower_equipment_height")
    val towerEquipmentHeight: String? = null,
    @SerializedName("tower_equipment_length")
    val towerEquipmentLength: String? = null,
    @SerializedName("tower_equipment_width")
    val towerEquipmentWidth: String? = null,
    @SerializedName("tower_equipment_legs")
    val towerEquipmentLegs: String? = null,
    @SerializedName("tower_equipment_linkid")
    val towerEquipmentLinkid: String? = null,
    @SerializedName("tower_equipment_monthly_lease")
    val towerEquipmentMonthlyLease: String? = null,
    @SerializedName("tower_equipment_name")
    val towerEquipmentName: String? = null,
    @SerializedName("tower_equipment_requested_product")
    val towerEquipmentRequestedProduct: String? = null,
    @SerializedName("tower_equipment_sectors")
    val towerEquipmentSectors: String? = null,
    @SerializedName("tower_equipment_status")
    val towerEquipmentStatus: String? = null,
    @SerializedName("tower_equipment_support_type")
    val towerEquipmentSupportType: String? = null,
    @SerializedName("tower_equipment_structure")
    val towerEquipmentStructure: String? = null,
    @SerializedName("tower_equipment_type")
    val towerEquipmentType: String? = null,
    @SerializedName("tower_form_flag")
    val towerFormFlag: String? = null,
    @SerializedName("tower_equipment_license")
    val towerEquipmentLicense: String? = null,
    @SerializedName("id_form_data")
    val idFormData: Long? = 0L,

)
