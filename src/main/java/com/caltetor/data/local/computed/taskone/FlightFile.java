/*
 * Gson-mapped file entry holding a name and a path, read from the file_name and file_path keys and
 * exposed with plain getters and setters. Both strings stay null when their key is missing.
 */
package com.caltetor.data.local.computed.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A file of a drone flight.
 */
public class FlightFile {
    @SerializedName("file_name")
    private String fileName;

    @SerializedName("file_path")
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
