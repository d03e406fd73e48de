package com.caltetor.data.local.computed.fileone

import com.caltetor.data.local.entity.fileone.files.FileEntity
import com.caltetor.data.local.entity.fileone.files.FolderEntity

/**
 * A tile of the file browser: a file or, when file is null, a folder.
 */
data class FileItem(
    val name: String?,
    val ext: String?,
    val file: FileEntity? = null,
    val folder: FolderEntity? = null
)
