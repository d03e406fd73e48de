package com.ralrimex.assetone.ui.cyclecount;

import com.google.gson.JsonObject;

/** A tap on a row of the cycle count list. */
public interface CycleCountListCallback {
    /**
     * The cycle count arrives as a raw Gson JsonObject, not a typed model.
     */
    void onCycleCountSelected(JsonObject cycleCount);
}
