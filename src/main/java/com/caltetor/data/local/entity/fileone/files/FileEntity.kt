/*
 * Holds one file record mapped by Gson from JSON keys such as file_name, with id_project_folder
 * matching the same key in FolderEntity; isChecked is transient, so Gson skips it when reading and
 * writing JSON.
 */
package com.caltetor.data.local.entity.fileone.files

import com.google.gson.annotations.SerializedName

/**
 * fileSize and uploadedDate are kept as raw strings, so callers must parse them before doing
 * arithmetic or comparing dates.
 */
data class FileEntity(
    @SerializedName("delete")
    var deleteFlag: Int? = 0,          // Flag

    @SerializedName("file_ext")
    var fileExt: String? = null,

    @SerializedName("file_name")
    var fileName: String? = null,

    @SerializedName("file_size")
    var fileSize: String? = null,

    @SerializedName("id_project_file")
    var idProjectFile: Long? = null,

    @SerializedName("path")
    var path: String? = null,

    @SerializedName("ptid")
    var ptid: String? = null,

    @SerializedName("uploaded_date")
    var uploadedDate: String? = null,

    @SerializedName("user")
    var user: String? = null,

    @SerializedName("id_project_folder")
    var idProjectFolder: Long? = null,

    @Transient
    var isChecked: Boolean = false
)
