/*
 * Holds one OSP status that Gson fills from the keys in each SerializedName annotation; every
 * field is nullable.
 */
package com.caltetor.data.local.entity.fibreone

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("id_osp_status")
    var idOspStatus: String?,
    @SerializedName("osp_status_color")
    var ospStatusColor: String?,
    @SerializedName("osp_status_name")
    var ospStatusName: String?
)
