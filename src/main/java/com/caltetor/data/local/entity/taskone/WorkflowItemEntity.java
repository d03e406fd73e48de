/*
 * Holds one workflow item of a ticket as Gson reads it from JSON, together with flags the app sets
 * locally, and turns its numeric status and type codes into the yes/no answers that decide what is
 * shown and enabled. Fields with @SerializedName are filled from the named JSON keys. Transient
 * fields are skipped by Gson and set only through the constructors or setters. Unannotated,
 * non-transient fields are still read and written by Gson under their own field names. An instance
 * comes either from the no-argument constructor, which Gson fills in, or from a
 * WorkflowItemUpdateEntity through the copy constructors. The predicates near the end call one
 * another, so changing one status or type code changes every display decision built on it.
 */
package com.caltetor.data.local.entity.taskone;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.Resource;

import java.util.List;

/**
 * Status codes tested by the predicates on ticketWorkflowItemStatus: 1 ongoing, 2 waiting
 * approval, 3 rejected, 4 reopened, 10 approved, 11 n/a, 13 draft, 14 cancelled. Type codes on
 * workflowItemType run from 20 to 30, and each type predicate tests exactly one of them.
 */
public class WorkflowItemEntity {
    /**
     * Also the leading part of toSearchString, where it is written out in decimal.
     */
    @SerializedName("id_ticket_workflow_item")
    private int idTicketWorkflowItem;
    @SerializedName("id_ticket")
    private int idTicket;
    @SerializedName("id_workflow")
    private int idWorkflow;
    @SerializedName("workflow_name")
    private String workflowName;
    @SerializedName("id_workflow_item")
    private int idWorkflowItem;
    /**
     * Read from JSON as a long, unlike ticketWorkflowItemParent, and hasParent never looks at it.
     */
    @SerializedName("workflow_item_parent")
    private long workflowItemParent;
    @SerializedName("workflow_item_parent_value")
    private String workflowItemParentValue;
    @SerializedName("workflow_item_parent_operator")
    private String workflowItemParentOperator;
    /**
     * hasParent treats any value above zero as "has a parent", so zero, which is the default when
     * the key is absent, means no parent.
     */
    @SerializedName("ticket_workflow_item_parent")
    private int ticketWorkflowItemParent;
    @SerializedName("workflow_item_name")
    private String workflowItemName;
    /**
     * Compared against the codes 20 to 30 by the type predicates. A value outside that range makes
     * every type predicate false, so none of the site, form or questionnaire controls are shown.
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
     * The numeric status behind isOngoing, isDraft, isApproved, isCancelled and the rest. Compared
     * by exact value, so a code not in the class comment matches no predicate.
     */
    @SerializedName("ticket_workflow_item_status")
    private int ticketWorkflowItemStatus;
    /**
     * Text label of the status, separate from the numeric ticketWorkflowItemStatus.
     * setStatusFromDB replaces it, and toSearchString appends it.
     */
    @SerializedName("workflow_item_status")
    private String workflowItemStatus;
    @SerializedName("workflow_item_status_bg_color")
    private String workflowItemBgColor;
    @SerializedName("workflow_item_status_font_color")
    private String workflowItemFontColor;
    @SerializedName("ticket_workflow_item_status_date")
    private String ticketWorkflowItemStatusDate;
    @SerializedName("ticket_workflow_item_status_by")
    private String ticketWorkflowItemStatusBy;
    /**
     * isSafetyCheckSent parses this string as an int, so for questionnaire items it must hold a
     * whole number to count as sent.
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

    /**
     * Transient, so Gson neither reads nor writes it. It is set only by the copy constructor or
     * setDepartments and stays null otherwise.
     */
    private transient Resource<List<WorkflowItemDepartmentEntity>> departments;
    private transient Resource<List<WorkflowItemTeamEntity>> teams;

