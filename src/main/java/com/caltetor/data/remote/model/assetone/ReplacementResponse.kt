/*
 * Models the JSON reply to a replacement request so Gson can build it. The top level holds a
 * status flag and a nested Response, which carries an asset, its location, replacement parts and
 * ship-to locations. Each field is tied to its JSON key by @SerializedName, so the Kotlin names
 * can change but the annotation strings must match the server keys.
 */
package com.caltetor.data.remote.model.assetone

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a field null when its key is missing or null, so
 * callers must check response and status before use.
 */
data class ReplacementResponse(
    @SerializedName("response")
    val response: Response?,
    @SerializedName("status")
    val status: Boolean?
) {
    /**
     * The plain Location type here refers to the nested Response.Location below, and
     * replacementParts uses the same Asset type as asset.
     */
    data class Response(
        @SerializedName("asset")
        val asset: Asset?,
        @SerializedName("location")
        val location: Location?,
        @SerializedName("replacement_parts")
        val replacementParts: List<Asset>?,
        @SerializedName("ship_to_locations")
        val shipToLocations: List<Location>?
    ) {

        /**
         * Gson fills each Any? field with a String, Double, Boolean, list or map, depending on the
         * JSON value, so readers must check the type before casting.
         */
        data class Location(
            @SerializedName("id_location")
            val idLocation: Long?,
            @SerializedName("last_created")
            val lastCreated: String?,
            @SerializedName("last_created_by")
            val lastCreatedBy: String?,
            @SerializedName("last_updated")
            val lastUpdated: String?,
            @SerializedName("last_updated_by")
            val lastUpdatedBy: String?,
            @SerializedName("latitude")
            val latitude: Any?,
            @SerializedName("location_access_24h")
            val locationAccess24h: Any?,
            @SerializedName("location_address")
            val locationAddress: String?,
            @SerializedName("location_alias")
            val locationAlias: String?,
            @SerializedName("location_country_code")
            val locationCountryCode: String?,
            @SerializedName("location_name")
            val locationName: String?,
            @SerializedName("location_oracle_remark")
            val locationOracleRemark: Any?,
            @SerializedName("location_oracle_sync")
            val locationOracleSync: Any?,
            @SerializedName("location_type")
            val locationType: String?,
            @SerializedName("location_zip_code")
            val locationZipCode: String?,
            @SerializedName("longitude")
            val longitude: String?,
            @SerializedName("oracle_locator")
            val oracleLocator: Any?,
            @SerializedName("oracle_org_id")
            val oracleOrgId: String?,
            @SerializedName("oracle_spare_default")
            val oracleSpareDefault: String?,
            @SerializedName("oracle_subinventory")
            val oracleSubinventory: Any?,
            @SerializedName("oracle_subinventory_default")
            val oracleSubinventoryDefault: String?
        )
    }
}
