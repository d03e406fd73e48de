/*
 * Describes one workflow item status as Gson reads it: an id, a numeric value, a display text, and
 * the background and font colours to draw it with. Nothing here converts or checks the colour
 * strings; they stay exactly as the JSON gives them.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A status a workflow item can take, with its colours.
 */
public class WorkflowItemStatusEntity {
    /**
     * This id and workflowItemStatusValue below are two separate numbers; nothing in this class
     * ties one to the other.
     */
    @SerializedName("id_workflow_item_status")
    private int idWorkflowItemStatus;

    @SerializedName("workflow_item_status_value")
    private int workflowItemStatusValue;

    /**
     * The status text is kept as delivered; nothing here translates it.
     */
    @SerializedName("workflow_item_status")
    private String workflowItemStatus;

    /**
     * The colour strings are raw. A missing key leaves them null, so code that parses them into
     * colours has to handle null.
     */
    @SerializedName("workflow_item_status_bg_color")
    private String workflowItemStatusBgColor;

    @SerializedName("workflow_item_status_font_color")
    private String workflowItemStatusFontColor;

    public int getIdWorkflowItemStatus() {
        return idWorkflowItemStatus;
    }

    public void setIdWorkflowItemStatus(int idWorkflowItemStatus) {
        this.idWorkflowItemStatus = idWorkflowItemStatus;
    }

    public int getWorkflowItemStatusValue() {
        return workflowItemStatusValue;
    }

    public void setWorkflowItemStatusValue(int workflowItemStatusValue) {
        this.workflowItemStatusValue = workflowItemStatusValue;
    }

    public String getWorkflowItemStatus() {
        return workflowItemStatus;
    }

    public void setWorkflowItemStatus(String workflowItemStatus) {
        this.workflowItemStatus = workflowItemStatus;
    }

    public String getWorkflowItemStatusBgColor() {
        return workflowItemStatusBgColor;
    }

    public void setWorkflowItemStatusBgColor(String workflowItemStatusBgColor) {
        this.workflowItemStatusBgColor = workflowItemStatusBgColor;
    }

    public String getWorkflowItemStatusFontColor() {
        return workflowItemStatusFontColor;
    }

    public void setWorkflowItemStatusFontColor(String workflowItemStatusFontColor) {
        this.workflowItemStatusFontColor = workflowItemStatusFontColor;
    }
}
