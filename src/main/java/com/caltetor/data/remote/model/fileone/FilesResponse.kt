/*
 * Gson reads the JSON "docs" array directly into local FileEntity objects.
 */
package com.caltetor.data.remote.model.fileone

import com.google.gson.annotations.SerializedName
import com.caltetor.data.local.entity.fileone.files.FileEntity

data class FilesResponse (
    @SerializedName("docs")
    val files: List<FileEntity>
)
