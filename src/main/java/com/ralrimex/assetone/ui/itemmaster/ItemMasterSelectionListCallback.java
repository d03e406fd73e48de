package com.ralrimex.assetone.ui.itemmaster;

import com.caltetor.data.remote.model.assetone.ItemMasterResponse;

/** A tap on an item master row. */
public interface ItemMasterSelectionListCallback {
    /**
     * Receives the tapped row's bound item master.
     */
    void onItemSelected(ItemMasterResponse.ItemMaster itemMaster);
}
