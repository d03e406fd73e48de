/*
 * Shows one incident by id, with its fields as label and value rows at the top and the incident's
 * tickets in an embedded ticket list below. onCreate reads the id from the intent and observes the
 * repository's incident for the session customer. Each emission sets the status and, when it
 * carries data, rebuilds the rows through show and addRow. The ticket list fragment is added once
 * and is filtered by the same incident id.
 */
package com.ralrimex.taskone.ui.incident.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityIncidentDetailsBinding;
import com.ralrimex.taskone.databinding.TicketDetailsArrayItemBinding;
import com.ralrimex.taskone.ui.tickets.TicketListFragment;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.Incident;
import com.caltetor.data.remote.model.taskone.TicketDetailsArrayItem;
import com.caltetor.data.repository.taskone.IncidentRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import javax.inject.Inject;

/**
 * One incident: its details, and its tickets. Opened from the incident list, or from the
 * notification of a new incident, so the incident is fetched when it is not stored yet.
 */
public class IncidentDetailsActivity extends BaseProtectedActivity<ActivityIncidentDetailsBinding> {
    private static final String TAG = IncidentDetailsActivity.class.getSimpleName();
    private static final String INTENT_KEY_ID_INCIDENT = "id_incident";

    @Inject
    IncidentRepository incidentRepository;

    private int idIncident;

    public static Intent newIntent(Context context, int idIncident) {
        Intent intent = new Intent(context, IncidentDetailsActivity.class);
        intent.putExtra(INTENT_KEY_ID_INCIDENT, idIncident);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_incident_details;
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
        // A missing extra gives 0, which is still used for the title, the repository query and the
        // ticket list.
        idIncident = getIntent().getIntExtra(INTENT_KEY_ID_INCIDENT, 0);
        setupActionBar(dataBinding.toolbar, true);
        // Example: id 17 gives the title "Incident #17", with only the word "Incident" translated.
        getSupportActionBar().setTitle(TranslationUtils.translate("Incident") + " #" + idIncident);
        // The repository may emit several times, and the rows follow the latest data; the failure
        // message appears only for an error that carries no data, so data already shown stays on
        // screen when a later load fails.
        incidentRepository.getIncident(SessionManager.getInstance().getIdCustomer(), idIncident).observe(this, resource -> {
            dataBinding.setStatus(resource.status);
            if (resource.data != null) {
                show(resource.data);
            } else if (resource.status == Status.ERROR) {
                showMessage(R.string.failed_loading);
            }
        });
        // After recreation the fragment manager restores the ticket list itself, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ticketsContainer, TicketListFragment.newInstance(null, getString(R.string.tickets), idIncident, null), TicketListFragment.TAG)
                    .commit();
        }
    }

    private void show(Incident incident) {
        dataBinding.setItem(incident);
        // Clears the previous rows so that each emission rebuilds them instead of adding
        // duplicates.
        dataBinding.detailsContainer.removeAllViews();
        addRow(R.string.subject, incident.getIncidentSubject());
        addRow(R.string.description, incident.getIncidentDescription());
        addRow(R.string.type, incident.getIncidentTypeName());
        addRow(R.string.priority, incident.getIncidentPriorityName());
        addRow(R.string.category, incident.getIncidentCategoryName());
        addRow(R.string.status, incident.getIncidentStatusName());
        addRow(R.string.created_by, incident.getIncidentCreatedByName());
        addRow(R.string.created_date, incident.getIncidentCreatedDate());
    }

    private void addRow(int label, String value) {
        // Empty or null values add no row, so an incident with no category shows no category line.
        if (TextUtils.isEmpty(value)) return;
        // Inflating with attachToParent set to true adds the row to the details container at once,
        // so rows appear in the order show calls addRow.
        TicketDetailsArrayItemBinding row = TicketDetailsArrayItemBinding.inflate(LayoutInflater.from(this), dataBinding.detailsContainer, true);
        row.setItem(new TicketDetailsArrayItem(getString(label), null, value, null));
        row.executePendingBindings();
    }
}
