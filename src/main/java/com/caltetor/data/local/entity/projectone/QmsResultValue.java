/*
 * Describes one result value that an item can take, as Gson maps it, and exposes it through
 * NameValuePair so that a field such as QMSDetailsEntity.resultValue can hold it without knowing
 * the concrete class. The interface methods simply return fields: getName gives the value text,
 * and the colour getters give the stored colour Strings as received.
 */
package com.caltetor.data.local.entity.projectone;

import com.caltetor.data.local.computed.projectone.NameValuePair;
import com.google.gson.annotations.SerializedName;

/**
 * A result value that a QMS item can be given, with its colours.
 */
public class QmsResultValue implements NameValuePair {
    /**
     * Kept apart from idQmsResultValue; only the latter is part of NameValuePair.
     */
    @SerializedName("id_qms_result_value_local")
    private long idQmsResultValueLocal;

    @SerializedName("id_qms_result_value")
    private int idQmsResultValue;

    @SerializedName("qms_result_value")
    private String qmsResultValue;

    @SerializedName("qms_result_font_color")
    private String qmsResultFontColor;

    @SerializedName("qms_result_bg_color")
    private String qmsResultBgColor;

    /**
     * An int flag as received; nothing in this class filters values by it.
     */
    @SerializedName("qms_result_mobile_enabled")
    private int qmsResultMobileEnabled;

    public long getIdQmsResultValueLocal() {
        return idQmsResultValueLocal;
    }

    public void setIdQmsResultValueLocal(long idQmsResultValueLocal) {
        this.idQmsResultValueLocal = idQmsResultValueLocal;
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

    public int getQmsResultMobileEnabled() {
        return qmsResultMobileEnabled;
    }

    public void setQmsResultMobileEnabled(int qmsResultMobileEnabled) {
        this.qmsResultMobileEnabled = qmsResultMobileEnabled;
    }

    /**
     * Returns the same String as getQmsResultValue, so the two getters never differ.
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
