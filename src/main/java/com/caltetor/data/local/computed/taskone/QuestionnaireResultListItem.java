/*
 * Models one row of a mixed list, where the Type enum decides which payload is set. Each of the
 * three constructors fills one payload field plus the type and leaves the other payload fields at
 * null or 0. The type argument is stored exactly as given, so a caller must pass the Type that
 * matches the payload. Readers switch on getType and then call the matching getter, because
 * getSummary, getTitle and getAnswer return null for rows of the other kinds. The nested Answer
 * holds an option's title, its count and an int colour.
 */
package com.caltetor.data.local.computed.taskone;

/**
 * A row of the questionnaire result list: the summary, a question's title, or one answer option
 * with how many chose it.
 */
public class QuestionnaireResultListItem {

    public enum Type {
        SUMMARY,
        TITLE,
        ANSWER_DETAIL
    }

    private final Type type;
    private QuestionnaireSummary summary;
    private String title;
    private Answer answer;
    /**
     * Only the answer constructor sets this field; summary rows and title rows keep it at 0.
     */
    private int idWorkflowItemQuestionnaire;

    public QuestionnaireResultListItem(QuestionnaireSummary summary, Type type) {
        this.summary = summary;
        this.type = type;
    }

    public QuestionnaireResultListItem(String title, Type type) {
        this.title = title;
        this.type = type;
    }

    public QuestionnaireResultListItem(Answer answer, Type type, int idWorkflowItemQuestionnaire) {
        this.answer = answer;
        this.type = type;
        this.idWorkflowItemQuestionnaire = idWorkflowItemQuestionnaire;
    }

    public Type getType() {
        return type;
    }

    public QuestionnaireSummary getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public Answer getAnswer() {
        return answer;
    }

    public int getIdWorkflowItemQuestionnaire() {
        return idWorkflowItemQuestionnaire;
    }

    /**
     * An answer option, how many users chose it and its chart colour.
     */
    public static class Answer {
        private final String title;
        private final int count;
        private final int color;

        public Answer(String title, int count, int color) {
            this.title = title;
            this.count = count;
            this.color = color;
        }

        public String getTitle() {
            return title;
        }

        public int getCount() {
            return count;
        }

        public int getColor() {
            return color;
        }
    }
}
