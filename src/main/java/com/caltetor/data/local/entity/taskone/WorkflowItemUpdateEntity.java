/*
 * Holds one ticket workflow item in a form Gson can read from and write to JSON, plus extra
 * working fields the app fills in itself. An instance is built either through the no-argument
 * constructor during deserialization or by copying a WorkflowItemEntity, and after that it is
 * changed through plain setters. Two integer codes drive all of the logic:
 * ticketWorkflowItemStatus feeds the status predicates and workflowItemType feeds the type
 * predicates. The display and safety-check predicates combine these checks with hasAccess and
 * ticketWorkflowItemStatusValue. Because of this, changing a code value or one low-level predicate
 * changes every predicate built on top of it.
 */
package com.caltetor.data.local.entity.taskone;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.Resource;

import java.util.List;

public class WorkflowItemUpdateEntity {
    /**
     * Gson matches this JSON key, which ends in "_connector", to a field with a different name.
     * The Java field can be renamed freely, but the key string must stay as the server sends it.
     */
    @SerializedName("workflow_item_site_field_connector")
    private boolean workflowItemSiteFieldConnected;

    @SerializedName("workflow_item_site_field")
    private String workflowItemSiteField;
    /**
     * The copy constructor does not set this, so an instance built from a WorkflowItemEntity keeps
     * 0 here until setUpdateId is called.
     */
    @SerializedName("update_id")
    private long updateId;
    @SerializedName("id_ticket_workflow_item")
    private int idTicketWorkflowItem;

    @SerializedName("id_ticket_workflow_item_auto")
    private int idTicketWorkflowItemAuto;

    @SerializedName("id_ticket")
    private int idTicket;

    @SerializedName("id_workflow")
    private int idWorkflow;

    @SerializedName("workflow_name")
    private String workflowName;

    @SerializedName("id_workflow_item")
    private int idWorkflowItem;

    /**
     * hasParent reads this int and treats any value above 0 as a parent link. A value of 0 or a
     * negative number means no parent.
     */
    @SerializedName("ticket_workflow_item_parent")
    private int ticketWorkflowItemParent;

    @SerializedName("workflow_item_name")
    private String workflowItemName;

    /**
     * The type predicates below test this code with exact equality against 20 through 30. Any
     * other value makes every one of them return false.
     */
    @SerializedName("workflow_item_type")
    private int workflowItemType;

    @SerializedName("workflow_item_dependent")
    private int workflowItemDependent;

    @SerializedName("ticket_created_date")
    private String ticketCreatedDate;

    @SerializedName("ticket_created_by")
    private String ticketCreatedBy;

    @SerializedName("ticket_created_by_name")
    private String ticketCreatedByName;

    @SerializedName("ticket_workflow_item_acknowledged")
    private int ticketWorkflowItemAcknowledged;

    @SerializedName("ticket_workflow_item_acknowledged_date")
    private String ticketWorkflowItemAcknowledgedDate;

    @SerializedName("ticket_workflow_item_acknowledged_by")
    private String ticketWorkflowItemAcknowledgedBy;

    @SerializedName("ticket_workflow_item_acknowledged_by_name")
    private String ticketWorkflowItemAcknowledgedByName;

    /**
     * The status predicates compare this code against 1, 2, 3, 4, 10 and 11. The display
     * predicates only use 1, 3 and 4, so for example an item with status 10 gets no form, close
     * button or assessment layout.
     */
    @SerializedName("ticket_workflow_item_status")
    private int ticketWorkflowItemStatus;

    /**
     * This is a text status kept separately from the integer ticketWorkflowItemStatus.
     * setStatusFromDB replaces this text and the two color fields but leaves the integer
     * untouched, so the two can disagree.
     */
    @SerializedName("workflow_item_status")
    private String workflowItemStatus;

    /**
     * The JSON key contains "status" while the field name does not. Gson relies only on the
     * annotation value.
     */
    @SerializedName("workflow_item_status_bg_color")
    private String workflowItemBgColor;

    @SerializedName("workflow_item_status_font_color")
    private String workflowItemFontColor;

    @SerializedName("ticket_workflow_item_status_date")
    private String ticketWorkflowItemStatusDate;

    @SerializedName("ticket_workflow_item_status_by")
    private String ticketWorkflowItemStatusBy;

    /**
     * isSafetyCheckSent parses this text as an integer, so non-numeric content reads as "not sent"
     * rather than causing an error.
     */
    @SerializedName("ticket_workflow_item_status_value")
    private String ticketWorkflowItemStatusValue;

    @SerializedName("ticket_workflow_item_status_by_name")
    private String ticketWorkflowItemStatusByName;

