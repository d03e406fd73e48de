/*
 * Describes one asset record read from JSON by Gson, with each property bound to its snake_case
 * key by SerializedName.
 */
package com.caltetor.data.remote.model.assetone

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent or null key leaves null rather than failing. isParent
 * and parentAssetUniqueIdentifier are typed Any?, so Gson fills them with whatever JSON type
 * arrives, such as a Double for a number. JvmField makes idAsset and isSerialized plain public
 * fields for Java callers. assetQuantity is text while totalQuantity is a number.
 */
data class Asset(

    @SerializedName("as_subasset_quantity")
    val asSubassetQuantity: Int?,
    @SerializedName("asset_part_number")
    val assetPartNumber: String?,
    @SerializedName("asset_quantity")
    val assetQuantity: String?,
    @SerializedName("asset_serial_number")
    val assetSerialNumber: String?,
    @SerializedName("asset_tag_number")
    val assetTagNumber: String?,
    @JvmField
    @SerializedName("id_asset")
    val idAsset: String?,
    @SerializedName("id_asset_item_master")
    val idAssetItemMaster: String?,
    @SerializedName("id_location")
    val idLocation: String?,
    @SerializedName("inventory_class_name")
    val inventoryClassName: String?,
    @SerializedName("is_parent")
    val isParent: Any?,
    @JvmField
    @SerializedName("is_serialized")
    val isSerialized: Long?,
    @SerializedName("parent_asset_unique_identifier")
    val parentAssetUniqueIdentifier: Any?,
    @SerializedName("total_quantity")
    val totalQuantity: Double?,
)