    @SerializedName("workflow_item_photo_required")
    private int workflowItemPhotoRequired;
    @SerializedName("workflow_item_geofence") private double workflowItemGeofence;

    @SerializedName("ticket_workflow_item_status_skydrone")
    private int ticketWorkflowItemStatusSkydroneFiles;

    /**
     * Not transient and not annotated, so Gson uses the field name itself as the JSON key for this
     * field and the next three.
     */
    private boolean hasChild;
    private boolean hasAccess;
    private boolean isParentResolved;
    private boolean isSubWorkflowResolved;

    private String workflowItemTypeElementPlaceholder;

    /**
     * A boxed Boolean, so it has three states, and it is null until some caller assigns it
     * directly. Being transient, it is never taken from JSON.
     */
    public transient Boolean shouldDisplay;
    @SerializedName("id_ticket_workflow_item_auto") private int idTicketWorkflowItemAuto;
    @SerializedName("item_order") private int itemOrder;

    /**
     * isAckEnabled is true only when this holds exactly 1. The copy constructor does not set it.
     */
    @SerializedName("workflow_item_acknowledged") private int workflowItemAcknowledged;

    private boolean hasSubmitAccess;

    /**
     * isReopenDisabled treats 0 as locked. This is also the default when the key is absent or the
     * object came from the copy constructor.
     */
    @SerializedName("workflow_item_reopen_lock")
    private int workflowItemReopenLock;

    /**
     * Read from JSON only. The copy constructor does not copy this flag or
     * checkForGeneratorRuntime, so they stay false on copied instances.
     */
    @SerializedName("check_for_pull_out_phase") private boolean checkForPullOutPhase;
    @SerializedName("id_workflow_item_pull_out_phase_parent") private int idWorkflowItemPullOutPhaseParent;
    @SerializedName("pull_out_phase_gd_field") private String pullOutPhaseGdField;

    @SerializedName("check_for_generator_runtime") private boolean checkForGeneratorRuntime;
    @SerializedName("generator_runtime_gd_field") private String generatorRuntimeGdField;

    /**
     * The Java name differs from the JSON key, so renaming the field is harmless for parsing.
     * Changing the annotation string is what breaks it.
     */
    @SerializedName("workflow_item_form") private int idForm;
    @SerializedName("ticket_workflow_item_form") private String ticketWorkflowItemForm;

    @SerializedName("is_online_only") private int onlineOnly;

    private boolean hasValidateAccess;

    @SerializedName("workflow_item_approval") private boolean approvalRequired;

    @SerializedName("workflow_item_na") private boolean workflowItemNa;
    @SerializedName("workflow_item_cancel") private boolean workflowItemCancelable;
    /**
     * A local flag set through setTicketClosed. isReopenDisabled returns true whenever it is set,
     * whatever the reopen lock holds.
     */
    private transient boolean isTicketClosed;
    /**
     * Boxed so that "unknown" (null) is kept apart from a real status. isParentMarkedCompleted
     * returns false while it is null.
     */
    private transient Integer workflowItemStatusFromParent;

    // We populate this field locally
    private transient String workflowItemValueFromParent;

    @SerializedName("workflow_item_site_field") private String workflowItemSiteField;
    /**
     * The JSON key ends in "connector", but the field is exposed as a boolean through
     * isWorkflowItemSiteFieldConnected.
     */
    @SerializedName("workflow_item_site_field_connector") private boolean workflowItemSiteFieldConnected;

    @SerializedName("workflow_item_site_field_editable") private int workflowItemSiteFieldEditable;

