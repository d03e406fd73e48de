/*
 * Response counts for a questionnaire, with a title. An instance can be read from JSON through the
 * Gson keys or built directly with the four-argument constructor. The class neither computes nor
 * checks any count, so responded plus noResponse need not equal total unless the source makes it
 * so.
 */
package com.caltetor.data.local.computed.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * How many of the asked users responded to a questionnaire.
 */
public class QuestionnaireSummary {
    @SerializedName("responded")
    private int responded;

    @SerializedName("no_response")
    private int noResponse;

    @SerializedName("total")
    private int total;

    @SerializedName("title")
    private String title;

    public QuestionnaireSummary(int responded, int noResponse, int total, String title) {
        this.responded = responded;
        this.noResponse = noResponse;
        this.total = total;
        this.title = title;
    }

    /**
     * The no-argument constructor leaves the counts at 0 and the title null. Gson can use this
     * constructor to create an instance before it fills the fields.
     */
    public QuestionnaireSummary() {
    }

    public int getResponded() {
        return responded;
    }

    public void setResponded(int responded) {
        this.responded = responded;
    }

    public int getNoResponse() {
        return noResponse;
    }

    public void setNoResponse(int noResponse) {
        this.noResponse = noResponse;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
