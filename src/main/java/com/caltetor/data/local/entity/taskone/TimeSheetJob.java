package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A job (project location) time can be booked to.
 */
public class TimeSheetJob {
    @SerializedName("id_project_location")
    private long idProjectLocation;

    @SerializedName("name")
    private String name;

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This is the only constructor and it takes arguments. Gson therefore builds instances without
     * running it, and the fields come only from the JSON.
     */
    public TimeSheetJob(long idProjectLocation, String name) {
        this.idProjectLocation = idProjectLocation;
        this.name = name;
    }

    /** The job as JSON, which JobSelectionActivity hands back and the timesheet screens parse. */
    @Override
    public String toString() {
        // Renaming a SerializedName key changes this JSON and breaks whoever parses it back.
        return com.caltetor.data.utils.NXOGsonUtils.getInstance().toJson(this);
    }
}
