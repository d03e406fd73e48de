/*
 * Shows a vertical list of users returned by the ticket service's questionnaire-responders query
 * for one ticket workflow item. onCreate reads the title and request ids from the intent extras
 * and wires the list and pull-to-refresh. onResume and onRefresh both run load, which posts a JSON
 * request and binds a successful user list to the layout as a Resource. The static newIntent
 * builders put the title and a caller's bundle into the same extras that onCreate reads back, so
 * the key strings on both sides must match.
 */
package com.ralrimex.taskone.ui.questionnaire;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityQuestionaireRespondersBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Resource;
import com.caltetor.data.local.entity.UserEntity;
import com.caltetor.data.local.entity.taskone.QuestionnaireItem;
import com.caltetor.data.remote.services.taskone.TicketService;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionnaireRespondersActivity extends BaseProtectedActivity<ActivityQuestionaireRespondersBinding>
        implements SwipeRefreshLayout.OnRefreshListener, QuestionnaireResponderListCallback {
    public static final String TAG = QuestionnaireRespondersActivity.class.getSimpleName();

    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_ID_TICKET_WORKFLOW_ITEM = "id_ticket_workflow_item";
    private static final String NXO_EXTRA_ID_WORKFLOW_ITEM_QUESTIONNAIRE = "id_workflow_item_questionnaire";
    /**
     * The responder type travels under the key "value". load also sends it as the JSON field name,
     * and QuestionnaireResultActivity writes its bundle under this same key.
     */
    private static final String NXO_EXTRA_RESPONDER_TYPE = "value";

    @Inject
    TicketService ticketService;
    private String idTicketWorkflowItem;
    private String idWorkflowItemQuestionnaire;
    private String type;
    private List<QuestionnaireItem> questionnaireItems;

    QuestionnaireItem currentItem;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_questionaire_responders;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar(dataBinding.toolbar, true);
        // A missing or empty title extra falls back to "Responders".
        if (TextUtils.isEmpty(getIntent().getStringExtra(NXO_EXTRA_TITLE))) {
            getSupportActionBar().setTitle("Responders");
        } else {
            getSupportActionBar().setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        }

        Bundle bundle = getIntent().getExtras();

        // With no extras, all three ids stay null. org.json's put with a null value drops the key,
        // so the request then carries none of them.
        if (bundle != null) {
            idTicketWorkflowItem = bundle.getString(NXO_EXTRA_ID_TICKET_WORKFLOW_ITEM);
            // Null when absent; load checks for this and leaves the questionnaire id out of the
            // request, which then asks for responders across the whole workflow item.
            idWorkflowItemQuestionnaire = bundle.getString(NXO_EXTRA_ID_WORKFLOW_ITEM_QUESTIONNAIRE, null);
            type = bundle.getString(NXO_EXTRA_RESPONDER_TYPE);
        }

        Log.e(TAG, "onCreate: idTicketWorkflowItem: " + idTicketWorkflowItem);

        LinearLayoutManager llManager = new LinearLayoutManager(getActivityContext());
        llManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.recyclerView.setLayoutManager(llManager);
        // The swipe layout is given this activity as its refresh listener, so a pull runs onRefresh.
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.recyclerView.setAdapter(new QuestionnaireResponderListAdapter(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading from onResume rather than onCreate refreshes the list on first display and again
        // each time the user returns to this screen.
        load();
    }


    private void load() {
        // The spinner is shown here and cleared by whichever callback runs, success or failure.
        dataBinding.swipeRefreshView.setRefreshing(true);
        JSONObject jsonObject = new JSONObject();
        try {
            // The extra key strings double as the JSON field names of the request body.
            jsonObject.put(NXO_EXTRA_ID_TICKET_WORKFLOW_ITEM, idTicketWorkflowItem);
            jsonObject.put(NXO_EXTRA_RESPONDER_TYPE, type);
            if (!TextUtils.isEmpty(idWorkflowItemQuestionnaire))
                jsonObject.put(NXO_EXTRA_ID_WORKFLOW_ITEM_QUESTIONNAIRE, idWorkflowItemQuestionnaire);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String request = jsonObject.toString();
        Log.e(TAG, "load: " + request);
        ticketService.getQuestionnaireResponders(request).enqueue(new Callback<List<UserEntity>>() {
            @Override
            public void onResponse(Call<List<UserEntity>> call, Response<List<UserEntity>> response) {
                dataBinding.swipeRefreshView.setRefreshing(false);
                // A non-2xx response only stops the spinner and leaves the previously bound list
                // on screen; onFailure behaves the same way.
                if (response.isSuccessful()) {
                    dataBinding.setResource(Resource.success(response.body()));
                }
            }

            @Override
            public void onFailure(Call<List<UserEntity>> call, Throwable t) {
                dataBinding.swipeRefreshView.setRefreshing(false);
            }
        });

    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    /**
     * The bundle's extras are added after the title. A bundle that holds the title key itself
     * would therefore replace the title argument.
     */
    public static Intent newIntent(Context context, String title, Bundle bundle) {
        Intent intent = new Intent(context, QuestionnaireRespondersActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public static Intent newIntent(Context context) {
        return newIntent(context, "Responders", null);
    }

    @Override
    public void onRefresh() {
        load();
    }

}
