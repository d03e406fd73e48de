package com.ralrimex.assetone.ui.documents.details;

/** The buttons of the asset document detail layout: receive all, and open the missing items. */
public interface AssetDetailCallback {
    /**
     * Called from the layout's receive-all button.
     */
    void onReceiveAllClicked();

    void onOpenMissingItem();
}
