package com.ralrimex.taskone.ui.workflow;

/**
 * A workflow item's department list.
 */
public interface WorkflowDepartmentListCallback {
}
