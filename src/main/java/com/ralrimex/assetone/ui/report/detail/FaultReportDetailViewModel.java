package com.ralrimex.assetone.ui.report.detail;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import javax.inject.Inject;

/**
 * The fault report shown by the detail screen: which one (by id or by unique identifier) and the
 * report once loaded.
 */
public class FaultReportDetailViewModel extends ViewModel {

    /**
     * Plain fields, not LiveData: nothing is told of changes. They outlive rotation with the view
     * model but not process death.
     */
    private long idFaultReport;
    private String uniqueIdentifier;
    private JsonObject report;

    @Inject
    FaultReportDetailViewModel() {
    }

    public long getIdFaultReport() {
        return idFaultReport;
    }

    public void setIdFaultReport(long idFaultReport) {
        this.idFaultReport = idFaultReport;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public JsonObject getReport() {
        return report;
    }

    public void setReport(JsonObject report) {
        this.report = report;
    }
}
