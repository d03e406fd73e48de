/*
 * Pairs a column list with license rows, and Gson leaves either list null when its key is missing.
 */
package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

data class License(
    @SerializedName("columns") val columns: List<Column>? = null,
    @SerializedName("rows")    val rows: List<LicenseRow>? = null,
)
