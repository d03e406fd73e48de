/*
 * Holds a form's ids and name plus its option settings as mapped from JSON. The 0/1 flags are kept
 * as ints. Four of them also have a boolean accessor that is true only for the exact value 1;
 * callers compare the other five flags themselves.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * A form the user can fill in for the project.
 */
public class Form {
    /**
     * Form and project ids are ints; LayoutDistractor and PhotoUpdate also hold the project id as
     * an int.
     */
    @SerializedName("id_form")
    private int idForm;

    @SerializedName("id_project")
    private int idProject;

    @SerializedName("form_name")
    private String formName;

    public int getIdForm() {
        return idForm;
    }

    public void setIdForm(int idForm) {
        this.idForm = idForm;
    }

    public int getIdProject() {
        return idProject;
    }

    public void setIdProject(int idProject) {
        this.idProject = idProject;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    // Form options read by the form screens (server flags are 0/1).
    @SerializedName("form_mobile_only")
    private int formMobileOnly;

    /**
     * The only option that is not a flag, kept as a double. Nothing here checks its unit or range,
     * and a missing key leaves it 0.0.
     */
    @SerializedName("form_geofence_distance")
    private double formGeofenceDistance;

    @SerializedName("form_freeze_first_field")
    private int formFreezeFirstField;

    @SerializedName("form_new_candidate")
    private int formNewCandidate;

    @SerializedName("form_prequal")
    private int formPrequal;

    @SerializedName("form_prepopulate")
    private int formPrepopulate;

    @SerializedName("form_project_location")
    private int formProjectLocation;

    @SerializedName("form_project_location_auto_generate")
    private int formProjectLocationAutoGenerate;

    @SerializedName("form_attachment")
    private int formAttachment;

    @SerializedName("form_create_site")
    private int formCreateSite;

    public int getFormMobileOnly() {
        return formMobileOnly;
    }

    public void setFormMobileOnly(int formMobileOnly) {
        this.formMobileOnly = formMobileOnly;
    }

    /**
     * True only for exactly 1; 0, 2 or a missing key (int default 0) all give false.
     */
    public boolean isMobileOnly() {
        return formMobileOnly == 1;
    }

    public double getFormGeofenceDistance() {
        return formGeofenceDistance;
    }

    public void setFormGeofenceDistance(double formGeofenceDistance) {
        this.formGeofenceDistance = formGeofenceDistance;
    }

    public int getFormFreezeFirstField() {
        return formFreezeFirstField;
    }

    public void setFormFreezeFirstField(int formFreezeFirstField) {
        this.formFreezeFirstField = formFreezeFirstField;
    }

    /**
     * Same exact-1 rule as isMobileOnly.
     */
    public boolean isFreezeFirstField() {
        return formFreezeFirstField == 1;
    }

    /**
     * This flag has no boolean accessor, and neither do the project-location, auto-generate,
     * attachment and create-site flags below; callers compare the raw int.
     */
    public int getFormNewCandidate() {
        return formNewCandidate;
    }

    public void setFormNewCandidate(int formNewCandidate) {
        this.formNewCandidate = formNewCandidate;
    }

    public int getFormPrequal() {
        return formPrequal;
    }

    public void setFormPrequal(int formPrequal) {
        this.formPrequal = formPrequal;
    }

    /**
     * Same exact-1 rule as isMobileOnly.
     */
    public boolean isPrequalForm() {
        return formPrequal == 1;
    }

    public int getFormPrepopulate() {
        return formPrepopulate;
    }

    public void setFormPrepopulate(int formPrepopulate) {
        this.formPrepopulate = formPrepopulate;
    }

    /**
     * Same exact-1 rule as isMobileOnly.
     */
    public boolean isPrepopulateEnabled() {
        return formPrepopulate == 1;
    }

    public int getFormProjectLocation() {
        return formProjectLocation;
    }

    public void setFormProjectLocation(int formProjectLocation) {
        this.formProjectLocation = formProjectLocation;
    }

    /**
     * Nothing here ties this value to formProjectLocation; each is read and set on its own.
     */
    public int getFormProjectLocationAutoGenerate() {
        return formProjectLocationAutoGenerate;
    }

    public void setFormProjectLocationAutoGenerate(int formProjectLocationAutoGenerate) {
        this.formProjectLocationAutoGenerate = formProjectLocationAutoGenerate;
    }

    public int getFormAttachment() {
        return formAttachment;
    }

    public void setFormAttachment(int formAttachment) {
        this.formAttachment = formAttachment;
    }

    public int getFormCreateSite() {
        return formCreateSite;
    }

    public void setFormCreateSite(int formCreateSite) {
        this.formCreateSite = formCreateSite;
    }
}
