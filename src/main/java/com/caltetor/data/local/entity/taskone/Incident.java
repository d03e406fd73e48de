/*
 * Carries one incident as read by Gson from JSON, binding each field to a snake_case key with
 * @SerializedName. Most fields come in groups of a code, a display name and background and font
 * color strings, for type, priority, category, subcategory and status; each part is its own key
 * and none is computed from another. Numbers are limited to the two ids, category, due days,
 * status and a float completion, while dates and people stay as raw strings. Accessors only read
 * or write fields, except getFormatedTitle, which builds a label from the id.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

public class Incident {
    /**
     * This id is stored as int, like idIncident in IncidentAttachment, so the two can be compared
     * directly; a missing key leaves it at 0.
     */
    @SerializedName("id_incident")
    private int idIncident;

    /**
     * The customer id is a plain int that defaults to 0 when the key is absent, and this class
     * gives 0 no special meaning.
     */
    @SerializedName("id_customer")
    private int idCustomer;

    @SerializedName("incident_subject")
    private String incidentSubject;

    @SerializedName("incident_description")
    private String incidentDescription;

    /**
     * Type, priority and subcategory codes are strings while category and status codes are int, so
     * a caller comparing codes across groups has to convert one side.
     */
    @SerializedName("incident_type")
    private String incidentType;

    @SerializedName("incident_type_name")
    private String incidentTypeName;

    /**
     * Color values are raw strings with no format check, so a malformed color only shows up where
     * a caller parses it.
     */
    @SerializedName("incident_type_bg_color")
    private String incidentTypeBgColor;

    @SerializedName("incident_type_font_color")
    private String incidentTypeFontColor;

    @SerializedName("incident_priority")
    private String incidentPriority;

    @SerializedName("incident_priority_name")
    private String incidentPriorityName;

    @SerializedName("incident_priority_bg_color")
    private String incidentPriorityBgColor;

    @SerializedName("incident_priority_font_color")
    private String incidentPriorityFontColor;

    /**
     * As an int field, Gson fills it from a JSON number. A value that is not numeric makes
     * deserialization fail, and a missing key leaves it at 0.
     */
    @SerializedName("incident_category")
    private int incidentCategory;

    @SerializedName("incident_category_name")
    private String incidentCategoryName;

    @SerializedName("incident_category_bg_color")
    private String incidentCategoryBgColor;

    @SerializedName("incident_category_font_color")
    private String incidentCategoryFontColor;

    @SerializedName("incident_subcategory")
    private String incidentSubcategory;

    @SerializedName("incident_subcategory_name")
    private String incidentSubcategoryName;

    @SerializedName("incident_subcategory_bg_color")
    private String incidentSubcategoryBgColor;

    @SerializedName("incident_subcategory_font_color")
    private String incidentSubcategoryFontColor;

    /**
     * Start and end stay exactly as received, and no order between them is enforced here, so an
     * end earlier than the start is kept unchanged.
     */
    @SerializedName("incident_start")
    private String incidentStart;

    @SerializedName("incident_end")
    private String incidentEnd;

    /**
     * Due days are stored separately and are not recomputed when start or end changes through a
     * setter.
     */
    @SerializedName("incident_due_days")
    private int incidentDueDays;

    /**
     * The workflow item is kept as a string, while the comment and attachment classes store a
     * workflow item id as a long under another key, so matching them needs parsing.
     */
    @SerializedName("incident_workflow_item")
    private String incidentWorkflowItem;

    /**
     * The float is copied from the JSON number with no range check or rounding; a float holds
     * about seven significant digits, so a longer decimal is stored approximately.
     */
    @SerializedName("incident_completion")
    private float incidentCompletion;

    /**
     * The status code is an int while its date and user fields below are strings; setting a new
     * status does not update its date, name or colors.
     */
    @SerializedName("incident_status")
    private int incidentStatus;

    @SerializedName("incident_status_name")
    private String incidentStatusName;

    @SerializedName("incident_status_bg_color")
    private String incidentStatusBgColor;

    @SerializedName("incident_status_font_color")
    private String incidentStatusFontColor;

    @SerializedName("incident_status_date")
    private String incidentStatusDate;

    /**
     * Each id-like string and its matching name field arrive separately, and the name is never
     * looked up from the id, so both must be set to stay consistent.
     */
    @SerializedName("incident_status_by")
    private String incidentStatusBy;

    @SerializedName("incident_status_by_name")
    private String incidentStatusByName;

    /**
     * Creation date and author are filled only from JSON or by setters, so an Incident built in
     * code has them null until they are set.
     */
    @SerializedName("incident_created_date")
    private String incidentCreatedDate;

    @SerializedName("incident_created_by")
    private String incidentCreatedBy;

    @SerializedName("incident_created_by_name")
    private String incidentCreatedByName;

    @SerializedName("incident_category_detail")
    private String incidentCategoryDetail;

    @SerializedName("incident_department")
    private String incidentDepartment;

    /**
     * Accessors do no conversion or checking: each getter returns its field, and each setter
     * replaces it and accepts null for strings.
     */
    public int getIdIncident() { return idIncident; }
    public void setIdIncident(int idIncident) { this.idIncident = idIncident; }

    public int getIdCustomer() { return idCustomer; }
    public void setIdCustomer(int idCustomer) { this.idCustomer = idCustomer; }

    public String getIncidentSubject() { return incidentSubject; }
    public void setIncidentSubject(String incidentSubject) { this.incidentSubject = incidentSubject; }

    public String getIncidentDescription() { return incidentDescription; }
    public void setIncidentDescription(String incidentDescription) { this.incidentDescription = incidentDescription; }

    public String getIncidentType() { return incidentType; }
    public void setIncidentType(String incidentType) { this.incidentType = incidentType; }

    public String getIncidentTypeName() { return incidentTypeName; }
    public void setIncidentTypeName(String incidentTypeName) { this.incidentTypeName = incidentTypeName; }

    public String getIncidentTypeBgColor() { return incidentTypeBgColor; }
    public void setIncidentTypeBgColor(String incidentTypeBgColor) { this.incidentTypeBgColor = incidentTypeBgColor; }

    public String getIncidentTypeFontColor() { return incidentTypeFontColor; }
    public void setIncidentTypeFontColor(String incidentTypeFontColor) { this.incidentTypeFontColor = incidentTypeFontColor; }

    public String getIncidentPriority() { return incidentPriority; }
    public void setIncidentPriority(String incidentPriority) { this.incidentPriority = incidentPriority; }

    public String getIncidentPriorityName() { return incidentPriorityName; }
    public void setIncidentPriorityName(String incidentPriorityName) { this.incidentPriorityName = incidentPriorityName; }

    public String getIncidentPriorityBgColor() { return incidentPriorityBgColor; }
    public void setIncidentPriorityBgColor(String incidentPriorityBgColor) { this.incidentPriorityBgColor = incidentPriorityBgColor; }

    public String getIncidentPriorityFontColor() { return incidentPriorityFontColor; }
    public void setIncidentPriorityFontColor(String incidentPriorityFontColor) { this.incidentPriorityFontColor = incidentPriorityFontColor; }

    public int getIncidentCategory() { return incidentCategory; }
    public void setIncidentCategory(int incidentCategory) { this.incidentCategory = incidentCategory; }

    public String getIncidentCategoryName() { return incidentCategoryName; }
    public void setIncidentCategoryName(String incidentCategoryName) { this.incidentCategoryName = incidentCategoryName; }

    public String getIncidentCategoryBgColor() { return incidentCategoryBgColor; }
    public void setIncidentCategoryBgColor(String incidentCategoryBgColor) { this.incidentCategoryBgColor = incidentCategoryBgColor; }

    public String getIncidentCategoryFontColor() { return incidentCategoryFontColor; }
    public void setIncidentCategoryFontColor(String incidentCategoryFontColor) { this.incidentCategoryFontColor = incidentCategoryFontColor; }

    public String getIncidentSubcategory() { return incidentSubcategory; }
    public void setIncidentSubcategory(String incidentSubcategory) { this.incidentSubcategory = incidentSubcategory; }

    public String getIncidentSubcategoryName() { return incidentSubcategoryName; }
    public void setIncidentSubcategoryName(String incidentSubcategoryName) { this.incidentSubcategoryName = incidentSubcategoryName; }

    public String getIncidentSubcategoryBgColor() { return incidentSubcategoryBgColor; }
    public void setIncidentSubcategoryBgColor(String incidentSubcategoryBgColor) { this.incidentSubcategoryBgColor = incidentSubcategoryBgColor; }

    public String getIncidentSubcategoryFontColor() { return incidentSubcategoryFontColor; }
    public void setIncidentSubcategoryFontColor(String incidentSubcategoryFontColor) { this.incidentSubcategoryFontColor = incidentSubcategoryFontColor; }

    public String getIncidentStart() { return incidentStart; }
    public void setIncidentStart(String incidentStart) { this.incidentStart = incidentStart; }

    public String getIncidentEnd() { return incidentEnd; }
    public void setIncidentEnd(String incidentEnd) { this.incidentEnd = incidentEnd; }

    public int getIncidentDueDays() { return incidentDueDays; }
    public void setIncidentDueDays(int incidentDueDays) { this.incidentDueDays = incidentDueDays; }

    public String getIncidentWorkflowItem() { return incidentWorkflowItem; }
    public void setIncidentWorkflowItem(String incidentWorkflowItem) { this.incidentWorkflowItem = incidentWorkflowItem; }

    public float getIncidentCompletion() { return incidentCompletion; }
    public void setIncidentCompletion(float incidentCompletion) { this.incidentCompletion = incidentCompletion; }

    public int getIncidentStatus() { return incidentStatus; }
    public void setIncidentStatus(int incidentStatus) { this.incidentStatus = incidentStatus; }

    public String getIncidentStatusName() { return incidentStatusName; }
    public void setIncidentStatusName(String incidentStatusName) { this.incidentStatusName = incidentStatusName; }

    public String getIncidentStatusBgColor() { return incidentStatusBgColor; }
    public void setIncidentStatusBgColor(String incidentStatusBgColor) { this.incidentStatusBgColor = incidentStatusBgColor; }

    public String getIncidentStatusFontColor() { return incidentStatusFontColor; }
    public void setIncidentStatusFontColor(String incidentStatusFontColor) { this.incidentStatusFontColor = incidentStatusFontColor; }

    public String getIncidentStatusDate() { return incidentStatusDate; }
    public void setIncidentStatusDate(String incidentStatusDate) { this.incidentStatusDate = incidentStatusDate; }

    public String getIncidentStatusBy() { return incidentStatusBy; }
    public void setIncidentStatusBy(String incidentStatusBy) { this.incidentStatusBy = incidentStatusBy; }

    public String getIncidentStatusByName() { return incidentStatusByName; }
    public void setIncidentStatusByName(String incidentStatusByName) { this.incidentStatusByName = incidentStatusByName; }

    public String getIncidentCreatedDate() { return incidentCreatedDate; }
    public void setIncidentCreatedDate(String incidentCreatedDate) { this.incidentCreatedDate = incidentCreatedDate; }

    public String getIncidentCreatedBy() { return incidentCreatedBy; }
    public void setIncidentCreatedBy(String incidentCreatedBy) { this.incidentCreatedBy = incidentCreatedBy; }

    public String getIncidentCreatedByName() { return incidentCreatedByName; }
    public void setIncidentCreatedByName(String incidentCreatedByName) { this.incidentCreatedByName = incidentCreatedByName; }

    public String getIncidentCategoryDetail() { return incidentCategoryDetail; }
    public void setIncidentCategoryDetail(String incidentCategoryDetail) { this.incidentCategoryDetail = incidentCategoryDetail; }

    /**
     * Prefixes the id with a hash sign by string concatenation, so id 42 gives "#42" and an
     * incident whose id key was absent gives "#0". The label is rebuilt on each call, so it
     * follows later calls to setIdIncident.
     */
    public String getFormatedTitle() { return "#" + this.getIdIncident(); }

    public String getIncidentDepartment() { return incidentDepartment; }
    public void setIncidentDepartment(String incidentDepartment) { this.incidentDepartment = incidentDepartment; }
}
