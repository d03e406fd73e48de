package com.caltetor.data.local.entity.fileone.files

import com.google.gson.annotations.SerializedName

/**
 * Gson model for a project folder. Every field has a default, so Gson builds it through the
 * no-argument constructor and keys missing from the JSON keep their defaults. An explicit JSON
 * null still sets null. isChecked is never serialized.
 */
data class FolderEntity(
    @SerializedName("folder_name")
    var folderName: String? = null,       // Folder name

    @SerializedName("folder_order")
    var folderOrder: Long? = null,           // Order within folder

    @SerializedName("folder_parent")
    var folderParent: String? = null,     // Parent folder ID, can be null

    @SerializedName("id_project")
    var idProject: String? = null,        // Project ID

    @SerializedName("id_project_folder")
    var idProjectFolder: Long? = null,       // Folder ID

    @SerializedName("id_project_folder_access")
    var idProjectFolderAccess: String? = null, // Folder access ID

    @SerializedName("last_updated")
    var lastUpdated: String? = null,      // Timestamp of last update

    @SerializedName("last_updated_by")
    var lastUpdatedBy: String? = null,     // User who last updated

    @Transient          // 🔥 tells Gson to ignore this
    var isChecked: Boolean = false

)
