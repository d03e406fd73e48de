/*
 * Holds one answer as Gson maps it to and from JSON. It links to its question through
 * idWorkflowItemQuestionnaire, which matches QuestionnaireItem.idWorkflowItemQuestionnaire, and
 * has its own record id in idTicketWorkflowItemQuestionnaire. The answer, its extra detail and who
 * last changed it are plain strings with no checks.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A user's answer to a questionnaire question.
 */
public class QuestionnaireAnswer {
    /**
     * Id of this answer record, not of the question. The two ids differ only by the word Ticket in
     * their names, so take care not to swap them.
     */
    @SerializedName("id_ticket_workflow_item_questionnaire")
    private int idTicketWorkflowItemQuestionnaire;

    /**
     * Matches QuestionnaireItem.idWorkflowItemQuestionnaire of the question being answered.
     */
    @SerializedName("id_workflow_item_questionnaire")
    private int idWorkflowItemQuestionnaire;

    /**
     * The JSON key and the field are both PTID in capitals, and the getter and setter follow that
     * spelling. Gson takes the key from the annotation, so renaming the field alone does not
     * change the JSON.
     */
    @SerializedName("PTID")
    private String PTID;

    /**
     * The chosen answer text, stored as given with no check against the answers the question
     * allows.
     */
    @SerializedName("ticket_workflow_item_questionnaire_answer")
    private String ticketWorkflowItemQuestionnaireAnswer;

    /**
     * Further text kept beside the answer, stored as given; it is null when the key is absent.
     */
    @SerializedName("ticket_workflow_item_questionnaire_detail")
    private String ticketWorkflowItemQuestionnaireDetail;

    /**
     * Who last changed the answer, held as a string and not tied to any user id here.
     */
    @SerializedName("ticket_workflow_item_questionnaire_last_updated_by")
    private String ticketWorkflowItemQuestionnaireLastUpdatedBy;

    public int getIdTicketWorkflowItemQuestionnaire() {
        return idTicketWorkflowItemQuestionnaire;
    }

    public void setIdTicketWorkflowItemQuestionnaire(int idTicketWorkflowItemQuestionnaire) {
        this.idTicketWorkflowItemQuestionnaire = idTicketWorkflowItemQuestionnaire;
    }

    public int getIdWorkflowItemQuestionnaire() {
        return idWorkflowItemQuestionnaire;
    }

    public void setIdWorkflowItemQuestionnaire(int idWorkflowItemQuestionnaire) {
        this.idWorkflowItemQuestionnaire = idWorkflowItemQuestionnaire;
    }

    public String getPTID() {
        return PTID;
    }

    public void setPTID(String PTID) {
        this.PTID = PTID;
    }

    public String getTicketWorkflowItemQuestionnaireAnswer() {
        return ticketWorkflowItemQuestionnaireAnswer;
    }

    public void setTicketWorkflowItemQuestionnaireAnswer(String ticketWorkflowItemQuestionnaireAnswer) {
        this.ticketWorkflowItemQuestionnaireAnswer = ticketWorkflowItemQuestionnaireAnswer;
    }

    public String getTicketWorkflowItemQuestionnaireDetail() {
        return ticketWorkflowItemQuestionnaireDetail;
    }

    public void setTicketWorkflowItemQuestionnaireDetail(String ticketWorkflowItemQuestionnaireDetail) {
        this.ticketWorkflowItemQuestionnaireDetail = ticketWorkflowItemQuestionnaireDetail;
    }

    public String getTicketWorkflowItemQuestionnaireLastUpdatedBy() {
        return ticketWorkflowItemQuestionnaireLastUpdatedBy;
    }

    public void setTicketWorkflowItemQuestionnaireLastUpdatedBy(String ticketWorkflowItemQuestionnaireLastUpdatedBy) {
        this.ticketWorkflowItemQuestionnaireLastUpdatedBy = ticketWorkflowItemQuestionnaireLastUpdatedBy;
    }
}
