/*
 * Holds the gateway access reply that Gson builds from JSON: a status flag, gateway URL, access
 * token, expiry and token type.
 */
package com.caltetor.data.remote.model

import com.google.gson.annotations.SerializedName

data class APIGwAccess(
    @SerializedName("status") val status: Boolean,
    @SerializedName("gw_url") val gwUrl: String,
    @SerializedName("access_token") val gwToken: String,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("token_type") val tokenType: String
) {

    /**
     * Prints the five values in declaration order, one per line, with no field names.
     */
    override fun toString(): String {
        return "\n$status\n$gwUrl\n$gwToken\n$expiresIn\n$tokenType\n"
    }
}
