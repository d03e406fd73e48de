package com.ralrimex.assetone.ui.asset;

import com.caltetor.data.local.entity.projectone.SiteEntity;

/** A tap on an asset site. */
public interface AssetSiteListCallback {
    /**
     * site is the row's bound entity, read at tap time.
     */
    void onSiteSelected(SiteEntity site);
}
