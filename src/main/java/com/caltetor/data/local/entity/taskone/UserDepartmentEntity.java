/*
 * Links the signed-in user to one department, as Gson reads it. It carries the link's own id, the
 * department's id and the department name.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A department the signed-in user belongs to.
 */
public class UserDepartmentEntity {
    /**
     * Identifies the membership itself. idDepartment below identifies the department, so the two
     * ids are not interchangeable.
     */
    @SerializedName("id_user_department")
    private int idUserDepartment;

    @SerializedName("id_department")
    private int idDepartment;

    @SerializedName("department_name")
    private String departmentName;

    public int getIdUserDepartment() {
        return idUserDepartment;
    }

    public void setIdUserDepartment(int idUserDepartment) {
        this.idUserDepartment = idUserDepartment;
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
