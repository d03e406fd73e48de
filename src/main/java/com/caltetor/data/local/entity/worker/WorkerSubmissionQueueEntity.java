/*
 * Links a WorkManager request id to the ticket workflow item it submits, with a numeric type and a
 * failure flag, all mapped by Gson. The no-argument constructor leaves the id null, the item id
 * and type 0, and failed false. The four-argument constructor sets all four fields at once.
 */
package com.caltetor.data.local.entity.worker;

import com.google.gson.annotations.SerializedName;

/**
 * A submission handed to WorkManager, keyed by the work request id, kept until the worker has sent it.
 */
public class WorkerSubmissionQueueEntity {
    /**
     * The request id is kept in its string form, so it has to be converted to and from
     * WorkManager's id type at the call sites.
     */
    @SerializedName("work_request_id")
    private String workRequestId;

    @SerializedName("id_ticket_workflow_item")
    private int idTicketWorkflowItem;

    @SerializedName("type")
    private int type;

    /**
     * A plain boolean, so a missing key leaves it false.
     */
    @SerializedName("failed")
    private boolean failed;

    public String getWorkRequestId() {
        return workRequestId;
    }

    public void setWorkRequestId(String workRequestId) {
        this.workRequestId = workRequestId;
    }

    public int getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(int idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    /**
     * Lets Gson create an instance through a constructor, with every field left at its default
     * until it is filled.
     */
    public WorkerSubmissionQueueEntity() {
    }

    public WorkerSubmissionQueueEntity(String workRequestId, int idTicketWorkflowItem, int type, boolean failed) {
        this.workRequestId = workRequestId;
        this.idTicketWorkflowItem = idTicketWorkflowItem;
        this.type = type;
        this.failed = failed;
    }
}
