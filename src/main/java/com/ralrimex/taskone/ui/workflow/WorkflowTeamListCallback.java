package com.ralrimex.taskone.ui.workflow;

import com.caltetor.data.local.entity.taskone.WorkflowItemTeamEntity;

/**
 * A team member row of a workflow item: call them, or remove them.
 */
public interface WorkflowTeamListCallback {

    /**
     * Reported by a tap on the member's row.
     */
    void onCallClicked(WorkflowItemTeamEntity workflowItemTeamEntity);

    /**
     * Reported by a long press on the member's row.
     */
    void onTeamDelete(WorkflowItemTeamEntity workflowItemTeamEntity);
}
