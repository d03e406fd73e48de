/*
 * Form screen that collects a tag name and submits it to the ticket service together with the
 * ticket and workflow item ids from the launching Intent. The save menu action validates the
 * input, builds a JSON body and asks for confirmation; only a positive answer calls sendRequest,
 * which shows a loading state and posts the body asynchronously. A successful response closes the
 * screen, while any failure sets the bound status to ERROR and shows a message, leaving the form
 * open for another try.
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

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityRustAnalysisBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.Status;
import com.caltetor.data.remote.model.taskone.WorkflowSubmissionResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.translation.TranslationUtils;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RustAnalysisActivity extends BaseProtectedActivity<ActivityRustAnalysisBinding>{
    private static final String TAG = RustAnalysisActivity.class.getSimpleName();
    private static final String INTENT_KEY_ID_TICKET_WORKFLOW = "INTENT_KEY_ID_TICKET_WORKFLOW";
    private static final String INTENT_KEY_ID_TICKET = "INTENT_KEY_ID_TICKET";
    private static final String INTENT_KEY_PROJECT_ID = "INTENT_KEY_PROJECT_ID";

    /**
     * Filled by dependency injection; sendRequest relies on it being set.
     */
    @Inject
    TicketService ticketService;

    /**
     * Read in onCreate, and 0 when the Intent lacks them.
     */
    private int idTicket;
    private int idTicketWfItem;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_rust_analysis;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        // The toolbar title reuses the submit prompt string, passed through translation.
        getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.prompt_submit_rust_analysis)));

        if(getIntent() != null){
            idTicket = getIntent().getIntExtra(INTENT_KEY_ID_TICKET, 0);
            idTicketWfItem = getIntent().getIntExtra(INTENT_KEY_ID_TICKET_WORKFLOW, 0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the project-creation menu; only its item with id action_save triggers a submit.
        getMenuInflater().inflate(R.menu.menu_create_project, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_save is handled here; any other item, such as the up arrow, goes to the
        // superclass.
        if (item.getItemId() == R.id.action_save) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    /**
     * Reads the tag name and stops with a message when it's empty; a field holding only spaces
     * isn't empty to TextUtils.isEmpty and goes through.
     */
    private void submit(){
        String tagName = dataBinding.inputTagName.getText().toString();

        if(TextUtils.isEmpty(tagName)){
            showMessage(getResources().getString(R.string.tag_name_required));
            return;
        }

        // The body carries three fields: the workflow item id, the ticket id and the tag name.
        JSONObject data = new JSONObject();

        try {
            data.put("id_ticket_workflow_item", idTicketWfItem);
            data.put("id_ticket", idTicket);
            data.put("tag_name", tagName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Nothing is sent until the dialog's positive button runs the lambda, which captures the
        // body built above.
        DialogueUtils.showAlertDialogue(getActivityContext(), R.string.prompt_title_confirm, R.string.prompt_submit_rust_analysis,
                R.string.positive_text, R.string.negative_text,
                () -> sendRequest(data.toString()));
    }

    /**
     * Marks the screen as loading, then sends the body; Retrofit on Android runs these callbacks
     * on the main thread, so they can update the binding and finish the activity directly.
     */
    public void sendRequest(String data){
        dataBinding.setStatus(Status.LOADING);

        Log.e(TAG, "sendRequest: " + data );
        ticketService.submitProjectFlightAnalysis(data).enqueue(new Callback<WorkflowSubmissionResponse>() {
            @Override
            public void onResponse(Call<WorkflowSubmissionResponse> call, Response<WorkflowSubmissionResponse> response) {
                if (response.isSuccessful()) {
                    // Finishes without calling setResult, so the caller learns only that the
                    // screen closed.
                    RustAnalysisActivity.this.finish();
                } else {
                    // Non-2xx response: the status goes to ERROR and the error text that
                    // RetrofitErrorUtils derives from the response is shown.
                    RustAnalysisActivity.this.dataBinding.setStatus(Status.ERROR);
                    showMessage(RetrofitErrorUtils.getError(response));
                }
            }

            @Override
            public void onFailure(Call<WorkflowSubmissionResponse> call, Throwable t) {
                // No response at all, such as a network failure, so a generic loading-failure
                // string is shown.
                RustAnalysisActivity.this.dataBinding.setStatus(Status.ERROR);
                RustAnalysisActivity.this.showMessage(R.string.failed_loading);
            }
        });
    }


    /**
     * Builds the launch Intent with both ids under the keys onCreate reads.
     */
    public static Intent newIntent(final Context context, int idTicket, int idTicketWfItem) {
        Intent intent = new Intent(context, RustAnalysisActivity.class);
        intent.putExtra(INTENT_KEY_ID_TICKET, idTicket);
        intent.putExtra(INTENT_KEY_ID_TICKET_WORKFLOW, idTicketWfItem);
        return intent;
    }
}
