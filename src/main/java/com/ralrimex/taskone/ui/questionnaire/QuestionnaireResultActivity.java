/*
 * Shows questionnaire results for one ticket workflow item as a flat list: a summary row, then a
 * title row per question followed by one row per answer option with its count. loadData fetches
 * the result, prepareData flattens it into QuestionnaireResultListItem rows, and a failed call or
 * empty body shows a single "No data found" summary instead. The adapter calls onShowResponders to
 * open QuestionnaireRespondersActivity with a bundle keyed as that screen expects. Creation,
 * pull-to-refresh and a matching questionnaire-submission event each reload.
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
import com.ralrimex.taskone.databinding.ActivityQuestionnaireResultBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.taskone.QuestionnaireResultListItem;
import com.caltetor.data.local.computed.taskone.QuestionnaireSummary;
import com.caltetor.data.local.entity.taskone.QuestionnaireAnswer;
import com.caltetor.data.local.entity.taskone.QuestionnaireItem;
import com.caltetor.data.remote.model.taskone.QuestionnaireResultResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.utils.NXOConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionnaireResultActivity extends BaseProtectedActivity<ActivityQuestionnaireResultBinding>
        implements QuestionnaireResultListCallback, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = QuestionnaireResultActivity.class.getSimpleName();

    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_ID_TICKET_WORKFLOW_ITEM = "id_ticket_workflow_item";

    /**
     * Stays 0 when the extras are missing, because getLong defaults to 0. Here it is read as a
     * long, but onShowResponders hands it on as a string to match the getString on the responders
     * side.
     */
    private long idTicketWorkflowItem;

    /**
     * Holds the last successful body for prepareData. Failures do not clear it, though they
     * replace the displayed list.
     */
    private QuestionnaireResultResponse resultResponse;


    @Inject
    TicketService ticketService;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_questionnaire_result;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar(dataBinding.toolbar, true);
        if (TextUtils.isEmpty(getIntent().getStringExtra(NXO_EXTRA_TITLE))) {
            getSupportActionBar().setTitle("QUESTIONNAIRE RESULT");
        } else {
            getSupportActionBar().setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        }

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            idTicketWorkflowItem = bundle.getLong(NXO_EXTRA_ID_TICKET_WORKFLOW_ITEM);
        }

        Log.e(TAG, "onCreate: idTicketWorkflowItem: " + idTicketWorkflowItem);
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        LinearLayoutManager llManager = new LinearLayoutManager(getActivityContext());
        llManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.recyclerView.setLayoutManager(llManager);
        dataBinding.recyclerView.setAdapter(new QuestionnaireResultAdapter(this));
        // Loads only once at creation. Later loads come from pull-to-refresh or submission events,
        // not from onResume.
        loadData();
    }


    private void loadData() {
        dataBinding.swipeRefreshView.setRefreshing(true);
        ticketService.getQuestionnaireResult(idTicketWorkflowItem).enqueue(new Callback<QuestionnaireResultResponse>() {
            @Override
            public void onResponse(Call<QuestionnaireResultResponse> call, Response<QuestionnaireResultResponse> response) {
                // A successful status with a null body still shows the empty placeholder.
                if (response.isSuccessful() && response.body() != null) {
                    resultResponse = response.body();
                    prepareData();
                } else {
                    setEmptyData();
                }
                dataBinding.swipeRefreshView.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<QuestionnaireResultResponse> call, Throwable t) {
                dataBinding.swipeRefreshView.setRefreshing(false);
                setEmptyData();
            }
        });
    }

    private void setEmptyData() {
        List<QuestionnaireResultListItem> resultList = new ArrayList<>();
        // The placeholder is a single summary row with all three counts at zero.
        resultList.add(new QuestionnaireResultListItem(new QuestionnaireSummary(0, 0, 0, "No data found"), QuestionnaireResultListItem.Type.SUMMARY));

        dataBinding.setResource(Resource.success(resultList));
    }

    private void prepareData() {
        if (resultResponse == null) {
            setEmptyData();
            return;
        }

        List<QuestionnaireResultListItem> resultList = new ArrayList<>();

        if (resultResponse.getSummary() != null) {
            // The summary title is overwritten on the response object itself, whatever the server
            // sent.
            resultResponse.getSummary().setTitle("Safety Check Results");
            resultList.add(new QuestionnaireResultListItem(resultResponse.getSummary(), QuestionnaireResultListItem.Type.SUMMARY));
        }

        if (resultResponse.getQuestionnaire() != null && resultResponse.getQuestionnaire().getList() != null) {
            for (QuestionnaireItem qItem : resultResponse.getQuestionnaire().getList()) {
                // Every question gets a title row, even when it has no answer options.
                resultList.add(new QuestionnaireResultListItem(qItem.getQuestionnaireQuestion(), QuestionnaireResultListItem.Type.TITLE));

                if (!TextUtils.isEmpty(qItem.getQuestionnaireAnswer())) {
                    // Answer options arrive as one comma-separated string. For example, "Yes,No"
                    // yields two detail rows, at index 0 and 1, and each index selects its chart
                    // color.
                    String[] answerList = qItem.getQuestionnaireAnswer().split(",");

                    for (int i = 0; i < answerList.length; i++) {
                        // Each option rescans the whole answered list, so the work grows with
                        // options times answers.
                        int countAnswered = findAnswerCount(qItem, resultResponse.getQuestionnaire().getAnswered(), answerList[i]);

                        resultList.add(new QuestionnaireResultListItem(new QuestionnaireResultListItem.Answer(
                                answerList[i], countAnswered, NXOConfig.getSafetyCheckAnswerChartColor(i)),
                                QuestionnaireResultListItem.Type.ANSWER_DETAIL, qItem.getIdWorkflowItemQuestionnaire()));
                    }
                }
            }
        }

        dataBinding.setResource(Resource.success(resultList));
    }


    /**
     * Counts answered entries that belong to this question and whose answer equals the option,
     * ignoring case. For question 5 and option "Yes", the entries (5,"yes"), (5,"Yes") and
     * (6,"yes") give 2. A null or empty list gives 0.
     */
    private int findAnswerCount(QuestionnaireItem qItem, List<QuestionnaireAnswer> answered, String answerItem) {
        int count = 0;
        if (answered != null && answered.size() > 0) {
            for (QuestionnaireAnswer qAnswerItem : answered) {
                if (qAnswerItem.getIdWorkflowItemQuestionnaire() == qItem.getIdWorkflowItemQuestionnaire() && answerItem.equalsIgnoreCase(qAnswerItem.getTicketWorkflowItemQuestionnaireAnswer())) {
                    count++;
                }
            }
        }

        return count;
    }


    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    public static Intent newIntent(Context context, String title, Bundle bundle) {
        Intent intent = new Intent(context, QuestionnaireResultActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public static Intent newIntent(Context context) {
        return newIntent(context, "QUESTIONNAIRE RESULT", null);
    }

    @Override
    public Activity getActivity() {
        return getActivityContext();
    }

    /**
     * Only "responded" and "noresponse", in any case, open the responders list, each with its own
     * title. Any other type does nothing.
     */
    @Override
    public void onShowResponders(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(NXO_EXTRA_ID_TICKET_WORKFLOW_ITEM, String.valueOf(idTicketWorkflowItem));
        bundle.putString("value", type);

        if ("responded".equalsIgnoreCase(type)) {
            navigateToActivity(QuestionnaireRespondersActivity.newIntent(getActivityContext(), "Responded", bundle), true);
        } else if ("noresponse".equalsIgnoreCase(type)) {
            navigateToActivity(QuestionnaireRespondersActivity.newIntent(getActivityContext(), "No Response", bundle), true);
        }
    }

    /**
     * Here type is the answer text, so the title reads, for example, "Responded - Yes". The bundle
     * adds the question id, which the responders screen then includes in its request.
     */
    @Override
    public void onShowResponders(String type, long idWorkflowItemQuestionnaire) {
        Log.e(TAG, "onShowResponders: " + idTicketWorkflowItem + " -- " + idWorkflowItemQuestionnaire + "--" + type);
        Bundle bundle = new Bundle();
        bundle.putString(NXO_EXTRA_ID_TICKET_WORKFLOW_ITEM, String.valueOf(idTicketWorkflowItem));
        bundle.putString("id_workflow_item_questionnaire", String.valueOf(idWorkflowItemQuestionnaire));
        bundle.putString("value", type);

        navigateToActivity(QuestionnaireRespondersActivity.newIntent(getActivityContext(), "Responded - " + type, bundle), true);
    }


    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Reloads only when the event names this screen's workflow item. A payload without a numeric
     * id throws JSONException, which is printed, and nothing reloads.
     */
    @Override
    public void onNewQuestionnaireSubmission(JSONObject data) {
        super.onNewQuestionnaireSubmission(data);
        if (data != null) {
            try {
                long id_ticket_workflow_item = data.getLong("id_ticket_workflow_item");
                // The positive check means a screen opened without an id, which holds 0, never
                // reloads from these events.
                if (id_ticket_workflow_item > 0 && id_ticket_workflow_item == idTicketWorkflowItem) {
                    loadData();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
