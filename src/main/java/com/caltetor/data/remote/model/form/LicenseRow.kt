/*
 * Represents one license row, a tower license id and its name, each null when its JSON key is
 * absent.
 */
package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

data class LicenseRow(
    @SerializedName("id_tower_license")   val idTowerLicense: String? = null,
    @SerializedName("tower_license_name") val towerLicenseName: String? = null,
)
