/*
 * Gson-mapped entry of a general-detail list, grouped under idGeneralDetail. It holds the stored
 * value, the text shown for it, a default marker, and a parent id and parent value pair. It holds
 * data only and has no logic.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

public class GeneralDetailListItem {
    @SerializedName("id_general_detail")
    private long idGeneralDetail;
    /**
     * Transient, so Gson neither reads nor writes it; after parsing it stays 0 until
     * setIdGeneralDetailListItem is called.
     */
    private transient long idGeneralDetailListItem;
    @SerializedName("dlist_value")
    private String dlistValue;
    @SerializedName("dlist_text")
    private String dlistText;
    /**
     * Kept as a string exactly as sent; nothing here turns it into a boolean.
     */
    @SerializedName("dlist_default")
    private String dlistDefault;
    /**
     * A missing key parses as 0, while a missing dlistParentValue stays null.
     */
    @SerializedName("dlist_parent")
    private long dlistParent;
    @SerializedName("dlist_parent_value")
    private String dlistParentValue;
    @SerializedName("detail_type")
    private String detailType;

    public long getIdGeneralDetailListItem() {
        return idGeneralDetailListItem;
    }

    public void setIdGeneralDetailListItem(long idGeneralDetailListItem) {
        this.idGeneralDetailListItem = idGeneralDetailListItem;
    }

    public long getIdGeneralDetail() {
        return idGeneralDetail;
    }

    public void setIdGeneralDetail(long idGeneralDetail) {
        this.idGeneralDetail = idGeneralDetail;
    }

    public String getDlistValue() {
        return dlistValue;
    }

    public void setDlistValue(String dlistValue) {
        this.dlistValue = dlistValue;
    }

    public String getDlistText() {
        return dlistText;
    }

    public void setDlistText(String dlistText) {
        this.dlistText = dlistText;
    }

    public String getDlistDefault() {
        return dlistDefault;
    }

    public void setDlistDefault(String dlistDefault) {
        this.dlistDefault = dlistDefault;
    }

    public long getDlistParent() {
        return dlistParent;
    }

    public void setDlistParent(long dlistParent) {
        this.dlistParent = dlistParent;
    }

    public String getDlistParentValue() {
        return dlistParentValue;
    }

    public void setDlistParentValue(String dlistParentValue) {
        this.dlistParentValue = dlistParentValue;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }
}
