package com.ralrimex.assetone.ui.documents.scaning;

import com.google.gson.JsonObject;

/** The actions on an item of an asset document list. */
public interface DocumentAssetListCallback {
    /**
     * Position is the row index from the adapter's last bind.
     */
    void editItem(JsonObject item, int position);

    void deleteItem(JsonObject item, int position);

    void reportItem(JsonObject item, int position);

    /** A long press receives the item without scanning it; true when handled. */
    boolean onLongPressedItem(JsonObject item, int position);

    void openSubitems(JsonObject item, int position);

    void openMissingSubitems(JsonObject item, int position);
}
