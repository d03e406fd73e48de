/*
 * Holds one drop-down choice that belongs to a form detail, as mapped from JSON: its own id, the
 * parent detail's id, and a label string and a value string.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * An option of a form detail's drop-down.
 */
public class FormDetailDropDownOption {
    @SerializedName("id_form_detail_dropdown")
    private long idFormDetailDropdown;

    /**
     * The only link to the parent detail; the option holds no reference to the detail object
     * itself.
     */
    @SerializedName("id_form_detail")
    private long idFormDetail;

    /**
     * Label and value are separate strings; nothing here ties one to the other or rejects
     * duplicates or nulls.
     */
    @SerializedName("form_detail_dropdown_label")
    private String formDetailDropdownLabel;

    @SerializedName("form_detail_dropdown_value")
    private String formDetailDropdownValue;

    public long getIdFormDetailDropdown() {
        return idFormDetailDropdown;
    }

    public void setIdFormDetailDropdown(long idFormDetailDropdown) {
        this.idFormDetailDropdown = idFormDetailDropdown;
    }

    public long getIdFormDetail() {
        return idFormDetail;
    }

    public void setIdFormDetail(long idFormDetail) {
        this.idFormDetail = idFormDetail;
    }

    public String getFormDetailDropdownLabel() {
        return formDetailDropdownLabel;
    }

    public void setFormDetailDropdownLabel(String formDetailDropdownLabel) {
        this.formDetailDropdownLabel = formDetailDropdownLabel;
    }

    public String getFormDetailDropdownValue() {
        return formDetailDropdownValue;
    }

    public void setFormDetailDropdownValue(String formDetailDropdownValue) {
        this.formDetailDropdownValue = formDetailDropdownValue;
    }
}
