/*
 * Gson-mapped bundle of six lists used as ticket options: ticket types, priorities, categories,
 * statuses, departments and users, each element deserialized into its own entity type. Every list
 * is bound to a snake_case JSON key by @SerializedName. Each getter and setter passes the
 * reference through unchanged, so callers share the same list and can modify it. A list whose key
 * is absent from the response stays null rather than empty, so code that iterates these lists must
 * check for null first.
 */
package com.caltetor.data.local.computed.taskone;

import com.caltetor.data.local.entity.UserEntity;
import com.caltetor.data.local.entity.taskone.CategoryEntity;
import com.caltetor.data.local.entity.taskone.DepartmentEntity;
import com.caltetor.data.local.entity.taskone.PriorityEntity;
import com.caltetor.data.local.entity.taskone.StatusEntity;
import com.caltetor.data.local.entity.taskone.TicketTypeEntity;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The ticket options of the customer: types, priorities, categories, statuses, departments and users.
 */
public class Options {
    @SerializedName("ticket_types")
    private List<TicketTypeEntity> ticketTypes;

    @SerializedName("ticket_priorities")
    private List<PriorityEntity> ticketPriorities;

    @SerializedName("ticket_categories")
    private List<CategoryEntity> ticketCategories;

    /**
     * The status list is read from status_list, not from a key with the ticket_ prefix that the
     * first three lists use.
     */
    @SerializedName("status_list")
    private List<StatusEntity> statusList;

    @SerializedName("departments")
    private List<DepartmentEntity> departments;

    /**
     * This list holds UserEntity from the general entity package, while the other five lists use
     * entities from the taskone package.
     */
    @SerializedName("user_list")
    private List<UserEntity> userList;

    public List<TicketTypeEntity> getTicketTypes() {
        return ticketTypes;
    }

    public void setTicketTypes(List<TicketTypeEntity> ticketTypes) {
        this.ticketTypes = ticketTypes;
    }

    public List<PriorityEntity> getTicketPriorities() {
        return ticketPriorities;
    }

    public void setTicketPriorities(List<PriorityEntity> ticketPriorities) {
        this.ticketPriorities = ticketPriorities;
    }

    public List<CategoryEntity> getTicketCategories() {
        return ticketCategories;
    }

    public void setTicketCategories(List<CategoryEntity> ticketCategories) {
        this.ticketCategories = ticketCategories;
    }

    public List<StatusEntity> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<StatusEntity> statusList) {
        this.statusList = statusList;
    }

    public List<DepartmentEntity> getDepartments() {
        return departments;
    }

    public void setDepartments(List<DepartmentEntity> departments) {
        this.departments = departments;
    }

    public List<UserEntity> getUserList() {
        return userList;
    }

    public void setUserList(List<UserEntity> userList) {
        this.userList = userList;
    }
}
