package com.caltetor.data.remote.model.assetone

import com.caltetor.data.local.computed.NameValuePair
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

/**
 * The detail rows of a document as a release receipt's document_details: field name -> value.
 * Rows without a field name (the added site and GC rows) are left out.
 */
fun formatDetails(details: List<NameValuePair>?): JsonObject {
    val json = JsonObject()
    details?.forEach {
        if (!it.fieldName.isNullOrEmpty()) {
            json.addProperty(it.fieldName, it.value)
        }
    }
    return json
}
