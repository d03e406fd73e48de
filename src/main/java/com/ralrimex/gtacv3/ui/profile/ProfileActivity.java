/*
 * Shows the signed-in user's profile screen. onCreate reads the user from the SessionManager
 * singleton, puts the full name in both the activity title and the collapsing toolbar, and binds
 * the user and this activity into the layout as its callback. A tap the layout routes to
 * onClickBundyClock opens the bundy clock screen through the base class navigation helper.
 */
package com.ralrimex.gtacv3.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.databinding.ActivityProfileBinding;
import com.ralrimex.taskone.ui.bundyclock.BundyClockActivity;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.session.SessionManager;

public class ProfileActivity extends BaseProtectedActivity<ActivityProfileBinding> implements ProfileActivityCallback {

    private static final String TAG = ProfileActivity.class.getSimpleName();

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);

        // The full name becomes the activity title first, so the toolbar layout title set below
        // copies the same text through getTitle().
        setTitle(SessionManager.getInstance().getUser().getFullName());
        dataBinding.setUser(SessionManager.getInstance().getUser());

        dataBinding.toolbarLayout.setTitle(getTitle());

        dataBinding.setCallback(this);
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_profile;
    }

    /**
     * Builds an explicit intent with no extras; callers start it themselves.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, ProfileActivity.class);
    }

    @Override
    public void onClickBundyClock() {
        navigateToActivity(BundyClockActivity.newIntent(getActivityContext()), true);
    }
}
