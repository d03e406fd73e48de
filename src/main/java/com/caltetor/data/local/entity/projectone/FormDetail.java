/*
 * Holds one form field as Gson parses it from server JSON, plus state the client adds while the
 * form is filled in. That client state covers the answer (value, multiValues, fieldImages,
 * lookupValues), lookup tables, and hidden, collapsed and read-only flags. Labels come from
 * formDetailLabel or, when that is empty, from the linked FormField, and compulsory fields get a
 * trailing " *" on screen. isReadOnly combines three separate sources, so callers should ask it
 * rather than read the individual flags. Transient members are skipped by Gson and are false or 0
 * after every parse.
 */
package com.caltetor.data.local.entity.projectone;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.translation.TranslationUtils;

import java.util.List;

import org.json.JSONArray;

public class FormDetail {
    /**
     * The same id_form_detail key appears in LookupTableFormSelectedData.
     */
    @SerializedName("id_form_detail")
    private long idFormDetail;
    @SerializedName("id_form")
    private int idForm;
    @SerializedName("id_form_field")
    private long idFormField;
    @SerializedName("form_detail_label")
    private String formDetailLabel;
    @SerializedName("form_detail_compulsory")
    private int formDetailCompulsory; // 1 - Compulsory
    @SerializedName("form_detail_external_id")
    private String formDetailExternalId;
    @SerializedName("form_detail_equipment_type")
    private String formDetailEquipmentType;
    @SerializedName("form_detail_comment")
    private String formDetailComment;//User comment
    @SerializedName("form_detail_order")
    private int formDetailOrder;
    @SerializedName("id_lookup_field")
    private long idLookupField;
    @SerializedName("id_lookup")
    private long idLookup;
    @SerializedName("last_updated_by")
    private String lastUpdatedBy;
    @SerializedName("last_updated")
    private String lastUpdated;
    @SerializedName("form_field_type_autocomplete")
    private int formFieldTypeAutocomplete;
    @SerializedName("form_field_type_autocomplete_select")
    private int formFieldTypeAutocompleteSelect;
    @SerializedName("form_field_type_autocomplete_uppercase")
    private int formFieldTypeAutocompleteUppercase;
    @SerializedName("form_field_type_project")
    private int formFieldTypeProject;
    @SerializedName("form_field_type_name")
    private String formFieldTypeName;
    @SerializedName("form_field_name")
    private String formFieldName;
    @SerializedName("layout_type")
    private String layoutType;
    @SerializedName("form_detail_prequal_visible")
    private int formDetailPrequalVisible;
    @SerializedName("form_detail_non_prequal_visible")
    private int formDetailNonPrequalVisible;
    /**
     * Stored as an int, while formDetailParentValue and formDetailParentOperator are strings; this
     * class only holds the three and never evaluates them.
     */
    @SerializedName("form_detail_parent")
    private int formDetailParent;
    @SerializedName("form_detail_parent_value")
    private String formDetailParentValue;
    @SerializedName("form_detail_parent_operator")
    private String formDetailParentOperator;
    @SerializedName("id_general_detail")
    private long idGeneralDetail;
    @SerializedName("general_detail_field")
    private String generalDetailField;
    @SerializedName("form_detail_group")
    private String formDetailGroup;
    @SerializedName("form_detail_qrcode")
    private String formDetailQrcode;
    @SerializedName("form_detail_editable")
    private int formDetailEditable; // 0 - not editable (default), 1- editable
    private FormField formField;
    private String prequalText;
    /**
     * org.json arrays kept alongside lookupValues; nothing in this class reads or fills them
     * beyond the accessors.
     */
    private JSONArray lookupTable;
    private JSONArray lookupTableData;
    /**
     * Transient UI state: Gson neither reads nor writes these, so they must be set again after
     * each parse. readOnly is not transient, so Gson carries it under its own name.
     */
    private transient boolean isHidden;
    private boolean readOnly;
    private transient boolean isCollapsed;
    private transient boolean isGdNonEditable;

    /**
     * Transient ordering slot separate from the server's formDetailOrder; it is 0 after parsing
     * until setOrderManual is called.
     */
    private transient int orderManual;
    /**
     * Current answer for multi-select fields; resetValue empties this list in place rather than
     * replacing it.
     */
    private List<SelectableItem> multiValues;
    /**
     * Single answer text; a reset sets it to "" rather than null.
     */
    private String value;
    private List<FormFieldImage> fieldImages;
    private List<SelectableItem> lookupValues;

    public String getFormDetailEquipmentType() {
        return formDetailEquipmentType;
    }

    public void setFormDetailEquipmentType(String formDetailEquipmentType) {
        this.formDetailEquipmentType = formDetailEquipmentType;
    }

    public long getIdFormDetail() {
        return idFormDetail;
    }

    public void setIdFormDetail(long idFormDetail) {
        this.idFormDetail = idFormDetail;
    }

