/*
 * Carries one customer record that Gson maps from JSON, with each field bound to its key through
 * @SerializedName. Besides the customer's own id, it holds the ids of the customer group and
 * company, the company's names and contact details, and an active marker. All of these are exposed
 * through plain getters and setters with no checks.
 */
package com.caltetor.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A customer the user works for, from the sign-in data; stored in the customers table.
 */
public class CustomerEntity {
    /**
     * The customer, group and company ids are ints here, while the id fields of some other records
     * in this package are longs.
     */
    @SerializedName("id_customer")
    private int idCustomer;

    /**
     * The JSON key PTID is matched exactly, capitals included, so renaming the Java field leaves
     * the key unchanged, but editing the annotation changes it.
     */
    @SerializedName("PTID")
    private String PTID;

    @SerializedName("customer_group_code")
    private String customerGroupCode;

    @SerializedName("id_customer_group")
    private int idCustomerGroup;

    @SerializedName("id_company")
    private int idCompany;

    @SerializedName("company_name")
    private String companyName;

    @SerializedName("company_registered_name")
    private String companyRegisteredName;

    @SerializedName("address")
    private String address;

    /**
     * The contact numbers are held as a single string, and this class does not split them into
     * separate numbers.
     */
    @SerializedName("contact_numbers")
    private String contactNumbers;

    @SerializedName("company_email")
    private String companyEmail;

    /**
     * The active marker is a string, not a boolean, so whatever text the JSON carries is stored
     * unchanged and is never converted here.
     */
    @SerializedName("active")
    private String active;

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

    public String getCustomerGroupCode() {
        return customerGroupCode;
    }

    public void setCustomerGroupCode(String customerGroupCode) {
        this.customerGroupCode = customerGroupCode;
    }

    public int getIdCustomerGroup() {
        return idCustomerGroup;
    }

    public void setIdCustomerGroup(int idCustomerGroup) {
        this.idCustomerGroup = idCustomerGroup;
    }

    public int getIdCompany() {
        return idCompany;
    }

    public void setIdCompany(int idCompany) {
        this.idCompany = idCompany;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyRegisteredName() {
        return companyRegisteredName;
    }

    public void setCompanyRegisteredName(String companyRegisteredName) {
        this.companyRegisteredName = companyRegisteredName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactNumbers() {
        return contactNumbers;
    }

    public void setContactNumbers(String contactNumbers) {
        this.contactNumbers = contactNumbers;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }
}
