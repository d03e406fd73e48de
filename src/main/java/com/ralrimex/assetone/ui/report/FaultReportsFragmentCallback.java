package com.ralrimex.assetone.ui.report;

/** The add button of the fault report list layout. */
public interface FaultReportsFragmentCallback {
    /**
     * Called from the add button of the list layout.
     */
    void onAddNewReport();
}
