package com.ralrimex.assetone.ui.documents;

import com.google.gson.JsonObject;

/** A tap on a row of the asset document list. */
public interface AssetDocumentListCallback {
    /**
     * Called from a row click, so it runs on the main thread.
     */
    void onDocumentSelected(JsonObject document);
}
