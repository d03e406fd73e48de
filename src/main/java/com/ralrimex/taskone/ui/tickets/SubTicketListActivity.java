/*
 * Lists the sub-tickets of one ticket workflow item, fetched directly through TicketService.
 * newIntent puts the item's id in the intent. onCreate reads the id back, sets the toolbar title,
 * wires up the list and swipe-to-refresh, and loads once. Each load turns on the spinner and
 * enqueues the request. A successful response with a body goes to the layout binding; any other
 * outcome stops the spinner and shows a failure message. Tapping a row opens that sub-ticket's
 * details.
 */
package com.ralrimex.taskone.ui.tickets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivitySubTicketListBinding;
import com.ralrimex.taskone.databinding.ItemSubTicketListBinding;
import com.ralrimex.taskone.ui.details.TicketDetailsActivity;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.taskone.incident.SubTicket;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.translation.TranslationUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sub-tickets a workflow item raised (its "sub-tickets" action); a row opens the sub-ticket.
 */
public class SubTicketListActivity extends BaseProtectedActivity<ActivitySubTicketListBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = SubTicketListActivity.class.getSimpleName();
    /**
     * Extra key shared by newIntent and onCreate; the id arrives only when both use it.
     */
    private static final String INTENT_KEY_ID_TICKET_WORKFLOW_ITEM = "id_ticket_workflow_item";

    /**
     * Supplied by injection; onRefresh sends the sub-ticket request through it.
     */
    @Inject
    TicketService ticketService;

    private int idTicketWorkflowItem;

    public static Intent newIntent(Context context, WorkflowItemEntity workflowItemEntity) {
        Intent intent = new Intent(context, SubTicketListActivity.class);
        intent.putExtra(INTENT_KEY_ID_TICKET_WORKFLOW_ITEM, workflowItemEntity.getIdTicketWorkflowItem());
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_sub_ticket_list;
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
        // Falls back to 0 when the activity was started without the extra, and the request then
        // asks for the sub-tickets of item 0.
        idTicketWorkflowItem = getIntent().getIntExtra(INTENT_KEY_ID_TICKET_WORKFLOW_ITEM, 0);
        setupActionBar(dataBinding.toolbar, true);
        // With id 42 the title is the translated "Sub Tickets" followed by ": WID-42".
        getSupportActionBar().setTitle(TranslationUtils.translate("Sub Tickets") + ": WID-" + idTicketWorkflowItem);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recyclerView.setAdapter(new SubTicketAdapter(this));
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        // The first load runs here; swipe-down calls the same method again.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on by hand because the request is a plain Retrofit call with no
        // loading state of its own.
        dataBinding.swipeRefreshView.setRefreshing(true);
        // Retrofit runs the request off the main thread and, on Android, delivers these callbacks
        // on the main thread, so they can update views directly.
        ticketService.getSubtickets(idTicketWorkflowItem).enqueue(new Callback<List<SubTicket>>() {
            @Override
            public void onResponse(Call<List<SubTicket>> call, Response<List<SubTicket>> response) {
                dataBinding.swipeRefreshView.setRefreshing(false);
                // A non-2xx status and a successful status with a null body are both treated as
                // failure; only a non-null body reaches the list.
                if (response.isSuccessful() && response.body() != null) {
                    // Wrapped in Resource.success because the binding takes a Resource, not a bare
                    // list.
                    dataBinding.setResource(Resource.success(response.body()));
                } else {
                    showMessage(R.string.failed_loading);
                }
            }

            @Override
            public void onFailure(Call<List<SubTicket>> call, Throwable t) {
                dataBinding.swipeRefreshView.setRefreshing(false);
                // Network errors and errors while handling the response end up here; the spinner
                // stops and the same message as for a bad response is shown.
                showMessage(R.string.failed_loading);
            }
        });
    }

    /** Sub-ticket rows: number and place, completion and status. */
    static class SubTicketAdapter extends BaseAdapter<SubTicketAdapter.SubTicketViewHolder, SubTicket> {
        /**
         * Kept so a row tap can start the details screen from this activity.
         */
        private final SubTicketListActivity activity;
        private List<SubTicket> items = new ArrayList<>();

        SubTicketAdapter(SubTicketListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void setData(List<SubTicket> data) {
            items = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public SubTicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SubTicketViewHolder(ItemSubTicketListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SubTicketViewHolder holder, int position) {
            SubTicket subTicket = items.get(position);
            // Rows get ready-made title and description strings from the SubTicket rather than the
            // whole object.
            holder.binding.setTitle(subTicket.getDisplayTitle());
            holder.binding.setSubject(subTicket.getDisplayDesc());
            holder.binding.getRoot().setOnClickListener(v -> activity.navigateToActivity(
                    TicketDetailsActivity.newIntent(activity, "", subTicket.getIdTicket()), true));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class SubTicketViewHolder extends RecyclerView.ViewHolder {
            final ItemSubTicketListBinding binding;

            SubTicketViewHolder(ItemSubTicketListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
