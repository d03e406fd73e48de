/*
 * Gson model of a locations reply: a status flag and a list of asset rows, each tied to a location
 * by id. Every property is nullable, so a key missing from the JSON arrives as null rather than
 * failing.
 */
package com.caltetor.data.remote.model.assetone

import com.google.gson.annotations.SerializedName

data class LocationsResponse(
    @SerializedName("response") val response: List<LocationItem>?,
    @SerializedName("status") val status: Boolean?
) {
    /**
     * The is_serialized flag arrives as an Int rather than a Boolean, and total_quantity as a
     * Double, so fractional quantities are kept.
     */
    data class LocationItem(
        @SerializedName("asset_description") val assetDescription: String?,
        @SerializedName("asset_inventory_class") val assetInventoryClass: Int?,
        @SerializedName("asset_part_number") val assetPartNumber: String?,
        @SerializedName("asset_serial_number") val assetSerialNumber: String?,
        @SerializedName("asset_tag_number") val assetTagNumber: String?,
        @SerializedName("id_asset") val idAsset: Long?,
        @SerializedName("id_asset_item_master") val idAssetItemMaster: Long?,
        @SerializedName("id_location") val idLocation: Long?,
        @SerializedName("inventory_class_name") val inventoryClassName: String?,
        @SerializedName("is_serialized") val isSerialized: Int?,
        @SerializedName("total_quantity") val totalQuantity: Double?
    )
}
