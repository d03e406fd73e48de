/*
 * Wraps a status flag and a list of item-master records parsed from JSON by Gson.
 */
package com.caltetor.data.remote.model.assetone

import com.google.gson.annotations.SerializedName

/**
 * Both properties are nullable, so callers must treat a missing list or status as null.
 */
data class ItemMasterResponse(
    @SerializedName("response")
    val response: List<ItemMaster>?,

    @SerializedName("status")
    val status: Boolean?
) {
    /**
     * Here idAssetItemMaster is a Long, while Asset keeps the same key as a String, so matching
     * the two needs a conversion.
     */
    data class ItemMaster(
        @SerializedName("id_asset_item_master")
        val idAssetItemMaster : Long? ,
        @SerializedName("asset_description")
        val assetDescription : String? ,
        @SerializedName("asset_inventory_class")
        val assetInventoryClass : Int? ,
        @SerializedName("asset_part_number")
        val assetPartNumber : String? ,
        @SerializedName("asset_serial_number")
        val assetSerialNumber : String? ,
        @SerializedName("asset_tag_number")
        val assetTagNumber : String? ,
        @SerializedName("inventory_class_name")
        val inventoryClassName : String? ,
    )
}
