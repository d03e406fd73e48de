/*
 * Fills a ticket's details tab from three DetailViewModel LiveData sources keyed by the view
 * model's ticket id: the ticket, its departments and its teams. Each update rebuilds its container
 * by removing the old rows and inflating one bound row per entry. The ticket's labelled fields are
 * parsed from a JSON string. Pull-to-refresh asks the view model to reload the ticket details and
 * drives the spinner from that load's status, and the Teams button opens TeamsActivity for the
 * latest ticket.
 */
package com.ralrimex.taskone.ui.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentTicketDetailsBinding;
import com.ralrimex.taskone.databinding.ItemTicketDepartmentBinding;
import com.ralrimex.taskone.databinding.ItemTicketTeamBinding;
import com.ralrimex.taskone.databinding.TicketDetailsArrayItemBinding;
import com.ralrimex.taskone.ui.teams.TeamsActivity;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.TicketDepartmentEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketTeamEntity;
import com.caltetor.data.remote.model.taskone.TicketDetailsArrayItem;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.List;

/**
 * The "Details" tab of a ticket: its subject, status, priority, type and category, the labelled
 * detail fields, its departments and its team.
 */
public class TicketDetailFragment extends BaseFragment<DetailViewModel, FragmentTicketDetailsBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = TicketDetailFragment.class.getSimpleName();

    /**
     * Set by the ticket observer and null until the first data arrives, so the Teams button does
     * nothing before then.
     */
    private TicketEntity ticket;

    public static TicketDetailFragment newInstance() {
        return new TicketDetailFragment();
    }

    @Override
    public Class<DetailViewModel> getViewModel() {
        return DetailViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ticket_details;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.btnTeams.setOnClickListener(v -> {
            if (ticket != null) {
                ((BaseActivity) getActivity()).navigateToActivity(TeamsActivity.newIntent(getActivity(), ticket), true);
            }
        });
        viewModel.getTicket(viewModel.getIdTicket()).observe(getViewLifecycleOwner(), resource -> {
            // A resource with no data is ignored and leaves the last shown ticket on screen.
            if (resource.data != null) {
                ticket = resource.data;
                dataBinding.setTicket(ticket);
                showDetailArray(ticket.getDetailArray());
            }
        });
        viewModel.getTicketDepartments(viewModel.getIdTicket()).observe(getViewLifecycleOwner(), resource -> {
            if (resource.data != null) showDepartments(resource.data);
        });
        viewModel.getTicketTeams(viewModel.getIdTicket()).observe(getViewLifecycleOwner(), resource -> {
            if (resource.data != null) showTeams(resource.data);
        });
        return dataBinding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Each pull observes a new LiveData with the view's lifecycle; the spinner shows while
        // that load is LOADING and is hidden for any other status.
        viewModel.loadTicketDetails(viewModel.getIdTicket()).observe(getViewLifecycleOwner(),
                resource -> dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING));
    }

    /**
     * The ticket keeps its labelled detail fields as the JSON text of the server's list.
     */
    private void showDetailArray(String detailArray) {
        // Old rows are removed first so repeated updates do not stack duplicates, and an empty
        // string leaves the container empty.
        dataBinding.detailsContainer.removeAllViews();
        if (TextUtils.isEmpty(detailArray)) return;
        // A JSON array of two objects yields two rows, and the literal "null" parses to null and
        // returns below.
        List<TicketDetailsArrayItem> items = NXOGsonUtils.getInstance().fromJson(detailArray,
                new TypeToken<List<TicketDetailsArrayItem>>() {}.getType());
        if (items == null) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (TicketDetailsArrayItem item : items) {
            // Passing true attaches each row to the container directly, in list order.
            TicketDetailsArrayItemBinding row = TicketDetailsArrayItemBinding.inflate(inflater, dataBinding.detailsContainer, true);
            row.setItem(item);
            row.executePendingBindings();
        }
    }

    private void showDepartments(List<TicketDepartmentEntity> departments) {
        // Departments and teams follow the same clear-then-inflate pattern as the detail rows.
        dataBinding.departmentsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (TicketDepartmentEntity department : departments) {
            ItemTicketDepartmentBinding row = ItemTicketDepartmentBinding.inflate(inflater, dataBinding.departmentsContainer, true);
            row.setDepartment(department);
            row.executePendingBindings();
        }
    }

    private void showTeams(List<TicketTeamEntity> teams) {
        dataBinding.teamsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (TicketTeamEntity team : teams) {
            ItemTicketTeamBinding row = ItemTicketTeamBinding.inflate(inflater, dataBinding.teamsContainer, true);
            row.setTeam(team);
            row.executePendingBindings();
        }
    }
}
