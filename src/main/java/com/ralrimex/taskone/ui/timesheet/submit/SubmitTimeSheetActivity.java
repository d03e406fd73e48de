/*
 * Shows the submit screen for the date it was opened with. onCreate reads the date extra set by
 * newIntent, binds this activity as the layout callback and loads calendar data for the current
 * session project and that date. The load observer copies each resource status into the binding
 * and keeps the JSON payload only when its status field is 1; otherwise it shows the payload's msg
 * or a generic failure text. The submit menu item opens a confirmation dialog that starts the
 * save. A reply with status 1 finishes the activity with RESULT_OK and puts the reply's message in
 * a message extra.
 */
package com.ralrimex.taskone.ui.timesheet.submit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivitySubmitTimeSheetBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.data.Status;
import com.caltetor.data.remote.model.taskone.timesheet.SaveTimeSheetResponse;
import com.caltetor.data.repository.taskone.TimeSheetRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SubmitTimeSheetActivity extends BaseProtectedActivity<ActivitySubmitTimeSheetBinding> implements SubmitTimeSheetActivityCallback {

    private static final String TAG = SubmitTimeSheetActivity.class.getSimpleName();
    /**
     * Key shared by newIntent and onCreate; both must use this constant for the date to arrive.
     */
    private static final String NXO_EXTRA_DATE = "date";

    private static final String DATE_PICKER_FORMAT = "MM-dd-yyyy";
    /**
     * Date string from the launching intent, passed unchanged to the repository; it stays null if
     * the extra is absent.
     */
    private String date;
    /**
     * Last calendar payload that came back with status 1; a failed load leaves it unchanged.
     */
    private JsonObject jsonObjectResponse;

    @Inject
    TimeSheetRepository timeSheetRepository;

    public static Intent newIntent(Context context, String date) {
        Intent intent = new Intent(context, SubmitTimeSheetActivity.class);
        intent.putExtra(NXO_EXTRA_DATE, date);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_submit_time_sheet;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.submit_timesheet)));
        // When getIntent is null or the extra is missing, date stays null and the load still runs
        // with it.
        if (getIntent() != null) {
            date = getIntent().getStringExtra(NXO_EXTRA_DATE);
        }

        dataBinding.setCallback(this);
        loadFormData();
    }

    private void loadFormData() {
        // The observer is registered with this activity as lifecycle owner, so the lambda can run
        // once per emitted resource, for example LOADING and then SUCCESS.
        timeSheetRepository.getCalenderDataByWeekDate(SessionManager.getInstance().getProject().getIdProject(), date).observe(this, resource -> {
            dataBinding.setStatus(resource.status);
            if (resource.status == Status.SUCCESS) {
                // status defaults to 0, so a null body or a missing status field is treated as a
                // failure: {"status":1} stores the payload, while {"status":0,"msg":"x"} shows x.
                int status = 0;
                if (resource.data != null) {
                    JsonPrimitive statusPrimitive = resource.data.getAsJsonPrimitive("status");
                    if (statusPrimitive != null) {
                        status = statusPrimitive.getAsInt();
                    }
                }
                if (status == 1) {
                    jsonObjectResponse = resource.data;
                    calculateData();
                } else {
                    // The msg field is read only from a non-null body; when it is missing or
                    // empty, failed_loading is shown instead.
                    JsonPrimitive msgPrimitive = resource.data != null ? resource.data.getAsJsonPrimitive("msg") : null;
                    String msg = null;
                    if (msgPrimitive != null) {
                        msg = msgPrimitive.getAsString();
                    }

                    if (!TextUtils.isEmpty(msg)) {
                        showMessage(msg);
                    } else {
                        showMessage(getResources().getString(R.string.failed_loading));
                    }
                }
            } else if (resource.status != Status.LOADING) {
                // Any finished status other than SUCCESS shows the generic failure text; LOADING
                // only updates the binding.
                showMessage(getResources().getString(R.string.failed_loading));
            }
        });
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
        // The menu is shown under the same protected-screen check used by TimeSheetActivity.
        if (isProtected() && shouldHaveOptionsMenu()) {
            getMenuInflater().inflate(R.menu.menu_submit_time_sheet, menu);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // true is returned for every item, so the base handling result is not used.
        super.onOptionsItemSelected(item);

        if (item.getItemId() == R.id.action_submit) {
            validate();
        }
        return true;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    private void validate() {
        // Nothing is sent straight from the menu item; the final argument is the action that
        // starts submitTimeSheet from the dialog.
        DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.confirm)), TranslationUtils.translate(getResources().getString(R.string.prompt_timeshet_save_confirm)),
                TranslationUtils.translate(getResources().getString(R.string.positive_text)), TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                () -> submitTimeSheet());
    }

    private void calculateData() {
    }

    private void submitTimeSheet() {
        Map<String, String> params = new HashMap<>();

        Log.e(TAG, "saveTimeSheet: params " + params);

        // A reply counts as saved only if the resource succeeded, has a body and the body's status
        // is 1. Any other finished status shows the reply's message translated, or failed_loading
        // when the message is missing or empty.
        timeSheetRepository.saveTimeSheet(params).observe(this, resource -> {
            dataBinding.setStatus(resource.status);
            if (resource.status == Status.SUCCESS && resource.data != null && resource.data.getStatus() == 1) {
                savedSuccessfully(resource.data.getMessage());
            } else if (resource.status != Status.LOADING) {
                if (resource.data != null && !TextUtils.isEmpty(resource.data.getMessage())) {
                    showMessage(TranslationUtils.translate(resource.data.getMessage()));
                } else {
                    showMessage(TranslationUtils.translate(getResources().getString(R.string.failed_loading)));
                }
            }
        });
    }

    /**
     * Returns the server message to the caller in the message extra, then closes this screen.
     */
    private void savedSuccessfully(String message) {
        Intent intent = new Intent();
        intent.putExtra("message", message);
        setResult(RESULT_OK, intent);
        finish();
    }
}
