/*
 * Loads the questionnaire of one ticket workflow item from the ticket service, shows each question
 * with its comma-separated options as radio buttons, and sends all the choices in one request. The
 * workflow item id arrives as a string extra, copied by newIntent from the push message's bundle.
 * Choices are kept in the answers map keyed by question id: the adapter writes to it from each
 * radio group and reads it back when a row is rebound. submit reads the same map, refuses to send
 * while any loaded question has no choice, and closes the screen after a successful send.
 */
package com.ralrimex.taskone.ui.questionnaire;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityQuestionaireBinding;
import com.ralrimex.taskone.databinding.ItemQuestionnaireFormBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.QuestionnaireItem;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.taskone.QuestionnaireResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The safety-check questionnaire a push message asks the user to answer: one choice per
 * question, sent together.
 */
public class QuestionnaireActivity extends BaseProtectedActivity<ActivityQuestionaireBinding> {
    private static final String TAG = QuestionnaireActivity.class.getSimpleName();
    private static final String INTENT_KEY_TITLE = "NXO_EXTRA_TITLE";
    private static final String INTENT_KEY_ID_TICKET_WORKFLOW_ITEM = "id_ticket_workflow_item";

    @Inject
    TicketService ticketService;

    /**
     * Kept as the string the push message carried and sent as it is to both service calls; a null
     * or empty value stops load before any request.
     */
    private String idTicketWorkflowItem;
    /**
     * Maps each question id to the trimmed text of the chosen option; it lives in the activity
     * rather than in the rows, so choices survive row recycling while scrolling.
     */
    private final Map<Integer, String> answers = new HashMap<>();
    /**
     * Stays empty until a load succeeds, which makes submit do nothing before then.
     */
    private List<QuestionnaireItem> questions = new ArrayList<>();

    /**
     * @param data the push message's fields, among them id_ticket_workflow_item
     */
    public static Intent newIntent(Context context, String title, Bundle data) {
        Intent intent = new Intent(context, QuestionnaireActivity.class);
        if (data != null) {
            // All the push message's fields become extras, which is how the workflow item id
            // reaches onCreate under the same key.
            intent.putExtras(data);
        }
        intent.putExtra(INTENT_KEY_TITLE, title);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_questionaire;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idTicketWorkflowItem = getIntent().getStringExtra(INTENT_KEY_ID_TICKET_WORKFLOW_ITEM);
        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(TranslationUtils.translate(getString(R.string.safety_check)));
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recyclerView.setAdapter(new QuestionAdapter(this));
        // submit reads the answers and questions that the load and the rows fill in.
        dataBinding.btnSubmit.setOnClickListener(v -> submit());
        load();
    }

    private void load() {
        // Without an id there is nothing to ask for, so only the failure message shows and the
        // list stays empty.
        if (TextUtils.isEmpty(idTicketWorkflowItem)) {
            showMessage(R.string.failed_loading);
            return;
        }
        dataBinding.setStatus(Status.LOADING);
        ticketService.getQuestionnaire(idTicketWorkflowItem).enqueue(new Callback<QuestionnaireResponse>() {
            @Override
            public void onResponse(Call<QuestionnaireResponse> call, Response<QuestionnaireResponse> response) {
                // The status follows the HTTP result alone, so a successful response with no
                // questionnaire still ends in the failure message below.
                dataBinding.setStatus(response.isSuccessful() ? Status.SUCCESS : Status.ERROR);
                if (response.isSuccessful() && response.body() != null && response.body().getQuestionnaire() != null) {
                    // The loaded list is kept for submit as well as given to the binding, so
                    // submit checks exactly the questions shown.
                    questions = response.body().getQuestionnaire();
                    dataBinding.setResource(Resource.success(questions));
                } else {
                    showMessage(R.string.failed_loading);
                }
            }

            @Override
            public void onFailure(Call<QuestionnaireResponse> call, Throwable t) {
                dataBinding.setStatus(Status.ERROR);
                showMessage(R.string.failed_loading);
            }
        });
    }

