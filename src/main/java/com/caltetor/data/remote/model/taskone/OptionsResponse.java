/*
 * Bundles the ticket option lists in one reply, eight in all, each filled by Gson from its own key
 * onto a local entity type. A missing key leaves only that list null, and the other lists still
 * parse. The getters hand back the parsed lists themselves, and the setters replace them one at a
 * time.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.CategoryEntity;
import com.caltetor.data.local.entity.taskone.DepartmentEntity;
import com.caltetor.data.local.entity.taskone.PriorityEntity;
import com.caltetor.data.local.entity.taskone.StatusEntity;
import com.caltetor.data.local.entity.taskone.TicketTypeEntity;
import com.caltetor.data.local.entity.taskone.UserDepartmentEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemStatusEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTypeEntity;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The ticket options kept for offline work: departments, types, categories, priorities, statuses and workflow item types and statuses.
 * Its "status" is the list of ticket statuses, so it carries no BaseResponse status.
 */
public class OptionsResponse {
    /**
     * Departments parsed from "departments"; null, not empty, when the key is missing.
     */
    @SerializedName("departments")
    private List<DepartmentEntity> departments;
    @SerializedName("ticket_types")
    private List<TicketTypeEntity> ticketTypes;
    @SerializedName("ticket_categories")
    private List<CategoryEntity> ticketCategories;
    @SerializedName("ticket_priorities")
    private List<PriorityEntity> ticketPriorities;
    /**
     * User departments are a separate list from "departments", so the two can differ in size and
     * content.
     */
    @SerializedName("user_departments")
    private List<UserDepartmentEntity> userDepartments;
    /**
     * The field accepts only an array, so a number under "status" would make Gson's parsing of the
     * whole reply fail.
     */
    @SerializedName("status")
    private List<StatusEntity> statusList;
    @SerializedName("tkwfitemtypes")
    private List<WorkflowItemTypeEntity> workflowItemTypes;
    /**
     * Filled from "tkwfitemstatus"; the name workflowItemStatus is singular, but the value is a
     * list.
     */
    @SerializedName("tkwfitemstatus")
    private List<WorkflowItemStatusEntity> workflowItemStatus;

    public List<DepartmentEntity> getDepartments() {
        return departments;
    }

    public void setDepartments(List<DepartmentEntity> departments) {
        this.departments = departments;
    }

    public List<TicketTypeEntity> getTicketTypes() {
        return ticketTypes;
    }

    public void setTicketTypes(List<TicketTypeEntity> ticketTypes) {
        this.ticketTypes = ticketTypes;
    }

    public List<CategoryEntity> getTicketCategories() {
        return ticketCategories;
    }

    public void setTicketCategories(List<CategoryEntity> ticketCategories) {
        this.ticketCategories = ticketCategories;
    }

    public List<PriorityEntity> getTicketPriorities() {
        return ticketPriorities;
    }

    public void setTicketPriorities(List<PriorityEntity> ticketPriorities) {
        this.ticketPriorities = ticketPriorities;
    }

    public List<UserDepartmentEntity> getUserDepartments() {
        return userDepartments;
    }

    public void setUserDepartments(List<UserDepartmentEntity> userDepartments) {
        this.userDepartments = userDepartments;
    }

    public List<StatusEntity> getStatusList() {
        return statusList;
    }

    /**
     * Replaces the status list; passing null leaves later getStatusList calls returning null.
     */
    public void setStatusList(List<StatusEntity> statusList) {
        this.statusList = statusList;
    }

    public List<WorkflowItemTypeEntity> getWorkflowItemTypes() {
        return workflowItemTypes;
    }

    public void setWorkflowItemTypes(List<WorkflowItemTypeEntity> workflowItemTypes) {
        this.workflowItemTypes = workflowItemTypes;
    }

    public List<WorkflowItemStatusEntity> getWorkflowItemStatus() {
        return workflowItemStatus;
    }

    public void setWorkflowItemStatus(List<WorkflowItemStatusEntity> workflowItemStatus) {
        this.workflowItemStatus = workflowItemStatus;
    }
}
