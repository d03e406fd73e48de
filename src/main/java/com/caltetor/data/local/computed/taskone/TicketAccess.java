/*
 * Holds one customer's ticket permission flags, read from JSON through Gson's @SerializedName
 * mappings, together with the id, PTID, ticket type and category. The flags stay raw ints. The
 * is...Access methods turn submit, validate and reopen into booleans by comparing each with 1.
 */
package com.caltetor.data.local.computed.taskone;

import com.google.gson.annotations.SerializedName;

public class TicketAccess {

    /**
     * Gson fills these fields by reflection from the named keys, so a key missing from the JSON
     * leaves an int at 0 and a String at null.
     */
    @SerializedName("id_customer")
    private int idCustomer;
    @SerializedName("PTID")
    private String PTID;
    @SerializedName("create")
    private int create;
    @SerializedName("submit")
    private int submit;
    @SerializedName("validate")
    private int validate;
    @SerializedName("ticket_type")
    private String ticketType;
    @SerializedName("ticket_category")
    private String ticketCategory;
    @SerializedName("reopen")
    private int reopen;

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public String getPTID() {
        return PTID;
    }

    public void setPTID(String PTID) {
        this.PTID = PTID;
    }

    public int getCreate() {
        return create;
    }

    public void setCreate(int create) {
        this.create = create;
    }

    public int getSubmit() {
        return submit;
    }

    public void setSubmit(int submit) {
        this.submit = submit;
    }

    public int getValidate() {
        return validate;
    }

    public void setValidate(int validate) {
        this.validate = validate;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getTicketCategory() {
        return ticketCategory;
    }

    public void setTicketCategory(String ticketCategory) {
        this.ticketCategory = ticketCategory;
    }

    public int getReopen() {
        return reopen;
    }

    public void setReopen(int reopen) {
        this.reopen = reopen;
    }

    /**
     * Only the exact value 1 grants access. A value of 0, 2 or -1, or a missing key left at 0, all
     * return false. The submit and reopen checks below follow the same rule.
     */
    public boolean isValidateAccess() {
        if (validate == 1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isSubmitAccess() {
        if (submit == 1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isReopenAccess() {
        if (reopen == 1) {
            return true;
        } else {
            return false;
        }
    }
}
