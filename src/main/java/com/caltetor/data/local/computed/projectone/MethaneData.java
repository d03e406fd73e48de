/*
 * Gson model of a methane payload that holds five lists, each mapped to one JSON key. A key absent
 * from the JSON leaves its list null rather than empty.
 */
package com.caltetor.data.local.computed.projectone;

import com.caltetor.data.local.entity.taskone.Methane;
import com.caltetor.data.local.entity.taskone.MethaneItem;
import com.caltetor.data.local.entity.taskone.MethaneItemType;
import com.caltetor.data.local.entity.taskone.MethaneValueListItem;
import com.caltetor.data.local.entity.taskone.TicketMethane;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The methane sections, items, item types and list values of a customer.
 */
public class MethaneData {
    @SerializedName("methane")
    private List<Methane> methane;

    @SerializedName("methaneitem")
    private List<MethaneItem> methaneItems;

    @SerializedName("methaneitemtype")
    private List<MethaneItemType> methaneItemTypes;

    /**
     * Gson builds each element of the methane_value_list_item array into a MethaneValueListItem.
     * Any element keys that do not match that class's fields are left unread, and the unmatched
     * fields keep their default values.
     */
    @SerializedName("methane_value_list_item")
    private List<MethaneValueListItem> methaneValueListItems;

    /**
     * Read from tkdetailmethane. Unlike the other four lists, its accessors are declared first in
     * the class, which has no effect on how Gson reads or writes it.
     */
    @SerializedName("tkdetailmethane")
    private List<TicketMethane> ticketMethane;

    public List<TicketMethane> getTicketMethane() {
        return ticketMethane;
    }

    public void setTicketMethane(List<TicketMethane> ticketMethane) {
        this.ticketMethane = ticketMethane;
    }

    public List<Methane> getMethane() {
        return methane;
    }

    public void setMethane(List<Methane> methane) {
        this.methane = methane;
    }

    public List<MethaneItem> getMethaneItems() {
        return methaneItems;
    }

    public void setMethaneItems(List<MethaneItem> methaneItems) {
        this.methaneItems = methaneItems;
    }

    public List<MethaneItemType> getMethaneItemTypes() {
        return methaneItemTypes;
    }

    public void setMethaneItemTypes(List<MethaneItemType> methaneItemTypes) {
        this.methaneItemTypes = methaneItemTypes;
    }

    public List<MethaneValueListItem> getMethaneValueListItems() {
        return methaneValueListItems;
    }

    public void setMethaneValueListItems(List<MethaneValueListItem> methaneValueListItems) {
        this.methaneValueListItems = methaneValueListItems;
    }
}
