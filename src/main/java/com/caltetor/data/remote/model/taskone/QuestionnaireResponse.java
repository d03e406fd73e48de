/*
 * Holds the questionnaire items parsed from "questionnaire"; QuestionnaireResultResponse reuses
 * the same QuestionnaireItem type for its question list.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.QuestionnaireItem;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The questions of a workflow item's safety-check questionnaire.
 */
public class QuestionnaireResponse extends BaseResponse {
    @SerializedName("questionnaire")
    private List<QuestionnaireItem> questionnaire;

    public List<QuestionnaireItem> getQuestionnaire() {
        return questionnaire;
    }

    /**
     * Stores the given list as it is, without copying.
     */
    public void setQuestionnaire(List<QuestionnaireItem> questionnaire) {
        this.questionnaire = questionnaire;
    }
}
