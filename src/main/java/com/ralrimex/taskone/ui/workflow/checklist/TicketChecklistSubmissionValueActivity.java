/*
 * Displays a read-only list of checklist values that the caller passes as a JSON string in the
 * starting intent. onCreate sets the toolbar title from the intent and sets up a vertical, divided
 * list with a TicketChecklistValueListAdapter. It then parses the JSON and hands the list to the
 * layout as a successful resource. newIntent builds the intent with the two extras that onCreate
 * reads.
 */
package com.ralrimex.taskone.ui.workflow.checklist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityTicketChecklistValueBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.taskone.TicketChecklistValueItem;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.List;

public class TicketChecklistSubmissionValueActivity extends BaseProtectedActivity<ActivityTicketChecklistValueBinding> implements TicketChecklistValueListCallback {

    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_CHECKLIST_VALUE = "value";
    private Handler handler;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_ticket_checklist_value;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar(dataBinding.toolbar, true);
        handler =  new Handler(getMainLooper());

        // An absent or empty title extra falls back to the fixed title QUESTIONNAIRE.
        if (TextUtils.isEmpty(getIntent().getStringExtra(NXO_EXTRA_TITLE))) {
            getSupportActionBar().setTitle("QUESTIONNAIRE");
        } else {
            getSupportActionBar().setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        }

        LinearLayoutManager manager = new LinearLayoutManager(getActivityContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.recyclerView.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), manager.getOrientation());
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter starts empty; the parsed list reaches the layout through setResource below
        // rather than through this call.
        dataBinding.recyclerView.setAdapter(new TicketChecklistValueListAdapter(this));


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String value = extras.getString(NXO_EXTRA_CHECKLIST_VALUE);
            // The TypeToken keeps the ArrayList element type, which a plain class literal would
            // lose to erasure, so the elements come back as TicketChecklistValueItem.
            List<TicketChecklistValueItem> list = NXOGsonUtils.getInstance().fromJson(value, new TypeToken<ArrayList<TicketChecklistValueItem>>() {}.getType());
            // When parsing gives null, no resource is set and the list stays empty.
            if (list != null) {
                dataBinding.setResource(Resource.success(list));
            }
        }
    }

    public static final String TAG = TicketChecklistSubmissionValueActivity.class.getSimpleName();

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    /**
     * value must be a JSON array of TicketChecklistValueItem objects, the form onCreate parses. A
     * null or empty title gives the default title.
     */
    public static Intent newIntent(Context context, String title, String value) {
        Intent intent = new Intent(context, TicketChecklistSubmissionValueActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_CHECKLIST_VALUE, value);
        return intent;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return false;
    }
}
