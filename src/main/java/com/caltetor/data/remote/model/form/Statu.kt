package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

// Tower status entry within towerResources.
data class Statu(
    @SerializedName("id_tower_status") val idTowerStatus: String? = null,
    @SerializedName("tower_status_bg_color") val towerStatusBgColor: String? = null,
    @SerializedName("tower_status_font_color") val towerStatusFontColor: String? = null,
    @SerializedName("tower_status_name") val towerStatusName: String? = null
)
