package com.ralrimex.assetone.ui.common.asset;

import com.caltetor.data.remote.model.assetone.LocationsResponse;

/** A tap on an asset of the location. */
public interface AssetSelectionListCallback {
    /**
     * asset is the row's bound item, read from its binding at tap time.
     */
    void onAssetSelected(LocationsResponse.LocationItem asset);
}
