/*
 * Shows form submissions in a two-tab list and fills in each submission's form name from the
 * current project's forms. View creation, pull-to-refresh, a tab change and a local broadcast
 * received while resumed all call loadForms. loadForms reads the forms on the disk executor and
 * passes them to load on the main thread. load picks a submission type from the selected tab and
 * observes the view model's drafts for that type, first dropping the previously observed LiveData.
 * Row clicks go to the host activity, which must implement DraftFragmentCallback.
 */
package com.ralrimex.form.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentFormDraftsBinding;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.session.SessionManager;

import java.util.List;

import javax.inject.Inject;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link DraftFragmentCallback}
 * interface.
 */
public class DraftsFragment extends BaseFragment<MainViewModel, FragmentFormDraftsBinding> implements SwipeRefreshLayout.OnRefreshListener,
        DraftListCallback, TabLayout.OnTabSelectedListener {
    public static final String TAG = "DraftsFragment";

    @Inject
    FormDao formDao;
    @Inject
    AppExecutors appExecutors;
    private DraftFragmentCallback callback;
    /**
     * Holds the LiveData observed last, so its observers can be removed before a new query is
     * observed. The wildcard type is enough because the field is only used for removal.
     */
    private LiveData<?> shownDrafts;


    public DraftsFragment() {
    }

    public static DraftsFragment newInstance() {
        DraftsFragment fragment = new DraftsFragment();
        return fragment;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_form_drafts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host is checked here so a wrong activity fails early with IllegalStateException.
        // Later, onSelectDraftItem uses the cast callback without checking it.
        if (!(getActivity() instanceof DraftFragmentCallback)) {
            throw new IllegalStateException("Activity must implements +" + DraftFragmentCallback.class.getSimpleName());
        }

        this.callback = (DraftFragmentCallback) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The lines below use dataBinding, so they must run after the base call.
        super.onCreateView(inflater, container, savedInstanceState);

        dataBinding.swipeRefreshView.setOnRefreshListener(this);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), llm.getOrientation());
        dataBinding.recyclerView.addItemDecoration(itemDecoration);
        dataBinding.recyclerView.setLayoutManager(llm);
        // Passes this fragment as the row callback, so clicks reach onSelectDraftItem.
        dataBinding.recyclerView.setAdapter(new DraftListAdapter(this));

        dataBinding.tabLayout.addOnTabSelectedListener(this);
        // Triggers the first load by hand. onTabSelected ignores its argument, so a null tab from
        // getTabAt does no harm. onViewCreated also loads, so two loads start on creation, and
        // replaceDrafts leaves only the later one observed.
        onTabSelected(dataBinding.tabLayout.getTabAt(0));

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadForms();
    }

    @Override
    public void onRefresh() {
        loadForms();
    }

    private void load(final List<Form> forms) {
        // submission type: 0 for drafts (first tab), 2 for queued (second tab)
        int draftType = 0;

        // Example: tab position 1 gives type 2. Position 0, or any other position, leaves type 0.
        if (dataBinding.tabLayout.getSelectedTabPosition() == 0) {
            draftType = 0;
        } else if (dataBinding.tabLayout.getSelectedTabPosition() == 1) {
            draftType = 2;
        }

        // The tab position has already been read, but nothing is observed when isSafe returns
        // false.
        if (!isSafe())
            return;

        // Each call replaces the previous observer, bound to the view lifecycle. The spinner stays on only
        // while the resource reports LOADING.
        replaceDrafts(viewModel.getDrafts(draftType)).observe(getViewLifecycleOwner(), drafts -> {
            // The spinner follows only the LOADING status, so it also stops on an error.
            dataBinding.swipeRefreshView.setRefreshing(drafts.status == Status.LOADING);
            // If a resource has no data, the list keeps showing the previous resource.
            if (drafts.data != null) {
                formatWithForms(forms, drafts.data);
            }
        });
    }

    /**
     * getViewLifecycleOwner throws when the fragment has no view, so this must only run while the
     * view exists. removeObservers drops only observers tied to that owner.
     */
    private <T> LiveData<T> replaceDrafts(LiveData<T> next) {
        if (shownDrafts != null) {
            shownDrafts.removeObservers(getViewLifecycleOwner());
        }
        shownDrafts = next;
        return next;
    }

    /**
     * Mutates each entity in place. For each entity the inner loop stops at the first form with a
     * matching id. Example: with forms 3 and 5, an entity for form 5 takes form 5's name. An
     * entity with no matching form keeps the name it already had.
     */
    private void formatWithForms(final List<Form> forms, final List<FormSubmissionEntity> data) {
        for (FormSubmissionEntity entity : data) {

            for (Form form : forms) {
                if (form.getIdForm() == entity.getIdForm()) {
                    entity.setFormName(form.getFormName());
                    break;
                }
            }

        }

        // The result is always wrapped as success, whatever status the observed resource reported.
        dataBinding.setResource(Resource.success(data));
    }

    private void loadForms() {

        // Keeps the DAO query off the main thread. load is posted back to the main thread because
        // it touches views and registers observers.
        appExecutors.diskIO().execute(() -> {
            final List<Form> forms = formDao.getForms(SessionManager.getInstance().getProject().getIdProject());
            appExecutors.mainThread().execute(() -> {
                load(forms);
            });
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered here and unregistered in onPause, so broadcasts trigger
        // reloads only while the fragment is resumed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(draftsDataLoadReceive,
                new IntentFilter("com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_FORM_DATA_DRAFT_COMPLETED"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(draftsDataLoadReceive);
    }

    /**
     * Ignores the intent's extras and just reloads everything.
     */
    private BroadcastReceiver draftsDataLoadReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadForms();
        }
    };

    @Override
    public void onSelectDraftItem(FormSubmissionEntity item, View v) {
        Log.e(TAG, "onSelectDraftItem: " );
        // The activity reference is the one stored in onCreate.
        callback.onDraftEdit(item);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.drafts);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Ignores the tab argument; load reads the selected position itself.
        loadForms();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does not reload; pull-to-refresh does.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
