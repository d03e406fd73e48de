/*
 * Describes one result value that a checklist can take for a given QMS, with an order number and
 * colours, as Gson maps it. Like QmsResultValue, it implements NameValuePair by returning its own
 * fields, so both classes can sit behind the same NameValuePair reference. Compared with
 * QmsResultValue, it adds idQms and an order but has no mobile-enabled flag.
 */
package com.caltetor.data.local.entity.projectone;

import com.caltetor.data.local.computed.projectone.NameValuePair;
import com.google.gson.annotations.SerializedName;

/**
 * A result value that a QMS checklist can be given, per QMS, with its order and colours.
 */
public class QmsResultValueChecklist implements NameValuePair {
    /**
     * This key differs from the one QmsResultValue uses, so JSON for one class does not fill the
     * other's local id.
     */
    @SerializedName("id_qms_result_value_checklist_local")
    private long idQmsResultValueChecklistLocal;

    @SerializedName("id_qms_result_value")
    private int idQmsResultValue;

    @SerializedName("qms_result_value")
    private String qmsResultValue;

    /**
     * Scopes the value to one QMS; nothing here stops the same idQmsResultValue from appearing
     * under several QMS ids.
     */
    @SerializedName("id_qms")
    private long idQms;

    /**
     * The order as received; this class does not sort or compare by it.
     */
    @SerializedName("qms_result_value_order")
    private int qmsResultValueOrder;

    @SerializedName("qms_result_font_color")
    private String qmsResultFontColor;

    @SerializedName("qms_result_bg_color")
    private String qmsResultBgColor;

    public long getIdQmsResultValueChecklistLocal() {
        return idQmsResultValueChecklistLocal;
    }

    public void setIdQmsResultValueChecklistLocal(long idQmsResultValueChecklistLocal) {
        this.idQmsResultValueChecklistLocal = idQmsResultValueChecklistLocal;
    }

    @Override
    public int getIdQmsResultValue() {
        return idQmsResultValue;
    }

    public void setIdQmsResultValue(int idQmsResultValue) {
        this.idQmsResultValue = idQmsResultValue;
    }

    public String getQmsResultValue() {
        return qmsResultValue;
    }

    public void setQmsResultValue(String qmsResultValue) {
        this.qmsResultValue = qmsResultValue;
    }

    public long getIdQms() {
        return idQms;
    }

    public void setIdQms(long idQms) {
        this.idQms = idQms;
    }

    public int getQmsResultValueOrder() {
        return qmsResultValueOrder;
    }

    public void setQmsResultValueOrder(int qmsResultValueOrder) {
        this.qmsResultValueOrder = qmsResultValueOrder;
    }

    public String getQmsResultFontColor() {
        return qmsResultFontColor;
    }

    public void setQmsResultFontColor(String qmsResultFontColor) {
        this.qmsResultFontColor = qmsResultFontColor;
    }

    public String getQmsResultBgColor() {
        return qmsResultBgColor;
    }

    public void setQmsResultBgColor(String qmsResultBgColor) {
        this.qmsResultBgColor = qmsResultBgColor;
    }

    /**
     * Returns the qmsResultValue text, the same String as getQmsResultValue.
     */
    @Override
    public String getName() {
        return qmsResultValue;
    }

    @Override
    public String getFontColor() {
        return qmsResultFontColor;
    }

    @Override
    public String getBgColor() {
        return qmsResultBgColor;
    }
}
