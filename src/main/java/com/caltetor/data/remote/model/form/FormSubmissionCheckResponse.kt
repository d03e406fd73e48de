package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

/**
 * Answer of projectone/form/formSubmissionChecker: whether the form may be submitted for the
 * location, and the server's reason when it may not.
 */
data class FormSubmissionCheckResponse(
    @SerializedName("status")
    val isStatus: Boolean = false,
    @SerializedName("message")
    val message: String? = null
)
