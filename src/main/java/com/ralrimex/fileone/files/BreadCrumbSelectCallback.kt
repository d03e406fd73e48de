package com.ralrimex.fileone.files

import com.caltetor.data.local.entity.fileone.files.FolderEntity

/** Gets the folder the breadcrumb went back to; null is the project's top level. */
interface BreadCrumbSelectCallback {
    /**
     * FileFragment's implementation only shows the folder and leaves the crumb list untouched.
     */
    fun onBreadCrumbSelected(folder: FolderEntity?)
}
