/*
 * Gson wrapper for the files array of a response. The list is null when the key is absent;
 * otherwise it holds one FlightFile for each JSON element.
 */
package com.caltetor.data.local.computed.taskone;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The files of a drone flight.
 */
public class FLightFileList {
    @SerializedName("files")
    private List<FlightFile> files;

    public List<FlightFile> getFiles() {
        return files;
    }

    public void setFiles(List<FlightFile> files) {
        this.files = files;
    }
}
