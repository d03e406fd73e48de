/*
 * Maps one department of a customer to and from JSON through Gson: its id, the owning customer's
 * id and its name. It has no logic beyond getters and setters.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A department of the customer that tickets can be assigned to.
 */
public class DepartmentEntity {
    @SerializedName("id_department")
    private int idDepartment;

    /**
     * Scopes the department to one customer; an absent key leaves 0.
     */
    @SerializedName("id_customer")
    private int idCustomer;

    @SerializedName("department_name")
    private String departmentName;

    public int getIdDepartment() {
        return idDepartment;
    }

    public void setIdDepartment(int idDepartment) {
        this.idDepartment = idDepartment;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
