/*
 * Gson reads the "tkwfitems" array into workflow item entities; this is the same key and entity
 * type WorkflowResponse uses for its item list, so both replies yield items that can be handled
 * alike.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The workflow items a mass acknowledgement changed.
 */
public class WorkflowAckResponse extends BaseResponse {
    @SerializedName("tkwfitems")
    private List<WorkflowItemEntity> workflowItems;

    public List<WorkflowItemEntity> getWorkflowItems() {
        return workflowItems;
    }

    public void setWorkflowItems(List<WorkflowItemEntity> workflowItems) {
        this.workflowItems = workflowItems;
    }
}
