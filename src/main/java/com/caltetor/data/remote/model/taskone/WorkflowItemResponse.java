package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * One workflow item as the server holds it after an action on it.
 */
public class WorkflowItemResponse extends BaseResponse {
    /**
     * Singular "tkwfitem", unlike the "tkwfitems" list of WorkflowResponse. Null when the key is
     * missing.
     */
    @SerializedName("tkwfitem")
    private WorkflowItemEntity workflowItem;

    public WorkflowItemEntity getWorkflowItem() {
        return workflowItem;
    }

    public void setWorkflowItem(WorkflowItemEntity workflowItem) {
        this.workflowItem = workflowItem;
    }
}
