package com.caltetor.data.remote.model.taskone

import com.google.gson.annotations.SerializedName
import com.caltetor.data.local.entity.taskone.WorkflowSiteEntity

/**
 * Wrapper for site-item list responses.
 */
data class SiteItemListResponse(
    @SerializedName("site_item_list") val siteItemList: List<WorkflowSiteEntity>? = null
)
