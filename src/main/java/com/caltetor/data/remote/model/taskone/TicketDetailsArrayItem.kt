/*
 * Holds one labelled ticket field and its value, read from JSON.
 */
package com.caltetor.data.remote.model.taskone

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an absent key stays null; id_ticket is read as a number.
 */
data class TicketDetailsArrayItem(
    @SerializedName("field_label") val fieldLabel: String? = null,
    @SerializedName("field_name") val fieldName: String? = null,
    @SerializedName("field_value") val fieldValue: String? = null,
    @SerializedName("id_ticket") val idTicket: Int? = null
)
