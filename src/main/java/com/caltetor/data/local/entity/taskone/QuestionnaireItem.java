/*
 * Holds one question as Gson maps it from JSON, tied to a ticket workflow item by
 * idTicketWorkflowItem. Answers refer back to it through idWorkflowItemQuestionnaire.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A question of a workflow item's questionnaire, with the answers it allows.
 */
public class QuestionnaireItem {
    @SerializedName("id_workflow_item_questionnaire")
    private int idWorkflowItemQuestionnaire;

    /**
     * The ticket workflow item the question belongs to; an absent key leaves 0.
     */
    @SerializedName("id_ticket_workflow_item")
    private int idTicketWorkflowItem;

    /**
     * The question text, stored as given; it is null when the key is absent.
     */
    @SerializedName("questionnaire_question")
    private String questionnaireQuestion;

    /**
     * The allowed answers are kept as one raw string, and this class neither splits nor parses it.
     */
    @SerializedName("questionnaire_answer")
    private String questionnaireAnswer;

    public int getIdWorkflowItemQuestionnaire() {
        return idWorkflowItemQuestionnaire;
    }

    public void setIdWorkflowItemQuestionnaire(int idWorkflowItemQuestionnaire) {
        this.idWorkflowItemQuestionnaire = idWorkflowItemQuestionnaire;
    }

    public int getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(int idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public String getQuestionnaireQuestion() {
        return questionnaireQuestion;
    }

    public void setQuestionnaireQuestion(String questionnaireQuestion) {
        this.questionnaireQuestion = questionnaireQuestion;
    }

    public String getQuestionnaireAnswer() {
        return questionnaireAnswer;
    }

    public void setQuestionnaireAnswer(String questionnaireAnswer) {
        this.questionnaireAnswer = questionnaireAnswer;
    }
}
