/*
 * Holds a form payload that Gson fills from JSON: the available forms, the one selected form, and
 * their details, fields, field types, dropdown options, dropdown jobs and gdaccess entries. Each
 * field is read from the JSON key in its @SerializedName annotation.
 */
package com.caltetor.data.local.computed.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.local.entity.projectone.FormDetailDropDownOption;
import com.caltetor.data.local.entity.projectone.FormDropDownJob;
import com.caltetor.data.local.entity.projectone.FormField;
import com.caltetor.data.local.entity.projectone.FormFieldType;
import com.caltetor.data.local.entity.projectone.GdAccess;
import com.caltetor.data.local.entity.projectone.LayoutDistractor;

import java.util.List;

public class FormData {
    /**
     * No field is initialised, so each list stays null until the JSON supplies its key or a setter
     * is called.
     */
    @SerializedName("gdaccess")
    private List<GdAccess> gdaccess;

    @SerializedName("form")
    private List<Form> forms;

    /**
     * Key "selected_form" holds a single Form object, kept apart from the forms list under "form".
     */
    @SerializedName("selected_form")
    private Form form;

    @SerializedName("detail")
    private List<FormDetail> details;

    /**
     * The JSON key is the singular "field", even though it holds a list.
     */
    @SerializedName("field")
    private List<FormField> fields;

    @SerializedName("detail_dd")
    private List<FormDetailDropDownOption> dropDownOptions;

    @SerializedName("type")
    private List<FormFieldType> fieldTypes;

    private List<LayoutDistractor> distractors;

    /**
     * Filled from the JSON key "field_ddjob".
     */
    @SerializedName("field_ddjob")
    private List<FormDropDownJob> jobs;

    /**
     * Returns the stored list reference, which is null if the JSON lacked the key and no setter
     * was called.
     */
    public List<Form> getForms() {
        return forms;
    }

    public void setForms(List<Form> forms) {
        this.forms = forms;
    }

    public List<FormDetail> getDetails() {
        return details;
    }

    public void setDetails(List<FormDetail> details) {
        this.details = details;
    }

    public List<FormField> getFields() {
        return fields;
    }

    public void setFields(List<FormField> fields) {
        this.fields = fields;
    }

    public List<FormDetailDropDownOption> getDropDownOptions() {
        return dropDownOptions;
    }

    public void setDropDownOptions(List<FormDetailDropDownOption> dropDownOptions) {
        this.dropDownOptions = dropDownOptions;
    }

    public List<FormFieldType> getFieldTypes() {
        return fieldTypes;
    }

    public void setFieldTypes(List<FormFieldType> fieldTypes) {
        this.fieldTypes = fieldTypes;
    }

    public List<LayoutDistractor> getDistractors() {
        return distractors;
    }

    public void setDistractors(List<LayoutDistractor> distractors) {
        this.distractors = distractors;
    }

    public List<FormDropDownJob> getJobs() {
        return jobs;
    }

    public void setJobs(List<FormDropDownJob> jobs) {
        this.jobs = jobs;
    }

    public Form getForm() {
        return form;
    }

    public void setForm(Form form) {
        this.form = form;
    }

    public List<GdAccess> getGdaccess() {
        return gdaccess;
    }

    public void setGdaccess(List<GdAccess> gdaccess) {
        this.gdaccess = gdaccess;
    }
}
