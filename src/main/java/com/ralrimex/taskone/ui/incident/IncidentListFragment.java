/*
 * Shows the user's incidents in a list that can be switched between the "my" and "all" tabs,
 * sorted through a choice dialogue and narrowed by a search box, with a tap opening the incident's
 * details screen. The tab choice and sort live in the view model's incident list page state, so
 * they outlast this view. Each change stores the new value there and then calls onRefresh, which
 * observes the view model's incident query for the session user. Each time data arrives it
 * replaces the loaded list, and show filters that list by the current search text before handing
 * it to the binding, so typing filters locally without a reload.
 */
package com.ralrimex.taskone.ui.incident;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentIncidentListBinding;
import com.ralrimex.taskone.databinding.ItemIncidentListBinding;
import com.ralrimex.taskone.ui.incident.details.IncidentDetailsActivity;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.Incident;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The incident list ("my" and "all" incidents, sorted and searched); a row opens the incident.
 */
public class IncidentListFragment extends BaseFragment<MainViewModel, FragmentIncidentListBinding> implements
        IncidentListPresenter, SwipeRefreshLayout.OnRefreshListener, TabLayout.OnTabSelectedListener {

    public static final String TAG = IncidentListFragment.class.getName();
    private static final String ARG_URI = "uri";
    private static final String ARG_TITLE = "title";

    /**
     * Read from the arguments in onCreate and returned by getTitle; it stays null when the
     * fragment has no arguments.
     */
    private String title;
    /**
     * Holds the search text already trimmed and lowercased, so contains can compare it against
     * lowercased field values; an empty value means no filter.
     */
    private String search = "";
    /**
     * Holds the last full list delivered by the incident query; show always filters this whole
     * list, so clearing the search brings every loaded row back without a new request.
     */
    private List<Incident> incidents = new ArrayList<>();

    public static IncidentListFragment newInstance(Uri uri, String title) {
        Bundle args = new Bundle();
        // The title goes into the arguments bundle so it survives recreation of the fragment;
        // onCreate reads it back.
        args.putParcelable(ARG_URI, uri);
        args.putString(ARG_TITLE, title);
        IncidentListFragment fragment = new IncidentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_incident_list;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), layoutManager.getOrientation()));
        dataBinding.recyclerView.setAdapter(new IncidentAdapter(this));
        dataBinding.setCallback(this);
        // The sort label comes from the page state, so a sort picked earlier is shown again when
        // the view is rebuilt.
        dataBinding.setSortField(viewModel.getIncidentListPageState().getSort().getLabel());
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.tabLayout.getTabAt(0).setText(TranslationUtils.translate(getString(R.string.label_my_incidents)));
        dataBinding.tabLayout.getTabAt(1).setText(TranslationUtils.translate(getString(R.string.label_all_incidents)));
        // The tab is picked from the stored state before the listener is added in the next steps,
        // so this first select does not call onTabSelected, store a value and reload; "1" picks
        // tab 0, any other value picks tab 1.
        TabLayout.Tab tab = dataBinding.tabLayout.getTabAt("1".equals(viewModel.getIncidentListPageState().getMyTickets()) ? 0 : 1);
        if (tab != null) tab.select();
        dataBinding.tabLayout.addOnTabSelectedListener(this);
        dataBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "  Fire " stores "fire", which matches a subject "Fire alarm" in
                // contains; filtering runs on every change without a new request.
                search = s.toString().trim().toLowerCase();
                show();
            }
        });
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded each time the fragment is resumed, including its first display.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The query is keyed by the session user's PTID; observing with the view lifecycle owner
        // stops updates once the view is destroyed.
        viewModel.getIncidents(SessionManager.getInstance().getUser().getPTID()).observe(getViewLifecycleOwner(), resource -> {
            // The spinner follows the resource status, and data can arrive while the status is
            // still loading, so it is shown whenever it is not null rather than only on success.
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            if (resource.data != null) {
                incidents = resource.data;
                show();
            }
        });
    }

    /** The loaded incidents that match the search text (number, subject, type or status). */
    private void show() {
        List<Incident> shown = new ArrayList<>();
        for (Incident incident : incidents) {
            // A row stays when the search is empty or when any of the four fields contains it;
            // null fields never match.
            if (TextUtils.isEmpty(search) || contains(incident.getFormatedTitle()) || contains(incident.getIncidentSubject())
                    || contains(incident.getIncidentTypeName()) || contains(incident.getIncidentStatusName())) {
                shown.add(incident);
            }
        }
        // The filtered list is always passed as a success resource, whatever the status of the
        // load it came from.
        dataBinding.setResource(Resource.success(shown));
    }

    private boolean contains(String text) {
        return text != null && text.toLowerCase().contains(search);
    }

    @Override
    public void onClickSortBy() {
        String[] labels = new String[viewModel.getSortList().size()];
        for (int i = 0; i < labels.length; i++) labels[i] = viewModel.getSortList().get(i).getLabel();
        // Preselects the stored sort's index in the dialogue, or the first entry when no sort is
        // stored.
        int selected = viewModel.getIncidentListPageState().getSort() != null ? viewModel.getIncidentListPageState().getSort().getIndex() : 0;
        DialogueUtils.showSelectDialogue(getContext(), labels, selected, index -> {
            // The chosen index maps into the same sort list that built the labels, so the label
            // shown and the sort stored stay in step.
            viewModel.getIncidentListPageState().setSort(viewModel.getSortList().get(index));
            dataBinding.setSortField(viewModel.getIncidentListPageState().getSort().getLabel());
            // Reloads so the list follows the newly stored sort.
            onRefresh();
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 stores "1" and tab 1 stores "%"; these are the same values onCreateView reads back
        // to pick the tab.
        viewModel.getIncidentListPageState().setMyTickets(tab.getPosition() == 0 ? "1" : "%");
        onRefresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Opens the details screen for the incident's id; the cast requires the host activity to be a
     * BaseActivity.
     */
    private void open(Incident incident) {
        ((BaseActivity) getActivity()).navigateToActivity(IncidentDetailsActivity.newIntent(getActivity(), incident.getIdIncident()), true);
    }

    /** Incident rows. */
    static class IncidentAdapter extends BaseAdapter<IncidentAdapter.IncidentViewHolder, Incident> {
        /**
         * Held so that row taps can be routed back to the fragment's open method.
         */
        private final IncidentListFragment fragment;
        private List<Incident> items = new ArrayList<>();

        IncidentAdapter(IncidentListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void setData(List<Incident> data) {
            // A null list becomes an empty one so getItemCount never fails; a non-null list is
            // kept as given, not copied, and the whole list is redrawn.
            items = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public IncidentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new IncidentViewHolder(ItemIncidentListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull IncidentViewHolder holder, int position) {
            Incident incident = items.get(position);
            holder.binding.setItem(incident);
            // The click listener is set again on each bind, so a recycled row opens the incident
            // it shows now and not the one it showed before.
            holder.binding.getRoot().setOnClickListener(v -> fragment.open(incident));
            // Applies the bindings at once rather than on the next frame, so a recycled row does
            // not briefly show the previous incident.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class IncidentViewHolder extends RecyclerView.ViewHolder {
            final ItemIncidentListBinding binding;

            IncidentViewHolder(ItemIncidentListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
