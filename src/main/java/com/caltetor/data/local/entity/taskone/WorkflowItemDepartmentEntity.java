/*
 * Records one department assigned to one workflow item of a ticket, as Gson reads it. It holds the
 * assignment's own id, the ids of the workflow item and of the ticket it belongs to, and the
 * department's id and name. Every field has a setter, so an instance can also be built or changed
 * by hand after parsing.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A department a ticket's workflow item is assigned to.
 */
public class WorkflowItemDepartmentEntity {
    /**
     * Own id of the assignment row, separate from idTicketWorkflowItem and idDepartment, which
     * point to the records it joins.
     */
    @SerializedName("id_ticket_workflow_item_department")
    private int idTicketWorkflowItemDepartment;

    @SerializedName("id_ticket_workflow_item")
    private int idTicketWorkflowItem;

    /**
     * The ticket id is stored next to the workflow item id, so callers get the ticket without
     * going through the item.
     */
    @SerializedName("id_ticket")
    private int idTicket;

    @SerializedName("id_department")
    private int idDepartment;

    /**
     * The name arrives with the record; this class does not look it up from idDepartment.
     */
    @SerializedName("department_name")
    private String departmentName;

    public int getIdTicketWorkflowItemDepartment() {
        return idTicketWorkflowItemDepartment;
    }

    public void setIdTicketWorkflowItemDepartment(int idTicketWorkflowItemDepartment) {
        this.idTicketWorkflowItemDepartment = idTicketWorkflowItemDepartment;
    }

    public int getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(int idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public int getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public int getIdDepartment() {
        return idDepartment;
    }

    public void setIdDepartment(int idDepartment) {
        this.idDepartment = idDepartment;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
