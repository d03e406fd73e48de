/*
 * Gson-mapped record of one form submission or draft: server ids, the draft name, whether it has
 * been posted, local edits and sync state. It also carries transient client fields for an error
 * flag, the form name, auto-save and a reason text. isRejected is the one derived value, read from
 * status.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

public class FormSubmissionEntity {
    @SerializedName("id_form_submission")
    private long idFormSubmission;

    @SerializedName("id_form_data")
    private long idFormData;

    @SerializedName("id_form")
    private int idForm;
    @SerializedName("draft_name")
    private String draftName;
    @SerializedName("is_submitted")
    private boolean isSubmitted;//whether the form submission is posted to server
    @SerializedName("has_local_updates")
    private boolean hasLocalUpdates;

    /**
     * Kept as a number, unlike the boolean isSubmitted, so Gson expects a numeric JSON value here.
     */
    @SerializedName("is_sync_in_progress")
    private int isSyncInProgress;//1-sync in progress, 0 -sync completed

    private long idTicketWorkflowItem;
    private int status;//2 - rejected
    /**
     * Transient, so Gson skips them; they are false or null after parsing until the caller sets
     * them.
     */
    private transient boolean hasSubmissionError;
    private transient String formName;
    private transient boolean isAutoSaved;
    private transient String reason;

    public long getIdFormSubmission() {
        return idFormSubmission;
    }

    public void setIdFormSubmission(long idFormSubmission) {
        this.idFormSubmission = idFormSubmission;
    }

    public int getIdForm() {
        return idForm;
    }

    public void setIdForm(int idForm) {
        this.idForm = idForm;
    }

    public int getIsSyncInProgress() {
        return isSyncInProgress;
    }

    public void setIsSyncInProgress(int isSyncInProgress) {
        this.isSyncInProgress = isSyncInProgress;
    }

    public boolean isSubmitted() {
        return isSubmitted;
    }

    public void setSubmitted(boolean submitted) {
        isSubmitted = submitted;
    }

    public long getIdFormData() {
        return idFormData;
    }

    public void setIdFormData(long idFormData) {
        this.idFormData = idFormData;
    }

    public String getDraftName() {
        return draftName;
    }

    public void setDraftName(String draftName) {
        this.draftName = draftName;
    }

    public boolean isHasLocalUpdates() {
        return hasLocalUpdates;
    }

    public void setHasLocalUpdates(boolean hasLocalUpdates) {
        this.hasLocalUpdates = hasLocalUpdates;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isHasSubmissionError() {
        return hasSubmissionError;
    }

    public void setHasSubmissionError(boolean hasSubmissionError) {
        this.hasSubmissionError = hasSubmissionError;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public boolean isAutoSaved() {
        return isAutoSaved;
    }

    public void setAutoSaved(boolean autoSaved) {
        isAutoSaved = autoSaved;
    }

    public long getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(long idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only status 2 counts as rejected; a missing status parses as 0, which is not rejected.
     */
    public boolean isRejected() {
        return getStatus() == 2;
    }
}
