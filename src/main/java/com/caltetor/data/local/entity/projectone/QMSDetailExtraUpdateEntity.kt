/*
 * Carries a checklist data update tied to a checklist, its data row and a project location,
 * keeping the payload as a raw Gson JsonObject so its keys are not fixed.
 */
package com.caltetor.data.local.entity.projectone

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The id, jsonData and enqueued are var, so an existing instance can take a new id, payload or
 * enqueued flag while the other ids stay fixed.
 */
data class QMSDetailExtraUpdateEntity(
    @SerializedName("id_qms_detail_extra_update")
    var idQmsDetailExtraUpdate: Long = 0,
    @SerializedName("id_qms_item_checklist_data")
    val idQmsItemChecklistData: Long = 0L,
    @SerializedName("id_qms_item_checklist")
    val idQmsItemChecklist: Long = 0L,
    @SerializedName("data")
    var jsonData: JsonObject,
    @SerializedName("id_project_location")
    val idProjectLocation: Long = 0L,
    @SerializedName("enqueued")
    var enqueued: Boolean = false
)
