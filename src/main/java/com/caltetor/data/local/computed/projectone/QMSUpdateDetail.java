/*
 * Gson model of one item's row in a queued checklist update. It holds the ids that locate the
 * item; the item's acknowledgement, result and clearing fields; and checklist-level creator,
 * representative and approval fields carried alongside. Each field maps to the JSON key in its
 * @SerializedName, and the getters and setters pass values through unchanged. Any rule on dates,
 * flags or ids therefore sits in the code that fills or reads this object.
 */
package com.caltetor.data.local.computed.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * The item part of a queued QMS update, with the checklist's sign-off fields.
 */
public class QMSUpdateDetail {
    /**
     * The data row's own id, distinct from idQmsChecklist below. As a primitive long it reads zero
     * when the key is absent.
     */
    @SerializedName("id_qms_checklist_data")
    private long idQmsChecklistData;

    /**
     * Links this row to a checklist; QMSUpdateChecklist carries the same key, id_qms_checklist.
     */
    @SerializedName("id_qms_checklist")
    private long idQmsChecklist;

    @SerializedName("id_qms_item")
    private long idQmsItem;

    /**
     * The template id is kept beside the checklist and item ids, and nothing here checks that they
     * belong together.
     */
    @SerializedName("id_qms_template")
    private long idQmsTemplate;

    /**
     * An int, unlike the long ids around it. When parsing, Gson rejects a value outside the int
     * range instead of truncating it.
     */
    @SerializedName("id_customer")
    private int idCustomer;

    @SerializedName("id_project")
    private long idProject;

    /**
     * The same id_project_location key appears in QMSUpdateChecklist, so both parts of an update
     * carry the location.
     */
    @SerializedName("id_project_location")
    private long idProjectLocation;

    /**
     * A string although named like an id. See getIdProcess for the values it distinguishes.
     */
    @SerializedName("id_process")
    private String idProcess;

    /**
     * An int flag rather than a boolean, so the JSON carries a number. Gson matches by this exact
     * key string, so the Java field can be renamed freely, but altering the key stops the value
     * from being read.
     */
    @SerializedName("qms_item_acknowleged")
    private int qmsItemAcknowleged;

    @SerializedName("qms_item_acknowleged_by")
    private String qmsItemAcknowlegedBy;

    /**
     * The who and the when are both kept as strings. The date's format is whatever the JSON
     * carries, and nothing here parses it.
     */
    @SerializedName("qms_item_acknowleged_date")
    private String qmsItemAcknowlegedDate;

    /**
     * An int result code. Zero is also what a missing key yields, so it cannot be told apart from
     * an absent result.
     */
    @SerializedName("qms_item_data_result")
    private int qmsItemDataResult;

    @SerializedName("qms_item_data_description")
    private String qmsItemDataDescription;

    /**
     * Cleared-by and cleared-date are independent strings, and nothing here requires one when the
     * other is set.
     */
    @SerializedName("qms_item_data_cleared_by")
    private String qmsItemDataClearedBy;

    @SerializedName("qms_item_data_cleared_date")
    private String qmsItemDataClearedDate;

    @SerializedName("qms_item_responsible")
    private String qmsItemResponsible;

    /**
     * Checklist-level fields start here. Each item row holds its own copy, so setting them on one
     * detail does not change another.
     */
    @SerializedName("qms_checklist_created")
    private String qmsChecklistCreated;

    @SerializedName("qms_checklist_created_by")
    private String qmsChecklistCreatedBy;

    @SerializedName("qms_checklist_responsible")
    private String qmsChecklistResponsible;

    /**
     * Four representative names, one per party. Each is a free string, and each is null when its
     * key is absent.
     */
    @SerializedName("qms_checklist_towerco_rep")
    private String qmsChecklistTowercoRep;

    @SerializedName("qms_checklist_ms_rep")
    private String qmsChecklistMsRep;

    @SerializedName("qms_checklist_vendor_rep")
    private String qmsChecklistVendorRep;

    @SerializedName("qms_checklist_company_rep")
    private String qmsChecklistCompanyRep;

    /**
     * Two approval stages, each a value with a matching _by field. The underscores in the Java
     * names mirror the JSON keys.
     */
    @SerializedName("qms_checklist_approved_1")
    private String qmsChecklistApproved_1;

    @SerializedName("qms_checklist_approved_1_by")
    private String qmsChecklistApproved_1_By;

    /**
     * The second stage's fields mirror the first. Nothing here orders the stages or requires the
     * first before the second.
     */
    @SerializedName("qms_checklist_approved_2")
    private String qmsChecklistApproved_2;