    @SerializedName("workflow_item_site_field_validate") private String workflowItemSiteFieldValidate;
    @SerializedName("workflow_item_site_field_operator") private String workflowItemSiteFieldOperator;
    @SerializedName("workflow_item_type_label") private String workflowItemTypeLabel;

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
     * Copies the shared fields from an update entity field by field, so it throws
     * NullPointerException if given null. The local access flags, checkForPullOutPhase,
     * checkForGeneratorRuntime, workflowItemAcknowledged, workflowItemReopenLock, the three
     * editable/validate/operator site-field settings and the parent status and value are not set
     * here and keep their defaults. As a result, isReopenDisabled returns true and isAckEnabled
     * returns false until the matching setters are called.
     */
    public WorkflowItemEntity(WorkflowItemUpdateEntity workflowItemEntity) {
        this.idTicketWorkflowItem = workflowItemEntity.getIdTicketWorkflowItem();
        this.idTicket = workflowItemEntity.getIdTicket();
        this.idWorkflow = workflowItemEntity.getIdWorkflow();
        this.workflowName = workflowItemEntity.getWorkflowName();
        this.idWorkflowItem = workflowItemEntity.getIdWorkflowItem();
        this.ticketWorkflowItemParent = workflowItemEntity.getTicketWorkflowItemParent();
        this.workflowItemName = workflowItemEntity.getWorkflowItemName();
        this.workflowItemType = workflowItemEntity.getWorkflowItemType();
        this.workflowItemDependent = workflowItemEntity.getWorkflowItemDependent();
        this.ticketCreatedDate = workflowItemEntity.getTicketCreatedDate();
        this.ticketCreatedBy = workflowItemEntity.getTicketCreatedBy();
        this.ticketCreatedByName = workflowItemEntity.getTicketCreatedByName();
        this.ticketWorkflowItemAcknowledged = workflowItemEntity.getTicketWorkflowItemAcknowledged();
        this.ticketWorkflowItemAcknowledgedDate = workflowItemEntity.getTicketWorkflowItemAcknowledgedDate();
        this.ticketWorkflowItemAcknowledgedBy = workflowItemEntity.getTicketWorkflowItemAcknowledgedBy();
        this.ticketWorkflowItemAcknowledgedByName = workflowItemEntity.getTicketWorkflowItemAcknowledgedByName();
        this.ticketWorkflowItemStatus = workflowItemEntity.getTicketWorkflowItemStatus();
        this.workflowItemStatus = workflowItemEntity.getWorkflowItemStatus();
        this.workflowItemBgColor = workflowItemEntity.getWorkflowItemBgColor();
        this.workflowItemFontColor = workflowItemEntity.getWorkflowItemFontColor();
        this.ticketWorkflowItemStatusDate = workflowItemEntity.getTicketWorkflowItemStatusDate();
        this.ticketWorkflowItemStatusBy = workflowItemEntity.getTicketWorkflowItemStatusBy();
        this.ticketWorkflowItemStatusValue = workflowItemEntity.getTicketWorkflowItemStatusValue();
        this.ticketWorkflowItemStatusByName = workflowItemEntity.getTicketWorkflowItemStatusByName();
        this.ticketWorkflowItemLastUpdated = workflowItemEntity.getTicketWorkflowItemLastUpdated();
        this.ticketWorkflowItemLastUpdatedBy = workflowItemEntity.getTicketWorkflowItemLastUpdatedBy();
        this.ticketWorkflowItemLastUpdatedByName = workflowItemEntity.getTicketWorkflowItemLastUpdatedByName();
        this.workflowItemPhotoRequired = workflowItemEntity.getWorkflowItemPhotoRequired();
        this.workflowItemGeofence = workflowItemEntity.getWorkflowItemGeofence();
        this.ticketWorkflowItemStatusSkydroneFiles = workflowItemEntity.getTicketWorkflowItemStatusSkydroneFiles();
        this.idTicketWorkflowItemAuto = workflowItemEntity.getIdTicketWorkflowItemAuto();
        this.itemOrder = workflowItemEntity.getItemOrder();
        this.idWorkflowItemPullOutPhaseParent = workflowItemEntity.getIdWorkflowItemPullOutPhaseParent();
        this.pullOutPhaseGdField = workflowItemEntity.getPullOutPhaseGdField();
        this.generatorRuntimeGdField = workflowItemEntity.getGeneratorRuntimeGdField();
        this.idForm = workflowItemEntity.getIdForm();
        this.ticketWorkflowItemForm = workflowItemEntity.getTicketWorkflowItemForm();
        this.workflowItemTypeElementPlaceholder = workflowItemEntity.getWorkflowItemTypeElementPlaceholder();
        this.departments = workflowItemEntity.getDepartments();
        this.teams = workflowItemEntity.getTeams();
        this.onlineOnly = workflowItemEntity.getOnlineOnly();
        this.workflowItemNa = workflowItemEntity.isWorkflowItemNa();
        this.workflowItemCancelable = workflowItemEntity.isWorkflowItemCancelable();
        this.approvalRequired = workflowItemEntity.isApprovalRequired();
        this.workflowItemParent = workflowItemEntity.getWorkflowItemParent();
        this.workflowItemParentValue = workflowItemEntity.getWorkflowItemParentValue();
        this.workflowItemParentOperator = workflowItemEntity.getWorkflowItemParentOperator();
        this.workflowItemSiteField = workflowItemEntity.getWorkflowItemSiteField();
        this.workflowItemSiteFieldConnected = workflowItemEntity.isWorkflowItemSiteFieldConnected();
        this.workflowItemTypeLabel = workflowItemEntity.getWorkflowItemTypeLabel();
    }

