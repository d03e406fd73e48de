package com.ralrimex.assetone.ui.report.detail;

/** The host of a fault report detail list, refreshed by a pull. */
public interface DetailListCallback {
    /**
     * Called when the user pulls the list down to refresh it.
     */
    void onRefresh();
}
