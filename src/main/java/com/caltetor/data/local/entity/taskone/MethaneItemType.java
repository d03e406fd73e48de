/*
 * Holds one input type for items, as Gson maps it from JSON: a name, a description, an element
 * string, a placeholder text and a sort position. Items refer to a type through idMethaneItemType.
 * This class only stores the values and does no lookup itself.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * The input type of a methane item.
 */
public class MethaneItemType {
    @SerializedName("id_methane_item_type")
    private int idMethaneItemType;

    /**
     * Name and description are stored as the raw JSON strings; either is null when its key is
     * absent.
     */
    @SerializedName("methane_item_type_name")
    private String methaneItemTypeName;

    @SerializedName("methane_item_type_description")
    private String methaneItemTypeDescription;

    /**
     * The element string is stored as given; this class neither interprets nor checks it.
     */
    @SerializedName("methane_item_type_element")
    private String methaneItemTypeElement;

    /**
     * Placeholder text to go with the element; it is null when the key is absent.
     */
    @SerializedName("methane_item_type_element_placeholder")
    private String methaneItemTypeElementPlaceholder;

    /**
     * Sort position among types. This class does not order by it.
     */
    @SerializedName("methane_item_type_order")
    private int methaneItemTypeOrder;

    public int getIdMethaneItemType() {
        return idMethaneItemType;
    }

    public void setIdMethaneItemType(int idMethaneItemType) {
        this.idMethaneItemType = idMethaneItemType;
    }

    public String getMethaneItemTypeName() {
        return methaneItemTypeName;
    }

    public void setMethaneItemTypeName(String methaneItemTypeName) {
        this.methaneItemTypeName = methaneItemTypeName;
    }

    public String getMethaneItemTypeDescription() {
        return methaneItemTypeDescription;
    }

    public void setMethaneItemTypeDescription(String methaneItemTypeDescription) {
        this.methaneItemTypeDescription = methaneItemTypeDescription;
    }

    public String getMethaneItemTypeElement() {
        return methaneItemTypeElement;
    }

    public void setMethaneItemTypeElement(String methaneItemTypeElement) {
        this.methaneItemTypeElement = methaneItemTypeElement;
    }

    public String getMethaneItemTypeElementPlaceholder() {
        return methaneItemTypeElementPlaceholder;
    }

    public void setMethaneItemTypeElementPlaceholder(String methaneItemTypeElementPlaceholder) {
        this.methaneItemTypeElementPlaceholder = methaneItemTypeElementPlaceholder;
    }

    public int getMethaneItemTypeOrder() {
        return methaneItemTypeOrder;
    }

    public void setMethaneItemTypeOrder(int methaneItemTypeOrder) {
        this.methaneItemTypeOrder = methaneItemTypeOrder;
    }
}