    /**
     * Every question must have an answer; the answers go as one JSON list of question ids and
     * chosen options.
     */
    private void submit() {
        // Nothing is sent before any questions are loaded.
        if (questions.isEmpty()) return;
        JSONArray data = new JSONArray();
        try {
            for (QuestionnaireItem question : questions) {
                String answer = answers.get(question.getIdWorkflowItemQuestionnaire());
                // The first question without a choice stops the whole submit with a prompt, so a
                // partial set of answers is never sent.
                if (TextUtils.isEmpty(answer)) {
                    showMessage(TranslationUtils.translate(getString(R.string.prompt_answer_all_questions)));
                    return;
                }
                // Example: "Yes" for question 5 and "No" for question 8 give
                // [{"id_workflow_item_questionnaire":5,"answer":"Yes"},{"id_workflow_item_questionnaire":8,"answer":"No"}],
                // in the order of the questions.
                JSONObject item = new JSONObject();
                item.put("id_workflow_item_questionnaire", question.getIdWorkflowItemQuestionnaire());
                item.put("answer", answer);
                data.put(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataBinding.setStatus(Status.LOADING);
        // The request carries the workflow item id, the session user's PTID and the answer list as
        // a JSON string.
        ticketService.submitQuestionnaire(idTicketWorkflowItem, SessionManager.getInstance().getUser().getPTID(), data.toString())
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        dataBinding.setStatus(response.isSuccessful() ? Status.SUCCESS : Status.ERROR);
                        if (response.isSuccessful()) {
                            showMessage(TranslationUtils.translate(getString(R.string.questionnaire_submitted)));
                            // The screen closes only after a successful send; on failure it stays
                            // open with the choices kept, so the user can submit again.
                            finish();
                        } else {
                            showMessage(R.string.failed_loading);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        dataBinding.setStatus(Status.ERROR);
                        showMessage(R.string.failed_loading);
                    }
                });
    }

    /** One row per question, with its options as radio buttons. */
    static class QuestionAdapter extends BaseAdapter<QuestionAdapter.QuestionViewHolder, QuestionnaireItem> {
        /**
         * Held so the rows can read and write the activity's answers map.
         */
        private final QuestionnaireActivity activity;
        private List<QuestionnaireItem> items = new ArrayList<>();

        QuestionAdapter(QuestionnaireActivity activity) {
            this.activity = activity;
        }

        @Override
        public void setData(List<QuestionnaireItem> data) {
            items = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuestionViewHolder(ItemQuestionnaireFormBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
            QuestionnaireItem question = items.get(position);
            holder.binding.setItem(question);
            // The old listener is removed first, so clearing the buttons and restoring a check
            // below do not fire it and write into the answer of the question this recycled row
            // showed before.
            holder.binding.options.setOnCheckedChangeListener(null);
            holder.binding.options.removeAllViews();
            // The stored choice, if any, is restored below by checking the option that matches it.
            String chosen = activity.answers.get(question.getIdWorkflowItemQuestionnaire());
            if (!TextUtils.isEmpty(question.getQuestionnaireAnswer())) {
                // Options come from one comma-separated string: "Yes, No" gives the buttons "Yes"
                // and "No", and an empty string gives no buttons.
                for (String option : question.getQuestionnaireAnswer().split(",")) {
                    RadioButton button = new RadioButton(holder.binding.getRoot().getContext());
                    // Each button needs its own id, because the radio group tracks the checked
                    // button and reports it to the listener by id.
                    button.setId(View.generateViewId());
                    button.setText(option.trim());
                    holder.binding.options.addView(button);
                    // Case is ignored when matching, so a stored "yes" still checks the "Yes"
                    // button.
                    if (option.trim().equalsIgnoreCase(chosen)) button.setChecked(true);
                }
            }
            // The listener is set after the buttons and the restored check are in place, so only
            // the user's taps store answers.
            holder.binding.options.setOnCheckedChangeListener((group, checkedId) -> {
                // The group can report an id that matches no button, as when the check is cleared,
                // so a null button is skipped.
                RadioButton button = group.findViewById(checkedId);
                if (button != null) {
                    // Stores the button text, which is already trimmed, so it matches the same
                    // option again when the row is rebound.
                    activity.answers.put(question.getIdWorkflowItemQuestionnaire(), button.getText().toString());
                }
            });
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class QuestionViewHolder extends RecyclerView.ViewHolder {
            final ItemQuestionnaireFormBinding binding;

            QuestionViewHolder(ItemQuestionnaireFormBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
