/*
 * Records an upload time and a file count for one workflow item and posts them to the server
 * through TicketService. newIntent puts the ticket and workflow-item ids in the Intent, and
 * onCreate reads them back. onSelectDateTime fills the date field from a picker. The save action
 * runs submit, which checks both inputs, builds a JSON body and asks for confirmation. Only that
 * confirmation's action calls sendRequest, which closes the screen on success or shows an error
 * and stays open.
 */
package com.ralrimex.taskone.ui.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityUploadCompletionBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.remote.model.taskone.WorkflowSubmissionResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.translation.TranslationUtils;

import java.util.Calendar;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadCompletionActivity extends BaseProtectedActivity<ActivityUploadCompletionBinding> implements UploadCompletionActivityCallback {

    /**
     * These keys are shared by newIntent and onCreate. If the two sides ever differ, onCreate
     * falls back to id 0 without any error.
     */
    private static final String INTENT_KEY_ID_TICKET = "INTENT_KEY_ID_TICKET";
    private static final String INTENT_KEY_ID_TICKET_WORKFLOW = "INTENT_KEY_ID_TICKET_WORKFLOW";

    private static final String TAG = UploadCompletionActivity.class.getSimpleName();

    @Inject
    TicketService ticketService;

    private int idTicket;
    private int idTicketWfItem;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_upload_completion;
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
    protected Activity getActivityContext() {
        return this;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(TranslationUtils.translate("Upload Date & Num. of Files"));
        // A missing extra gives 0 through the getIntExtra default, and that 0 is sent in the
        // payload as it is.
        if (getIntent() != null) {
            idTicket = getIntent().getIntExtra(INTENT_KEY_ID_TICKET, 0);
            idTicketWfItem = getIntent().getIntExtra(INTENT_KEY_ID_TICKET_WORKFLOW, 0);
        }
        dataBinding.setCallback(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_create_project, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // action_save from menu_create_project is the only item handled here; any other item goes
        // to the superclass.
        if (id == R.id.action_save) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops at the first problem, in this order: empty date, empty count (each gets a field error
     * and focus), a count parseInt rejects, then a count of 0 or less. For example, "abc" and
     * "99999999999" (past the int range) both throw NumberFormatException and show Invalid number.
     * "-2" gets the zero-files dialogue, and "5" passes.
     */
    private void submit() {
        String upload_datetime = dataBinding.inputDateTime.getText().toString();
        String num_of_files = dataBinding.inputNUmberOfFiles.getText().toString();

        dataBinding.inputDateTime.setError(null);
        dataBinding.inputNUmberOfFiles.setError(null);

        if (TextUtils.isEmpty(upload_datetime)) {
            dataBinding.inputDateTime.setError(getResources().getString(R.string.error_field_required));
            dataBinding.inputDateTime.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(num_of_files)) {
            dataBinding.inputNUmberOfFiles.setError(getResources().getString(R.string.error_field_required));
            dataBinding.inputNUmberOfFiles.requestFocus();
            return;
        } else {
            try {
                // The parsed int is only used for the check. The body carries the text as typed,
                // so "05" passes as 5 but is sent as the string "05".
                int number_of_files = Integer.parseInt(num_of_files);

                if (number_of_files <= 0) {
                    DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate("Error"), TranslationUtils.translate("Num of files cannot be 0. Please try again."), () -> {
                    });
                    return;
                }
            } catch (NumberFormatException e) {
                DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate("Error"), TranslationUtils.translate("Invalid number"), () -> {
                });
                return;
            }
        }

        // The ids go in as numbers and both inputs as strings. For example:
        // id_ticket_workflow_item 12, id_ticket 7, upload_datetime as the picker wrote it, and
        // num_of_files "5".
        JSONObject json = new JSONObject();

        try {
            json.put("id_ticket_workflow_item", idTicketWfItem);
            json.put("id_ticket", idTicket);
            json.put("upload_datetime", upload_datetime);
            json.put("num_of_files", num_of_files);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Nothing is sent yet. sendRequest is the dialogue's action, and the body string is built
        // only when that action runs.
        DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate("Confirm to save?"), "", R.string.positive_text, R.string.negative_text, () -> sendRequest(json.toString()));
    }

    /**
     * Status becomes LOADING before the call. Success leaves it there because finish closes the
     * screen, while both failure paths set ERROR.
     */
    public void sendRequest(String data) {
        dataBinding.setStatus(Status.LOADING);

        Log.e(TAG, "sendRequest: " + data);
        // With Retrofit on Android, enqueue runs the call off the main thread and delivers these
        // callbacks on it. That is why they can update the binding and call finish directly.
        ticketService.setFlightFilesUploadComplete(data).enqueue(new Callback<WorkflowSubmissionResponse>() {
            @Override
            public void onResponse(
                    @NonNull Call<WorkflowSubmissionResponse> call,
                    @NonNull Response<WorkflowSubmissionResponse> response) {
                // Any non-2xx status lands in the else branch, with a message taken from the
                // response. Transport failures, such as no connection, reach onFailure instead.
                if (response.isSuccessful()) {
                    finish();
                } else {
                    dataBinding.setStatus(Status.ERROR);
                    showMessage(RetrofitErrorUtils.getError(response));
                }
            }

            @Override
            public void onFailure(
                    @NonNull Call<WorkflowSubmissionResponse> call,
                    @NonNull Throwable t) {
                dataBinding.setStatus(Status.ERROR);
                showMessage(R.string.failed_loading);
            }
        });
    }

    /**
     * Only the two ids travel in the Intent, not the entity itself.
     */
    public static Intent newIntent(Context context, WorkflowItemEntity workflowItemEntity) {
        Intent intent = new Intent(context, UploadCompletionActivity.class);
        intent.putExtra(INTENT_KEY_ID_TICKET, workflowItemEntity.getIdTicket());
        intent.putExtra(INTENT_KEY_ID_TICKET_WORKFLOW, workflowItemEntity.getIdTicketWorkflowItem());
        return intent;
    }

    public void onSelectDateTime() {
        // The picker starts at the current time and writes formatDateTime's text into
        // inputDateTime. That text is exactly what submit sends as upload_datetime.
        IMSDateTimePicker dateTimePicker = new IMSDateTimePicker(getActivityContext(), Calendar.getInstance());
        dateTimePicker.setListener(calendar -> dataBinding.inputDateTime.setText(IMSDateTimePicker.formatDateTime(calendar)));
        dateTimePicker.openDateTimePicker();
    }

}
