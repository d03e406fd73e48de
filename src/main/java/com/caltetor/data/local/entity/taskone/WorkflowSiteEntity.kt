/*
 * Gson-mapped pair of string values; each defaults to an empty string when no value is supplied.
 */
package com.caltetor.data.local.entity.taskone

import com.google.gson.annotations.SerializedName

data class WorkflowSiteEntity(
    @SerializedName("dd_value")
    val ddValue: String= "",
    @SerializedName("id_general_detail")
    val idGeneralDetail: String = ""
)
