package com.caltetor.data.remote.model.assetone

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Defaults let callers set only the fields they need; unset numeric ids serialize as 0, not
 * omitted, while null fields are left out by default Gson.
 */
data class ReleaseReceiptBody(
    @SerializedName("customer_id") val customerId: Int = 0,
    @SerializedName("destination_id") val destinationId: Long = 0,
    @SerializedName("document_details") val documentDetails: JsonObject? = null,
    @SerializedName("document_reference") val documentReference: Int = 0,
    @SerializedName("PTID") val pTID: String? = null,
    @SerializedName("source_id") val sourceId: Long = 0
)
