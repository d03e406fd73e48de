/*
 * Describes one section of a QMS as Gson maps it: a header, a sub-header and an order number, tied
 * to its QMS by idQms. QMSDetailsEntity refers to a section by idQmsTemplate and can hold the
 * object itself in its transient template field.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * A section (header and sub-header) of a QMS.
 */
public class QMSTemplateEntity {
    /**
     * Held as int here but as long in QMSDetailsEntity; the int widens when the two are compared.
     */
    @SerializedName("id_qms_template")
    private int idQmsTemplate;

    @SerializedName("id_qms")
    private int idQms;

    @SerializedName("template_header_name")
    private String templateHeaderName;

    @SerializedName("template_sub_header_name")
    private String templateSubHeaderName;

    /**
     * The sort key for sections as received; ties are not broken here.
     */
    @SerializedName("template_order")
    private int templateOrder;

    public int getIdQmsTemplate() {
        return idQmsTemplate;
    }

    public void setIdQmsTemplate(int idQmsTemplate) {
        this.idQmsTemplate = idQmsTemplate;
    }

    public int getIdQms() {
        return idQms;
    }

    public void setIdQms(int idQms) {
        this.idQms = idQms;
    }

    public String getTemplateHeaderName() {
        return templateHeaderName;
    }

    public void setTemplateHeaderName(String templateHeaderName) {
        this.templateHeaderName = templateHeaderName;
    }

    public String getTemplateSubHeaderName() {
        return templateSubHeaderName;
    }

    public void setTemplateSubHeaderName(String templateSubHeaderName) {
        this.templateSubHeaderName = templateSubHeaderName;
    }

    public int getTemplateOrder() {
        return templateOrder;
    }

    public void setTemplateOrder(int templateOrder) {
        this.templateOrder = templateOrder;
    }
}
