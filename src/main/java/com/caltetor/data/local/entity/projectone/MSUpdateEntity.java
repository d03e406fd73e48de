/*
 * Holds one record that Gson fills from JSON keys named by @SerializedName and that Android passes
 * between components as a Parcelable. The Parcel constructor and writeToParcel must read and write
 * the same fields in the same order and types, because a Parcel carries no field names. `groups`
 * is transient, so Gson skips it while the Parcel still carries it. The helper methods derive
 * state from stored fields. The sign of `leadtime` decides whether the record is overdue. The
 * case-insensitive text "disabled" in an addon date field disables that date. search() matches a
 * keyword against five name fields joined together.
 */
package com.caltetor.data.local.entity.projectone;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.Searchable;

public class MSUpdateEntity implements Searchable, Parcelable {

    /**
     * Parcelable needs this static CREATOR. createFromParcel hands the Parcel to the protected
     * constructor, and newArray returns a typed array whose slots are all null.
     */
    public static final Creator<MSUpdateEntity> CREATOR = new Creator<MSUpdateEntity>() {
        @Override
        public MSUpdateEntity createFromParcel(Parcel in) {
            return new MSUpdateEntity(in);
        }

        @Override
        public MSUpdateEntity[] newArray(int size) {
            return new MSUpdateEntity[size];
        }
    };
    private long idMsUpdate;

    @SerializedName("actual_date")
    private String actualDate;

    @SerializedName("additional_comments")
    private String additionalComments;

    @SerializedName("forecast_date")
    private String forecastDate;

    @SerializedName("id_layout_item")
    private String idLayoutItem;

    @SerializedName("id_project")
    private int idProject;

    @SerializedName("id_project_location")
    private long idProjectLocation;

    @SerializedName("item_code")
    private String itemCode;

    /**
     * Only the sign of this value is read here. Below zero, isOverDue() returns true and
     * getDueText() picks the overdue wording.
     */
    @SerializedName("leadtime")
    private int leadtime;

    @SerializedName("location_name")
    private String locationName;

    @SerializedName("locked")
    private int locked;

    @SerializedName("lt_cal_cum")
    private int ltCalCum;

    @SerializedName("lt_cal_cum1")
    private int ltCalCum1;

    @SerializedName("ms_dependent")
    private String msDependent;

    @SerializedName("ms_dependent_name")
    private String msDependentName;

    @SerializedName("ms_name")
    private String msName;

    @SerializedName("ms_name1")
    private String msName1;

    @SerializedName("ms_ref")
    private String msRef;

    @SerializedName("ms_ref1")
    private String msRef1;

    @SerializedName("newnotif")
    private int newnotif;

    @SerializedName("planned_date")
    private String plannedDate;

    @SerializedName("sitename")
    private String sitename;

    /**
     * The addon fields carry per-date settings. The date strings among them may hold "disabled",
     * which isPlannedDateDisabled, isForecastDateDisabled, isActualDateDisabled and isVMForm
     * compare without regard to case.
     */
    @SerializedName("addon_read")
    private int addonRead;

    @SerializedName("addon_planned_date")
    private String addonPlannedDate;

    @SerializedName("addon_forecast_date")
    private String addonForecastDate;

    @SerializedName("addon_actual_date")
    private String addonActualDate;

    /**
     * In the Parcel this boolean is written as one byte, 1 or 0, and any nonzero byte reads back
     * as true.
     */
    @SerializedName("addon_validate_status")
    private boolean addonValidateStatus;

    @SerializedName("addon_additional_comments")
    private String addonAdditionalComments;

    @SerializedName("additional_comments_log")
    private String additionalCommentsLog;

    @SerializedName("group_name")
    private String groupName;

    @SerializedName("ms_pace_permission")
    private int msPacePermission;

    @SerializedName("layout_type")
    private String layoutType;

    /**
     * Gson leaves transient fields out in both directions, so this value is lost across JSON. It
     * survives a Parcel round trip, though, because the constructor and writeToParcel both include
     * it as the last entry.
     */
    private transient String groups;

    /**
     * A no-arg constructor lets Gson create the instance and then set fields directly.
     */
    public MSUpdateEntity() {
    }

