/*
 * Holds one methane value entered on a ticket, as Gson reads it from JSON, together with the item
 * definition it answers: the methane code, item type id, input element, placeholder, description
 * and display order. Ids tie the value to its ticket, methane record, methane item and workflow
 * item, and the last-updated fields record the latest change. Every field is stored as received,
 * with no checks.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A methane item's value entered on a ticket.
 */
public class TicketMethane {
    /**
     * Id of this value row itself, apart from the ticket, methane, item and workflow item ids that
     * follow.
     */
    @SerializedName("id_ticket_methane")
    private int idTicketMethane;

    @SerializedName("id_ticket")
    private int idTicket;

    @SerializedName("id_methane")
    private int idMethane;

    @SerializedName("id_methane_item")
    private int idMethaneItem;

    /**
     * Read from the same id_ticket_workflow_item key that the checklist records use.
     */
    @SerializedName("id_ticket_workflow_item")
    private int idTicketWorkflowItem;

    /**
     * The entered value stays a string whatever the item type, so a numeric reading must be parsed
     * by the reader; an absent value is null.
     */
    @SerializedName("ticket_methane_value")
    private String ticketMethaneValue;

    /**
     * Time and user of the latest change, both kept as strings as received.
     */
    @SerializedName("ticket_methane_last_updated")
    private String ticketMethaneLastUpdated;

    @SerializedName("ticket_methane_last_updated_by")
    private String ticketMethaneLastUpdatedBy;

    /**
     * The methane code string, sent along with each value rather than looked up through idMethane.
     */
    @SerializedName("methane_code")
    private String methaneCode;

    /**
     * The item type arrives both as an int id and as an element string; the two are stored
     * separately and never matched against each other here.
     */
    @SerializedName("id_methane_item_type")
    private int idMethaneItemType;

    @SerializedName("methane_item_description")
    private String methaneItemDescription;

    @SerializedName("methane_item_type_element")
    private String methaneItemTypeElement;

    /**
     * Placeholder text from the item definition, null when the JSON omits it.
     */
    @SerializedName("methane_item_type_element_placeholder")
    private String methaneItemTypeElementPlaceholder;

    /**
     * An int order from the item definition; this class does not sort by it, and a missing key
     * leaves 0.
     */
    @SerializedName("methane_item_order")
    private int methaneItemOrder;

    public int getIdTicketMethane() {
        return idTicketMethane;
    }

    public void setIdTicketMethane(int idTicketMethane) {
        this.idTicketMethane = idTicketMethane;
    }

    public int getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public int getIdMethane() {
        return idMethane;
    }

    public void setIdMethane(int idMethane) {
        this.idMethane = idMethane;
    }

    public int getIdMethaneItem() {
        return idMethaneItem;
    }

    public void setIdMethaneItem(int idMethaneItem) {
        this.idMethaneItem = idMethaneItem;
    }

    public int getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(int idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public String getTicketMethaneValue() {
        return ticketMethaneValue;
    }

    public void setTicketMethaneValue(String ticketMethaneValue) {
        this.ticketMethaneValue = ticketMethaneValue;
    }

    public String getTicketMethaneLastUpdated() {
        return ticketMethaneLastUpdated;
    }

    public void setTicketMethaneLastUpdated(String ticketMethaneLastUpdated) {
        this.ticketMethaneLastUpdated = ticketMethaneLastUpdated;
    }

    public String getTicketMethaneLastUpdatedBy() {
        return ticketMethaneLastUpdatedBy;
    }

    public void setTicketMethaneLastUpdatedBy(String ticketMethaneLastUpdatedBy) {
        this.ticketMethaneLastUpdatedBy = ticketMethaneLastUpdatedBy;
    }

    public String getMethaneCode() {
        return methaneCode;
    }

    public void setMethaneCode(String methaneCode) {
        this.methaneCode = methaneCode;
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

    public int getMethaneItemOrder() {
        return methaneItemOrder;
    }

    public void setMethaneItemOrder(int methaneItemOrder) {
        this.methaneItemOrder = methaneItemOrder;
    }
}
