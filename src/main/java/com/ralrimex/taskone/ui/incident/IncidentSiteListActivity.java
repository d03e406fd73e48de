/*
 * Lists the sites of one ticket workflow item in a pull-to-refresh list, loaded straight from the
 * ticket web service. newIntent packs the ticket id, the workflow item id and the site-affected
 * flag from a workflow item, and onCreate reads them back, sets up the toolbar and the list, and
 * starts the first load. onRefresh uses the flag to pick one of two service calls, each asking for
 * up to PAGE_SIZE sites. The callback then puts the sites into the binding or shows a failure
 * message.
 */
package com.ralrimex.taskone.ui.incident;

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
import com.ralrimex.taskone.databinding.ActivityIncidentSiteListBinding;
import com.ralrimex.taskone.databinding.ItemSubTicketListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.taskone.incident.IncidentSite;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.remote.model.taskone.IncidentSiteListResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.translation.TranslationUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sites an incident workflow item concerns (its "affected sites" action): the affected sites
 * of a site-affected item, the priority sites of the ticket otherwise.
 */
public class IncidentSiteListActivity extends BaseProtectedActivity<ActivityIncidentSiteListBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = IncidentSiteListActivity.class.getSimpleName();
    private static final String INTENT_KEY_ID_TICKET = "id_ticket";
    private static final String INTENT_KEY_ID_TICKET_WORKFLOW_ITEM = "id_ticket_workflow_item";
    private static final String INTENT_KEY_SITE_AFFECTED = "site_affected";
    /**
     * Each call asks for up to 500 sites, and only this first page is ever requested.
     */
    private static final int PAGE_SIZE = 500;

    @Inject
    TicketService ticketService;

    /**
     * Used only for the priority-site call, when siteAffected is false.
     */
    private int idTicket;
    /**
     * Used for the affected-site call and in the toolbar title.
     */
    private int idTicketWorkflowItem;
    private boolean siteAffected;

    public static Intent newIntent(Context context, WorkflowItemEntity workflowItemEntity) {
        Intent intent = new Intent(context, IncidentSiteListActivity.class);
        intent.putExtra(INTENT_KEY_ID_TICKET, workflowItemEntity.getIdTicket());
        intent.putExtra(INTENT_KEY_ID_TICKET_WORKFLOW_ITEM, workflowItemEntity.getIdTicketWorkflowItem());
        intent.putExtra(INTENT_KEY_SITE_AFFECTED, workflowItemEntity.isSiteAffected());
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_incident_site_list;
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
        idTicket = getIntent().getIntExtra(INTENT_KEY_ID_TICKET, 0);
        idTicketWorkflowItem = getIntent().getIntExtra(INTENT_KEY_ID_TICKET_WORKFLOW_ITEM, 0);
        // A missing flag defaults to true, so an intent without it loads affected sites; missing
        // ids default to 0.
        siteAffected = getIntent().getBooleanExtra(INTENT_KEY_SITE_AFFECTED, true);
        setupActionBar(dataBinding.toolbar, true);
        // Example: workflow item 42 gives the title "Sites: WID-42", with only the word "Sites"
        // passed through translation.
        getSupportActionBar().setTitle(TranslationUtils.translate("Sites") + ": WID-" + idTicketWorkflowItem);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recyclerView.setAdapter(new SiteAdapter());
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        // The first load starts here; later loads come only from the pull gesture.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The spinner is switched on by hand because a load started from onCreate does not come
        // from the gesture, and both callbacks switch it off again.
        dataBinding.swipeRefreshView.setRefreshing(true);
        // Affected sites are asked for by workflow item id, priority sites by ticket id.
        Call<IncidentSiteListResponse> call = siteAffected
                ? ticketService.getSiteAffected(idTicketWorkflowItem, PAGE_SIZE)
                : ticketService.getSitePriority(idTicket, PAGE_SIZE);
        call.enqueue(new Callback<IncidentSiteListResponse>() {
            @Override
            public void onResponse(Call<IncidentSiteListResponse> call, Response<IncidentSiteListResponse> response) {
                dataBinding.swipeRefreshView.setRefreshing(false);
                // Only a successful response with a body and a non-null site list replaces the
                // rows on screen.
                if (response.isSuccessful() && response.body() != null && response.body().getSites() != null) {
                    dataBinding.setResource(Resource.success(response.body().getSites()));
                } else if (!response.isSuccessful()) {
                    showMessage(R.string.failed_loading);
                }
            }

            @Override
            public void onFailure(Call<IncidentSiteListResponse> call, Throwable t) {
                // Network and conversion errors end up here, with the spinner switched off and the
                // same failure message.
                dataBinding.swipeRefreshView.setRefreshing(false);
                showMessage(R.string.failed_loading);
            }
        });
    }

    /** Site rows: name, and the problem, severity and priority. */
    static class SiteAdapter extends BaseAdapter<SiteAdapter.SiteViewHolder, IncidentSite> {
        private List<IncidentSite> items = new ArrayList<>();

        @Override
        public void setData(List<IncidentSite> data) {
            // A null list becomes an empty one; a non-null list is kept as given and fully
            // redrawn.
            items = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public SiteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SiteViewHolder(ItemSubTicketListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SiteViewHolder holder, int position) {
            IncidentSite site = items.get(position);
            // Each row reuses the sub-ticket item layout, putting the site name in its title and
            // the display description in its subject.
            holder.binding.setTitle(site.getSitename());
            holder.binding.setSubject(site.getDescriptionDisplay());
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class SiteViewHolder extends RecyclerView.ViewHolder {
            final ItemSubTicketListBinding binding;

            SiteViewHolder(ItemSubTicketListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
