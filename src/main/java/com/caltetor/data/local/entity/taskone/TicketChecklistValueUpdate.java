/*
 * Stores one checklist answer under the same JSON keys that
 * TicketChecklistItemEntity.toSubmissionJson writes, plus its own long id, so a queued answer can
 * be kept and later sent in that shape. It is built either empty through the no-argument
 * constructor, as Gson does, or filled in one step by the five-argument constructor.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * An answer to a checklist item given offline, waiting to be sent.
 */
public class TicketChecklistValueUpdate {
    /**
     * Not set by either constructor, so a record built in code carries 0 here until setId is
     * called.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("id_workflow_item_checklist")
    private int idWorkflowItemChecklist;

    @SerializedName("id_ticket_workflow_item")
    private int idTicketWorkflowItem;

    @SerializedName("ticket_workflow_item_checklist_answer")
    private String ticketWorkflowItemChecklistAnswer;

    @SerializedName("ticket_workflow_item_checklist_detail")
    private String ticketWorkflowItemChecklistDetail;

    @SerializedName("checked")
    private boolean checked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIdWorkflowItemChecklist() {
        return idWorkflowItemChecklist;
    }

    public void setIdWorkflowItemChecklist(int idWorkflowItemChecklist) {
        this.idWorkflowItemChecklist = idWorkflowItemChecklist;
    }

    public int getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(int idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public String getTicketWorkflowItemChecklistAnswer() {
        return ticketWorkflowItemChecklistAnswer;
    }

    public void setTicketWorkflowItemChecklistAnswer(String ticketWorkflowItemChecklistAnswer) {
        this.ticketWorkflowItemChecklistAnswer = ticketWorkflowItemChecklistAnswer;
    }

    public String getTicketWorkflowItemChecklistDetail() {
        return ticketWorkflowItemChecklistDetail;
    }

    public void setTicketWorkflowItemChecklistDetail(String ticketWorkflowItemChecklistDetail) {
        this.ticketWorkflowItemChecklistDetail = ticketWorkflowItemChecklistDetail;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Used by Gson and by callers that fill fields through setters; every field starts at 0, null
     * or false.
     */
    public TicketChecklistValueUpdate() {
    }

    /**
     * Takes the workflow item id as a long, unlike its int field, and leaves id untouched.
     */
    public TicketChecklistValueUpdate(int idWorkflowItemChecklist, long idTicketWorkflowItem,
                                      String ticketWorkflowItemChecklistAnswer,
                                      String ticketWorkflowItemChecklistDetail, boolean checked) {
        this.idWorkflowItemChecklist = idWorkflowItemChecklist;
        // The (int) cast keeps only the low 32 bits, so 4294967301 becomes 5, and any value above
        // 2147483647 turns into a different number.
        this.idTicketWorkflowItem = (int) idTicketWorkflowItem;
        this.ticketWorkflowItemChecklistAnswer = ticketWorkflowItemChecklistAnswer;
        this.ticketWorkflowItemChecklistDetail = ticketWorkflowItemChecklistDetail;
        this.checked = checked;
    }
}
