/*
 * Holds one form column's JSON settings: data field, field name, text, alignment, width and filter
 * delay as nullable strings, plus a hidden flag that defaults to false.
 */
package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

data class Column(
    @SerializedName("align")
    val align: String? = null,

    @SerializedName("datafield")
    val datafield: String? = null,

    @SerializedName("fieldname")
    val fieldname: String? = null,

    @SerializedName("filterdelay")
    val filterdelay: String? = null,

    @SerializedName("hidden")
    val hidden: Boolean = false,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("width")
    val width: String? = null
)
