/*
 * Carries one equipment-type form setting that Gson fills from JSON, matching each property to the
 * snake_case key named in its annotation.
 */
package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

/**
 * idFormData is typed Any?, so its runtime type depends on the JSON value Gson reads there.
 */
data class EquipmentTypeConfig(
    @SerializedName("form_detail_equipment_type") val formDetailEquipmentType: String? = null,
    @SerializedName("form_field_name")            val formFieldName: String?           = null,
    @SerializedName("form_name")                  val formName: String?                = null,
    @SerializedName("id_form")                    val idForm: String?                  = null,
    @SerializedName("id_form_data")               val idFormData: Any?                 = null,
)
