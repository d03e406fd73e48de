/*
 * Gson reads the "folders" JSON array into FolderEntity objects, and the list itself may be null.
 */
package com.caltetor.data.remote.model.fileone

import com.google.gson.annotations.SerializedName
import com.caltetor.data.local.entity.fileone.files.FolderEntity

data class FoldersResponse (
    @SerializedName("folders")
    val folders: List<FolderEntity>?
)