    @SerializedName("ticket_workflow_item_last_updated")
    private String ticketWorkflowItemLastUpdated;

    @SerializedName("ticket_workflow_item_last_updated_by")
    private String ticketWorkflowItemLastUpdatedBy;

    @SerializedName("ticket_workflow_item_last_updated_by_name")
    private String ticketWorkflowItemLastUpdatedByName;

    @SerializedName("workflow_item_photo_required")
    private int workflowItemPhotoRequired;

    @SerializedName("workflow_item_geofence")
    private double workflowItemGeofence;

    /**
     * The JSON key ends in "_skydrone", while the field and its accessors carry an extra "Files"
     * suffix.
     */
    @SerializedName("ticket_workflow_item_status_skydrone")
    private int ticketWorkflowItemStatusSkydroneFiles;
    @SerializedName("item_order")
    private int itemOrder;
    @SerializedName("id_workflow_item_pull_out_phase_parent")
    private int idWorkflowItemPullOutPhaseParent;
    @SerializedName("pull_out_phase_gd_field")
    private String pullOutPhaseGdField;
    @SerializedName("generator_runtime_gd_field")
    private String generatorRuntimeGdField;

    /**
     * The key "workflow_item_form" maps to the integer idForm. The similar key
     * "ticket_workflow_item_form" below maps to a String, so the two must not be swapped.
     */
    @SerializedName("workflow_item_form")
    private int idForm;

    @SerializedName("ticket_workflow_item_form")
    private String ticketWorkflowItemForm;

    @SerializedName("is_online_only")
    private int onlineOnly;


    @SerializedName("workflow_item_na")
    private boolean workflowItemNa;
    @SerializedName("workflow_item_cancel")
    private boolean workflowItemCancelable;

    @SerializedName("workflow_item_approval")
    private boolean approvalRequired;


    /**
     * This long parent reference is separate from the int ticketWorkflowItemParent. hasParent
     * looks only at the int field.
     */
    @SerializedName("workflow_item_parent")
    private long workflowItemParent;

    @SerializedName("workflow_item_parent_value")
    private String workflowItemParentValue;


    @SerializedName("workflow_item_parent_operator")
    private String workflowItemParentOperator;

    @SerializedName("workflow_item_site_field_validate")
    private String workflowItemSiteFieldValidate;

    @SerializedName("workflow_item_site_field_operator")
    private String workflowItemSiteFieldOperator;

    @SerializedName("workflow_item_type_label")
    private String workflowItemTypeLabel;

    /**
     * isReopenDisabled reads this lock and returns true exactly when the lock is 0.
     */
    @SerializedName("workflow_item_reopen_lock")
    private int workflowItemReopenLock;


    @SerializedName("workflow_item_site_field_editable")
    private int workflowItemSiteFieldEditable;

    /**
     * This flag and checkForGeneratorRuntime come only from JSON or from their setters. The copy
     * constructor leaves both false.
     */
    @SerializedName("check_for_pull_out_phase")
    private boolean checkForPullOutPhase;

    @SerializedName("check_for_generator_runtime")
    private boolean checkForGeneratorRuntime;


    //App Processing field
    private transient Resource<List<WorkflowItemDepartmentEntity>> departments;
    /**
     * Both Resource lists are transient, so Gson neither reads nor writes them. After
     * deserialization they stay null until the copy constructor or a setter fills them.
     */
    private transient Resource<List<WorkflowItemTeamEntity>> teams;

    /**
     * These flags have no annotation and are not transient. Under Gson's defaults they would still
     * be written and read under their Java field names. The copy constructor does not set them, so
     * they start false.
     */
    private boolean hasChild;
    private boolean hasAccess;
    private boolean isParentResolved;
    private boolean isSubWorkflowResolved;
    /**
     * Transient, so these two values never appear in JSON. Nothing inside this class assigns them.
     */
    private transient String workflowItemValueFromParent;
    private transient Integer workflowItemStatusFromParent;
    /**
     * This boxed Boolean starts as null and is public, so callers must check for null before
     * unboxing it into a boolean.
     */
    public transient Boolean shouldDisplay;
    /**
     * This field has no annotation, yet the copy constructor fills it from the source entity. Gson
     * would use the field name itself as its JSON key.
     */
    private String workflowItemTypeElementPlaceholder;
    private boolean hasValidateAccess;
    private boolean hasSubmitAccess;

    /**
     * The signature string is filled only through setSignature. The copy constructor does not
     * carry it over.
     */
    private String signature;


    /**
     * When this no-argument constructor exists, Gson uses it during deserialization, so any field
     * missing from the JSON keeps its Java default of 0, false or null.
     */
    public WorkflowItemUpdateEntity() {

    }


