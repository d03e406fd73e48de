package com.caltetor.fibreone.ui.fibreentry.links

import com.caltetor.data.local.entity.projectone.SiteEntity

/** Gets the taps on a row of the link list. */
interface LinkListCallback {
    /**
     * The site may be null, and implementations must handle that.
     */
    fun onClickSite(site: SiteEntity?)
}