    /**
     * Reads follow exactly the order of writeToParcel. If a field is added or moved in only one of
     * the two, every later read lands on the wrong value or type. A String that was written as
     * null reads back as null.
     */
    protected MSUpdateEntity(Parcel in) {
        idMsUpdate = in.readLong();
        actualDate = in.readString();
        additionalComments = in.readString();
        forecastDate = in.readString();
        idLayoutItem = in.readString();
        idProject = in.readInt();
        idProjectLocation = in.readLong();
        itemCode = in.readString();
        leadtime = in.readInt();
        locationName = in.readString();
        locked = in.readInt();
        ltCalCum = in.readInt();
        ltCalCum1 = in.readInt();
        msDependent = in.readString();
        msDependentName = in.readString();
        msName = in.readString();
        msName1 = in.readString();
        msRef = in.readString();
        msRef1 = in.readString();
        newnotif = in.readInt();
        plannedDate = in.readString();
        sitename = in.readString();
        addonRead = in.readInt();
        addonPlannedDate = in.readString();
        addonForecastDate = in.readString();
        addonActualDate = in.readString();
        // This restores the boolean from the single byte written in writeToParcel, so 0 becomes
        // false and anything else becomes true.
        addonValidateStatus = in.readByte() != 0;
        addonAdditionalComments = in.readString();
        additionalCommentsLog = in.readString();
        groupName = in.readString();
        msPacePermission = in.readInt();
        layoutType = in.readString();
        groups = in.readString();
    }

    public long getIdMsUpdate() {
        return idMsUpdate;
    }

    public void setIdMsUpdate(long idMsUpdate) {
        this.idMsUpdate = idMsUpdate;
    }

    public String getActualDate() {
        return actualDate;
    }

    public void setActualDate(String actualDate) {
        this.actualDate = actualDate;
    }

    public String getAdditionalComments() {
        return additionalComments;
    }

    public void setAdditionalComments(String additionalComments) {
        this.additionalComments = additionalComments;
    }

    public String getForecastDate() {
        return forecastDate;
    }

    public void setForecastDate(String forecastDate) {
        this.forecastDate = forecastDate;
    }

    public String getIdLayoutItem() {
        return idLayoutItem;
    }

    public void setIdLayoutItem(String idLayoutItem) {
        this.idLayoutItem = idLayoutItem;
    }

    public int getIdProject() {
        return idProject;
    }

