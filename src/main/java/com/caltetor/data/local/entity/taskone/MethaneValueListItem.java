/*
 * Holds one allowed value of a list-type item, as Gson maps it from JSON. Its idMethaneItem
 * matches MethaneItem.idMethaneItem, so the values of one item are the records that share that id.
 * The class itself does no grouping.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A value a list-type methane item can take.
 */
public class MethaneValueListItem {
    /**
     * The value record's own id, distinct from the item id below.
     */
    @SerializedName("id_methane_item_list")
    private int idMethaneItemList;

    /**
     * Ties the value to its item; an absent key leaves 0, which matches no real item only if item
     * ids start above zero.
     */
    @SerializedName("id_methane_item")
    private int idMethaneItem;

    /**
     * The value text is stored as given; it is null when the key is absent.
     */
    @SerializedName("methane_item_type_list_value")
    private String methaneItemTypeListValue;

    /**
     * The last change time and its author are kept as raw strings and are not parsed.
     */
    @SerializedName("methane_item_type_list_last_updated")
    private String methaneItemTypeListLastUpdated;

    @SerializedName("methane_item_type_list_last_updated_by")
    private String methaneItemTypeListLastUpdatedBy;

    public int getIdMethaneItemList() {
        return idMethaneItemList;
    }

    public void setIdMethaneItemList(int idMethaneItemList) {
        this.idMethaneItemList = idMethaneItemList;
    }

    public int getIdMethaneItem() {
        return idMethaneItem;
    }

    public void setIdMethaneItem(int idMethaneItem) {
        this.idMethaneItem = idMethaneItem;
    }

    public String getMethaneItemTypeListValue() {
        return methaneItemTypeListValue;
    }

    public void setMethaneItemTypeListValue(String methaneItemTypeListValue) {
        this.methaneItemTypeListValue = methaneItemTypeListValue;
    }

    public String getMethaneItemTypeListLastUpdated() {
        return methaneItemTypeListLastUpdated;
    }

    public void setMethaneItemTypeListLastUpdated(String methaneItemTypeListLastUpdated) {
        this.methaneItemTypeListLastUpdated = methaneItemTypeListLastUpdated;
    }

    public String getMethaneItemTypeListLastUpdatedBy() {
        return methaneItemTypeListLastUpdatedBy;
    }

    public void setMethaneItemTypeListLastUpdatedBy(String methaneItemTypeListLastUpdatedBy) {
        this.methaneItemTypeListLastUpdatedBy = methaneItemTypeListLastUpdatedBy;
    }
}
