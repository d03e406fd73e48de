/*
 * Carries the customer list under "customers", plus BaseResponse's status and message;
 * getCustomers returns null when the key is missing.
 */
package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.CustomerEntity;

import java.util.List;

/**
 * The customers (tenants) the user may work for.
 */
public class CustomerListResponse extends BaseResponse {

    @SerializedName("customers")
    private List<CustomerEntity> customers;

    public List<CustomerEntity> getCustomers() {
        return customers;
    }
}
