/*
 * Holds one user as Gson maps it from the JSON keys PTID, fullname and job_title, with plain
 * getters and setters that add no checks, so any key missing from the JSON leaves its field null.
 */
package com.caltetor.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A user that tickets can be assigned to.
 */
public class UserEntity {
    @SerializedName("PTID")
    private String PTID;

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("job_title")
    private String jobTitle;

    public String getPTID() {
        return PTID;
    }

    public void setPTID(String PTID) {
        this.PTID = PTID;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }
}
