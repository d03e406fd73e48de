/*
 * Describes a sample image by its id, the QMS item it belongs to and a path, and works out where
 * its copy lives in the app's files directory. generateLocalFile builds that location, and the
 * other two helpers call it. They therefore share its directory layout and the directory creation
 * it does.
 */
package com.caltetor.data.local.entity.projectone;

import android.content.Context;
import com.google.gson.annotations.SerializedName;

import java.io.File;

/**
 * A sample photo that shows how a QMS item should look.
 */
public class QMSSampleImage {
    @SerializedName("id_qms_sample_image")
    private long idQmsSampleImage;

    @SerializedName("id_qms_item")
    private long idQmsItem;

    @SerializedName("path")
    private String path;

    public long getIdQmsSampleImage() {
        return idQmsSampleImage;
    }

    public void setIdQmsSampleImage(long idQmsSampleImage) {
        this.idQmsSampleImage = idQmsSampleImage;
    }

    public long getIdQmsItem() {
        return idQmsItem;
    }

    public void setIdQmsItem(long idQmsItem) {
        this.idQmsItem = idQmsItem;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The local copy of the image: under the app's "Ralrimex/<customer>/qms_samples" files
     * directory, by the file name of its path.
     */
    public File generateLocalFile(int idCustomer, Context context) {
        // For customer 7 and path "uploads/q/a.jpg" this resolves to
        // filesDir/Ralrimex/7/qms_samples/a.jpg, because only the last name of path is kept.
        File directory = new File(context.getFilesDir(), "Ralrimex" + File.separator + idCustomer + File.separator + "qms_samples");
        // Because the directory is created here, every call, including getLocalImagePath, may
        // create folders on disk.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return new File(directory, new File(path == null ? "" : path).getName());
    }

    public String getLocalImagePath(int idCustomer, Context context) {
        return generateLocalFile(idCustomer, context).getPath();
    }

    public boolean isHasLocalFile(int idCustomer, Context context) {
        // The null check comes first, so a null path answers false without calling
        // generateLocalFile or touching the disk.
        return path != null && generateLocalFile(idCustomer, context).exists();
    }
}
