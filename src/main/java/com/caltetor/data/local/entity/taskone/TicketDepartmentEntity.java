/*
 * Links one ticket to one department by id and carries the department's display name; Gson fills
 * it from JSON, and the accessors read and write the four fields as they are.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A department a ticket is assigned to.
 */
public class TicketDepartmentEntity {
    /**
     * Id of this link row, kept apart from idDepartment, the department's own id.
     */
    @SerializedName("id_ticket_department")
    private int idTicketDepartment;

    @SerializedName("id_ticket")
    private int idTicket;

    @SerializedName("id_department")
    private int idDepartment;

    /**
     * Arrives with the record, next to the id it names.
     */
    @SerializedName("department_name")
    private String departmentName;

    public int getIdTicketDepartment() {
        return idTicketDepartment;
    }

    public void setIdTicketDepartment(int idTicketDepartment) {
        this.idTicketDepartment = idTicketDepartment;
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
