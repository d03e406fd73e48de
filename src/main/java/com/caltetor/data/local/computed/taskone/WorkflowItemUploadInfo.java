/*
 * Gson-mapped upload summary. The upload date and time is kept as an unparsed string, and the file
 * count is an int that reads 0 when num_of_files is absent from the JSON.
 */
package com.caltetor.data.local.computed.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * When a workflow item's files were uploaded and how many.
 */
public class WorkflowItemUploadInfo {
    @SerializedName("upload_date_time")
    private String uploadDateTime;

    @SerializedName("num_of_files")
    private int numOfFiles;

    public String getUploadDateTime() {
        return uploadDateTime;
    }

    public void setUploadDateTime(String uploadDateTime) {
        this.uploadDateTime = uploadDateTime;
    }

    public int getNumOfFiles() {
        return numOfFiles;
    }

    public void setNumOfFiles(int numOfFiles) {
        this.numOfFiles = numOfFiles;
    }
}