    public void setIdProject(int idProject) {
        this.idProject = idProject;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public int getLeadtime() {
        return leadtime;
    }

    public void setLeadtime(int leadtime) {
        this.leadtime = leadtime;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public int getLocked() {
        return locked;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }

    public int getLtCalCum() {
        return ltCalCum;
    }

    public void setLtCalCum(int ltCalCum) {
        this.ltCalCum = ltCalCum;
    }

    public int getLtCalCum1() {
        return ltCalCum1;
    }

    public void setLtCalCum1(int ltCalCum1) {
        this.ltCalCum1 = ltCalCum1;
    }

    public String getMsDependent() {
        return msDependent;
    }

    public void setMsDependent(String msDependent) {
        this.msDependent = msDependent;
    }

    public String getMsDependentName() {
        return msDependentName;
    }

    public void setMsDependentName(String msDependentName) {
        this.msDependentName = msDependentName;
    }

    public String getMsName() {
        return msName;
    }

    public void setMsName(String msName) {
        this.msName = msName;
    }

    public String getMsName1() {
        return msName1;
    }

    public void setMsName1(String msName1) {
        this.msName1 = msName1;
    }

    public String getMsRef() {
        return msRef;
    }

    public void setMsRef(String msRef) {
        this.msRef = msRef;
    }

    public String getMsRef1() {
        return msRef1;
    }

    public void setMsRef1(String msRef1) {
        this.msRef1 = msRef1;
    }

    public int getNewnotif() {
        return newnotif;
    }

    public void setNewnotif(int newnotif) {
        this.newnotif = newnotif;
    }

    public String getPlannedDate() {
        return plannedDate;
    }

    public void setPlannedDate(String plannedDate) {
        this.plannedDate = plannedDate;
    }

    public String getSitename() {
        return sitename;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public int getAddonRead() {
        return addonRead;
    }

    public void setAddonRead(int addonRead) {
        this.addonRead = addonRead;
    }

    public String getAddonPlannedDate() {
        return addonPlannedDate;
    }

    public void setAddonPlannedDate(String addonPlannedDate) {
        this.addonPlannedDate = addonPlannedDate;
    }

    public String getAddonForecastDate() {
        return addonForecastDate;
    }

    public void setAddonForecastDate(String addonForecastDate) {
        this.addonForecastDate = addonForecastDate;
    }

    public String getAddonActualDate() {
        return addonActualDate;
    }

    public void setAddonActualDate(String addonActualDate) {
        this.addonActualDate = addonActualDate;
    }

    public boolean isAddonValidateStatus() {
        return addonValidateStatus;
    }

    public void setAddonValidateStatus(boolean addonValidateStatus) {
        this.addonValidateStatus = addonValidateStatus;
    }

    public String getAddonAdditionalComments() {
        return addonAdditionalComments;
    }

    public void setAddonAdditionalComments(String addonAdditionalComments) {
        this.addonAdditionalComments = addonAdditionalComments;
    }

    public String getAdditionalCommentsLog() {
        return additionalCommentsLog;
    }

    public void setAdditionalCommentsLog(String additionalCommentsLog) {
        this.additionalCommentsLog = additionalCommentsLog;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public int getMsPacePermission() {
        return msPacePermission;
    }

    public void setMsPacePermission(int msPacePermission) {
        this.msPacePermission = msPacePermission;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * A leadtime of 0 is not overdue; only negative values are.
     */
    public boolean isOverDue() {
        return leadtime < 0;
    }

    /**
     * The raw number is appended unchanged, so the minus sign stays. For example, leadtime -3
     * gives "Overdue -3", 5 gives "Day(s) left 5" and 0 gives "Day(s) left 0".
     */
    public String getDueText() {
        return leadtime < 0 ? "Overdue " + leadtime : "Day(s) left " + leadtime;
    }

    @Override
    public boolean search(String keyword) {
        // A null or empty keyword returns false, so an empty search matches no record rather than
        // every record.
        if (TextUtils.isEmpty(keyword)) {
            return false;
        }
        // The five fields are joined with no separator. A match can therefore span two fields:
        // locationName "AB" and msRef "CD" match the keyword "bc". A null field adds the text
        // "null" to the string.
        String allTypes = locationName + msRef + msName + msRef1 + msName1;
        // Both sides are lowercased, so the match ignores case. Any substring counts as a match.
        return allTypes.toLowerCase().contains(keyword.toLowerCase());
    }

    /**
     * An itemCode of "MS" in any case always gives false. Any other itemCode, including null,
     * gives true unless addonActualDate is "disabled". For example, itemCode "X" with
     * addonActualDate null returns true.
     */
    public boolean isVMForm() {
        if ("MS".equalsIgnoreCase(this.getItemCode())) {
            return false;
        } else {
            return !"disabled".equalsIgnoreCase(this.getAddonActualDate());
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must mirror the Parcel constructor field for field. Strings may be
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(idMsUpdate);
        dest.writeString(actualDate);
        dest.writeString(additionalComments);
        dest.writeString(forecastDate);
        dest.writeString(idLayoutItem);
        dest.writeInt(idProject);
        dest.writeLong(idProjectLocation);
        dest.writeString(itemCode);
        dest.writeInt(leadtime);
        dest.writeString(locationName);
        dest.writeInt(locked);
        dest.writeInt(ltCalCum);
        dest.writeInt(ltCalCum1);
        dest.writeString(msDependent);
        dest.writeString(msDependentName);
        dest.writeString(msName);
        dest.writeString(msName1);
        dest.writeString(msRef);
        dest.writeString(msRef1);
        dest.writeInt(newnotif);
        dest.writeString(plannedDate);
        dest.writeString(sitename);
        dest.writeInt(addonRead);
        dest.writeString(addonPlannedDate);
        dest.writeString(addonForecastDate);
        dest.writeString(addonActualDate);
        // A boolean is stored as one byte, 1 for true and 0 for false, to match readByte() != 0 in
        // the constructor.
        dest.writeByte((byte) (addonValidateStatus ? 1 : 0));
        dest.writeString(addonAdditionalComments);
        dest.writeString(additionalCommentsLog);
        dest.writeString(groupName);
        dest.writeInt(msPacePermission);
        dest.writeString(layoutType);
        // `groups` is written last even though it is transient, so it crosses Parcel boundaries
        // but not JSON.
        dest.writeString(groups);
    }

    /**
     * A null or any other value returns false; only "disabled" in any case returns true.
     */
    public boolean isPlannedDateDisabled() {
        return "disabled".equalsIgnoreCase(this.getAddonPlannedDate());
    }

    public boolean isForecastDateDisabled() {
        return "disabled".equalsIgnoreCase(this.getAddonForecastDate());
    }

    public boolean isActualDateDisabled() {
        return "disabled".equalsIgnoreCase(this.getAddonActualDate());
    }
}