    /**
     * Copies the stored and display fields from a WorkflowItemEntity. A null argument throws
     * NullPointerException on the first getter call. These are not copied and keep their defaults:
     * updateId, checkForPullOutPhase, checkForGeneratorRuntime, hasChild, hasAccess, the two
     * resolved flags, hasValidateAccess, hasSubmitAccess, signature and the three transient
     * parent/display values. Callers must therefore set access and resolution flags after
     * construction, or the safety-check predicates return false.
     */
    public WorkflowItemUpdateEntity(WorkflowItemEntity entity) {
        this.idTicketWorkflowItem = entity.getIdTicketWorkflowItem();
        this.idTicket = entity.getIdTicket();
        this.idWorkflow = entity.getIdWorkflow();
        this.workflowName = entity.getWorkflowName();
        this.idWorkflowItem = entity.getIdWorkflowItem();
        this.ticketWorkflowItemParent = entity.getTicketWorkflowItemParent();
        this.workflowItemName = entity.getWorkflowItemName();
        this.workflowItemType = entity.getWorkflowItemType();
        this.workflowItemDependent = entity.getWorkflowItemDependent();
        this.ticketCreatedDate = entity.getTicketCreatedDate();
        this.ticketCreatedBy = entity.getTicketCreatedBy();
        this.ticketCreatedByName = entity.getTicketCreatedByName();
        this.ticketWorkflowItemAcknowledged = entity.getTicketWorkflowItemAcknowledged();
        this.ticketWorkflowItemAcknowledgedDate = entity.getTicketWorkflowItemAcknowledgedDate();
        this.ticketWorkflowItemAcknowledgedBy = entity.getTicketWorkflowItemAcknowledgedBy();
        this.ticketWorkflowItemAcknowledgedByName = entity.getTicketWorkflowItemAcknowledgedByName();
        this.ticketWorkflowItemStatus = entity.getTicketWorkflowItemStatus();
        this.workflowItemStatus = entity.getWorkflowItemStatus();
        this.workflowItemBgColor = entity.getWorkflowItemBgColor();
        this.workflowItemFontColor = entity.getWorkflowItemFontColor();
        this.ticketWorkflowItemStatusDate = entity.getTicketWorkflowItemStatusDate();
        this.ticketWorkflowItemStatusBy = entity.getTicketWorkflowItemStatusBy();
        this.ticketWorkflowItemStatusValue = entity.getTicketWorkflowItemStatusValue();
        this.ticketWorkflowItemStatusByName = entity.getTicketWorkflowItemStatusByName();
        this.ticketWorkflowItemLastUpdated = entity.getTicketWorkflowItemLastUpdated();
        this.ticketWorkflowItemLastUpdatedBy = entity.getTicketWorkflowItemLastUpdatedBy();
        this.ticketWorkflowItemLastUpdatedByName = entity.getTicketWorkflowItemLastUpdatedByName();
        this.workflowItemPhotoRequired = entity.getWorkflowItemPhotoRequired();
        this.workflowItemGeofence = entity.getWorkflowItemGeofence();
        this.ticketWorkflowItemStatusSkydroneFiles = entity.getTicketWorkflowItemStatusSkydroneFiles();
        this.idTicketWorkflowItemAuto = entity.getIdTicketWorkflowItemAuto();
        this.itemOrder = entity.getItemOrder();
        idWorkflowItemPullOutPhaseParent = entity.getIdWorkflowItemPullOutPhaseParent();
        pullOutPhaseGdField = entity.getPullOutPhaseGdField();
        generatorRuntimeGdField = entity.getGeneratorRuntimeGdField();
        idForm = entity.getIdForm();
        ticketWorkflowItemForm = entity.getTicketWorkflowItemForm();
        workflowItemTypeElementPlaceholder = entity.getWorkflowItemTypeElementPlaceholder();
        // The departments and teams Resource objects are stored exactly as the source getters
        // return them. No copy is made here, so this object and the source end up holding the same
        // references.
        departments = entity.getDepartments();
        teams = entity.getTeams();

        onlineOnly = entity.getOnlineOnly();
        workflowItemNa = entity.isWorkflowItemNa();
        workflowItemCancelable = entity.isWorkflowItemCancelable();
        workflowItemParent = entity.getWorkflowItemParent();
        approvalRequired = entity.isApprovalRequired();
        workflowItemParentValue = entity.getWorkflowItemParentValue();
        workflowItemParentOperator = entity.getWorkflowItemParentOperator();
        workflowItemSiteField = entity.getWorkflowItemSiteField();
        workflowItemSiteFieldConnected = entity.isWorkflowItemSiteFieldConnected();
        workflowItemSiteFieldEditable = entity.getWorkflowItemSiteFieldEditable();

        workflowItemSiteFieldValidate = entity.getWorkflowItemSiteFieldValidate();
        workflowItemSiteFieldOperator = entity.getWorkflowItemSiteFieldOperator();
        workflowItemTypeLabel = entity.getWorkflowItemTypeLabel();
        workflowItemReopenLock = entity.getWorkflowItemReopenLock();
    }

