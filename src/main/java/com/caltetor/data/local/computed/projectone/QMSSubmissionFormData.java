/*
 * Mutable holder for the chosen responsible group and person, filled through setters after the
 * no-argument constructor and turned into JSON by toString. Every field is a string, the ids
 * included.
 */
package com.caltetor.data.local.computed.projectone;

/**
 * Who a submitted checklist goes to: the responsible group and person.
 */
public class QMSSubmissionFormData {
    private String responsibleGroupId;

    private String responsibleGroupName;

    private String responsiblePersonPTID;

    private String responsiblePersonName;

    /**
     * Every field starts null until its setter is called.
     */
    public QMSSubmissionFormData() {
    }

    public String getResponsibleGroupId() {
        return responsibleGroupId;
    }

    public void setResponsibleGroupId(String responsibleGroupId) {
        this.responsibleGroupId = responsibleGroupId;
    }

    public String getResponsibleGroupName() {
        return responsibleGroupName;
    }

    public void setResponsibleGroupName(String responsibleGroupName) {
        this.responsibleGroupName = responsibleGroupName;
    }

    public String getResponsiblePersonPTID() {
        return responsiblePersonPTID;
    }

    public void setResponsiblePersonPTID(String responsiblePersonPTID) {
        this.responsiblePersonPTID = responsiblePersonPTID;
    }

    public String getResponsiblePersonName() {
        return responsiblePersonName;
    }

    public void setResponsiblePersonName(String responsiblePersonName) {
        this.responsiblePersonName = responsiblePersonName;
    }

    /** JSON, the form the submission form hands back and the checklist screen reads. */
    @Override
    public String toString() {
        // Serialises through the app's shared Gson instance, so any naming or null handling
        // configured there shapes the JSON. Renaming a field can change the keys a reader of this
        // string expects.
        return com.caltetor.data.utils.NXOGsonUtils.getInstance().toJson(this);
    }
}
