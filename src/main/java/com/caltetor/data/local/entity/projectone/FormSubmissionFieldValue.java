/*
 * Holds one submitted field as mapped from JSON: the submission it belongs to, the field's name,
 * value and type as strings, an optional file name and layout type, and an integer sync state.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * The value of one field of a form submission.
 */
public class FormSubmissionFieldValue {
    @SerializedName("id_form_submission_field_value")
    private long idFormSubmissionFieldValue;

    /**
     * Ties the value to its submission; the field itself is identified by fieldName, not by a
     * FormField id.
     */
    @SerializedName("id_form_submission")
    private long idFormSubmission;

    @SerializedName("field_name")
    private String fieldName;

    /**
     * Every value is kept as a string, whatever its field type; the caller has to parse it.
     */
    @SerializedName("field_value")
    private String fieldValue;

    @SerializedName("field_type")
    private String fieldType;

    @SerializedName("file_name")
    private String fileName;

    /**
     * Uses the same layout_type key as LayoutDistractor, which stores its distractor values under
     * this string for each project.
     */
    @SerializedName("layout_type")
    private String layoutType;

    /**
     * A raw int with no helpers here; a missing key leaves it 0.
     */
    @SerializedName("sync_state_code")
    private int syncStateCode;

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

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public int getSyncStateCode() {
        return syncStateCode;
    }

    public void setSyncStateCode(int syncStateCode) {
        this.syncStateCode = syncStateCode;
    }
}
