/*
 * Declares the actions that can be raised on a single workflow item, and each handler receives the
 * WorkflowItemEntity it concerns. No method has a default body, so an implementing class must
 * provide all of them. Adding a method here therefore means changing every implementation.
 */
package com.ralrimex.taskone.ui.workflow;

import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;

public interface WorkflowItemCallback {

    /**
     * Every parameter is a WorkflowItemEntity, whatever its name. It carries both getIdTicket and
     * getIdTicketWorkflowItem, as UploadCompletionActivity.newIntent shows.
     */
    void onAckWorkflowItemClicked(WorkflowItemEntity ticketEntity);

    void onClickForm(WorkflowItemEntity ticketEntity);

    void onClickCloseWorkflowItem(WorkflowItemEntity ticketEntity);

    void onAttachmentClicked(WorkflowItemEntity ticketEntity);

    void onAudioClicked(WorkflowItemEntity ticketEntity);

    void onCommentClicked(WorkflowItemEntity ticketEntity);

    void onChecklistClicked(WorkflowItemEntity ticketEntity);

    /**
     * Approve, reject, cancel, not-applicable and reopen each have their own method, so an
     * implementation can tell them apart without inspecting the entity.
     */
    void onApproveWorkflowItemClicked(WorkflowItemEntity ticketEntity);

    void onRejectWorkflowItemClicked(WorkflowItemEntity ticketEntity);

    void onCancelWorkflowItemClicked(WorkflowItemEntity ticketEntity);

    void onNotApplicationWorkflowItemClicked(WorkflowItemEntity ticketEntity);

    void onReopenedClicked(WorkflowItemEntity ticketEntity);

    void onSubWorkflowClicked(WorkflowItemEntity ticketEntity);

    void onDepartmentsClicked(WorkflowItemEntity ticketEntity);

    void onTeamsClicked(WorkflowItemEntity ticketEntity);

    void onCheckFlightAnalysis(WorkflowItemEntity ticketEntity);

    void onSendAccessRequestCode(WorkflowItemEntity ticketEntity);

    void onCreateWfItemFlight(WorkflowItemEntity ticketEntity);

    void onCreateWfItemProject(WorkflowItemEntity ticketEntity);

    void onRustAnalysisWfItemProject(WorkflowItemEntity ticketEntity);

    /**
     * An implementation can pass the entity straight to UploadCompletionActivity.newIntent, which
     * needs only its ticket and workflow-item ids.
     */
    void onFlightFilesUploadComplete(WorkflowItemEntity ticketEntity);

    void onClickSignature(WorkflowItemEntity ticketEntity);

    void onSendSafetyCheck(WorkflowItemEntity ticketEntity);

    void onReSendSafetyCheck(WorkflowItemEntity ticketEntity);

    void onViewReport(WorkflowItemEntity ticketEntity);

    void onShowSubtickets(WorkflowItemEntity ticketEntity);

    void onViewAnalysisResult(WorkflowItemEntity ticketEntity);

    void onViewIncidentSites(WorkflowItemEntity ticketEntity);

    void onViewFlightFiles(WorkflowItemEntity ticketEntity);

    void onDownloadAndStopWfItemProjectFiles(WorkflowItemEntity ticketEntity);

    void onDownloadAndRustWfItemProjectFiles(WorkflowItemEntity ticketEntity);

    void onRefreshFlightFilesStatus(WorkflowItemEntity ticketEntity);

    void onRefreshAnalysisResult(WorkflowItemEntity ticketEntity);

    void onConfirmAndCloseRustAnalysisResult(WorkflowItemEntity ticketEntity);

    void onConfirmAndContinueRustAnalysisResult(WorkflowItemEntity ticketEntity);

    void onDownloadRustAnalysis(WorkflowItemEntity ticketEntity);
}
