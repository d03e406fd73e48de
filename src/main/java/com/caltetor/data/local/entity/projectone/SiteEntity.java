/*
 * Models a project site parsed from JSON by Gson, together with two transient UI flags that
 * callers set by hand. Besides plain accessors, it builds display values. toString gives a site
 * label, which toProjectLocation pairs with the numeric id in a SelectableItem. getDistanceDisplay
 * scales the distance string by the session's conversion factor and labels it with the session's
 * translated unit. isLongDistance parses the same string separately and compares it with 1.
 * getSiteFullAddress joins the non-empty address parts into one line.
 */
package com.caltetor.data.local.entity.projectone;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXONumberUtils;

import java.text.ParseException;
import java.util.Locale;

public class SiteEntity {

    /**
     * The id does two jobs: toProjectLocation uses it as the selectable value, and
     * isDistanceEnabled requires it to be positive.
     */
    @SerializedName("id_project_location")
    private long idProjectLocation;

    @SerializedName("site_id")
    private String siteId;
    @SerializedName("project_location_name")
    private String projectLocationName;
    @SerializedName("rollout_region")
    private String rolloutRegion;
    @SerializedName("nominal_l2_division")
    private String nominalL2Division;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    @SerializedName("is_active_candidate")
    private int isActiveCandidate;

    @SerializedName("fiber_link_length_total")
    private double fibreLinkLengthTotal;
    @SerializedName("fiber_vendor")
    private String fibreVendor;
    @SerializedName("fiber_link_length_completed")
    private double fibreLinkLengthCompleted;
    @SerializedName("fiber_link_length_ongoing")
    private double fibreLinkLengthOngoing;
    @SerializedName("fiber_link_length_onhold")
    private double fibreLinkLengthOnhold;
    @SerializedName("fiber_link_length_cancelled")
    private double fibreLinkLengthCacelled;

    @SerializedName("rf_vendor")
    private String rfVendor;
    @SerializedName("saq_vendor")
    private String saqVendor;

    @SerializedName("location_alias")
    private String locationAlias;
    /**
     * These annotation keys contain a literal "sl." prefix, so Gson fills these fields only when
     * the JSON key includes that dot exactly as written.
     */
    @SerializedName("sl.location_address")
    private String locationAddress;
    @SerializedName("sl.l1_division")
    private String l1Division;
    @SerializedName("sl.l2_division")
    private String l2Division;
    @SerializedName("sl.l3_division")
    private String l3Division;
    @SerializedName("sl.location_zip_code")
    private String locationZipCode;
    @SerializedName("hidden_from_qms")
    private int hiddenFromQms;
    /**
     * Gson skips transient fields by default, so these two flags are never read from or written to
     * JSON and start as false until a setter is called.
     */
    private transient boolean showCandidateStatus;
    private transient boolean isDistanceEnabled;
    /**
     * The distance stays a string and is parsed on each use, but by two different parsers:
     * getDistanceDisplay uses Double.parseDouble, while isLongDistance uses NXONumberUtils with
     * the French locale. The same text can therefore succeed in one method and fail in the other.
     */
    @SerializedName("distance")
    private String distance;



    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getProjectLocationName() {
        return projectLocationName;
    }

    public void setProjectLocationName(String projectLocationName) {
        this.projectLocationName = projectLocationName;
    }

    public String getRolloutRegion() {
        return rolloutRegion;
    }

    public void setRolloutRegion(String rolloutRegion) {
        this.rolloutRegion = rolloutRegion;
    }

    public String getNominalL2Division() {
        return nominalL2Division;
    }

