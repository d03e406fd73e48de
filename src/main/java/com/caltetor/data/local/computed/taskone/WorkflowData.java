/*
 * Mutable holder that a caller fills through setters with the grouped workflow items, the user's
 * own tasks, the templates for each, the items to close automatically and the ticket access.
 * Nothing is computed here. Every field starts null, and each getter returns whatever reference
 * was last set, so reading a part before it has been filled gives null.
 */
package com.caltetor.data.local.computed.taskone;

import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import java.util.List;
import java.util.Map;

/**
 * A ticket's workflow items grouped by workflow, with the user's own tasks, the items to close automatically and the user's access to the ticket.
 */
public class WorkflowData {
    /**
     * Each string key maps to a list of items. myTasks uses the same map shape, so code that walks
     * one map can walk the other.
     */
    private Map<String, List<WorkflowItemEntity>> workflowItems;

    private Map<String, List<WorkflowItemEntity>> myTasks;

    private List<WorkflowTemplate> workflowTemplates;

    private List<WorkflowTemplate> myTaskTemplates;

    private List<WorkflowItemEntity> autoCloseItems;

    private TicketAccess ticketAccess;

    public Map<String, List<WorkflowItemEntity>> getWorkflowItems() {
        return workflowItems;
    }

    public void setWorkflowItems(Map<String, List<WorkflowItemEntity>> workflowItems) {
        this.workflowItems = workflowItems;
    }

    public Map<String, List<WorkflowItemEntity>> getMyTasks() {
        return myTasks;
    }

    public void setMyTasks(Map<String, List<WorkflowItemEntity>> myTasks) {
        this.myTasks = myTasks;
    }

    public List<WorkflowTemplate> getWorkflowTemplates() {
        return workflowTemplates;
    }

    public void setWorkflowTemplates(List<WorkflowTemplate> workflowTemplates) {
        this.workflowTemplates = workflowTemplates;
    }

    public List<WorkflowTemplate> getMyTaskTemplates() {
        return myTaskTemplates;
    }

    public void setMyTaskTemplates(List<WorkflowTemplate> myTaskTemplates) {
        this.myTaskTemplates = myTaskTemplates;
    }

    public List<WorkflowItemEntity> getAutoCloseItems() {
        return autoCloseItems;
    }

    public void setAutoCloseItems(List<WorkflowItemEntity> autoCloseItems) {
        this.autoCloseItems = autoCloseItems;
    }

    public TicketAccess getTicketAccess() {
        return ticketAccess;
    }

    public void setTicketAccess(TicketAccess ticketAccess) {
        this.ticketAccess = ticketAccess;
    }
}
