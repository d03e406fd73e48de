/*
 * Hosts the time-entry screen: onCreate sets up the toolbar, gets the view model through the
 * injected factory and places a DailyTimeEntriesFragment in the content container. The later
 * handlers find that fragment again by container id rather than keeping a reference to it. Menu
 * items either call into the fragment or start the create and submit screens for a result.
 * Selecting an entry stores it on the SessionManager singleton before opening the create screen.
 * When a launch made with request code 221 returns RESULT_OK, an optional message extra is shown
 * and the fragment is told to reload.
 */
package com.ralrimex.taskone.ui.timesheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityTimeSheetBinding;
import com.ralrimex.taskone.ui.timesheet.create.CreateTimeSheetActivity;
import com.ralrimex.taskone.ui.timesheet.submit.SubmitTimeSheetActivity;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.local.entity.taskone.TimeSheetEntry;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import javax.inject.Inject;

public class TimeSheetActivity extends BaseProtectedActivity<ActivityTimeSheetBinding> implements TimeSheetEntryListCallback {

    private static final String TAG = TimeSheetActivity.class.getSimpleName();

    TimeSheetViewModel viewModel;
    /**
     * Assigned by TimeSheetActivity_MembersInjector.injectViewModelFactory, which writes the field
     * directly, so the field cannot be private.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public static Intent newIntent(Context context) {
        return new Intent(context, TimeSheetActivity.class);
    }

    private Class<TimeSheetViewModel> getViewModel() {
        return TimeSheetViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_time_sheet;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);

        // ViewModelProviders.of scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModel());
        getSupportActionBar().setTitle(TranslationUtils.translate("My Time Entries"));

        // This runs on every onCreate, including recreation, so a new fragment replaces whatever
        // the fragment manager restored into contentContainer.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        DailyTimeEntriesFragment dailyTimeEntriesFragment = DailyTimeEntriesFragment.newInstance();
        fragmentTransaction.replace(R.id.contentContainer, dailyTimeEntriesFragment);
        fragmentTransaction.commit();
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only when the base class reports the screen as protected; returning
        // false leaves the menu hidden.
        if(isProtected() && shouldHaveOptionsMenu()){
            getMenuInflater().inflate(R.menu.menu_time_sheet, menu);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base result is discarded and true is returned for every item, including one that
        // matches none of the branches below.
        super.onOptionsItemSelected(item);
        if(item.getItemId() == R.id.action_certify){
            // The attached fragment is looked up at click time, so the current instance is used
            // even after recreation; if another fragment type is there, the item does nothing.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentContainer);
            if(fragment != null && fragment instanceof DailyTimeEntriesFragment){
                ((DailyTimeEntriesFragment)fragment).onSubmit();
            }
        }else if(item.getItemId() == R.id.action_submit){
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentContainer);
            if(fragment != null && fragment instanceof DailyTimeEntriesFragment){
                // The fragment's selected date becomes the date extra of the submit screen.
                String date = ((DailyTimeEntriesFragment)fragment).getSelectedDate();
                navigateToActivityForResult(SubmitTimeSheetActivity.newIntent(getActivityContext(), date), 225);
            }
        }else if(item.getItemId() == R.id.action_add_new){
            navigateToActivityForResult(CreateTimeSheetActivity.newIntent(getActivityContext()), 221);
        }
        return true;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    private void loadTimeSheetData() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        if(fragment != null && fragment instanceof DailyTimeEntriesFragment){
            ((DailyTimeEntriesFragment)fragment).load();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 221 is used by both the add-new item and entry selection, so a RESULT_OK
        // from either path triggers a reload.
        if (requestCode == 221) {
            if (resultCode == RESULT_OK) {
                if(data != null){
                    String message = data.getStringExtra("message");
                    if(!TextUtils.isEmpty(message)){
                        showMessage(message);
                    }
                }
                loadTimeSheetData();
            }
        }
    }

    @Override
    public void onSelectTimeSheetEntry(TimeSheetEntry timeSheetEntry) {
        // The entry is stored on the session singleton rather than put in the intent, then the
        // same create screen as the add-new item is opened.
        SessionManager.getInstance().setSelectedTimeSheetEntry(timeSheetEntry);
        navigateToActivityForResult(CreateTimeSheetActivity.newIntent(getActivityContext()), 221);
    }
}
