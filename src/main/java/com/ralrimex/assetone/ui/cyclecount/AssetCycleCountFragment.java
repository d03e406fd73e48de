/*
 * Shows the cycle counts for one location, each tagged with a readable status, with a search box
 * and a location picker. Each resume, swipe refresh or new location runs loadDocuments to fetch
 * the counts. loadStatuses then fetches the status list, and updateStatus writes a status name
 * into each count and refills items. filterDocuments copies items into filtered, narrows it by
 * searchText and hands it to the layout as a successful Resource. A tap opens the count's detail
 * screen, and the picker's result under request code 234 replaces the location and reloads.
 */
package com.ralrimex.assetone.ui.cyclecount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.FragmentAssetDocumentsBinding;
import com.ralrimex.assetone.ui.cyclecount.details.CycleCountDetailActivity;
import com.ralrimex.assetone.ui.documents.AssetDocumentUtils;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.common.select.locations.LocationSelectionActivity;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.SysLocation;
import com.caltetor.data.remote.model.assetone.DocumentStatusResponse;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Transformer;

public class AssetCycleCountFragment extends BaseFragment<MainViewModel, FragmentAssetDocumentsBinding> implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, SearchView.OnCloseListener, CycleCountListCallback {

    public static final String TAG = AssetCycleCountFragment.class.getSimpleName();
    public static final String ARG_TITLE = "ARG_TITLE";
    public static final String ARG_SITE = "ARG_SITE";

    /**
     * Full, unfiltered counts from the last load, each with cycle_count_status_name added; cleared
     * and refilled by updateStatus.
     */
    private List<JsonObject> items = new ArrayList<>();

    /**
     * Filtered view of items; the same list object is rebuilt and handed to the binding on every
     * filter pass.
     */
    private List<JsonObject> filtered = new ArrayList<>();

    /**
     * The site is serialized to JSON so it can travel in the arguments Bundle as a plain string;
     * onCreate parses it back.
     */
    public static AssetCycleCountFragment newInstance(SysLocation site, String title) {
        return newInstance(NXOGsonUtils.getInstance().toJson(site), title);
    }

