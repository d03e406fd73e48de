/*
 * Gson builds these from the "id" and "text" pairs of ticket lists, and toSelectableItem adapts
 * one for selection lists.
 */
package com.caltetor.data.remote.model.taskone.timesheet;

import com.caltetor.data.SelectableItem;
import com.google.gson.annotations.SerializedName;

/**
 * A ticket (division) a time entry can be booked on.
 */
public class TimeSheetTicket {
    @SerializedName("id")
    private int id;
    @SerializedName("text")
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Passes the text first and the id second as a decimal string; for example, id 42 becomes
     * "42".
     */
    public SelectableItem toSelectableItem() {
        return new SelectableItem(text, String.valueOf(id));
    }
}
