package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * A value of a lookup list.
 */
public class LookupValue {
    @SerializedName("label")
    private String label;

    @SerializedName("value")
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The lookup value as a pickable item: its label, and its value.
     */
    public com.caltetor.data.SelectableItem toSiteSelectable() {
        // The label and the value are passed as they are, nulls included.
        return new com.caltetor.data.SelectableItem(label, value);
    }
}
