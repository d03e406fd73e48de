/*
 * Describes one input type for workflow items as Gson reads it: its id, a name, an element string
 * and a placeholder string. getWorkflowItemTypeListValue returns the same name as
 * getWorkflowItemTypeName, giving list code its own accessor over the same field.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * An input type of workflow items.
 */
public class WorkflowItemTypeEntity {
    @SerializedName("id_workflow_item_type")
    private int idWorkflowItemType;

    @SerializedName("workflow_item_type_name")
    private String workflowItemTypeName;

    /**
     * The element string is kept raw; nothing here checks it against a set of known values.
     */
    @SerializedName("workflow_item_type_element")
    private String workflowItemTypeElement;

    /**
     * Null when the key is absent from the JSON.
     */
    @SerializedName("workflow_item_type_element_placeholder")
    private String workflowItemTypeElementPlaceholder;

    public int getIdWorkflowItemType() {
        return idWorkflowItemType;
    }

    public void setIdWorkflowItemType(int idWorkflowItemType) {
        this.idWorkflowItemType = idWorkflowItemType;
    }

    public String getWorkflowItemTypeName() {
        return workflowItemTypeName;
    }

    public void setWorkflowItemTypeName(String workflowItemTypeName) {
        this.workflowItemTypeName = workflowItemTypeName;
    }

    /** The name a list of item types shows. */
    public String getWorkflowItemTypeListValue() {
        // Reads the same field as getWorkflowItemTypeName, so setWorkflowItemTypeName changes both
        // results; there is no separate list field behind it.
        return workflowItemTypeName;
    }

    public String getWorkflowItemTypeElement() {
        return workflowItemTypeElement;
    }

    public void setWorkflowItemTypeElement(String workflowItemTypeElement) {
        this.workflowItemTypeElement = workflowItemTypeElement;
    }

    public String getWorkflowItemTypeElementPlaceholder() {
        return workflowItemTypeElementPlaceholder;
    }

    public void setWorkflowItemTypeElementPlaceholder(String workflowItemTypeElementPlaceholder) {
        this.workflowItemTypeElementPlaceholder = workflowItemTypeElementPlaceholder;
    }
}
