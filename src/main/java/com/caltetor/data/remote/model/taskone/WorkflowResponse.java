/*
 * Gson splits one reply into four lists: workflow items under "tkwfitems", their departments under
 * "tkwfitemdepts", their teams under "tkwfitemteams" and value items under "wf_value_items". Each
 * list is filled on its own and stays null when its key is missing, so a reply may carry some of
 * the lists and not others. Nothing here links the lists to one another; matching departments,
 * teams or values to items is left to the caller.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.WorkflowItemDepartmentEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTeamEntity;
import com.caltetor.data.local.entity.taskone.WorkflowValueItem;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A ticket's workflow: its items, their departments and teams, and the value lists of the items' inputs.
 */
public class WorkflowResponse extends BaseResponse {
    /**
     * The short JSON keys are what the mapping depends on; renaming a Java field is harmless, but
     * changing a SerializedName value breaks deserialization of that list.
     */
    @SerializedName("tkwfitems")
    private List<WorkflowItemEntity> workflowItems;
    @SerializedName("tkwfitemdepts")
    private List<WorkflowItemDepartmentEntity> workflowItemDepartments;
    @SerializedName("tkwfitemteams")
    private List<WorkflowItemTeamEntity> workflowItemTeams;
    @SerializedName("wf_value_items")
    private List<WorkflowValueItem> workflowValueItems;

    /**
     * Returns the list itself, not a copy; each getter here does the same for its own key.
     */
    public List<WorkflowItemEntity> getWorkflowItems() {
        return workflowItems;
    }

    public void setWorkflowItems(List<WorkflowItemEntity> workflowItems) {
        this.workflowItems = workflowItems;
    }

    public List<WorkflowItemDepartmentEntity> getWorkflowItemDepartments() {
        return workflowItemDepartments;
    }

    public void setWorkflowItemDepartments(List<WorkflowItemDepartmentEntity> workflowItemDepartments) {
        this.workflowItemDepartments = workflowItemDepartments;
    }

    public List<WorkflowItemTeamEntity> getWorkflowItemTeams() {
        return workflowItemTeams;
    }

    public void setWorkflowItemTeams(List<WorkflowItemTeamEntity> workflowItemTeams) {
        this.workflowItemTeams = workflowItemTeams;
    }

    public List<WorkflowValueItem> getWorkflowValueItems() {
        return workflowValueItems;
    }

    public void setWorkflowValueItems(List<WorkflowValueItem> workflowValueItems) {
        this.workflowValueItems = workflowValueItems;
    }
}
