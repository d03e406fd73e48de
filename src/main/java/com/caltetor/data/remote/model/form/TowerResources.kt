package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so keys missing from the JSON simply come back null.
 */
data class TowerResources(
    @SerializedName("equipment") val equipment: List<Equipment>? = null,
    @SerializedName("equipment_fields") val equipmentFields: List<EquipmentField>? = null,
    @SerializedName("equipment_type") val equipmentType: EquipmentTypeConfig? = null,
    @SerializedName("license") val license: License? = null,
    @SerializedName("product") val product: List<Product>? = null,
    @SerializedName("section") val section: List<Section>? = null,
    @SerializedName("status") val status: List<Statu>? = null,
    @SerializedName("tenant") val tenant: List<Tenant>? = null
)
