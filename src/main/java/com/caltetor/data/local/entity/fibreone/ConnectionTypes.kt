/*
 * Models one connection-type record tied to a customer, which Gson maps to and from JSON using the
 * snake_case key in each SerializedName annotation.
 */
package com.caltetor.data.local.entity.fibreone

import com.google.gson.annotations.SerializedName

/**
 * Because the last-updated-by field is typed Any?, Gson keeps whatever JSON value arrives there
 * untyped, for example a number becomes a Double.
 */
data class ConnectionTypes(
    @SerializedName("id_customer")
    var idCustomer: String?,
    @SerializedName("id_link_conn_type")
    var idLinkConnType: String?,
    @SerializedName("link_conn_type_last_updated")
    var linkConnTypeLastUpdated: String?,
    @SerializedName("link_conn_type_last_updated_by")
    var linkConnTypeLastUpdatedBy: Any?,
    @SerializedName("link_conn_type_name")
    var linkConnTypeName: String?
)
