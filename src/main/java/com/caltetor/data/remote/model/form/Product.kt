/*
 * Maps one product record from JSON to a Kotlin object through Gson, with each property bound to
 * its snake_case key by @SerializedName. Every property is nullable and defaults to null, so a key
 * that is absent from the JSON, or sent as null, leaves that property null. Values that look
 * numeric, such as dimensions, weight, photo coordinates and quantity per site, are typed as
 * String, so callers must parse them before doing any arithmetic. The class holds no logic; it
 * only carries the parsed values.
 */
package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

/**
 * All constructor parameters have defaults, so Kotlin also generates a no-argument constructor.
 * Gson can use that constructor, and the null defaults then hold for any missing key. For the
 * String properties, Gson's string adapter also accepts JSON numbers and booleans:
 * "product_height": 2.5 becomes "2.5". For the Any? properties, Gson picks the type from the JSON
 * itself. A number becomes a Double (5 reads as 5.0), an object becomes a LinkedTreeMap and an
 * array becomes an ArrayList, so readers must check the type before casting. The generated equals
 * and hashCode compare every property, including those Any? values.
 */
data class Product(
    @SerializedName("id_billing_product")
    val idBillingProduct: Any? = null,
    @SerializedName("id_customer")
    val idCustomer: String? = null,
    @SerializedName("id_product")
    val idProduct: String? = null,
    @SerializedName("id_product_type")
    val idProductType: String? = null,
    @SerializedName("product_ac_request")
    val productAcRequest: Any? = null,
    @SerializedName("product_battery_request")
    val productBatteryRequest: Any? = null,
    @SerializedName("product_billable")
    val productBillable: String? = null,
    @SerializedName("product_category")
    val productCategory: String? = null,
    @SerializedName("product_cost_code")
    val productCostCode: Any? = null,
    @SerializedName("product_credit_note")
    val productCreditNote: String? = null,
    @SerializedName("product_dc_request")
    val productDcRequest: Any? = null,
    @SerializedName("product_description")
    val productDescription: String? = null,
    @SerializedName("product_epa")
    val productEpa: String? = null,
    @SerializedName("product_equipment_subtype")
    val productEquipmentSubtype: Any? = null,
    @SerializedName("product_equipment_type")
    val productEquipmentType: String? = null,
    @SerializedName("product_exclusions")
    val productExclusions: Any? = null,
    @SerializedName("product_fcu_request")
    val productFcuRequest: Any? = null,
    @SerializedName("product_height")
    val productHeight: String? = null,
    @SerializedName("product_inclusions")
    val productInclusions: Any? = null,
    @SerializedName("product_is_pay_only_wa_driver")
    val productIsPayOnlyWaDriver: Any? = null,
    @SerializedName("product_last_update")
    val productLastUpdate: String? = null,
    @SerializedName("product_last_update_by")
    val productLastUpdateBy: String? = null,
    @SerializedName("product_leadtime")
    val productLeadtime: Any? = null,
    @SerializedName("product_legs")
    val productLegs: String? = null,
    @SerializedName("product_length")
    val productLength: String? = null,
    @SerializedName("product_model")
    val productModel: String? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("product_photo")
    val productPhoto: String? = null,
    @SerializedName("product_photo_bottom_y")
    val productPhotoBottomY: String? = null,
    @SerializedName("product_photo_left_x")
    val productPhotoLeftX: String? = null,
    @SerializedName("product_photo_right_x")
    val productPhotoRightX: String? = null,
    @SerializedName("product_photo_top_y")
    val productPhotoTopY: String? = null,
    @SerializedName("product_plot_size")
    val productPlotSize: String? = null,
    @SerializedName("product_power_request")
    val productPowerRequest: Any? = null,
    @SerializedName("product_purchase_cost")
    val productPurchaseCost: Any? = null,
    @SerializedName("product_qty_per_site")
    val productQtyPerSite: String? = null,
    @SerializedName("product_scope_category")
    val productScopeCategory: Any? = null,
    @SerializedName("product_subpart_supplier")
    val productSubpartSupplier: Any? = null,
    @SerializedName("product_supplier")
    val productSupplier: Any? = null,
    @SerializedName("product_tag")
    val productTag: Any? = null,
    @SerializedName("product_uom")
    val productUom: Any? = null,
    @SerializedName("product_variable_price")
    val productVariablePrice: String? = null,
    @SerializedName("product_vendor")
    val productVendor: Any? = null,
    @SerializedName("product_weight")
    val productWeight: String? = null,
    @SerializedName("product_width")
    val productWidth: String? = null,
    @SerializedName("product_windzone")
    val productWindzone: String? = null
)
