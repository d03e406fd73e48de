/*
 * Holds one selectable job number and its id as mapped from JSON. The job number is kept as a
 * string, so leading zeros or letters stay unchanged.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * A job number a form's job field can take.
 */
public class FormDropDownJob {
    @SerializedName("id_field_dd_job")
    private long idFieldDdJob;

    @SerializedName("job_number")
    private String jobNumber;

    public long getIdFieldDdJob() {
        return idFieldDdJob;
    }

    public void setIdFieldDdJob(long idFieldDdJob) {
        this.idFieldDdJob = idFieldDdJob;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }
}
