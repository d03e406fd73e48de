/*
 * Splits a questionnaire result into a summary object and a nested Questionnaire block, which
 * holds the questions and the answers as two separate lists. Gson fills both levels from their
 * keys, and the class does not pair answers with their questions. Getters return the parsed
 * objects, or null for any missing key.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.computed.taskone.QuestionnaireSummary;
import com.caltetor.data.local.entity.taskone.QuestionnaireAnswer;
import com.caltetor.data.local.entity.taskone.QuestionnaireItem;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The results of a workflow item's safety-check questionnaire: a summary, the questions and the answers given.
 */
public class QuestionnaireResultResponse extends BaseResponse {
    @SerializedName("summary")
    private QuestionnaireSummary summary;
    /**
     * In this reply "questionnaire" holds an object with "list" and "answered", unlike
     * QuestionnaireResponse, where the same key holds a plain array.
     */
    @SerializedName("questionnaire")
    private Questionnaire questionnaire;

    public QuestionnaireSummary getSummary() {
        return summary;
    }

    public void setSummary(QuestionnaireSummary summary) {
        this.summary = summary;
    }

    public Questionnaire getQuestionnaire() {
        return questionnaire;
    }

    public void setQuestionnaire(Questionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    /** The questions of the questionnaire and every answer given to them. */
    public static class Questionnaire {
        @SerializedName("list")
        private List<QuestionnaireItem> list;
        /**
         * Answers sit in their own list, not inside the question items.
         */
        @SerializedName("answered")
        private List<QuestionnaireAnswer> answered;

        public List<QuestionnaireItem> getList() {
            return list;
        }

        public void setList(List<QuestionnaireItem> list) {
            this.list = list;
        }

        public List<QuestionnaireAnswer> getAnswered() {
            return answered;
        }

        public void setAnswered(List<QuestionnaireAnswer> answered) {
            this.answered = answered;
        }
    }
}
