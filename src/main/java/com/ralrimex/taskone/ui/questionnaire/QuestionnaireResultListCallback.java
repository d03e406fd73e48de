package com.ralrimex.taskone.ui.questionnaire;

import android.app.Activity;

/**
 * The results list of a safety-check questionnaire: its host, and a tap on a summary or an
 * answer, which opens who responded.
 */
public interface QuestionnaireResultListCallback {

    Activity getActivity();

    /**
     * @param type "responded" or "noresponse"
     */
    void onShowResponders(String type);

    /**
     * @param type                         the answer tapped
     * @param idWorkflowItemQuestionnaire the question it answers
     */
    void onShowResponders(String type, long idWorkflowItemQuestionnaire);
}
