/*
 * Lists the sites from QMSRepository, filters them locally by a search string, and starts the
 * asset scan for the chosen site. load observes the repository and copies each successful result
 * into the sites field. filter builds a new list from sites and searchText and hands it to the
 * binding, so every query change and refresh ends in filter. Choosing a site stores it in
 * SessionManager as the asset site and then opens AssetScanActivity.
 */
package com.ralrimex.assetone.ui.asset;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.FragmentAssetBinding;
import com.ralrimex.assetone.ui.AssetScanActivity;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.repository.projectone.QMSRepository;
import com.caltetor.data.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The asset scan's start: the project's sites (those MainActivity made sure are cached), searched
 * by id or name; picking one makes it the asset site and opens the asset scan.
 */
public class AssetFragment extends BaseFragment<MainViewModel, FragmentAssetBinding>
        implements AssetSiteListCallback, SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "AssetFragment";
    private static final String ARG_ID_PROJECT = "ARG_ID_PROJECT";

    @Inject
    QMSRepository repository;

    /**
     * The full, unfiltered copy of the last successful load. filter always reads from here, so
     * clearing the search brings every site back without reloading.
     */
    private final List<SiteEntity> sites = new ArrayList<>();
    /**
     * An empty value means no filter.
     */
    private String searchText = "";

    public static AssetFragment newInstance(int idProject) {
        AssetFragment fragment = new AssetFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID_PROJECT, idProject);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_asset;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(dataBinding.recyclerView.getContext(), layoutManager.getOrientation()));
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setAdapter(new AssetSiteListAdapter(this));
        dataBinding.search.setOnQueryTextListener(this);
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        load();
    }

    private void load() {
        // The swipe spinner is shown exactly while the resource is LOADING, so a pull to refresh
        // stops spinning once the repository reports a result or an error.
        repository.getQMSSites().observe(getViewLifecycleOwner(), resource -> {
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            if (resource.status == Status.SUCCESS && resource.data != null) {
                // The list is replaced rather than appended to, so a refresh does not duplicate
                // sites.
                sites.clear();
                sites.addAll(resource.data);
                filter();
            }
        });
    }

    private void filter() {
        List<SiteEntity> filtered = new ArrayList<>();
        for (SiteEntity site : sites) {
            // A site matches when its id and location name, joined by a space, contain the query,
            // ignoring case. For example, site 12 at "North Yard" gives "12 north yard", which
            // matches "yard" and "2 n".
            String text = site.getSiteId() + " " + site.getProjectLocationName();
            if (TextUtils.isEmpty(searchText) || text.toLowerCase().contains(searchText.toLowerCase())) {
                filtered.add(site);
            }
        }
        // The filtered list reaches the screen through the binding as a success Resource, not
        // through the adapter directly.
        dataBinding.setResource(Resource.success(filtered));
    }

    @Override
    public void onRefresh() {
        load();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchText = query;
        filter();
        // Returning false here and in onQueryTextChange leaves the SearchView's default handling
        // in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        searchText = newText;
        filter();
        return false;
    }

    @Override
    public void onSiteSelected(SiteEntity site) {
        // The site is stored in the session before the scan activity starts, so it is already
        // there when that activity is created. The cast on the next line requires the host
        // activity to be a BaseActivity.
        SessionManager.getInstance().setSelectedAssetSite(site);
        ((BaseActivity) getActivity()).navigateToActivity(AssetScanActivity.newIntent(getActivity()), true);
    }
}
