/*
 * Holds one checklist entry read from JSON, and getAnswer joins its detail and answer texts into
 * one HTML-style string for display.
 */
package com.caltetor.data.local.computed.taskone;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class TicketChecklistValueItem {
    @SerializedName("checklist_item")
    private String checklistItem;

    @SerializedName("ticket_workflow_item_checklist_answer")
    private String ticketWorkflowItemChecklistAnswer;

    @SerializedName("ticket_workflow_item_checklist_detail")
    private String ticketWorkflowItemChecklistDetail;

    public String getChecklistItem() {
        return checklistItem;
    }

    public void setChecklistItem(String checklistItem) {
        this.checklistItem = checklistItem;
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

    /**
     * Puts the detail first, then an HTML <br> break, then the answer. TextUtils.isEmpty treats
     * null and "" alike, so missing parts are skipped. Example: detail "Cable cut" and answer
     * "Yes" give "Cable cut<br>Yes". Detail alone gives "Cable cut<br>" with a trailing break.
     * With neither, the result is an empty string, never null.
     */
    public String getAnswer() {
        String result = "";
        if (!TextUtils.isEmpty(ticketWorkflowItemChecklistDetail)) {
            result += ticketWorkflowItemChecklistDetail + "<br>";
        }
        if (!TextUtils.isEmpty(ticketWorkflowItemChecklistAnswer)) {
            result += ticketWorkflowItemChecklistAnswer;
        }
        return result;
    }
}
