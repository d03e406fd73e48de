/*
 * Shows the details of one alert on a screen built on the protected base activity. onCreate reads
 * the alert id from the launching intent, and each onResume sets the bound status to LOADING.
 * dataBinding is used right after super.onCreate, so the base onCreate must have set it up by
 * then.
 */
package com.ralrimex.taskone.ui.alert;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityAlertDetailsBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Status;

public class AlertDetailsActivity extends BaseProtectedActivity<ActivityAlertDetailsBinding> {
    public static final String TAG = AlertDetailsActivity.class.getSimpleName();

    public static final String INTENT_KEY_ID_ALERT = "INTENT_KEY_ID_ALERT";

    private int idAlert;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar(dataBinding.toolbar, true);

        // A missing extra gives 0, so the caller must put INTENT_KEY_ID_ALERT for a real id to
        // arrive.
        idAlert = getIntent().getIntExtra(INTENT_KEY_ID_ALERT, 0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_alert_details;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen puts it into the loading state
        // again.
        loadAlertDetails();
    }

    private void loadAlertDetails()  {
        dataBinding.setStatus(Status.LOADING);
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }
}
