/*
 * Holds one drop-down choice as mapped from JSON, with its id, a label and a value. Unlike
 * FormDetailDropDownOption it has no parent id, so the option does not record which list it
 * belongs to.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * An option of a form drop-down.
 */
public class FormDropDownOption {
    @SerializedName("id_form_dropdown_option")
    private long idFormDropdownOption;

    /**
     * Label and value are independent strings with no checks.
     */
    @SerializedName("form_dropdown_label")
    private String formDropdownLabel;

    @SerializedName("form_dropdown_value")
    private String formDropdownValue;

    public long getIdFormDropdownOption() {
        return idFormDropdownOption;
    }

    public void setIdFormDropdownOption(long idFormDropdownOption) {
        this.idFormDropdownOption = idFormDropdownOption;
    }

    public String getFormDropdownLabel() {
        return formDropdownLabel;
    }

    public void setFormDropdownLabel(String formDropdownLabel) {
        this.formDropdownLabel = formDropdownLabel;
    }

    public String getFormDropdownValue() {
        return formDropdownValue;
    }

    public void setFormDropdownValue(String formDropdownValue) {
        this.formDropdownValue = formDropdownValue;
    }
}
