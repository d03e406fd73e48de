/*
 * Holds one QMS item of a checklist as Gson maps it from JSON: ids tying it to its checklist, QMS,
 * item and template, the item's text and photo flag, its acknowledgement, its result, result note,
 * clearing details, responsible party and display order. Four transient fields hold state worked
 * out in the app (completed, synced, the chosen result value and the template object), and Gson
 * neither reads nor writes them. A JsonObject of extra fields can be attached through its setter.
 * Everything else is plain getters and setters with no checks.
 */
package com.caltetor.data.local.entity.projectone;

import com.caltetor.data.local.computed.projectone.NameValuePair;
import com.google.gson.annotations.SerializedName;

/**
 * A QMS item of a checklist with the result, note and acknowledgement given to it.
 */
public class QMSDetailsEntity {
    /**
     * Same key as in QMSAutoCheckEntity, QMSPunchListEntity and QmsLastVisit; this is the id that
     * joins those records to this one.
     */
    @SerializedName("id_qms_checklist_data")
    private long idQmsChecklistData;

    @SerializedName("id_qms_checklist")
    private long idQmsChecklist;

    @SerializedName("id_qms")
    private long idQms;

    @SerializedName("id_qms_item")
    private long idQmsItem;

    @SerializedName("id_qms_template")
    private long idQmsTemplate;

    @SerializedName("qms_item_ref")
    private String qmsItemRef;

    @SerializedName("qms_item_description")
    private String qmsItemDescription;

    /**
     * An int flag as received, not a boolean; nothing here says which numbers mean a photo is
     * needed.
     */
    @SerializedName("qms_item_photo")
    private int qmsItemPhoto;

    @SerializedName("qms_item_extra_field_name")
    private String qmsItemExtraFieldName;

    /**
     * The acknowledgement fields use the same keys as QMSAutoCheckEntity, so one JSON shape serves
     * both classes.
     */
    @SerializedName("qms_item_acknowleged")
    private int qmsItemAcknowleged;

    @SerializedName("qms_item_acknowleged_by")
    private String qmsItemAcknowlegedBy;

    @SerializedName("qms_item_acknowleged_date")
    private String qmsItemAcknowlegedDate;

    /**
     * Numeric result of the item; QMSEntity's score-type comment is where result numbers such as
     * 1, 2 and 4 are called failed.
     */
    @SerializedName("qms_item_data_result")
    private int qmsItemDataResult;

    @SerializedName("qms_item_data_description")
    private String qmsItemDataDescription;

    @SerializedName("qms_item_data_cleared_by")
    private String qmsItemDataClearedBy;

    @SerializedName("qms_item_data_cleared_date")
    private String qmsItemDataClearedDate;

    @SerializedName("qms_item_responsible")
    private String qmsItemResponsible;

    /**
     * Serialized under the plain key "order"; nothing in this class sorts by it.
     */
    @SerializedName("order")
    private int order;

    /**
     * Unlike synced and completed below, this flag is not transient, so it is read from and
     * written to JSON.
     */
    @SerializedName("qms_updated_offline")
    private boolean qmsUpdatedOffline;

    /**
     * Gson skips transient fields by default, so after parsing they start false or null and they
     * are left out when the object is written. They hold values only when set after parsing.
     */
    private transient boolean completed;

    private transient boolean synced;

    /**
     * Either QmsResultValue or QmsResultValueChecklist fits here, since both implement
     * NameValuePair.
     */
    private transient NameValuePair resultValue;

    /**
     * Setting this does not change idQmsTemplate, so only the caller keeps the two in step.
     */
    private transient QMSTemplateEntity template;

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

    public long getIdQms() {
        return idQms;
    }

    public void setIdQms(long idQms) {
        this.idQms = idQms;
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

    public String getQmsItemRef() {
        return qmsItemRef;
    }

    public void setQmsItemRef(String qmsItemRef) {
        this.qmsItemRef = qmsItemRef;
    }

    public String getQmsItemDescription() {
        return qmsItemDescription;
    }

    public void setQmsItemDescription(String qmsItemDescription) {
        this.qmsItemDescription = qmsItemDescription;
    }

    public int getQmsItemPhoto() {
        return qmsItemPhoto;
    }

    public void setQmsItemPhoto(int qmsItemPhoto) {
        this.qmsItemPhoto = qmsItemPhoto;
    }

    public String getQmsItemExtraFieldName() {
        return qmsItemExtraFieldName;
    }

    public void setQmsItemExtraFieldName(String qmsItemExtraFieldName) {
        this.qmsItemExtraFieldName = qmsItemExtraFieldName;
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

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isQmsUpdatedOffline() {
        return qmsUpdatedOffline;
    }

    public void setQmsUpdatedOffline(boolean qmsUpdatedOffline) {
        this.qmsUpdatedOffline = qmsUpdatedOffline;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public NameValuePair getResultValue() {
        return resultValue;
    }

    public void setResultValue(NameValuePair resultValue) {
        this.resultValue = resultValue;
    }

    public QMSTemplateEntity getTemplate() {
        return template;
    }

    public void setTemplate(QMSTemplateEntity template) {
        this.template = template;
    }

    /** The item's extra field values (name to value), as the approval notification gives them. */
    private com.google.gson.JsonObject extraFields;

    /**
     * Stores the given reference itself, not a copy, so later edits to that JsonObject show
     * through here. Unlike the transient fields, this one is neither transient nor annotated with
     * SerializedName.
     */
    public void setExtraFields(com.google.gson.JsonObject extraFields) {
        this.extraFields = extraFields;
    }
}
