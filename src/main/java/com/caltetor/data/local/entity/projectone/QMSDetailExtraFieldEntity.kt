/*
 * Describes one extra field of a QMS item as read by Gson: its label, name, type string, display
 * order and last-update text, with dropdown options pointing back through idQmsItemExtraField.
 */
package com.caltetor.data.local.entity.projectone

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing keys stay 0 or null; idQmsItem and
 * qmsItemExtraFieldOrder are nullable, so an absent value stays distinct from zero.
 */
data class QMSDetailExtraFieldEntity(
    @SerializedName("id_qms_item")
    val idQmsItem: Int? = null,

    @SerializedName("id_qms_item_extra_field")
    val idQmsItemExtraField: Int = 0,

    @SerializedName("qms_item_extra_field_label")
    val qmsItemExtraFieldLabel: String? = null,

    @SerializedName("qms_item_extra_field_last_updated")
    val qmsItemExtraFieldLastUpdated: String? = null,

    @SerializedName("qms_item_extra_field_last_updated_by")
    val qmsItemExtraFieldLastUpdatedBy: String? = null,

    @SerializedName("qms_item_extra_field_name")
    val qmsItemExtraFieldName: String? = null,

    @SerializedName("qms_item_extra_field_order")
    val qmsItemExtraFieldOrder: Int? = null,

    @SerializedName("qms_item_extra_field_type")
    val qmsItemExtraFieldType: String? = null
)
