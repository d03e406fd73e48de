/*
 * Delivers a ticket's METHANE report as five flat lists, one per JSON key, each mapped by Gson
 * onto its local entity. The report's structure and the ticket's own answers arrive side by side,
 * not nested, and the class does no joining of them. Each getter returns the list as parsed, or
 * null if its key was missing, and each setter replaces one list without touching the others.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.Methane;
import com.caltetor.data.local.entity.taskone.MethaneItem;
import com.caltetor.data.local.entity.taskone.MethaneItemType;
import com.caltetor.data.local.entity.taskone.MethaneValueListItem;
import com.caltetor.data.local.entity.taskone.TicketMethane;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A ticket's METHANE report: the report's sections, items, item types and value lists, and the ticket's answers.
 */
public class MethaneResponse extends BaseResponse {
    @SerializedName("methane")
    private List<Methane> methaneList;
    /**
     * Items are flat here, not grouped under their section in "methane".
     */
    @SerializedName("methaneitem")
    private List<MethaneItem> methaneItems;
    @SerializedName("methaneitemtype")
    private List<MethaneItemType> methaneItemTypes;
    @SerializedName("methane_value_list_item")
    private List<MethaneValueListItem> methaneValueListItems;
    /**
     * The ticket's answers come from "tkdetailmethane", separate from the report layout lists
     * above.
     */
    @SerializedName("tkdetailmethane")
    private List<TicketMethane> ticketMethaneList;

    public List<Methane> getMethaneList() {
        return methaneList;
    }

    public void setMethaneList(List<Methane> methaneList) {
        this.methaneList = methaneList;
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

    public List<TicketMethane> getTicketMethaneList() {
        return ticketMethaneList;
    }

    public void setTicketMethaneList(List<TicketMethane> ticketMethaneList) {
        this.ticketMethaneList = ticketMethaneList;
    }
}
