/*
 * Holds one section record from a remote form response, filled in by Gson, which matches each JSON
 * key to the property named in its SerializedName annotation. Every property is nullable and
 * defaults to null, so a key missing from the payload leaves that property null; nothing is
 * checked or converted here.
 */
package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor that Gson
 * can use. Properties typed Any? take whatever JSON shape arrives, such as a string, number,
 * object or array, so callers must check the type first. The order property is a String, so
 * sorting on it directly puts "10" before "9".
 */
data class Section(
    @SerializedName("company_name")
    val companyName: Any? = null,
    @SerializedName("id_company")
    val idCompany: Any? = null,
    @SerializedName("id_layout_item")
    val idLayoutItem: Any? = null,
    @SerializedName("id_product")
    val idProduct: String? = null,
    @SerializedName("id_product_section")
    val idProductSection: Any? = null,
    @SerializedName("id_project_location")
    val idProjectLocation: String? = null,
    @SerializedName("id_tower")
    val idTower: String? = null,
    @SerializedName("id_tower_photo")
    val idTowerPhoto: Any? = null,
    @SerializedName("id_tower_section")
    val idTowerSection: String? = null,
    @SerializedName("last_updated")
    val lastUpdated: String? = null,
    @SerializedName("last_updated_by")
    val lastUpdatedBy: String? = null,
    @SerializedName("order")
    val order: String? = null,
    @SerializedName("tower_section_azimuth")
    val towerSectionAzimuth: String? = null,
    @SerializedName("tower_section_bottom_height")
    val towerSectionBottomHeight: Any? = null,
    @SerializedName("tower_section_comment")
    val towerSectionComment: Any? = null,
    @SerializedName("tower_section_coordinate")
    val towerSectionCoordinate: Any? = null,
    @SerializedName("tower_section_coordinate_color")
    val towerSectionCoordinateColor: Any? = null,
    @SerializedName("tower_section_default")
    val towerSectionDefault: String? = null,
    @SerializedName("tower_section_epa")
    val towerSectionEpa: Any? = null,
    @SerializedName("tower_section_length")
    val towerSectionLength: Any? = null,
    @SerializedName("tower_section_milestone")
    val towerSectionMilestone: Any? = null,
    @SerializedName("tower_section_name")
    val towerSectionName: String? = null,
    @SerializedName("tower_section_space")
    val towerSectionSpace: String? = null,
    @SerializedName("tower_section_top_height")
    val towerSectionTopHeight: Any? = null,
    @SerializedName("tower_section_width")
    val towerSectionWidth: Any? = null
)
