/*
 * Holds one input type as an id and a name from JSON; FormField refers to it through the same
 * id_form_field_type key and can hold an instance in its type field.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * The input type of a form field.
 */
public class FormFieldType {
    @SerializedName("id_form_field_type")
    private long idFormFieldType;

    @SerializedName("form_field_type_name")
    private String formFieldTypeName;

    public long getIdFormFieldType() {
        return idFormFieldType;
    }

    public void setIdFormFieldType(long idFormFieldType) {
        this.idFormFieldType = idFormFieldType;
    }

    public String getFormFieldTypeName() {
        return formFieldTypeName;
    }

    public void setFormFieldTypeName(String formFieldTypeName) {
        this.formFieldTypeName = formFieldTypeName;
    }
}
