/*
 * Represents one image attached to a form submission field value, whose path is either a file on
 * the device or a remote name. toString encodes an image as an identifier, the separator and the
 * path, and fromString decodes that back; fromStringList decodes a comma-separated list of such
 * values. toSubmissionJson instead emits bare paths. generateLocalFile turns the path into a File
 * under the app's files directory.
 */
package com.caltetor.data.local.computed.projectone;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class FormFieldImage {
    /**
     * Used to join in toString and as the regex in fromString's split; it contains no regex
     * metacharacters, so it splits literally.
     */
    public static final String SEPARATOR = "__R__";
    private static final String LOCAL_IDENTIFIER = "LOCAL";
    private static final String REMOTE_IDENTIFIER = "REMOTE";
    /**
     * The constructor does not set it, so it stays 0 until a setter or Gson assigns it.
     */
    @SerializedName("id_form_field_image")
    private long idFormFieldImage;
    @SerializedName("id_form_submission_field_value")
    private long idFormSubmissionFieldValue;
    @SerializedName("id_form_submission")
    private long idFormSubmission;
    @SerializedName("path")
    private String path;
    @SerializedName("is_local")
    private boolean isLocal;
    /**
     * Being transient, Gson leaves it out of both serialization and deserialization, so selection
     * always starts false.
     */
    private transient boolean isSelected;
    private Date updatedAt;

    public FormFieldImage(long idFormSubmissionFieldValue, long idFormSubmission, String path, boolean isLocal) {
        this.idFormSubmissionFieldValue = idFormSubmissionFieldValue;
        this.idFormSubmission = idFormSubmission;
        this.path = path;
        this.isLocal = isLocal;
    }

    public long getIdFormFieldImage() {
        return idFormFieldImage;
    }

    public void setIdFormFieldImage(long idFormFieldImage) {
        this.idFormFieldImage = idFormFieldImage;
    }

    public long getIdFormSubmissionFieldValue() {
        return idFormSubmissionFieldValue;
    }

    public void setIdFormSubmissionFieldValue(long idFormSubmissionFieldValue) {
        this.idFormSubmissionFieldValue = idFormSubmissionFieldValue;
    }

    public long getIdFormSubmission() {
        return idFormSubmission;
    }

    public void setIdFormSubmission(long idFormSubmission) {
        this.idFormSubmission = idFormSubmission;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * For example, a local image with path "/x/a.jpg" becomes "LOCAL__R__/x/a.jpg", which
     * fromString turns back into a local image.
     */
    @Override
    public String toString() {
        if (isLocal) {
            return FormFieldImage.LOCAL_IDENTIFIER + FormFieldImage.SEPARATOR + path;
        } else {
            return FormFieldImage.REMOTE_IDENTIFIER + FormFieldImage.SEPARATOR + path;
        }
    }

    /**
     * Carries only the path, so the local or remote flag is not kept in the submission form.
     */
    public String toSubmissionString() {
        return path;
    }

    /**
     * A null or empty list gives an empty JSONArray, never null; otherwise each image adds its
     * path, in list order.
     */
    public static JSONArray toSubmissionJson(List<FormFieldImage> images) {
        if (images != null && images.size() > 0) {
            JSONArray jsonArray = new JSONArray();

            for (int i = 0; i < images.size(); i++) {
                jsonArray.put(images.get(i).toSubmissionString());
            }

            return jsonArray;
        } else {
            return new JSONArray();
        }
    }

    /**
     * Returns null if the app directory cannot be created. A local path is used as it stands. A
     * remote path is resolved under the app's "Ralrimex" files directory, for example "a.jpg"
     * becomes "<filesDir>/Ralrimex/a.jpg".
     */
    public File generateLocalFile(Context context) {
        File defaultDirectory = new File(context.getFilesDir(), "Ralrimex");

        // Checking exists first matters because mkdirs returns false for a directory that already
        // exists, which would wrongly return null.
        if (!defaultDirectory.exists()) {
            if (!defaultDirectory.mkdirs()) {
                return null;
            }
        }

        String defaultImagePath;

        // A local path is used even though the directory was just created, so the directory only
        // matters for remote images.
        if (isLocal) {
            defaultImagePath = path;
        } else {
            defaultImagePath = defaultDirectory.getPath() + File.separator + path;
        }

        return new File(defaultImagePath);
    }

    /**
     * Takes the submission id first, unlike the constructor, and passes both ids on in constructor
     * order.
     */
    public static FormFieldImage fromString(long idFormSubmission, long idFormSubmissionFieldValue, String value) {
        FormFieldImage formFieldImage = null;

        String[] split = value.split(FormFieldImage.SEPARATOR);

        // For example, "REMOTE__R__a.jpg" gives a remote image with path "a.jpg", while an unknown
        // prefix such as "X__R__a.jpg" keeps the whole value as a remote path.
        if (split.length == 2) { // With Identifier
            if (LOCAL_IDENTIFIER.equalsIgnoreCase(split[0])) {
                formFieldImage = new FormFieldImage(idFormSubmissionFieldValue, idFormSubmission, split[1], true);
            } else if (REMOTE_IDENTIFIER.equalsIgnoreCase(split[0])) {
                formFieldImage = new FormFieldImage(idFormSubmissionFieldValue, idFormSubmission, split[1], false);
            } else { // Remote as default
                formFieldImage = new FormFieldImage(idFormSubmissionFieldValue, idFormSubmission, value, false);
            }
        } else if (split.length == 1) { // Without Identifier
            formFieldImage = new FormFieldImage(idFormSubmissionFieldValue, idFormSubmission, split[0], false);
        } else if (split.length > 2) {
            if (LOCAL_IDENTIFIER.equalsIgnoreCase(split[0])) {
                formFieldImage = new FormFieldImage(idFormSubmissionFieldValue, idFormSubmission, value.replace(LOCAL_IDENTIFIER + SEPARATOR, ""), true);
            } else if (REMOTE_IDENTIFIER.equalsIgnoreCase(split[0])) {
                formFieldImage = new FormFieldImage(idFormSubmissionFieldValue, idFormSubmission, value.replace(REMOTE_IDENTIFIER + SEPARATOR, ""), false);
            } else {
                formFieldImage = new FormFieldImage(idFormSubmissionFieldValue, idFormSubmission, value, false);
            }
        }

        // Stays null when split yields no parts, as with a value made only of separators such as
        // "__R__", because split drops trailing empty strings.
        return formFieldImage;
    }

    /**
     * Returns null, not an empty list, when the input is null or empty; otherwise each
     * comma-separated piece is decoded with the same two ids.
     */
    public static List<FormFieldImage> fromStringList(long idFormSubmission, long idFormSubmissionFieldValue, String fileNames) {
        if (TextUtils.isEmpty(fileNames)) {
            return null;
        }

        // Pieces are not trimmed, so "a.jpg, b.jpg" gives a second path of " b.jpg" with a leading
        // space.
        String[] split = fileNames.split(",");
        List<FormFieldImage> images = new ArrayList<>();

        // A non-empty input made only of commas, such as ",", splits into zero parts and so gives
        // an empty list.
        if (split.length > 0) {
            for (int i = 0; i < split.length; i++) {
                images.add(fromString(idFormSubmission, idFormSubmissionFieldValue, split[i]));
            }
        }

        return images;
    }
}
