/*
 * Gson-mapped analysis record for a flight. It holds ids for the analysis and its service, an
 * estimated completion date, a numeric status code with a result text, and a tag text. All fields
 * are bound to snake_case keys and exposed through plain getters and setters.
 */
package com.caltetor.data.local.computed.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * The analysis of a drone flight of a workflow item.
 */
public class WorkflowFlightAnalysis {
    @SerializedName("analysis_id")
    private String analysisId;

    @SerializedName("analysis_service_id")
    private String analysisServiceId;

    /**
     * The date is kept as the raw JSON string and is not parsed here, so callers must parse it in
     * whatever format the response uses.
     */
    @SerializedName("estimated_completion_date")
    private String estimatedCompletionDate;

    /**
     * The status code is an int, so a missing status_code deserializes to 0, and callers cannot
     * tell that apart from a real code of 0.
     */
    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("status_code_result")
    private String statusCodeResult;

    @SerializedName("tag_text")
    private String tagText;

    public String getAnalysisId() {
        return analysisId;
    }

    public void setAnalysisId(String analysisId) {
        this.analysisId = analysisId;
    }

    public String getAnalysisServiceId() {
        return analysisServiceId;
    }

    public void setAnalysisServiceId(String analysisServiceId) {
        this.analysisServiceId = analysisServiceId;
    }

    public String getEstimatedCompletionDate() {
        return estimatedCompletionDate;
    }

    public void setEstimatedCompletionDate(String estimatedCompletionDate) {
        this.estimatedCompletionDate = estimatedCompletionDate;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCodeResult() {
        return statusCodeResult;
    }

    public void setStatusCodeResult(String statusCodeResult) {
        this.statusCodeResult = statusCodeResult;
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }
}
