/*
 * Holds one prequalified form-field value for a project location, mapped by Gson from snake_case
 * JSON keys through the SerializedName annotations. Each instance carries a single field name and
 * a single value, so several fields of a form need several instances, tied together by
 * idProjectLocation and idForm. The class has no logic beyond plain getters and setters.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * A prequalified value of a form field for a project location, loaded before the form is filled in.
 */
public class PrequalFormSiteData {
    @SerializedName("id_prequal_form_site_data")
    private long idPrequalFormSiteData;

    /**
     * Uses the same "id_project_location" key as QMSPunchListEntity, so records of both classes
     * can be matched on this id.
     */
    @SerializedName("id_project_location")
    private long idProjectLocation;

    @SerializedName("id_form")
    private int idForm;

    @SerializedName("site_prequal_id")
    private String sitePrequalId;

    @SerializedName("site_prequal_name")
    private String sitePrequalName;

    @SerializedName("form_field_name")
    private String formFieldName;

    @SerializedName("form_field_value")
    private String formFieldValue;

    /**
     * Kept as a String exactly as received and never parsed here, so ordering by it would be
     * textual, with "10" before "2".
     */
    @SerializedName("line_number")
    private String lineNumber;

    public long getIdPrequalFormSiteData() {
        return idPrequalFormSiteData;
    }

    public void setIdPrequalFormSiteData(long idPrequalFormSiteData) {
        this.idPrequalFormSiteData = idPrequalFormSiteData;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public int getIdForm() {
        return idForm;
    }

    public void setIdForm(int idForm) {
        this.idForm = idForm;
    }

    public String getSitePrequalId() {
        return sitePrequalId;
    }

    public void setSitePrequalId(String sitePrequalId) {
        this.sitePrequalId = sitePrequalId;
    }

    public String getSitePrequalName() {
        return sitePrequalName;
    }

    public void setSitePrequalName(String sitePrequalName) {
        this.sitePrequalName = sitePrequalName;
    }

    public String getFormFieldName() {
        return formFieldName;
    }

    public void setFormFieldName(String formFieldName) {
        this.formFieldName = formFieldName;
    }

    public String getFormFieldValue() {
        return formFieldValue;
    }

    public void setFormFieldValue(String formFieldValue) {
        this.formFieldValue = formFieldValue;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }
}