    public void setNominalL2Division(String nominalL2Division) {
        this.nominalL2Division = nominalL2Division;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getIsActiveCandidate() {
        return isActiveCandidate;
    }

    public void setIsActiveCandidate(int isActiveCandidate) {
        this.isActiveCandidate = isActiveCandidate;
    }

    public boolean isDistanceEnabled() {
        // Returns true only when the flag has been set and the id is positive, so a record whose
        // id was missing from the JSON (left at 0) never reports distance as enabled.
        return isDistanceEnabled && getIdProjectLocation() > 0;
    }

    public void setDistanceEnabled(boolean distanceEnabled) {
        isDistanceEnabled = distanceEnabled;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        // A null or empty name returns the site id alone. Otherwise the result has the form "S1  (
        // Name )", with two spaces before the parenthesis. toProjectLocation uses this text as its
        // label, so changing the format changes what users see in that list.
        if(TextUtils.isEmpty(projectLocationName)) {
            return siteId;
        } else {
            return siteId + "  ( " +
                    projectLocationName + " )";
        }
    }

    public String getDistanceDisplay() {
        if(!TextUtils.isEmpty(distance)) {
            try {
                // The raw value is multiplied by the session's conversion factor before
                // formatting. For example, with distance "2" and a factor of 1.5, the formatted
                // number is 3, followed by the translated session unit.
                double dis = Double.parseDouble(distance) * SessionManager.getInstance().getDistanceConvert();
                return TranslationUtils.translate("Distance") + ": " + NXONumberUtils.format(dis) + " "+ TranslationUtils.translate(SessionManager.getInstance().getDistanceUnit());
            } catch (NumberFormatException e) {
                return TranslationUtils.translate("Unknown Distance");
            }
        } else {
            return TranslationUtils.translate("Unknown Distance");
        }
    }

    public boolean isLongDistance() {
        // Writes an error-level log entry on every call, even when nothing has failed.
        Log.e("TAG", "isLongDistance: ");
        // A missing or empty distance is treated as long.
        if(TextUtils.isEmpty(distance)) {
            return true;
        } else {
            double dis;
            try {
                // A ParseException is logged and also treated as long, so any unparseable value
                // errs toward true.
                dis = NXONumberUtils.parseFormatedDouble(distance, Locale.FRANCE);
            } catch (ParseException e) {
                Log.e("TAG", "isLongDistance: " + e.getMessage());
                e.printStackTrace();
                return true;
            }
            // Compares the raw parsed value, without the session conversion used for display. For
            // example, 0.8 returns false, exactly 1 returns false, and 1.2 returns true. NaN fails
            // the <= test and so counts as long.
            return !(dis <= 1);
        }
    }



    public SelectableItem toProjectLocation() {
        // The id is converted to a decimal string to serve as the item's value, and the label
        // comes from toString.
        return new SelectableItem(this.toString(), String.valueOf(getIdProjectLocation()));
    }

    public SelectableItem toSiteSelectable() {
        // The site id serves as both the label and the value.
        return new SelectableItem(getSiteId(), getSiteId());
    }

    public boolean isShowCandidateStatus() {
        return showCandidateStatus;
    }

    public void setShowCandidateStatus(boolean showCandidateStatus) {
        this.showCandidateStatus = showCandidateStatus;
    }

    public int getHiddenFromQms() {
        return hiddenFromQms;
    }

    public void setHiddenFromQms(int hiddenFromQms) {
        this.hiddenFromQms = hiddenFromQms;
    }

    public double getFibreLinkLengthTotal() {
        return fibreLinkLengthTotal;
    }

    public void setFibreLinkLengthTotal(double fibreLinkLengthTotal) {
        this.fibreLinkLengthTotal = fibreLinkLengthTotal;
    }

    public double getFibreLinkLengthCompleted() {
        return fibreLinkLengthCompleted;
    }

    public void setFibreLinkLengthCompleted(double fibreLinkLengthCompleted) {
        this.fibreLinkLengthCompleted = fibreLinkLengthCompleted;
    }

    public double getFibreLinkLengthOngoing() {
        return fibreLinkLengthOngoing;
    }

    public void setFibreLinkLengthOngoing(double fibreLinkLengthOngoing) {
        this.fibreLinkLengthOngoing = fibreLinkLengthOngoing;
    }

    public double getFibreLinkLengthOnhold() {
        return fibreLinkLengthOnhold;
    }

    public void setFibreLinkLengthOnhold(double fibreLinkLengthOnhold) {
        this.fibreLinkLengthOnhold = fibreLinkLengthOnhold;
    }

    public double getFibreLinkLengthCacelled() {
        return fibreLinkLengthCacelled;
    }

    public void setFibreLinkLengthCacelled(double fibreLinkLengthCacelled) {
        this.fibreLinkLengthCacelled = fibreLinkLengthCacelled;
    }

    public String getFibreVendor() {
        return fibreVendor;
    }

    public void setFibreVendor(String fibreVendor) {
        this.fibreVendor = fibreVendor;
    }

    public String getRfVendor() {
        return rfVendor;
    }

    public void setRfVendor(String rfVendor) {
        this.rfVendor = rfVendor;
    }

    public String getSaqVendor() {
        return saqVendor;
    }

    public void setSaqVendor(String saqVendor) {
        this.saqVendor = saqVendor;
    }

    public String getLocationAlias() {
        return locationAlias;
    }

    public void setLocationAlias(String locationAlias) {
        this.locationAlias = locationAlias;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getL3Division() {
        return l3Division;
    }

    public void setL3Division(String l3Division) {
        this.l3Division = l3Division;
    }

    public String getL2Division() {
        return l2Division;
    }

    public void setL2Division(String l2Division) {
        this.l2Division = l2Division;
    }

    public String getLocationZipCode() {
        return locationZipCode;
    }

    public void setLocationZipCode(String locationZipCode) {
        this.locationZipCode = locationZipCode;
    }

    public String getL1Division() {
        return l1Division;
    }

    public void setL1Division(String l1Division) {
        this.l1Division = l1Division;
    }

    public String getSiteFullAddress() {
        // Appends the parts in a fixed order: address, L3, L2, zip code, then L1, each followed by
        // a space, and skips any part that is null or empty. The final trim removes the trailing
        // space, and if every part is empty the result is "". For example, "5 Main", null,
        // "North", "1000" and "" give "5 Main North 1000". nominalL2Division is not part of the
        // result.
        String address = "";
        if (!TextUtils.isEmpty(getLocationAddress())) {
            address += getLocationAddress() + " ";
        }

        if (!TextUtils.isEmpty(getL3Division())) {
            address += getL3Division() + " ";
        }

        if (!TextUtils.isEmpty(getL2Division())) {
            address += getL2Division() + " ";
        }

        if (!TextUtils.isEmpty(getLocationZipCode())) {
            address += getLocationZipCode() + " ";
        }

        if (!TextUtils.isEmpty(getL1Division())) {
            address += getL1Division() + " ";
        }

        return address.trim();
    }
}