    public int getIdForm() {
        return idForm;
    }

    public void setIdForm(int idForm) {
        this.idForm = idForm;
    }

    public long getIdFormField() {
        return idFormField;
    }

    public void setIdFormField(long idFormField) {
        this.idFormField = idFormField;
    }

    /**
     * Returns the translated label with no fallback to formField and no asterisk.
     */
    public String getFormDetailLabel() {
        return TranslationUtils.translate(formDetailLabel);
    }

    /**
     * Builds the untranslated on-screen label. If formDetailLabel is null or empty and formField
     * is set, the field definition's label is used instead; either way, " *" is appended when
     * formDetailCompulsory is 1. Example: an empty own label, a field label "Serial" and
     * compulsory 1 give "Serial *"; own label "Site" with compulsory 0 gives "Site".
     */
    public String getFormDetailLabelDisplay() {
        if (TextUtils.isEmpty(this.formDetailLabel) && this.formField != null) {
            if (this.formDetailCompulsory == 1) {
                return this.formField.getFormFieldLabel() + " *";
            }
            return this.formField.getFormFieldLabel();
        }
        if (this.formDetailCompulsory == 1) {
            return this.formDetailLabel + " *";
        }
        return this.formDetailLabel;
    }

    /**
     * Uses the same fallback rule as getFormDetailLabelDisplay, but passes the text through
     * TranslationUtils.translate and adds no asterisk on any branch, so compulsory and optional
     * fields read alike.
     */
    public String getFormDetailLabelAlert() {
        if (TextUtils.isEmpty(this.formDetailLabel) && this.formField != null) {
            return TranslationUtils.translate(this.formField.getFormFieldLabel());
        }
        if (this.formDetailCompulsory == 1) {
            return TranslationUtils.translate(this.formDetailLabel);
        }
        return TranslationUtils.translate(this.formDetailLabel);
    }

    public void setFormDetailLabel(String formDetailLabel) {
        this.formDetailLabel = formDetailLabel;
    }

    public int getFormDetailCompulsory() {
        return formDetailCompulsory;
    }

    public void setFormDetailCompulsory(int formDetailCompulsory) {
        this.formDetailCompulsory = formDetailCompulsory;
    }

    public int getFormDetailOrder() {
        return formDetailOrder;
    }