    @SerializedName("qms_checklist_approved_2_by")
    private String qmsChecklistApproved_2_By;

    public long getIdQmsChecklistData() {
        return idQmsChecklistData;
    }

    public void setIdQmsChecklistData(long idQmsChecklistData) {
        this.idQmsChecklistData = idQmsChecklistData;
    }

    public long getIdQmsChecklist() {
        return idQmsChecklist;
    }

    public void setIdQmsChecklist(long idQmsChecklist) {
        this.idQmsChecklist = idQmsChecklist;
    }

    public long getIdQmsItem() {
        return idQmsItem;
    }

    public void setIdQmsItem(long idQmsItem) {
        this.idQmsItem = idQmsItem;
    }

    public long getIdQmsTemplate() {
        return idQmsTemplate;
    }

    public void setIdQmsTemplate(long idQmsTemplate) {
        this.idQmsTemplate = idQmsTemplate;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public long getIdProject() {
        return idProject;
    }

    public void setIdProject(long idProject) {
        this.idProject = idProject;
    }

    public int getQmsItemAcknowleged() {
        return qmsItemAcknowleged;
    }

    public void setQmsItemAcknowleged(int qmsItemAcknowleged) {
        this.qmsItemAcknowleged = qmsItemAcknowleged;
    }

    public String getQmsItemAcknowlegedBy() {
        return qmsItemAcknowlegedBy;
    }

    public void setQmsItemAcknowlegedBy(String qmsItemAcknowlegedBy) {
        this.qmsItemAcknowlegedBy = qmsItemAcknowlegedBy;
    }

    public String getQmsItemAcknowlegedDate() {
        return qmsItemAcknowlegedDate;
    }

    public void setQmsItemAcknowlegedDate(String qmsItemAcknowlegedDate) {
        this.qmsItemAcknowlegedDate = qmsItemAcknowlegedDate;
    }

    /**
     * Returns the stored code as it is; no mapping to a name happens here.
     */
    public int getQmsItemDataResult() {
        return qmsItemDataResult;
    }

    public void setQmsItemDataResult(int qmsItemDataResult) {
        this.qmsItemDataResult = qmsItemDataResult;
    }

    public String getQmsItemDataDescription() {
        return qmsItemDataDescription;
    }

    public void setQmsItemDataDescription(String qmsItemDataDescription) {
        this.qmsItemDataDescription = qmsItemDataDescription;
    }

    public String getQmsItemDataClearedBy() {
        return qmsItemDataClearedBy;
    }

    public void setQmsItemDataClearedBy(String qmsItemDataClearedBy) {
        this.qmsItemDataClearedBy = qmsItemDataClearedBy;
    }

    public String getQmsItemDataClearedDate() {
        return qmsItemDataClearedDate;
    }

    public void setQmsItemDataClearedDate(String qmsItemDataClearedDate) {
        this.qmsItemDataClearedDate = qmsItemDataClearedDate;
    }

    public String getQmsItemResponsible() {
        return qmsItemResponsible;
    }

    public void setQmsItemResponsible(String qmsItemResponsible) {
        this.qmsItemResponsible = qmsItemResponsible;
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

    public String getQmsChecklistApproved_1() {
        return qmsChecklistApproved_1;
    }

    public void setQmsChecklistApproved_1(String qmsChecklistApproved_1) {
        this.qmsChecklistApproved_1 = qmsChecklistApproved_1;
    }

    public String getQmsChecklistApproved_1_By() {
        return qmsChecklistApproved_1_By;
    }

    public void setQmsChecklistApproved_1_By(String qmsChecklistApproved_1_By) {
        this.qmsChecklistApproved_1_By = qmsChecklistApproved_1_By;
    }

    public String getQmsChecklistApproved_2() {
        return qmsChecklistApproved_2;
    }

    public void setQmsChecklistApproved_2(String qmsChecklistApproved_2) {
        this.qmsChecklistApproved_2 = qmsChecklistApproved_2;
    }

    public String getQmsChecklistApproved_2_By() {
        return qmsChecklistApproved_2_By;
    }

    public void setQmsChecklistApproved_2_By(String qmsChecklistApproved_2_By) {
        this.qmsChecklistApproved_2_By = qmsChecklistApproved_2_By;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    /** "punchlist" for a punch list item's remedy; any other value is an item result. */
    public String getIdProcess() {
        return idProcess;
    }

    public void setIdProcess(String idProcess) {
        this.idProcess = idProcess;
    }
}
