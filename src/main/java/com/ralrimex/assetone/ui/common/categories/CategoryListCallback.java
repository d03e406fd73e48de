package com.ralrimex.assetone.ui.common.categories;

import com.google.gson.JsonObject;

/** A tap on a fault report category. */
public interface CategoryListCallback {
    /**
     * The category arrives as a raw Gson JsonObject, not a typed model.
     */
    void onCategorySelected(JsonObject category);
}