    public void setFormDetailOrder(int formDetailOrder) {
        this.formDetailOrder = formDetailOrder;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public FormField getFormField() {
        return formField;
    }

    public void setFormField(FormField formField) {
        this.formField = formField;
    }

    public List<SelectableItem> getMultiValues() {
        return multiValues;
    }

    public void setMultiValues(List<SelectableItem> multiValues) {
        this.multiValues = multiValues;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFormDetailExternalId() {
        return formDetailExternalId;
    }

    public void setFormDetailExternalId(String formDetailExternalId) {
        this.formDetailExternalId = formDetailExternalId;
    }

    public int getFormFieldTypeProject() {
        return formFieldTypeProject;
    }

    public void setFormFieldTypeProject(int formFieldTypeProject) {
        this.formFieldTypeProject = formFieldTypeProject;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public List<FormFieldImage> getFieldImages() {
        return fieldImages;
    }

    public void setFieldImages(List<FormFieldImage> fieldImages) {
        this.fieldImages = fieldImages;
    }

    public int getFormDetailParent() {
        return formDetailParent;
    }

    public void setFormDetailParent(int formDetailParent) {
        this.formDetailParent = formDetailParent;
    }

    public String getFormDetailParentValue() {
        return formDetailParentValue;
    }

    public void setFormDetailParentValue(String formDetailParentValue) {
        this.formDetailParentValue = formDetailParentValue;
    }

    public int getFormDetailPrequalVisible() {
        return formDetailPrequalVisible;
    }

    public void setFormDetailPrequalVisible(int formDetailPrequalVisible) {
        this.formDetailPrequalVisible = formDetailPrequalVisible;
    }

    public int getFormDetailNonPrequalVisible() {
        return formDetailNonPrequalVisible;
    }

    public void setFormDetailNonPrequalVisible(int formDetailNonPrequalVisible) {
        this.formDetailNonPrequalVisible = formDetailNonPrequalVisible;
    }

    /**
     * True when any of three flags says so: the explicit readOnly, isGdNonEditable, or
     * formDetailEditable not being 1. Example: readOnly false, isGdNonEditable false and
     * formDetailEditable 0 still return true, so setReadOnly(false) alone never makes a field
     * editable.
     */
    public boolean isReadOnly() {
        return readOnly || isGdNonEditable || !isEditable();
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public String getFormDetailComment() {
        return formDetailComment;
    }

    public void setFormDetailComment(String formDetailComment) {
        this.formDetailComment = formDetailComment;
    }

    /**
     * TextUtils.isEmpty only tests for null or zero length, so a comment made of spaces counts as
     * added.
     */
    public boolean isCommentAdded() {
        return !TextUtils.isEmpty(this.formDetailComment);
    }

    public String getGeneralDetailField() {
        return generalDetailField;
    }

    public void setGeneralDetailField(String generalDetailField) {
        this.generalDetailField = generalDetailField;
    }

    public String getPrequalText() {
        return prequalText;
    }

    public void setPrequalText(String prequalText) {
        this.prequalText = prequalText;
    }

    public String getFormDetailGroup() {
        return formDetailGroup;
    }

    public void setFormDetailGroup(String formDetailGroup) {
        this.formDetailGroup = formDetailGroup;
    }

    public int getOrderManual() {
        return orderManual;
    }

    public void setOrderManual(int orderManual) {
        this.orderManual = orderManual;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public void setCollapsed(boolean collapsed) {
        isCollapsed = collapsed;
    }

    public long getIdGeneralDetail() {
        return idGeneralDetail;
    }

    public void setIdGeneralDetail(long idGeneralDetail) {
        this.idGeneralDetail = idGeneralDetail;
    }

    public List<SelectableItem> getLookupValues() {
        return lookupValues;
    }

    public void setLookupValues(List<SelectableItem> lookupValues) {
        this.lookupValues = lookupValues;
    }

    public JSONArray getLookupTable() {
        return lookupTable;
    }

    public void setLookupTable(JSONArray lookupTable) {
        this.lookupTable = lookupTable;
    }

    public JSONArray getLookupTableData() {
        return lookupTableData;
    }

    public void setLookupTableData(JSONArray lookupTableData) {
        this.lookupTableData = lookupTableData;
    }

    public boolean isGdNonEditable() {
        return isGdNonEditable;
    }

    public void setGdNonEditable(boolean gdNonEditable) {
        isGdNonEditable = gdNonEditable;
    }

    public int getFormFieldTypeAutocomplete() {
        return formFieldTypeAutocomplete;
    }

    public void setFormFieldTypeAutocomplete(int formFieldTypeAutocomplete) {
        this.formFieldTypeAutocomplete = formFieldTypeAutocomplete;
    }

    public int getFormFieldTypeAutocompleteSelect() {
        return formFieldTypeAutocompleteSelect;
    }

    public void setFormFieldTypeAutocompleteSelect(int formFieldTypeAutocompleteSelect) {
        this.formFieldTypeAutocompleteSelect = formFieldTypeAutocompleteSelect;
    }

    public int getFormFieldTypeAutocompleteUppercase() {
        return formFieldTypeAutocompleteUppercase;
    }

    public void setFormFieldTypeAutocompleteUppercase(int formFieldTypeAutocompleteUppercase) {
        this.formFieldTypeAutocompleteUppercase = formFieldTypeAutocompleteUppercase;
    }

    public String getFormFieldTypeName() {
        return formFieldTypeName;
    }

    public void setFormFieldTypeName(String formFieldTypeName) {
        this.formFieldTypeName = formFieldTypeName;
    }

    public String getFormFieldName() {
        return formFieldName;
    }

    public void setFormFieldName(String formFieldName) {
        this.formFieldName = formFieldName;
    }

    /**
     * Only the value 1 enables autocomplete; the select and uppercase variants are not consulted
     * here.
     */
    public boolean isAutoComplete() {
        return this.formFieldTypeAutocomplete == 1;
    }

    public String getFormDetailParentOperator() {
        return formDetailParentOperator;
    }

    public void setFormDetailParentOperator(String formDetailParentOperator) {
        this.formDetailParentOperator = formDetailParentOperator;
    }

    public long getIdLookupField() {
        return idLookupField;
    }

    public void setIdLookupField(long idLookupField) {
        this.idLookupField = idLookupField;
    }

    public long getIdLookup() {
        return idLookup;
    }

    public void setIdLookup(long idLookup) {
        this.idLookup = idLookup;
    }

    public String getFormDetailQrcode() {
        return formDetailQrcode;
    }

    public void setFormDetailQrcode(String formDetailQrcode) {
        this.formDetailQrcode = formDetailQrcode;
    }

    /**
     * Sets value to an empty string rather than null and empties multiValues in place, so any
     * other holder of that list sees it empty too. A null list stays null, and fieldImages,
     * lookupValues and formDetailComment are left as they are.
     */
    public void resetValue() {
        this.setValue("");
        if (this.getMultiValues() != null) {
            this.getMultiValues().clear();
        }
    }

    public int getFormDetailEditable() {
        return formDetailEditable;
    }

    public void setFormDetailEditable(int formDetailEditable) {
        this.formDetailEditable = formDetailEditable;
    }

    /**
     * Only the value 1 counts; isReadOnly negates this result.
     */
    public boolean isEditable() {
        return this.formDetailEditable == 1;
    }
}
