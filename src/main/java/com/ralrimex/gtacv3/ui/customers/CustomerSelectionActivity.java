/*
 * Hosts CustomerSelectionFragment and acts as its CustomerListCallback. onCreate stops before
 * building the screen when no user is logged in. It adds the fragment only on a first creation, so
 * after recreation the restored fragment is used. A choice is checked for connectivity first, then
 * for active state. It then writes the customer id and name into the session, clearing the project
 * when the customer changes, and moves on to LandingActivity with this activity's extras.
 */
package com.ralrimex.gtacv3.ui.customers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.databinding.ActivityCustomerSelectionBinding;
import com.ralrimex.gtacv3.ui.main.LandingActivity;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.data.local.entity.CustomerEntity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

/**
 * Customer choice of a user that has none yet (opened by LandingActivity). An inactive customer
 * and offline use are refused; once chosen, LandingActivity loads that customer's session.
 */
public class CustomerSelectionActivity extends BaseProtectedActivity<ActivityCustomerSelectionBinding> implements CustomerListCallback {

    public static final String TAG = CustomerSelectionActivity.class.getSimpleName();

    public static Intent newIntent(Context context) {
        return new Intent(context, CustomerSelectionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no session, the toolbar and fragment are never set up.
        if (!SessionManager.getInstance().isLoggedIn()) {
            return;
        }
        setupActionBar(dataBinding.toolbar, false);
        getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.app_customers)));
        // Only on a first creation. After rotation the fragment manager has already restored the
        // fragment, and replacing it again would create a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, CustomerSelectionFragment.newInstance(), CustomerSelectionFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onCustomerSelect(CustomerEntity customerEntity) {
        if (customerEntity == null) {
            return;
        }
        // Offline is checked before the active flag, so an inactive customer picked while offline
        // shows the offline message.
        if (!ConnectivityUtils.isOnline(getApplicationContext())) {
            showMessage(TranslationUtils.translate("Sorry cannot choose customer in offline mode"));
        } else if ("INACTIVE".equalsIgnoreCase(customerEntity.getActive())) {
            showMessage(TranslationUtils.translate("Customer Inactive"));
        } else {
            // A different customer id clears the stored project, so no project stays selected
            // across a customer change. Choosing the same customer again keeps it.
            if (SessionManager.getInstance().getIdCustomer() != customerEntity.getIdCustomer()) {
                SessionManager.getInstance().setProject(null);
            }
            SessionManager.getInstance().setIdCustomer(customerEntity.getIdCustomer());
            SessionManager.getInstance().setCustomerName(customerEntity.getCompanyName());
            // Forwards the extras this activity was opened with, which may be null, so
            // LandingActivity receives the same input.
            navigateToActivity(LandingActivity.newIntent(getActivityContext(), getIntent().getExtras()));
        }
    }

    @Override
    protected boolean realtimeConnectionNeeded() {
        return false;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_customer_selection;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }
}
