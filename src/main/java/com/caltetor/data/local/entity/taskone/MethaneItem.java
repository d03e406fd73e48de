/*
 * Describes one item within a section, as Gson maps it from JSON. It joins other records by id:
 * idMethane names its section in Methane, and idMethaneItemType names its input type in
 * MethaneItemType. List values in MethaneValueListItem point back to it through their
 * idMethaneItem. The class holds data only, and the order and last-change fields are stored as
 * given.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * An item of a methane section.
 */
public class MethaneItem {
    @SerializedName("id_methane_item")
    private int idMethaneItem;

    /**
     * Scopes the item to one customer; an absent key leaves 0.
     */
    @SerializedName("id_customer")
    private int idCustomer;

    /**
     * Matches Methane.idMethane of the section the item belongs to.
     */
    @SerializedName("id_methane")
    private int idMethane;

    /**
     * Matches MethaneItemType.idMethaneItemType of the type used to enter this item.
     */
    @SerializedName("id_methane_item_type")
    private int idMethaneItemType;

    @SerializedName("methane_item_description")
    private String methaneItemDescription;

    /**
     * Position of the item within its section. This class does not apply it.
     */
    @SerializedName("methane_item_order")
    private int methaneItemOrder;

    /**
     * The last change time and its author are raw strings, and neither is parsed here.
     */
    @SerializedName("methane_item_last_updated")
    private String methaneItemLastUpdated;

    @SerializedName("methane_item_last_updated_by")
    private String methaneItemLastUpdatedBy;

    public int getIdMethaneItem() {
        return idMethaneItem;
    }

    public void setIdMethaneItem(int idMethaneItem) {
        this.idMethaneItem = idMethaneItem;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public int getIdMethane() {
        return idMethane;
    }

    public void setIdMethane(int idMethane) {
        this.idMethane = idMethane;
    }

    public int getIdMethaneItemType() {
        return idMethaneItemType;
    }

    public void setIdMethaneItemType(int idMethaneItemType) {
        this.idMethaneItemType = idMethaneItemType;
    }

    public String getMethaneItemDescription() {
        return methaneItemDescription;
    }

    public void setMethaneItemDescription(String methaneItemDescription) {
        this.methaneItemDescription = methaneItemDescription;
    }

    public int getMethaneItemOrder() {
        return methaneItemOrder;
    }

    public void setMethaneItemOrder(int methaneItemOrder) {
        this.methaneItemOrder = methaneItemOrder;
    }

    public String getMethaneItemLastUpdated() {
        return methaneItemLastUpdated;
    }

    public void setMethaneItemLastUpdated(String methaneItemLastUpdated) {
        this.methaneItemLastUpdated = methaneItemLastUpdated;
    }

    public String getMethaneItemLastUpdatedBy() {
        return methaneItemLastUpdatedBy;
    }

    public void setMethaneItemLastUpdatedBy(String methaneItemLastUpdatedBy) {
        this.methaneItemLastUpdatedBy = methaneItemLastUpdatedBy;
    }
}
