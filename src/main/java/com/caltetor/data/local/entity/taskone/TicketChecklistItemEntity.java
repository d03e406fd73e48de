/*
 * Carries one checklist question of a ticket workflow item together with the user's answer, as
 * Gson reads it from JSON. The question's text, answer options and detail settings come in with
 * the record, while answerValue, detailValue and checked hold what is filled in. toSubmissionJson
 * then packs just the checklist id and those three answer fields into the JSON shape used when
 * answers are sent, under keys that differ from the ones this class reads.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import java.util.HashSet;
import java.util.Set;

/**
 * A checklist item of a ticket's workflow item, with the answer given to it.
 */
public class TicketChecklistItemEntity {
    @SerializedName("id_workflow_item_checklist")
    private int idWorkflowItemChecklist;

    @SerializedName("id_ticket_workflow_item")
    private int idTicketWorkflowItem;

    @SerializedName("checklist_item")
    private String checklistItem;

    @SerializedName("checklist_answer")
    private String checklistAnswer;

    @SerializedName("checklist_detail_type")
    private String checklistDetailType;

    @SerializedName("checklist_detail_type_value")
    private String checklistDetailTypeValue;

    /**
     * An int flag rather than a boolean; isChecklistExtraFieldAvailable treats only the value 1 as
     * set.
     */
    @SerializedName("checklist_extra_field")
    private int checklistExtraField;

    @SerializedName("answer_value")
    private String answerValue;

    @SerializedName("detail_value")
    private String detailValue;

    /**
     * Sent with the answer by toSubmissionJson; stays false when the key is missing from the JSON.
     */
    @SerializedName("checked")
    private boolean checked;

    public int getIdWorkflowItemChecklist() {
        return idWorkflowItemChecklist;
    }

    public void setIdWorkflowItemChecklist(int idWorkflowItemChecklist) {
        this.idWorkflowItemChecklist = idWorkflowItemChecklist;
    }

    public int getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(int idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public String getChecklistItem() {
        return checklistItem;
    }

    public void setChecklistItem(String checklistItem) {
        this.checklistItem = checklistItem;
    }

    public String getChecklistAnswer() {
        return checklistAnswer;
    }

    public void setChecklistAnswer(String checklistAnswer) {
        this.checklistAnswer = checklistAnswer;
    }

    public String getChecklistDetailType() {
        return checklistDetailType;
    }

    public void setChecklistDetailType(String checklistDetailType) {
        this.checklistDetailType = checklistDetailType;
    }

    public String getChecklistDetailTypeValue() {
        return checklistDetailTypeValue;
    }

    public void setChecklistDetailTypeValue(String checklistDetailTypeValue) {
        this.checklistDetailTypeValue = checklistDetailTypeValue;
    }

    public int getChecklistExtraField() {
        return checklistExtraField;
    }

    public void setChecklistExtraField(int checklistExtraField) {
        this.checklistExtraField = checklistExtraField;
    }

    public String getAnswerValue() {
        return answerValue;
    }

    public void setAnswerValue(String answerValue) {
        this.answerValue = answerValue;
    }

    public String getDetailValue() {
        return detailValue;
    }

    public void setDetailValue(String detailValue) {
        this.detailValue = detailValue;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The values picked in a multi-select item while it is edited; not stored.
     */
    public transient HashSet<String> selectedValues = new HashSet<>();

    public boolean isChecklistExtraFieldAvailable() {
        // Exact match: 1 gives true, while 0, 2 or -1 all give false.
        return checklistExtraField == 1;
    }

    /**
     * The answer as the checklist submission sends it.
     */
    public JsonObject toSubmissionJson() {
        // Only four values go out: checklistItem, checklistAnswer and the detail-type fields are
        // left behind, and the answer and detail are renamed to the
        // ticket_workflow_item_checklist_* keys that TicketChecklistValueUpdate also reads.
        JsonObject json = new JsonObject();
        json.addProperty("id_workflow_item_checklist", idWorkflowItemChecklist);
        // A null answerValue or detailValue is still added, as a JSON null entry, because
        // JsonObject.addProperty maps a null string to JsonNull.
        json.addProperty("ticket_workflow_item_checklist_answer", answerValue);
        json.addProperty("ticket_workflow_item_checklist_detail", detailValue);
        json.addProperty("checked", checked);
        return json;
    }
}
