package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

/**
 * Answer of projectone/form/getFormExistingValues: the stored values of the asked form details.
 */
data class FormExistingValuesResponse(
    @SerializedName("values")
    val values: List<FormDetailExistingValue>? = null
)
