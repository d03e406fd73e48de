/*
 * Carries a tower equipment field's label and name from form JSON, and either value may be null.
 */
package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

data class EquipmentField(
    @SerializedName("form_field_tower_equipment_label")
    val formFieldTowerEquipmentLabel: String? = null,
    @SerializedName("form_field_tower_equipment_name")
    val formFieldTowerEquipmentName: String? = null
)
