package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

// Tenant entry within towerResources.
data class Tenant(
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("equipment_color") val equipmentColor: String? = null,
    @SerializedName("id_company") val idCompany: String? = null,
    @SerializedName("id_location_tenant") val idLocationTenant: String? = null,
    @SerializedName("store_customer_allowance") val storeCustomerAllowance: String? = null,
    @SerializedName("tenant_default_area") val tenantDefaultArea: String? = null
)
