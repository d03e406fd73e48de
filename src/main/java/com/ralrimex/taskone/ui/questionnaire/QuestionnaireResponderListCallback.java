package com.ralrimex.taskone.ui.questionnaire;

/**
 * The list of people who answered (or not) a safety-check questionnaire.
 */
public interface QuestionnaireResponderListCallback {
}
