package com.ralrimex.assetone.ui.cyclecount.details;

import com.google.gson.JsonObject;

/** The actions on an item of a cycle count. */
public interface CycleCountItemListCallback {
    /**
     * Position is the row index from the adapter's last bind.
     */
    void editItem(JsonObject item, int position);

    void deleteItem(JsonObject item, int position);

    void reportItem(JsonObject item, int position);

    void addComment(JsonObject item, int position);
}
