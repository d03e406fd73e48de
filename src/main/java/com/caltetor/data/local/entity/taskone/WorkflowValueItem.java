/*
 * Holds one option of a list-type workflow item as Gson reads it: the option's id, the id of the
 * item that offers it, the stored value and a label. getWorkflowItemListValue returns the value,
 * not the label.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A value a list-type workflow item can be closed with.
 */
public class WorkflowValueItem {
    @SerializedName("id_workflow_item_value")
    private int idWorkflowItemValue;

    /**
     * Points back to the workflow item that offers this option.
     */
    @SerializedName("id_workflow_item")
    private int idWorkflowItem;

    @SerializedName("workflow_item_value")
    private String workflowItemValue;

    @SerializedName("workflow_item_value_label")
    private String workflowItemValueLabel;

    public int getIdWorkflowItemValue() {
        return idWorkflowItemValue;
    }

    public void setIdWorkflowItemValue(int idWorkflowItemValue) {
        this.idWorkflowItemValue = idWorkflowItemValue;
    }

    public int getIdWorkflowItem() {
        return idWorkflowItem;
    }

    public void setIdWorkflowItem(int idWorkflowItem) {
        this.idWorkflowItem = idWorkflowItem;
    }

    public String getWorkflowItemValue() {
        return workflowItemValue;
    }

    public void setWorkflowItemValue(String workflowItemValue) {
        this.workflowItemValue = workflowItemValue;
    }

    /** The value an option list shows and stores. */
    public String getWorkflowItemListValue() {
        // Returns workflowItemValue, not workflowItemValueLabel, so a list built through this
        // accessor shows the stored value. For example, value "Y" with label "Yes" shows "Y".
        return workflowItemValue;
    }

    public String getWorkflowItemValueLabel() {
        return workflowItemValueLabel;
    }

    public void setWorkflowItemValueLabel(String workflowItemValueLabel) {
        this.workflowItemValueLabel = workflowItemValueLabel;
    }
}
