/*
 * Holds one label/value pair tied to a project location by idProjectLocation, with each field
 * mapped to its JSON key by Gson. It also offers a case-insensitive substring filter over both
 * texts.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * A detail (label and value) of a project location.
 */
public class SiteDetail {
    @SerializedName("id_site_detail")
    private long idSiteDetail;

    @SerializedName("id_project_location")
    private long idProjectLocation;

    @SerializedName("label")
    private String label;

    @SerializedName("display_value")
    private String displayValue;

    public long getIdSiteDetail() {
        return idSiteDetail;
    }

    public void setIdSiteDetail(long idSiteDetail) {
        this.idSiteDetail = idSiteDetail;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    /**
     * True when the keyword (ignoring case) is in the label or the value; an empty keyword matches.
     */
    public boolean search(String keyword) {
        // A null keyword counts like an empty one, so an unfiltered list keeps every detail.
        if (keyword == null || keyword.isEmpty()) return true;
        // Both the keyword and the texts are lower-cased with the default locale, so the keyword
        // "Pole" matches the label "POLE NUMBER".
        String k = keyword.toLowerCase();
        // A null label or value is skipped rather than dereferenced. A detail whose label and
        // value are both null matches only a null or empty keyword.
        return (getLabel() != null && getLabel().toLowerCase().contains(k))
                || (getDisplayValue() != null && getDisplayValue().toLowerCase().contains(k));
    }
}
