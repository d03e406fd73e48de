/*
 * Shows the project list from the shared MainViewModel in a swipe-to-refresh list and passes
 * selections and refresh requests to the host activity. onCreate reads the redirect target from
 * the arguments and requires the activity to implement ProjectsCallback. loadProjects runs when
 * the view is created, on a swipe, and when a local fetch-finished broadcast arrives while the
 * fragment is resumed. Each emitted resource is bound to the layout, and the spinner stays on only
 * while its status is LOADING. A selected project goes to the activity together with the shared
 * view and the stored redirect target.
 */
package com.caltetor.core.ui.projects;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltetor.core.R;
import com.caltetor.core.databinding.FragmentProjectsBinding;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.Refreshable;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.projectone.ProjectEntity;

public class ProjectsFragment extends BaseFragment<MainViewModel, FragmentProjectsBinding> implements SwipeRefreshLayout.OnRefreshListener, Refreshable, ProjectListCallback {
    public static final String TAG = ProjectsFragment.class.getSimpleName();
    /**
     * Bundle key under which newInstance stores the redirect target and onCreate reads it back.
     */
    private static final String ARGUMENTS_REDIRECT_TO = "ARGUMENTS_REDIRECT_TO";
    private ProjectsCallback callback;

    /**
     * Comes from the arguments and is returned unchanged with every selection, so the activity
     * decides where a pick leads.
     */
    private int redirectTo;

    /**
     * The value goes into the arguments bundle rather than a field, so the system restores it when
     * it recreates the fragment.
     */
    public static ProjectsFragment newInstance(int redirectTo) {
        ProjectsFragment fragment = new ProjectsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENTS_REDIRECT_TO, redirectTo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_projects;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; getArguments() returns null for a
        // fragment created without arguments.
        redirectTo = getArguments().getInt(ARGUMENTS_REDIRECT_TO);
        // Checking at creation makes a wrong host fail at once, not at the first selection or
        // refresh.
        if (getActivity() instanceof ProjectsCallback) {
            callback = (ProjectsCallback) getActivity();
        } else {
            throw new IllegalStateException("Activity must implements " + ProjectsCallback.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(),
                layoutManager.getOrientation());
        // The fragment is its own refresh listener, so a swipe reaches onRefresh and then
        // loadProjects.
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.recyclerView.setAdapter(new ProjectListAdapter(this));
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadProjects();
    }

    @Override
    public void onRefresh() {
        loadProjects();
    }

    private void loadProjects() {
        // The spinner turns on before the first emission, so it shows even when the data arrives
        // asynchronously.
        dataBinding.swipeRefreshView.setRefreshing(true);
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // With LOADING the spinner stays on; with SUCCESS or ERROR it turns off.
        viewModel.getProjects().observe(getViewLifecycleOwner(), resource -> {
            dataBinding.setResource(resource);
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so the receiver only runs while the
        // fragment is in the foreground, and broadcasts sent while it is paused are not received.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver,
                new IntentFilter("com.ralrimex.gtacv3.FETCHDATA_FINISHED"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared case-insensitively; any other action is ignored.
            if ("com.ralrimex.gtacv3.FETCHDATA_FINISHED".equalsIgnoreCase(intent.getAction())) {
                loadProjects();
            }
        }
    };

    @Override
    public String getTitle() {
        return getResources().getString(R.string.prompt_projects);
    }

    @Override
    public void onRefreshContent() {
        // Online, the activity is asked to refresh the projects; offline, an alert is shown whose
        // confirm action does nothing.
        if (ConnectivityUtils.isOnline(getActivity().getApplicationContext())) {
            callback.onRefreshProjects();
        } else {
            DialogueUtils.showAlertDialogue(getActivity(),
                    "No Internet connection",
                    "Please connect to internet and try again",
                    () -> {
                    });
        }
    }

    @Override
    public void onProjectSelect(ProjectEntity projectEntity, View sharedView) {
        callback.onProjectSelect(projectEntity, sharedView, redirectTo);
    }
}
