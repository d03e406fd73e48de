package com.ralrimex.gtacv3.ui.customers;

import com.caltetor.data.local.entity.CustomerEntity;

/**
 * A customer chosen from the list.
 */
public interface CustomerListCallback {
    /**
     * Receives the tapped row's entity. CustomerSelectionActivity returns early if it is null.
     */
    void onCustomerSelect(CustomerEntity customerEntity);
}
