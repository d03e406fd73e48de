/*
 * Holds a form field's id, name, label and field type id as mapped from JSON, plus an optional
 * FormFieldType object that setType attaches in memory.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * A field that form details are built on, with its field type.
 */
public class FormField {
    @SerializedName("id_form_field")
    private long idFormField;

    /**
     * Holds only the id; the matching FormFieldType object, if any, is kept in type.
     */
    @SerializedName("id_form_field_type")
    private long idFormFieldType;

    @SerializedName("form_field_name")
    private String formFieldName;

    @SerializedName("form_field_label")
    private String formFieldLabel;

    /**
     * Transient, so Gson's default exclusions never fill it from JSON. It stays null until setType
     * is called, and nothing checks that its id matches idFormFieldType.
     */
    private transient FormFieldType type;

    public long getIdFormField() {
        return idFormField;
    }

    public void setIdFormField(long idFormField) {
        this.idFormField = idFormField;
    }

    public long getIdFormFieldType() {
        return idFormFieldType;
    }

    public void setIdFormFieldType(long idFormFieldType) {
        this.idFormFieldType = idFormFieldType;
    }

    public String getFormFieldName() {
        return formFieldName;
    }

    public void setFormFieldName(String formFieldName) {
        this.formFieldName = formFieldName;
    }

    public String getFormFieldLabel() {
        return formFieldLabel;
    }

    public void setFormFieldLabel(String formFieldLabel) {
        this.formFieldLabel = formFieldLabel;
    }

    public FormFieldType getType() {
        return type;
    }

    public void setType(FormFieldType type) {
        this.type = type;
    }
}
