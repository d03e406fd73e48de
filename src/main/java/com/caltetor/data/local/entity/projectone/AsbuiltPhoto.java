/*
 * Holds an as-built photo's ids, name and server path as mapped from JSON, and maps that path to a
 * file in the app's private storage. generateLocalFile builds the local location from the last
 * segment of the path, and isHasLocalFile checks whether that file is already present.
 */
package com.caltetor.data.local.entity.projectone;

import android.content.Context;
import com.google.gson.annotations.SerializedName;

import java.io.File;

/**
 * A photo of an as-built drawing of a checklist.
 */
public class AsbuiltPhoto {
    @SerializedName("id_qms_asbuilt")
    private long idQmsAsbuilt;

    @SerializedName("id_qms")
    private long idQms;

    @SerializedName("id_qms_checklist")
    private long idQmsChecklist;

    @SerializedName("id_project_location")
    private long idProjectLocation;

    @SerializedName("qms_asbuilt_name")
    private String qmsAsbuiltName;

    @SerializedName("path")
    private String path;

    @SerializedName("offline")
    private boolean offline;

    @SerializedName("deleted")
    private boolean deleted;

    public long getIdQmsAsbuilt() {
        return idQmsAsbuilt;
    }

    public void setIdQmsAsbuilt(long idQmsAsbuilt) {
        this.idQmsAsbuilt = idQmsAsbuilt;
    }

    public long getIdQms() {
        return idQms;
    }

    public void setIdQms(long idQms) {
        this.idQms = idQms;
    }

    public long getIdQmsChecklist() {
        return idQmsChecklist;
    }

    public void setIdQmsChecklist(long idQmsChecklist) {
        this.idQmsChecklist = idQmsChecklist;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public String getQmsAsbuiltName() {
        return qmsAsbuiltName;
    }

    public void setQmsAsbuiltName(String qmsAsbuiltName) {
        this.qmsAsbuiltName = qmsAsbuiltName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * The local copy of the photo: under the app's "Ralrimex/asbuilt" files directory, by the
     * file name of its path.
     */
    public File generateLocalFile(Context context) {
        File directory = new File(context.getFilesDir(), "Ralrimex" + File.separator + "asbuilt");
        // The directory is created on demand, so even a plain existence check through
        // isHasLocalFile can create it.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // Only the file name of path is kept, so "a/b/plan.jpg" maps to
        // ".../Ralrimex/asbuilt/plan.jpg" and photos whose paths end in the same name share one
        // local file. A null path resolves to the directory itself.
        return new File(directory, new File(path == null ? "" : path).getName());
    }

    public boolean isHasLocalFile(Context context) {
        // The null check matters: without it, a null path would resolve to the directory, which
        // exists, and the method would report true.
        return path != null && generateLocalFile(context).exists();
    }
}
