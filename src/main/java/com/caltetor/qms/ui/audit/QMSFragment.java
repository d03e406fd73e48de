/*
 * Shows the project's audit sites in a searchable, swipe-to-refresh list and reports site events
 * to the hosting activity. Sites come from the view model's getQMSSites LiveData. Each emission is
 * stored in sites and run through filterSites, which keeps active candidates that match the
 * current search text and pushes the result to the binding. Loads start when the view is created,
 * on a swipe, and on a local broadcast that is heard only between onResume and onPause. The host
 * activity must implement both QMSSiteListCallback and AuditSitesCallback, and onCreate checks
 * this before either callback is used.
 */
package com.caltetor.qms.ui.audit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.Refreshable;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.FragmentQmsBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class QMSFragment extends BaseFragment<MainViewModel, FragmentQmsBinding>
        implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, SearchView.OnCloseListener, Refreshable {

    /**
     * Log tag used by filterSites.
     */
    public static final String TAG = QMSFragment.class.getSimpleName();

    /**
     * The host activity, cast in onCreate. It is handed to the adapter and is told when no sites
     * are available.
     */
    private QMSSiteListCallback callback;
    /**
     * The same host activity seen through the audit-sites interface, used by onRefreshContent and
     * onResume.
     */
    private AuditSitesCallback auditSitesCallback;

    @Inject
    QMSDao qmsDao;

    /**
     * Latest unfiltered list from the LiveData, null until data arrives. filterSites works on a
     * copy, so searching never shrinks this list.
     */
    private List<SiteEntity>  sites;
    private QMSSiteListAdapter adapter;
    /**
     * Set once a non-loading result has been handled in the current load, so the empty-sites
     * dialogue appears at most once per load rather than on every later emission.
     */
    private boolean isProcessed = false;
    /**
     * Kept so the next load can detach its observers before a new LiveData is observed.
     */
    private LiveData<Resource<List<SiteEntity>>> sitesLiveData;

    /**
     * Current query; null or empty means no text filtering.
     */
    private String searchText;

    /**
     * Reloads the sites when the QMS data-loaded action arrives. It is registered in onResume and
     * unregistered in onPause, so broadcasts sent while the fragment is paused are not received.
     */
    private  BroadcastReceiver qmsDataLoadbroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // equalsIgnoreCase is called on the constant, so a null action simply fails the match.
            if ("com.ralrimex.gtacv3.ACTION_QMS_DATA_LOADED".equalsIgnoreCase(intent.getAction())) {
                loadQMSSites();
            }
        }
    };
    public static QMSFragment newInstance() {
        return new QMSFragment();
    }
    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_qms;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checked here so a wrong host fails at creation rather than with a ClassCastException on
        // the casts below.
        if (!(getActivity() instanceof QMSSiteListCallback)) {
            throw new IllegalStateException("Activity must implements " + QMSSiteListCallback.class.getSimpleName());
        }
        if (!(getActivity() instanceof AuditSitesCallback)) {
            throw new IllegalStateException("Activity must implements " + AuditSitesCallback.class.getSimpleName());
        }

        callback = (QMSSiteListCallback) getActivity();
        auditSitesCallback = (AuditSitesCallback) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        DividerItemDecoration decoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), manager.getOrientation());

        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.recyclerView.addItemDecoration(decoration);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the host callback rather than this fragment.
        adapter = new QMSSiteListAdapter(callback);
        dataBinding.recyclerView.setAdapter(adapter);
        // Both listeners write searchText and refilter the stored list without reloading.
        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);

        return dataBinding.getRoot();
    }


    @Override
    public void onRefresh() {
        loadQMSSites();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first load happens here because loadQMSSites needs the binding and the view
        // lifecycle owner to exist.
        loadQMSSites();
    }

    /**
     * Each call replaces the previous observer with one on the LiveData returned by getQMSSites
     * for the view lifecycle, so refreshes do not stack observers.
     */
    private void loadQMSSites() {
        // Reset so the empty-sites check runs again for this load.
        isProcessed = false;
        // The spinner stays on until the first non-loading result arrives.
        dataBinding.swipeRefreshView.setRefreshing(true);
        if (sitesLiveData != null) {
            sitesLiveData.removeObservers(getViewLifecycleOwner());
        }
        sitesLiveData = viewModel.getQMSSites();
        sitesLiveData.observe(getViewLifecycleOwner(), resource -> {
            // Data is applied below even for LOADING emissions; only the spinner waits for a final
            // status.
            if(resource.status != Status.LOADING) {
                dataBinding.swipeRefreshView.setRefreshing(false);
            }
            sites = resource.data;
            filterSites();

            // Example: LOADING with no data, then SUCCESS with an empty list, shows the dialogue
            // once. A later SUCCESS emission in the same load does not show it again.
            if (resource.status != Status.LOADING && !isProcessed) {
                isProcessed = true;
                if(sites == null || sites.size() <= 0) {
                    showEmptySiteDialogue();
                }
            }
        });
    }

    /**
     * Confirming the dialogue tells the host that no site can be audited.
     */
    private void showEmptySiteDialogue() {
        DialogueUtils.showAlertDialogue(getActivity(),
                "Sorry! No Sites for audit",
                null,
                () -> {
                    callback.onQMSSiteUnavailable();
                });
    }

    /**
     * Filters a copy so that sites keeps the full list and clearing the search brings back every
     * active site.
     */
    private void filterSites() {
        // A null list is still passed on, wrapped as a successful resource with null data, so the
        // binding is updated.
        if(sites == null) {
            dataBinding.setResource(Resource.success(sites));
            return;
        }

        List<SiteEntity> siteEntities = new ArrayList<>();
        siteEntities.addAll(sites);

        CollectionUtils.filter(siteEntities, input -> {
            Log.e(TAG, "filterSites: active: " + input.getIsActiveCandidate());
            // Sites whose active-candidate flag is 0 are hidden even when there is no search text.
            if(input.getIsActiveCandidate() == 0) {
                return false;
            }

            // A null or empty query keeps every active site.
            if(TextUtils.isEmpty(searchText)) {
                return true;
            }
            Log.e(TAG, "filterSites: search text" + searchText);
            String s1 = input.getProjectLocationName();
            String s2 = input.getNominalL2Division();
            String s3 = input.getRolloutRegion();

            // Blank fields become "" so toLowerCase below never runs on null.
            if(TextUtils.isEmpty(s1)) {s1 = "";}
            if(TextUtils.isEmpty(s2)) {s2 = "";}
            if(TextUtils.isEmpty(s3)) {s3 = "";}

            // Case-insensitive substring match against any of the three fields read above. For
            // example, the query "nor" keeps a site whose rollout region is "North".
            return (s1 != null && s1.toLowerCase().contains(searchText.toLowerCase()))
                    || (s2 != null && s2.toLowerCase().contains(searchText.toLowerCase()))
                    || (s3 != null && s3.toLowerCase().contains(searchText.toLowerCase()));
        });


        // The binding always receives a SUCCESS wrapper, whatever status the LiveData had; the
        // spinner is driven separately in loadQMSSites.
        dataBinding.setResource(Resource.success(siteEntities));
    }

    @Override
    public boolean onClose() {
        // Set to "" rather than null; filterSites treats both as no filter.
        searchText = "";
        filterSites();
        // Returning false keeps the SearchView's default close behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        searchText = s;
        filterSites();
        // Returning false lets the SearchView carry out its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Each text change refilters the stored list.
        searchText = s;
        filterSites();
        return false;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.prompt_audit_sites);
    }

    @Override
    public void onRefreshContent() {
        // A content refresh is sent to the host activity rather than to loadQMSSites.
        auditSitesCallback.onCheckAuditSites(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the receiver fires only while the fragment is
        // resumed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(qmsDataLoadbroadcastReceiver, new IntentFilter("com.ralrimex.gtacv3.ACTION_QMS_DATA_LOADED"));
        auditSitesCallback.onCheckSync();
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(qmsDataLoadbroadcastReceiver);
    }
}
