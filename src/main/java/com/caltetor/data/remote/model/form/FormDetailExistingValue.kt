package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

/**
 * A value already stored on the server for one form detail at a project location.
 */
data class FormDetailExistingValue(
    @SerializedName("id_form_detail")
    val idFormDetail: Long = 0,
    @SerializedName("value")
    val value: String? = null
)
