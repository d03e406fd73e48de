package com.ralrimex.fileone.files

import com.caltetor.data.local.entity.fileone.files.FileEntity
import com.caltetor.data.local.entity.fileone.files.FolderEntity

/** Gets the taps on the tiles of the document grid. */
interface FileSelectCallback {
    fun onFileClicked(file: FileEntity)

    /**
     * The folder passed here may be null, and so may the file in onFileSelectionChanged.
     */
    fun onFolderClicked(folder: FolderEntity?)

    fun onFileSelectionChanged(file: FileEntity?, selected: Boolean)
}
