package com.ralrimex.assetone.ui.report;

import com.google.gson.JsonObject;

/** A tap on a row of the fault report list. */
public interface FaultReportListCallback {
    /**
     * Receives the tapped row's bound report object.
     */
    void onFaultReportSelected(JsonObject report);
}
