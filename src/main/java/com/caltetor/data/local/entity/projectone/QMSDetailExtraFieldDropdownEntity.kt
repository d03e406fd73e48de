/*
 * Describes one option of a dropdown extra field, read by Gson from snake_case JSON keys;
 * idQmsItemExtraField shares its key with the field entity's id, which ties each option to its
 * field.
 */
package com.caltetor.data.local.entity.projectone

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and any key missing from
 * the JSON leaves its value at 0 or null.
 */
data class QMSDetailExtraFieldDropdownEntity(
    @SerializedName("id_qms_item_extra_field")
    val idQmsItemExtraField: Int = 0,

    @SerializedName("id_qms_item_extra_field_dropdown")
    val idQmsItemExtraFieldDropdown: Int = 0,

    @SerializedName("qms_item_extra_field_dropdown")
    val qmsItemExtraFieldDropdown: String? = null,

    @SerializedName("qms_item_extra_field_dropdown_last_updated")
    val qmsItemExtraFieldDropdownLastUpdated: String? = null,

    @SerializedName("qms_item_extra_field_dropdown_last_updated_by")
    val qmsItemExtraFieldDropdownLastUpdatedBy: String? = null
)
