/*
 * Holds one checklist record that Gson maps from JSON keys. The record covers creation,
 * submission, two approval stages, the last update and the people involved. Two transient fields,
 * punchlistCount and hasSubmissionPermission, are skipped by Gson and must be set by the caller
 * after deserialization. Status comes only from two strings: a non-empty qmsChecklistApproved1
 * means approved, and a non-empty qmsChecklistSubmitted means submitted. Approval takes precedence
 * over submission. getStatusText and getStatusBgColor return Android resource IDs chosen with that
 * same precedence, so the label and the colour always agree. isSubmissionDisabled combines the
 * permission flag with the approval state.
 */
package com.caltetor.data.local.entity.projectone;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.R;

/**
 * This class does not implement Parcelable, unlike the milestone update entity, so it cannot be
 * put into an Intent or Bundle as shown.
 */
public class QMSChecklistEntity {
    @SerializedName("id_qms_checklist")
    private long idQmsChecklist;

    @SerializedName("qms_name")
    private String qmsName;

    @SerializedName("id_qms")
    private long idQms;

    @SerializedName("id_project_location")
    private long idProjectLocation;

    @SerializedName("qms_checklist_created")
    private String qmsChecklistCreated;

    @SerializedName("qms_checklist_created_by")
    private String qmsChecklistCreatedBy;

    /**
     * A non-empty value here marks the checklist as submitted in isSubmitted(), unless it is
     * already approved.
     */
    @SerializedName("qms_checklist_submitted")
    private String qmsChecklistSubmitted;

    @SerializedName("qms_checklist_submitted_by")
    private String qmsChecklistSubmittedBy;

    @SerializedName("qms_checklist_responsible")
    private String qmsChecklistResponsible;

    @SerializedName("qms_checklist_towerco_rep")
    private String qmsChecklistTowercoRep;

    @SerializedName("qms_checklist_ms_rep")
    private String qmsChecklistMsRep;

    @SerializedName("qms_checklist_vendor_rep")
    private String qmsChecklistVendorRep;

    @SerializedName("qms_checklist_company_rep")
    private String qmsChecklistCompanyRep;

    /**
     * Only this field is read by isApproved(). Any non-empty text counts as approved, and
     * qmsChecklistApproved2 plays no part in the status helpers.
     */
    @SerializedName("qms_checklist_approved_1")
    private String qmsChecklistApproved1;

    @SerializedName("qms_checklist_approved_1_by")
    private String qmsChecklistApproved1By;

    @SerializedName("qms_checklist_approved_2")
    private String qmsChecklistApproved2;

    @SerializedName("qms_checklist_approved_2_by")
    private String qmsChecklistApproved2By;

    @SerializedName("qms_checklist_last_status")
    private String qmsChecklistLastStatus;

    @SerializedName("qms_checklist_last_update")
    private String qmsChecklistLastUpdate;

    @SerializedName("qms_checklist_last_update_by")
    private String qmsChecklistLastUpdateBy;

    @SerializedName("qms_checklist_created_by_name")
    private String qmsChecklistCreatedByName;

    @SerializedName("qms_checklist_last_update_by_name")
    private String qmsChecklistLastUpdateByName;

    @SerializedName("qms_checklist_submitted_by_name")
    private String qmsChecklistSubmittedByName;

    @SerializedName("qms_checklist_approved_1_by_name")
    private String qmsChecklistApproved1ByName;

    /**
     * This field maps the JSON key "qms_checklist_approved_2_name" as written, and its accessor
     * names follow the field name.
     */
    @SerializedName("qms_checklist_approved_2_name")
    private String qmsChecklistApproved2Name;

    @SerializedName("qms_checklist_responsible_group")
    private String qmsChecklistResponsibleGroup;

    @SerializedName("qms_checklist_approver")
    private String qmsChecklistApprover;

    /**
     * Gson skips this transient field, so it is 0 after JSON parsing until setPunchlistCount is
     * called.
     */
    private transient int punchlistCount;

    /**
     * Starts false, and Gson never overwrites a transient field. A freshly parsed checklist
     * therefore reports submission as disabled until setHasSubmissionPermission(true) is called.
     */
    private transient boolean hasSubmissionPermission = false;

    public long getIdQmsChecklist() {
        return idQmsChecklist;
    }

    public void setIdQmsChecklist(long idQmsChecklist) {
        this.idQmsChecklist = idQmsChecklist;
    }