    public String getWorkflowItemSiteField() {
        return workflowItemSiteField;
    }

    public void setWorkflowItemSiteField(String workflowItemSiteField) {
        this.workflowItemSiteField = workflowItemSiteField;
    }

    public boolean isWorkflowItemSiteFieldConnected() {
        return workflowItemSiteFieldConnected;
    }

    public void setWorkflowItemSiteFieldConnected(boolean workflowItemSiteFieldConnector) {
        this.workflowItemSiteFieldConnected = workflowItemSiteFieldConnector;
    }

    /**
     * Refreshes only the status text and its background and font colors from a
     * WorkflowItemStatusEntity. The integer ticketWorkflowItemStatus, which the predicates read,
     * is not changed. A null argument throws NullPointerException.
     */
    public void setStatusFromDB(WorkflowItemStatusEntity status) {
        this.workflowItemStatus = status.getWorkflowItemStatus();
        this.workflowItemBgColor = status.getWorkflowItemStatusBgColor();
        this.workflowItemFontColor = status.getWorkflowItemStatusFontColor();
    }

    public int getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(int idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public int getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public int getIdWorkflow() {
        return idWorkflow;
    }

    public void setIdWorkflow(int idWorkflow) {
        this.idWorkflow = idWorkflow;
    }

    public String getWorkflowName() {
        return workflowName;
    }

    public void setWorkflowName(String workflowName) {
        this.workflowName = workflowName;
    }

    public int getIdWorkflowItem() {
        return idWorkflowItem;
    }

    public void setIdWorkflowItem(int idWorkflowItem) {
        this.idWorkflowItem = idWorkflowItem;
    }

    public int getTicketWorkflowItemParent() {
        return ticketWorkflowItemParent;
    }

    public void setTicketWorkflowItemParent(int ticketWorkflowItemParent) {
        this.ticketWorkflowItemParent = ticketWorkflowItemParent;
    }

    public String getWorkflowItemName() {
        return workflowItemName;
    }

    public void setWorkflowItemName(String workflowItemName) {
        this.workflowItemName = workflowItemName;
    }

    public int getWorkflowItemType() {
        return workflowItemType;
    }

    public void setWorkflowItemType(int workflowItemType) {
        this.workflowItemType = workflowItemType;
    }

    public int getWorkflowItemDependent() {
        return workflowItemDependent;
    }

    public void setWorkflowItemDependent(int workflowItemDependent) {
        this.workflowItemDependent = workflowItemDependent;
    }

    public String getTicketCreatedDate() {
        return ticketCreatedDate;
    }

    public void setTicketCreatedDate(String ticketCreatedDate) {
        this.ticketCreatedDate = ticketCreatedDate;
    }

    public String getTicketCreatedBy() {
        return ticketCreatedBy;
    }

    public void setTicketCreatedBy(String ticketCreatedBy) {
        this.ticketCreatedBy = ticketCreatedBy;
    }

    public String getTicketCreatedByName() {
        return ticketCreatedByName;
    }

    public void setTicketCreatedByName(String ticketCreatedByName) {
        this.ticketCreatedByName = ticketCreatedByName;
    }

    public int getTicketWorkflowItemStatus() {
        return ticketWorkflowItemStatus;
    }

    public void setTicketWorkflowItemStatus(int ticketWorkflowItemStatus) {
        this.ticketWorkflowItemStatus = ticketWorkflowItemStatus;
    }

    public String getWorkflowItemStatus() {
        return workflowItemStatus;
    }

    public int getTicketWorkflowItemAcknowledged() {
        return ticketWorkflowItemAcknowledged;
    }

    public void setTicketWorkflowItemAcknowledged(int ticketWorkflowItemAcknowledged) {
        this.ticketWorkflowItemAcknowledged = ticketWorkflowItemAcknowledged;
    }

    public String getTicketWorkflowItemAcknowledgedDate() {
        return ticketWorkflowItemAcknowledgedDate;
    }

    public void setTicketWorkflowItemAcknowledgedDate(String ticketWorkflowItemAcknowledgedDate) {
        this.ticketWorkflowItemAcknowledgedDate = ticketWorkflowItemAcknowledgedDate;
    }

    public String getTicketWorkflowItemAcknowledgedBy() {
        return ticketWorkflowItemAcknowledgedBy;
    }

    public void setTicketWorkflowItemAcknowledgedBy(String ticketWorkflowItemAcknowledgedBy) {
        this.ticketWorkflowItemAcknowledgedBy = ticketWorkflowItemAcknowledgedBy;
    }

    public String getTicketWorkflowItemAcknowledgedByName() {
        return ticketWorkflowItemAcknowledgedByName;
    }

    public void setTicketWorkflowItemAcknowledgedByName(String ticketWorkflowItemAcknowledgedByName) {
        this.ticketWorkflowItemAcknowledgedByName = ticketWorkflowItemAcknowledgedByName;
    }

    public void setWorkflowItemStatus(String workflowItemStatus) {
        this.workflowItemStatus = workflowItemStatus;
    }

    public String getWorkflowItemBgColor() {
        return workflowItemBgColor;
    }

    public void setWorkflowItemBgColor(String workflowItemBgColor) {
        this.workflowItemBgColor = workflowItemBgColor;
    }

    public String getWorkflowItemFontColor() {
        return workflowItemFontColor;
    }

    public void setWorkflowItemFontColor(String workflowItemFontColor) {
        this.workflowItemFontColor = workflowItemFontColor;
    }

    public String getTicketWorkflowItemStatusDate() {
        return ticketWorkflowItemStatusDate;
    }

    public void setTicketWorkflowItemStatusDate(String ticketWorkflowItemStatusDate) {
        this.ticketWorkflowItemStatusDate = ticketWorkflowItemStatusDate;
    }

    public String getTicketWorkflowItemStatusBy() {
        return ticketWorkflowItemStatusBy;
    }

    public void setTicketWorkflowItemStatusBy(String ticketWorkflowItemStatusBy) {
        this.ticketWorkflowItemStatusBy = ticketWorkflowItemStatusBy;
    }

    public String getTicketWorkflowItemStatusValue() {
        return ticketWorkflowItemStatusValue;
    }

    public void setTicketWorkflowItemStatusValue(String ticketWorkflowItemStatusValue) {
        this.ticketWorkflowItemStatusValue = ticketWorkflowItemStatusValue;
    }

    public String getTicketWorkflowItemStatusByName() {
        return ticketWorkflowItemStatusByName;
    }

    public void setTicketWorkflowItemStatusByName(String ticketWorkflowItemStatusByName) {
        this.ticketWorkflowItemStatusByName = ticketWorkflowItemStatusByName;
    }

    public String getTicketWorkflowItemLastUpdated() {
        return ticketWorkflowItemLastUpdated;
    }

    public void setTicketWorkflowItemLastUpdated(String ticketWorkflowItemLastUpdated) {
        this.ticketWorkflowItemLastUpdated = ticketWorkflowItemLastUpdated;
    }

    public String getTicketWorkflowItemLastUpdatedBy() {
        return ticketWorkflowItemLastUpdatedBy;
    }

    public void setTicketWorkflowItemLastUpdatedBy(String ticketWorkflowItemLastUpdatedBy) {
        this.ticketWorkflowItemLastUpdatedBy = ticketWorkflowItemLastUpdatedBy;
    }

    public String getTicketWorkflowItemLastUpdatedByName() {
        return ticketWorkflowItemLastUpdatedByName;
    }

    public void setTicketWorkflowItemLastUpdatedByName(String ticketWorkflowItemLastUpdatedByName) {
        this.ticketWorkflowItemLastUpdatedByName = ticketWorkflowItemLastUpdatedByName;
    }


    /**
     * Returns null for an instance produced by Gson, because the field is transient, until
     * setDepartments or the copy constructor assigns it.
     */
    public Resource<List<WorkflowItemDepartmentEntity>> getDepartments() {
        return departments;
    }

    public void setDepartments(Resource<List<WorkflowItemDepartmentEntity>> departments) {
        this.departments = departments;
    }

    public Resource<List<WorkflowItemTeamEntity>> getTeams() {
        return teams;
    }

    public void setTeams(Resource<List<WorkflowItemTeamEntity>> teams) {
        this.teams = teams;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    /**
     * hasAccess is one of the inputs to isSafetyCheckSendEnabled and isSafetyCheckReSendEnabled.
     * While it stays at its default of false, both return false whatever the item's type and
     * status.
     */
    public boolean isHasAccess() {
        return hasAccess;
    }

    public void setHasAccess(boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    public boolean isParentResolved() {
        return isParentResolved;
    }

    public void setParentResolved(boolean parentResolved) {
        isParentResolved = parentResolved;
    }

    //Tells whether this item has a parent ticket workflow item
    public boolean hasParent() {
        // A parent exists only for a positive id. For example, 7 gives true, while 0 or -1 gives
        // false.
        return ticketWorkflowItemParent > 0;

    }

    public boolean isSubWorkflowResolved() {
        return isSubWorkflowResolved;
    }

    public void setSubWorkflowResolved(boolean subWorkflowResolved) {
        this.isSubWorkflowResolved = subWorkflowResolved;
    }

    public int getWorkflowItemPhotoRequired() {
        return workflowItemPhotoRequired;
    }

    public void setWorkflowItemPhotoRequired(int workflowItemPhotoRequired) {
        this.workflowItemPhotoRequired = workflowItemPhotoRequired;
    }

    public double getWorkflowItemGeofence() {
        return workflowItemGeofence;
    }

    public void setWorkflowItemGeofence(double workflowItemGeofence) {
        this.workflowItemGeofence = workflowItemGeofence;
    }

    public int getTicketWorkflowItemStatusSkydroneFiles() {
        return ticketWorkflowItemStatusSkydroneFiles;
    }

    public void setTicketWorkflowItemStatusSkydroneFiles(int ticketWorkflowItemStatusSkydroneFiles) {
        this.ticketWorkflowItemStatusSkydroneFiles = ticketWorkflowItemStatusSkydroneFiles;
    }

    public String getWorkflowItemTypeElementPlaceholder() {
        return workflowItemTypeElementPlaceholder;
    }

    public void setWorkflowItemTypeElementPlaceholder(String workflowItemTypeElementPlaceholder) {
        this.workflowItemTypeElementPlaceholder = workflowItemTypeElementPlaceholder;
    }

    public int getIdTicketWorkflowItemAuto() {
        return idTicketWorkflowItemAuto;
    }

    public void setIdTicketWorkflowItemAuto(int idTicketWorkflowItemAuto) {
        this.idTicketWorkflowItemAuto = idTicketWorkflowItemAuto;
    }

    /**
     * Status 1 is one of the three codes (1, 3 and 4) that the display predicates accept. It is
     * also required by isSafetyCheckReSendEnabled.
     */
    public boolean isOngoing() {
        return this.ticketWorkflowItemStatus == 1;
    }

    public boolean isWaitingApproval() {
        return this.ticketWorkflowItemStatus == 2;
    }

    public boolean isRejected() {
        return this.ticketWorkflowItemStatus == 3;
    }

    public boolean isReopened() {
        return this.ticketWorkflowItemStatus == 4;
    }

    /**
     * Codes 10 and 11 are tested only by these two predicates. None of the display predicates in
     * this class accept them.
     */
    public boolean isApproved() {
        return this.ticketWorkflowItemStatus == 10;
    }

    public boolean isNa() {
        return this.ticketWorkflowItemStatus == 11;
    }

    /**
     * Each type predicate is a single equality check on workflowItemType, so at most one of them
     * is true for any given item.
     */
    public boolean isSignature() {
        return this.workflowItemType == 20;
    }

    public boolean isQuestionnaire() {
        return this.workflowItemType == 21;
    }

    public boolean isSiteAffected() {
        return this.workflowItemType == 23;
    }

    public boolean isChecklist() {
        return this.workflowItemType == 22;
    }

    public boolean isSitePriority() {
        return this.workflowItemType == 24;
    }


    public boolean isSiteAssesment() {
        return this.workflowItemType == 25;
    }

    public boolean isSiteAssesConfirmation() {
        return this.workflowItemType == 26;
    }

    public boolean isAccessRequest() {
        return this.workflowItemType == 28;
    }

    public boolean isSiteCloseRequest() {
        return this.workflowItemType == 29;
    }

    /**
     * Type 30 is what isShowForm relies on. The integer idForm is stored separately and this
     * predicate does not look at it.
     */
    public boolean isForm() {
        return this.workflowItemType == 30;
    }

    /**
     * True only for type 30 with status 1, 4 or 3. For example, type 30 with status 2 gives false,
     * and type 22 with status 1 also gives false.
     */
    public boolean isShowForm() {
        return isForm() && (isOngoing() || isReopened() || isRejected());
    }

    /**
     * Tracing the branches, the result is true only for type 23 or 24 while status is 1, 3 or 4.
     * For type 23 or 24, isShowSiteLayout is already true, so isShowSiteCloseButton reduces to the
     * status check. Types 25 and 27 return false in every case, as does every other type.
     */
    public boolean isSiteLayoutColumnFull() {
        if (isSiteAffected() && isShowSiteCloseButton())
            return true;
        if (isSitePriority() && isShowSiteCloseButton())
            return true;
        if (isSiteAssesment() && isShowSiteCloseButton())
            return false;
        if (isSiteRecovery() && isShowSiteCloseButton())
            return false;
        return false;
    }

    public boolean isSiteRecovery() {
        return this.workflowItemType == 27;
    }

    public boolean isShowSiteAssesConfirmBtn() {
        // True for type 26 while status is 1, 4 or 3. With any other status, including 2, 10 or
        // 11, it is false.
        return isSiteAssesConfirmation() && (isOngoing() || isReopened() || isRejected());
    }

    public boolean isShowSubticketsBtn() {
        // Depends on type alone: true for 25 or 27 with any status value.
        return isSiteAssesment() || isSiteRecovery();
    }

    public boolean isShowSiteLayout() {
        // Types 23 and 24 qualify whatever their status. Types 25 and 27 qualify only with status
        // 1, 4 or 3. For example, type 25 with status 10 is false, while type 23 with status 10 is
        // true.
        return (isSiteAffected() || isSitePriority() || (isSiteAssesment() && (isOngoing() || isReopened() || isRejected())) || (isSiteRecovery() && (isOngoing() || isReopened() || isRejected())));
    }

    public boolean isShowSiteCloseButton() {
        // Once combined with isShowSiteLayout, this is true for types 23, 24, 25 or 27 with status
        // 1, 3 or 4. For example, type 24 with status 2 gives false, and type 27 with status 4
        // gives true.
        return isShowSiteLayout() && (isOngoing() || isReopened() || isRejected());
    }

    public boolean isShowSitesViewButton() {
        // isShowSiteLayout already holds for types 23 and 24, so the result is true exactly when
        // the type is 23 or 24, with any status.
        return isShowSiteLayout() && (isSiteAffected() || isSitePriority());
    }


    /**
     * Needs hasAccess set by a caller, type 21, and isSafetyCheckSent false. A questionnaire whose
     * status value is empty or non-numeric therefore counts as not sent and can be sent.
     */
    public boolean isSafetyCheckSendEnabled() {
        return hasAccess && isQuestionnaire() && !isSafetyCheckSent();
    }

    /**
     * Unlike the send check, this needs the item to be already sent and also requires status 1.
     * For example, a type 21 item with hasAccess true, status value "5" and status 4 gives false.
     */
    public boolean isSafetyCheckReSendEnabled() {
        return hasAccess && isQuestionnaire() && isSafetyCheckSent() && isOngoing();
    }

    public boolean isSafetyCheckSent() {

        // Empty or null text is filtered out first. Anything Integer.parseInt rejects is caught
        // and reported as not sent. For example, "5" gives true, "0" gives false, "abc" and
        // "3000000000" (outside int range) give false, and " 5" with a leading space also gives
        // false.
        try {
            return isQuestionnaire() && !TextUtils.isEmpty(ticketWorkflowItemStatusValue) && Integer.parseInt(ticketWorkflowItemStatusValue) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    /**
     * isSafetyCheckSent already includes the questionnaire check, so this returns the same value
     * as isSafetyCheckSent.
     */
    public boolean isViewReportEnabled() {
        return isQuestionnaire() && isSafetyCheckSent();
    }

    /**
     * Format the string to search for workflow-item
     * id_ticket_workflow_item + workflow_item_name + workflow_item_status
     */
    public String toSearchString() {

        // Because the left operand is an int and the next one is a String, + performs string
        // concatenation, with no separator between parts. For example, 42, "Survey" and "Open"
        // give "42SurveyOpen". Null name or status values appear as the text "null", as in
        // "42nullnull".
        return (this.idTicketWorkflowItem + this.workflowItemName + this.workflowItemStatus);
    }

    public int getItemOrder() {
        return itemOrder;
    }

    public void setItemOrder(int itemOrder) {
        this.itemOrder = itemOrder;
    }

    public boolean isHasValidateAccess() {
        return hasValidateAccess;
    }

    public void setHasValidateAccess(boolean hasValidateAccess) {
        this.hasValidateAccess = hasValidateAccess;
    }

    public boolean isHasSubmitAccess() {
        return hasSubmitAccess;
    }

    public void setHasSubmitAccess(boolean hasSubmitAccess) {
        this.hasSubmitAccess = hasSubmitAccess;
    }

    public boolean isCheckForPullOutPhase() {
        return checkForPullOutPhase;
    }

    public void setCheckForPullOutPhase(boolean checkForPullOutPhase) {
        this.checkForPullOutPhase = checkForPullOutPhase;
    }

    public int getIdWorkflowItemPullOutPhaseParent() {
        return idWorkflowItemPullOutPhaseParent;
    }

    public void setIdWorkflowItemPullOutPhaseParent(int idWorkflowItemPullOutPhaseParent) {
        this.idWorkflowItemPullOutPhaseParent = idWorkflowItemPullOutPhaseParent;
    }

    public String getPullOutPhaseGdField() {
        return pullOutPhaseGdField;
    }

    public void setPullOutPhaseGdField(String pullOutPhaseGdField) {
        this.pullOutPhaseGdField = pullOutPhaseGdField;
    }

    public boolean isCheckForGeneratorRuntime() {
        return checkForGeneratorRuntime;
    }

    public void setCheckForGeneratorRuntime(boolean checkForGeneratorRuntime) {
        this.checkForGeneratorRuntime = checkForGeneratorRuntime;
    }

    public String getGeneratorRuntimeGdField() {
        return generatorRuntimeGdField;
    }

    public void setGeneratorRuntimeGdField(String generatorRuntimeGdField) {
        this.generatorRuntimeGdField = generatorRuntimeGdField;
    }

    public int getIdForm() {
        return idForm;
    }

    public void setIdForm(int idForm) {
        this.idForm = idForm;
    }

    public String getTicketWorkflowItemForm() {
        return ticketWorkflowItemForm;
    }

    public void setTicketWorkflowItemForm(String ticketWorkflowItemForm) {
        this.ticketWorkflowItemForm = ticketWorkflowItemForm;
    }

    public int getOnlineOnly() {
        return onlineOnly;
    }

    public void setOnlineOnly(int onlineOnly) {
        this.onlineOnly = onlineOnly;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public long getUpdateId() {
        return updateId;
    }

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public boolean isApprovalRequired() {
        return approvalRequired;
    }

    public void setApprovalRequired(boolean approvalRequired) {
        this.approvalRequired = approvalRequired;
    }

    public String getWorkflowItemParentOperator() {
        return workflowItemParentOperator;
    }

    public void setWorkflowItemParentOperator(String workflowItemParentOperator) {
        this.workflowItemParentOperator = workflowItemParentOperator;
    }

    public String getWorkflowItemParentValue() {
        return workflowItemParentValue;
    }

    public void setWorkflowItemParentValue(String workflowItemParentValue) {
        this.workflowItemParentValue = workflowItemParentValue;
    }

    public long getWorkflowItemParent() {
        return workflowItemParent;
    }

    public void setWorkflowItemParent(long workflowItemParent) {
        this.workflowItemParent = workflowItemParent;
    }

    public boolean isWorkflowItemNa() {
        return workflowItemNa;
    }

    public void setWorkflowItemNa(boolean workflowItemNa) {
        this.workflowItemNa = workflowItemNa;
    }

    public boolean isWorkflowItemCancelable() {
        return workflowItemCancelable;
    }

    public void setWorkflowItemCancelable(boolean workflowItemCancelable) {
        this.workflowItemCancelable = workflowItemCancelable;
    }

    public int getWorkflowItemSiteFieldEditable() {
        return workflowItemSiteFieldEditable;
    }

    public void setWorkflowItemSiteFieldEditable(int workflowItemSiteFieldEditable) {
        this.workflowItemSiteFieldEditable = workflowItemSiteFieldEditable;
    }

    public String getWorkflowItemSiteFieldValidate() {
        return workflowItemSiteFieldValidate;
    }

    public void setWorkflowItemSiteFieldValidate(String workflowItemSiteFieldValidate) {
        this.workflowItemSiteFieldValidate = workflowItemSiteFieldValidate;
    }

    public String getWorkflowItemSiteFieldOperator() {
        return workflowItemSiteFieldOperator;
    }

    public void setWorkflowItemSiteFieldOperator(String workflowItemSiteFieldOperator) {
        this.workflowItemSiteFieldOperator = workflowItemSiteFieldOperator;
    }

    public String getWorkflowItemTypeLabel() {
        return workflowItemTypeLabel;
    }

    public void setWorkflowItemTypeLabel(String workflowItemTypeLabel) {
        this.workflowItemTypeLabel = workflowItemTypeLabel;
    }

    public int getWorkflowItemReopenLock() {
        return workflowItemReopenLock;
    }

    public void setWorkflowItemReopenLock(int workflowItemReopenLock) {
        this.workflowItemReopenLock = workflowItemReopenLock;
    }

    public boolean isReopenDisabled() {
        // Returns true when the lock is 0 and false for any other value, including negative ones.
        // For example, a lock of 1 gives false.
        return getWorkflowItemReopenLock() == 0;
    }

}
