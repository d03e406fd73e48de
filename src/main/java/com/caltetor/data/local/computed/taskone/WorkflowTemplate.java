/*
 * Holds summary figures for one workflow: its id, name, total and not-applicable counts, a
 * completion value, a background color and a group id, with plain accessors and no logic.
 */
package com.caltetor.data.local.computed.taskone;

public class WorkflowTemplate {
    /**
     * A boxed Integer, so the id can be null, unlike the int counts that default to 0. Unboxing a
     * null id into an int throws NullPointerException.
     */
    private Integer idWorkflow;
    private String workflowName;
    private int total;
    private int notApplicable;
    /**
     * Stored as set; nothing here derives it from total or notApplicable.
     */
    private double completion;
    private String bgColor;
    private String groupId;

    public Integer getIdWorkflow() {
        return idWorkflow;
    }

    public void setIdWorkflow(Integer idWorkflow) {
        this.idWorkflow = idWorkflow;
    }

    public String getWorkflowName() {
        return workflowName;
    }

    public void setWorkflowName(String workflowName) {
        this.workflowName = workflowName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getNotApplicable() {
        return notApplicable;
    }

    public void setNotApplicable(int notApplicable) {
        this.notApplicable = notApplicable;
    }

    public double getCompletion() {
        return completion;
    }

    public void setCompletion(double completion) {
        this.completion = completion;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