    /**
     * Used when Gson builds the object. Every field keeps its default (0, false or null), so
     * hasParent and every status and type predicate return false until data is filled in.
     */
    public WorkflowItemEntity() {

    }

    /**
     * Runs the full copy first, then stores the parent's value. This order lets the extra value
     * sit on top of the copied fields and not be lost.
     */
    public WorkflowItemEntity(WorkflowItemUpdateEntity workflowItemUpdateEntity, String lastValue) {
        this(workflowItemUpdateEntity);
        workflowItemValueFromParent = lastValue;
    }

    /**
     * Replaces only the status label and its two colours with the values from the stored status
     * row. ticketWorkflowItemStatus is not touched, so all numeric status predicates keep their
     * answers.
     */
    public void setStatusFromDB(WorkflowItemStatusEntity workflowItemStatusEntity) {
        workflowItemStatus = workflowItemStatusEntity.getWorkflowItemStatus();
        workflowItemBgColor = workflowItemStatusEntity.getWorkflowItemStatusBgColor();
        workflowItemFontColor = workflowItemStatusEntity.getWorkflowItemStatusFontColor();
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

    /**
     * Looks only at ticketWorkflowItemParent. Example: 0 gives false and 57 gives true, whatever
     * workflowItemParent holds.
     */
    public boolean hasParent() {
        return ticketWorkflowItemParent > 0;
    }

    public boolean isSubWorkflowResolved() {
        return isSubWorkflowResolved;
    }

    public void setSubWorkflowResolved(boolean subWorkflowResolved) {
        isSubWorkflowResolved = subWorkflowResolved;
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
     * Status 1. It is one of the "editable" states that the show-form, site-layout and
     * close-button checks combine with 3 and 4.
     */
    public boolean isOngoing() {
        return ticketWorkflowItemStatus == 1;
    }
    public boolean isDraft() { return ticketWorkflowItemStatus == 13; }
    public boolean isWaitingApproval() {
        return ticketWorkflowItemStatus == 2;
    }
    public boolean isRejected() {
        return ticketWorkflowItemStatus == 3;
    }
    public boolean isReopened() { return ticketWorkflowItemStatus == 4; }
    public boolean isApproved() {
        return ticketWorkflowItemStatus == 10;
    }
    public boolean isNa() {
        return ticketWorkflowItemStatus == 11;
    }
    public boolean isSignature() {
        return workflowItemType == 20;
    }
    public boolean isQuestionnaire() {
        return workflowItemType == 21;
    }
    public boolean isSiteAffected() {
        return workflowItemType == 23;
    }
    public boolean isChecklist() {
        return workflowItemType == 22;
    }
    public boolean isSitePriority() {
        return workflowItemType == 24;
    }
    public boolean isSiteAssesment() {
        return workflowItemType == 25;
    }
    public boolean isSiteAssesConfirmation() { return workflowItemType == 26; }
    public boolean isAccessRequest() { return workflowItemType == 28; }
    public boolean isSiteCloseRequest() { return workflowItemType == 29; }
    public boolean isForm() { return workflowItemType == 30; }

    /**
     * Shows the form only for type 30 in status 1, 3, 4 or 13. Draft (13) is allowed here, unlike
     * the site checks. Example: type 30 with status 10 gives false.
     */
    public boolean isShowForm() { return isForm() && (isOngoing() || isReopened() || isRejected() || isDraft()); }
    /**
     * At most one branch can match, because the type codes exclude each other. It is true only for
     * types 23 and 24 while the close button shows. Types 25 and 27 reach false just like any
     * other type. Example: type 23 with status 1 gives a close button, so the result is true. Type
     * 25 with status 1 also has a close button, yet the result is false.
     */
    public boolean isSiteLayoutColumnFull() {
        if (isSiteAffected() && isShowSiteCloseButton()) {
            return true;
        } else if (isSitePriority() && isShowSiteCloseButton()) {
            return true;
        } else if (isSiteAssesment() && isShowSiteCloseButton()) {
            return false;
        } else if (isSiteRecovery() && isShowSiteCloseButton()) {
            return false;
        }
        return false;
    }
    public boolean isSiteRecovery()
    {
        return workflowItemType == 27;
    }
    /**
     * The confirm button needs type 26 and status 1, 4 or 3. Draft does not count, so status 13
     * gives false.
     */
    public boolean isShowSiteAssesConfirmBtn() { return isSiteAssesConfirmation() && (isOngoing() || isReopened() || isRejected()); }
    /**
     * Depends on type alone. Types 25 and 27 give true in any status, including approved or
     * cancelled.
     */
    public boolean isShowSubticketsBtn() {
        return isSiteAssesment() || isSiteRecovery();
    }
    /**
     * && binds tighter than ||, so types 23 and 24 show the layout in every status, while types 25
     * and 27 need status 1, 3 or 4. Example: type 24 with status 10 gives true, but type 25 with
     * status 10 gives false.
     */
    public boolean isShowSiteLayout() { return isSiteAffected() || isSitePriority() || isSiteAssesment() && (isOngoing() || isReopened() || isRejected()) || isSiteRecovery() && (isOngoing() || isReopened() || isRejected()); }
    /**
     * Adds the status 1/3/4 condition on top of the layout check. This matters for types 23 and
     * 24, whose layout shows in any status. Example: type 23 with status 10 shows the layout but
     * no close button.
     */
    public boolean isShowSiteCloseButton() { return isShowSiteLayout() && (isOngoing() || isReopened() || isRejected()); }
    /**
     * The layout check already passes for types 23 and 24 in every status, so this reduces to
     * "type is 23 or 24". Example: type 25 gives false even when its layout is shown.
     */
    public boolean isShowSitesViewButton() { return isShowSiteLayout() && (isSiteAffected() || isSitePriority()); }

    /**
     * Needs the hasAccess flag, which is set locally and is false by default, plus type 21, plus
     * no sent value yet. The status is not checked, so a questionnaire that was never sent can be
     * sent in any status.
     */
    public boolean isSafetyCheckSendEnabled() {
        return hasAccess && isQuestionnaire() && !isSafetyCheckSent();
    }


    /**
     * A resend needs the same access and type, a value already sent, and status 1. Example: sent
     * with status 10 gives false.
     */
    public boolean isSafetyCheckReSendEnabled() {
        return hasAccess && isQuestionnaire() && isSafetyCheckSent() && isOngoing();
    }

    /**
     * Turns the stored status value into a yes/no answer. A null or empty value stops at
     * TextUtils.isEmpty before parsing. Text that is not a number, or a number outside the int
     * range, throws NumberFormatException, which is caught and read as false. Example: "5" gives
     * true, while "0", "-2", "abc" and null give false.
     */
    public boolean isSafetyCheckSent() {
        try {
            return isQuestionnaire() &&
                    !TextUtils.isEmpty(ticketWorkflowItemStatusValue) &&
                    Integer.parseInt(ticketWorkflowItemStatusValue) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Same test as isSafetyCheckSent, whose own first check already requires type 21. It is kept
     * as a separate name so callers can ask about viewing the report.
     */
    public boolean isViewReportEnabled() {
        return isQuestionnaire() && isSafetyCheckSent();
    }

    /**
     * The int on the left turns + into string concatenation, so the parts are joined with no
     * separator, and a null name or status is written as "null". Example: id 12, name "Survey",
     * status "Open" gives "12SurveyOpen".
     */
    public String toSearchString() {
        return idTicketWorkflowItem + workflowItemName + workflowItemStatus;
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

    public String getWorkflowItemValueFromParent() {
        return workflowItemValueFromParent;
    }

    public void setWorkflowItemValueFromParent(String workflowItemValueFromParent) {
        this.workflowItemValueFromParent = workflowItemValueFromParent;
    }

    public Integer getWorkflowItemStatusFromParent() {
        return workflowItemStatusFromParent;
    }

    public void setWorkflowItemStatusFromParent(Integer workflowItemStatusFromParent) {
        this.workflowItemStatusFromParent = workflowItemStatusFromParent;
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

    /**
     * Status 14 only. It counts neither as marked completed nor as editable in the site and form
     * checks.
     */
    public boolean isCancelled() {
        return ticketWorkflowItemStatus == 14 ;
    }

    /**
     * True for status 11 (n/a) or 10 (approved). isParentMarkedCompleted uses the same pair of
     * codes for the parent's status.
     */
    public boolean isMarkedCompleted() {
        return isNa() || isApproved();
    }

    /**
     * The null check comes first because comparing a null Integer with == against an int would
     * unbox it and throw. Example: null gives false, 10 gives true, 1 gives false.
     */
    public boolean isParentMarkedCompleted() {
        return workflowItemStatusFromParent != null && (workflowItemStatusFromParent == 11 || workflowItemStatusFromParent == 10);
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

    public int getWorkflowItemAcknowledged() {
        return workflowItemAcknowledged;
    }

    public void setWorkflowItemAcknowledged(int workflowItemAcknowledged) {
        this.workflowItemAcknowledged = workflowItemAcknowledged;
    }

    /**
     * Any value other than exactly 1, including 0 and 2, turns acknowledgement off.
     */
    public boolean isAckEnabled() {
        return getWorkflowItemAcknowledged() == 1;
    }

    public int getWorkflowItemReopenLock() {
        return workflowItemReopenLock;
    }

    public void setWorkflowItemReopenLock(int workflowItemReopenLock) {
        this.workflowItemReopenLock = workflowItemReopenLock;
    }


    /**
     * @return whether reopening this task is disabled
     */
    public boolean isReopenDisabled() {
        // Any non-zero lock value allows reopening unless the local closed flag is set. Example:
        // lock 1 on an open ticket gives false, lock 0 gives true, and lock 1 on a closed ticket
        // gives true.
        return getWorkflowItemReopenLock() == 0 || isTicketClosed();
    }

    /**
     * Returns the transient flag, which exists only in memory and is false until setTicketClosed
     * sets it.
     */
    public boolean isTicketClosed() {
        return isTicketClosed;
    }

    public void setTicketClosed(boolean ticketClosed) {
        isTicketClosed = ticketClosed;
    }
}