    public static AssetCycleCountFragment newInstance(String site, String title) {
        AssetCycleCountFragment fragment = new AssetCycleCountFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_SITE, site);
        fragment.setArguments(args);
        Log.e(TAG, "newInstance: ");
        return fragment;
    }

    private String title;

    @Inject
    AssetDocumentRepository repository;

    private CycleCountListAdapter adapter;

    private SysLocation location;

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_asset_documents;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.title = getArguments().getString(ARG_TITLE);
        if (getArguments() != null) {
            String siteString = getArguments().getString(ARG_SITE);
            // An empty or missing site string leaves location null, so no location is shown until
            // one is picked.
            if (!TextUtils.isEmpty(siteString)) {
                location = NXOGsonUtils.getInstance().fromJson(siteString, SysLocation.class);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.e(TAG, "onCreateView: ");
        dataBinding.setLocation(location);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), linearLayoutManager.getOrientation());
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CycleCountListAdapter(this);
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);
        // Request code 234 links the picker's result to the check in onActivityResult; the two
        // values must stay equal.
        dataBinding.btnLocationSelect.setOnClickListener(v -> startActivityForResult(LocationSelectionActivity.newIntent(getContext(), TranslationUtils.translate(getResources().getString(R.string.location)), true), 234));
        Log.e(TAG, "onCreateView: ");
        return dataBinding.getRoot();
    }

    private void loadDocuments() {
        // The spinner is turned on before the request so it shows at once; the observer turns it
        // off once the status is no longer LOADING.
        dataBinding.swipeRefreshView.setRefreshing(true);
        // location must already be set here, from ARG_SITE or a picked location, since its id
        // selects which counts are fetched.
        repository.getCycleCountForLocation(location.getIdLocation()).observe(getViewLifecycleOwner(), resource -> {
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            if (resource.status == Status.SUCCESS && resource.data != null) {
                loadStatuses(resource.data.getResponse());
            } else if (resource.status == Status.SUCCESS && resource.data == null) {
                loadStatuses(new ArrayList<>());
            } else if (resource.status == Status.ERROR) {
                loadStatuses(new ArrayList<>());
            }
        });
    }

    private void loadStatuses(List<JsonObject> documents) {
        // Statuses are fetched after the counts so each count can be labelled; documents is
        // captured by the lambda and used when the statuses arrive.
        repository.getAvailableCycleCountStatuses().observe(getViewLifecycleOwner(), statusResponseResource -> {
            if (statusResponseResource.status == Status.SUCCESS) {
                updateStatus(statusResponseResource.data, documents);
            } else if (statusResponseResource.status == Status.ERROR) {
                // When the status request fails the counts are still shown, with null passed as
                // the status source for their labels.
                updateStatus(null, documents);
            }
        });
    }

    private void updateStatus(DocumentStatusResponse statusResponse, List<JsonObject> documents) {
        if (documents != null && documents.size() > 0) {
            // collect returns a new collection, but the transformer returns each same JsonObject
            // after adding the property, so the objects in documents are changed in place.
            Collection collection = CollectionUtils.collect(documents, (Transformer<JsonObject, JsonObject>) document -> {
                document.addProperty("cycle_count_status_name", AssetDocumentUtils.getStatusFor(document, statusResponse, "cycle_count_status"));
                return document;
            });
            items.clear();
            items.addAll(collection);
        } else {
            items.clear();
        }
        filterDocuments();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading in onResume also refreshes the list after returning from the detail screen.
        loadDocuments();
    }

    @Override
    public void onRefresh() {
        loadDocuments();
    }


    private String searchText;

    /**
     * Clearing searchText shows all items again; returning false lets SearchView carry out its
     * default close behavior.
     */
    @Override
    public boolean onClose() {
        searchText = "";
        filterDocuments();
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchText = query;
        filterDocuments();
        return false;
    }

    /**
     * Filtering on every keystroke keeps the list in step with the box; returning false leaves
     * SearchView's default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String textFilter) {
        searchText = textFilter;
        filterDocuments();
        return false;
    }

    /**
     * Example: with searchText "ab", a count with identifier "CC-AB1" and status name "Open" gives
     * "CC-AB1Open", which lowercased contains "ab" and is kept; case is ignored on both sides and
     * both fields are searched joined together.
     */
    private void filterDocuments() {
        filtered.clear();
        // filtered is rebuilt from items each time, so a shorter query can bring back rows that a
        // longer one removed.
        filtered.addAll(items);
        if (TextUtils.isEmpty(searchText)) {
            dataBinding.setResource(Resource.success(filtered));
        } else {

            CollectionUtils.filter(filtered, document -> {
                String stringOfInterest = (NXOGsonUtils.getStringValue(document, "cycle_count_unique_identifier") + NXOGsonUtils.getStringValue(document, "cycle_count_status_name"));
                if (TextUtils.isEmpty(stringOfInterest)) {
                    stringOfInterest = "";
                }
                return stringOfInterest.toLowerCase().contains(searchText.toLowerCase());

            });
            dataBinding.setResource(Resource.success(filtered));
        }
    }


    @Override
    public void onCycleCountSelected(JsonObject jsonObject) {
        Log.e(TAG, "onDocumentSelected: " + jsonObject);
        ((BaseActivity) getActivity()).navigateToActivity(CycleCountDetailActivity.newIntent(getActivity(), NXOGsonUtils.getStringValue(jsonObject, "cycle_count_unique_identifier"), NXOGsonUtils.getLongValue(jsonObject, "id_cycle_count")), true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker started with code 234 is handled; the chosen
        // location arrives as SysLocation JSON under NXO_EXTRA_VALUE.
        if (requestCode == 234 && resultCode == Activity.RESULT_OK) {
            String location = data.getStringExtra("NXO_EXTRA_VALUE");
            Log.e(TAG, "onActivityResult: " + location);
            if (!TextUtils.isEmpty(location)) {
                SysLocation locationEntity = NXOGsonUtils.getInstance().fromJson(location, SysLocation.class);
                if (locationEntity != null) {
                    this.location = locationEntity;
                    dataBinding.setLocation(this.location);
                    // The search box and searchText are cleared before reloading, so the new
                    // location's counts are not filtered by the old query.
                    dataBinding.search.setQuery("", false);
                    searchText = "";
                    loadDocuments();
                }
            }
        }
    }
}