    public String getQmsName() {
        return qmsName;
    }

    public void setQmsName(String qmsName) {
        this.qmsName = qmsName;
    }

    public long getIdQms() {
        return idQms;
    }

    public void setIdQms(long idQms) {
        this.idQms = idQms;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public String getQmsChecklistCreated() {
        return qmsChecklistCreated;
    }

    public void setQmsChecklistCreated(String qmsChecklistCreated) {
        this.qmsChecklistCreated = qmsChecklistCreated;
    }

    public String getQmsChecklistCreatedBy() {
        return qmsChecklistCreatedBy;
    }

    public void setQmsChecklistCreatedBy(String qmsChecklistCreatedBy) {
        this.qmsChecklistCreatedBy = qmsChecklistCreatedBy;
    }

    public String getQmsChecklistSubmitted() {
        return qmsChecklistSubmitted;
    }

    public void setQmsChecklistSubmitted(String qmsChecklistSubmitted) {
        this.qmsChecklistSubmitted = qmsChecklistSubmitted;
    }

    public String getQmsChecklistSubmittedBy() {
        return qmsChecklistSubmittedBy;
    }

    public void setQmsChecklistSubmittedBy(String qmsChecklistSubmittedBy) {
        this.qmsChecklistSubmittedBy = qmsChecklistSubmittedBy;
    }

    public String getQmsChecklistResponsible() {
        return qmsChecklistResponsible;
    }

    public void setQmsChecklistResponsible(String qmsChecklistResponsible) {
        this.qmsChecklistResponsible = qmsChecklistResponsible;
    }

    public String getQmsChecklistTowercoRep() {
        return qmsChecklistTowercoRep;
    }

    public void setQmsChecklistTowercoRep(String qmsChecklistTowercoRep) {
        this.qmsChecklistTowercoRep = qmsChecklistTowercoRep;
    }

    public String getQmsChecklistMsRep() {
        return qmsChecklistMsRep;
    }

    public void setQmsChecklistMsRep(String qmsChecklistMsRep) {
        this.qmsChecklistMsRep = qmsChecklistMsRep;
    }

    public String getQmsChecklistVendorRep() {
        return qmsChecklistVendorRep;
    }

    public void setQmsChecklistVendorRep(String qmsChecklistVendorRep) {
        this.qmsChecklistVendorRep = qmsChecklistVendorRep;
    }

    public String getQmsChecklistCompanyRep() {
        return qmsChecklistCompanyRep;
    }

    public void setQmsChecklistCompanyRep(String qmsChecklistCompanyRep) {
        this.qmsChecklistCompanyRep = qmsChecklistCompanyRep;
    }

    public String getQmsChecklistApproved1() {
        return qmsChecklistApproved1;
    }

    public void setQmsChecklistApproved1(String qmsChecklistApproved1) {
        this.qmsChecklistApproved1 = qmsChecklistApproved1;
    }

    public String getQmsChecklistApproved1By() {
        return qmsChecklistApproved1By;
    }

    public void setQmsChecklistApproved1By(String qmsChecklistApproved1By) {
        this.qmsChecklistApproved1By = qmsChecklistApproved1By;
    }

    public String getQmsChecklistApproved2() {
        return qmsChecklistApproved2;
    }

    public void setQmsChecklistApproved2(String qmsChecklistApproved2) {
        this.qmsChecklistApproved2 = qmsChecklistApproved2;
    }

    public String getQmsChecklistApproved2By() {
        return qmsChecklistApproved2By;
    }

    public void setQmsChecklistApproved2By(String qmsChecklistApproved2By) {
        this.qmsChecklistApproved2By = qmsChecklistApproved2By;
    }

    public String getQmsChecklistLastStatus() {
        return qmsChecklistLastStatus;
    }

    public void setQmsChecklistLastStatus(String qmsChecklistLastStatus) {
        this.qmsChecklistLastStatus = qmsChecklistLastStatus;
    }

    public String getQmsChecklistLastUpdate() {
        return qmsChecklistLastUpdate;
    }

    public void setQmsChecklistLastUpdate(String qmsChecklistLastUpdate) {
        this.qmsChecklistLastUpdate = qmsChecklistLastUpdate;
    }

    public String getQmsChecklistLastUpdateBy() {
        return qmsChecklistLastUpdateBy;
    }

    public void setQmsChecklistLastUpdateBy(String qmsChecklistLastUpdateBy) {
        this.qmsChecklistLastUpdateBy = qmsChecklistLastUpdateBy;
    }

    public String getQmsChecklistCreatedByName() {
        return qmsChecklistCreatedByName;
    }

    public void setQmsChecklistCreatedByName(String qmsChecklistCreatedByName) {
        this.qmsChecklistCreatedByName = qmsChecklistCreatedByName;
    }

    public String getQmsChecklistLastUpdateByName() {
        return qmsChecklistLastUpdateByName;
    }

    public void setQmsChecklistLastUpdateByName(String qmsChecklistLastUpdateByName) {
        this.qmsChecklistLastUpdateByName = qmsChecklistLastUpdateByName;
    }

    public String getQmsChecklistSubmittedByName() {
        return qmsChecklistSubmittedByName;
    }

    public void setQmsChecklistSubmittedByName(String qmsChecklistSubmittedByName) {
        this.qmsChecklistSubmittedByName = qmsChecklistSubmittedByName;
    }

    public String getQmsChecklistApproved1ByName() {
        return qmsChecklistApproved1ByName;
    }

    public void setQmsChecklistApproved1ByName(String qmsChecklistApproved1ByName) {
        this.qmsChecklistApproved1ByName = qmsChecklistApproved1ByName;
    }

    public String getQmsChecklistApproved2Name() {
        return qmsChecklistApproved2Name;
    }

    public void setQmsChecklistApproved2Name(String qmsChecklistApproved2Name) {
        this.qmsChecklistApproved2Name = qmsChecklistApproved2Name;
    }

    public String getQmsChecklistResponsibleGroup() {
        return qmsChecklistResponsibleGroup;
    }

    public void setQmsChecklistResponsibleGroup(String qmsChecklistResponsibleGroup) {
        this.qmsChecklistResponsibleGroup = qmsChecklistResponsibleGroup;
    }

    /**
     * TextUtils.isEmpty is true only for null or length 0. So null and "" mean not approved, while
     * any other text, even a single space, means approved.
     */
    public boolean isApproved() {
        return !TextUtils.isEmpty(qmsChecklistApproved1);
    }

    /**
     * Submission is disabled if permission is missing or the checklist is approved. For example,
     * permission true with approved1 null gives false, so submission is enabled. Permission false
     * always gives true. Being submitted alone does not disable it.
     */
    public boolean isSubmissionDisabled() {
        return !hasSubmissionPermission || this.isApproved();
    }

    /**
     * Uses the same null-or-empty rule as isApproved, applied to qmsChecklistSubmitted.
     */
    public boolean isSubmitted() {
        return !TextUtils.isEmpty(qmsChecklistSubmitted);
    }

    /**
     * Returns a string resource ID, not text, so the caller must resolve it through a Context or
     * Resources. Approval is checked first, so a record with both fields filled reads as approved.
     * A record with neither filled reads as idle.
     */
    public int getStatusText() {
        if (isApproved()) {
            return R.string.qms_checklist_approved;
        } else if (isSubmitted()) {
            return R.string.qms_checklist_submitted;
        } else {
            return R.string.qms_checklist_idle;
        }
    }

    /**
     * Returns a colour resource ID using the same branch order as getStatusText. Changing one
     * method without the other would show a label and a colour that disagree.
     */
    public int getStatusBgColor() {
        if (isApproved()) {
            return R.color.colorQmsStatusBgVerified;
        } else if (isSubmitted()) {
            return R.color.colorQmsStatusBgCleared;
        } else {
            return R.color.colorQmsStatusBgIdle;
        }
    }

    public boolean isHasSubmissionPermission() {
        return hasSubmissionPermission;
    }

    /**
     * The caller sets this after loading the record, since Gson leaves the transient field at
     * false. It drives isSubmissionDisabled().
     */
    public void setHasSubmissionPermission(boolean hasSubmissionPermission) {
        this.hasSubmissionPermission = hasSubmissionPermission;
    }

    public int getPunchlistCount() {
        return punchlistCount;
    }

    /**
     * This stores the count the caller supplies; nothing in this class computes or checks it.
     */
    public void setPunchlistCount(int punchlistCount) {
        this.punchlistCount = punchlistCount;
    }

    public String getQmsChecklistApprover() {
        return qmsChecklistApprover;
    }

    public void setQmsChecklistApprover(String qmsChecklistApprover) {
        this.qmsChecklistApprover = qmsChecklistApprover;
    }
}
