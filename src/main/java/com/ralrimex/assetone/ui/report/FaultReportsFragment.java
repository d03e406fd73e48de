/*
 * Lists the fault reports of one location, filters them by free text and links to report details,
 * report creation and location picking. Each load chains three repository queries, for the
 * location's reports, then the categories, then the available statuses; every step is observed
 * against the view lifecycle and hands what it received, or null on error, to the next, ending in
 * ReportUtils.mapReportsData. The mapped rows are kept in items; filterDocuments copies them,
 * sorts them by id from newest, applies searchText and binds a new list. Loads run on resume, on
 * swipe refresh, after a location is picked and after a report is created. location has to be set,
 * from ARG_SITE or the picker, before any load.
 */
package com.ralrimex.assetone.ui.report;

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
import com.ralrimex.assetone.databinding.FragmentAssetFaultReportsBinding;
import com.ralrimex.assetone.ui.documents.AssetDocumentUtils;
import com.ralrimex.assetone.ui.report.detail.FaultReportDetailListActivity;
import com.ralrimex.assetone.ui.report.form.CreateFaultReportActivity;
import com.ralrimex.assetone.utils.ReportUtils;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.common.select.locations.LocationSelectionActivity;
import com.caltetor.core.utils.NXOCoreNavigateUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.SysLocation;
import com.caltetor.data.remote.model.assetone.FaultReportCategoriesResponse;
import com.caltetor.data.remote.model.assetone.FaultReportsResponse;
import com.caltetor.data.repository.assetone.FaultReportsRepository;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class FaultReportsFragment extends BaseFragment<MainViewModel, FragmentAssetFaultReportsBinding> implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, SearchView.OnCloseListener, FaultReportListCallback, FaultReportsFragmentCallback {
    public static final String TAG = "FaultReportsFragment";
    public static final String ARG_TITLE = "ARG_TITLE";
    private String title;
    public static final String ARG_SITE = "ARG_SITE";

    /**
     * Serializes the SysLocation with the shared Gson instance so it fits in the argument Bundle
     * as a string; onCreate parses it back.
     */
    public static FaultReportsFragment newInstance(SysLocation site, String title) {
        return newInstance(NXOGsonUtils.getInstance().toJson(site), title);
    }

    public static FaultReportsFragment newInstance(String site, String title) {
        FaultReportsFragment fragment = new FaultReportsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_SITE, site);
        fragment.setArguments(args);
        Log.e(TAG, "newInstance: ");
        return fragment;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_asset_fault_reports;
    }

    private FaultReportListAdapter adapter;
    private SysLocation location;
    /**
     * Full mapped result of the last load; filtering never changes it, so clearing the search
     * brings every row back without a reload.
     */
    private List<JsonObject> items = new ArrayList<>();
    /**
     * Working copy rebuilt from items on each filter pass and then reduced in place.
     */
    private List<JsonObject> filtered = new ArrayList<>();
    @Inject
    FaultReportsRepository repository;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString(ARG_TITLE);
        if (getArguments() != null) {
            // A missing or empty ARG_SITE leaves location null.
            String json = getArguments().getString(ARG_SITE);
            if (!TextUtils.isEmpty(json)) {
                location = NXOGsonUtils.getInstance().fromJson(json, SysLocation.class);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.e(TAG, "onCreateView: ");
        dataBinding.setLocation(location);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                dataBinding.recyclerView.getContext(),
                layoutManager.getOrientation());

        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FaultReportListAdapter(this);
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);
        dataBinding.btnLocationSelect.setOnClickListener(v -> {
            // Request code 234 is matched in onActivityResult to read the picked location.
            startActivityForResult(LocationSelectionActivity.newIntent(getContext(), TranslationUtils.translate(getResources().getString(R.string.location)), true), 234);
        });
        dataBinding.setCallback(this);
        Log.e(TAG, "onCreateView: ");
        return dataBinding.getRoot();
    }


    private void loadDocuments() {
        // Starts the spinner for the whole three-step chain; filterDocuments stops it at the end.
        dataBinding.swipeRefreshView.setRefreshing(true);
        repository.getReportsForLocation(location.getIdLocation()).observe(getViewLifecycleOwner(), resource -> {
            // LOADING emissions, and a SUCCESS whose data is null, match neither branch, so the
            // chain does not advance for them.
            if (resource.status == Status.SUCCESS && resource.data != null) {
                loadCategories(resource.data.getResponse());
            } else if (resource.status == Status.ERROR) {
                // A failed report fetch still continues, with null reports, so the later steps run
                // and the spinner is stopped.
                loadCategories(null);
            }
        });
    }

    private void loadCategories(List<JsonObject> items) {
        // Second step: passes the reports through unchanged and adds the categories, or null if
        // their fetch fails.
        repository.getCategories().observe(getViewLifecycleOwner(), resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                loadStatus(items, resource.data.getResponse());
            } else if (resource.status == Status.ERROR) {
                loadStatus(items, null);
            }
        });
    }

    private void loadStatus(List<JsonObject> items, List<JsonObject> categories) {
        // Last step: unlike the earlier two, every emission that is not LOADING reaches mapData,
        // including a SUCCESS or ERROR whose data is null, and mapData accepts null data.
        repository.getAvailableReportStatuses().observe(getViewLifecycleOwner(), resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                mapData(items, categories, resource.data);
            } else if (resource.status == Status.ERROR) {
                mapData(items, categories, resource.data);
            } else if (resource.status != Status.LOADING) {
                mapData(items, categories, resource.data);
            }
        });
    }

    private void mapData(List<JsonObject> docs, List<JsonObject> categories, JsonObject data) {
        Log.e(TAG, "mapData: ");
        JsonObject statuses = null;
        // Gson returns null for a missing "response" member and throws ClassCastException when it
        // is not an object; both cases map the reports with no statuses.
        try {
            if (data != null) {
                statuses = data.getAsJsonObject("response");
            }
        } catch (IllegalStateException | ClassCastException e) {
            statuses = null;
        }


        List<JsonObject> mappedData = ReportUtils.mapReportsData(docs, categories, statuses);
        // A null mapping empties the list instead of keeping rows from an earlier load or
        // location.
        if (mappedData == null) {
            items.clear();
        } else {
            items.clear();
            items.addAll(mappedData);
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
        // Reloads each time the fragment resumes, so returning from another screen shows fresh
        // data.
        loadDocuments();
    }


    @Override
    public void onRefresh() {
        loadDocuments();
    }

    @Override
    public boolean onClose() {
        // Closing the search only refilters the rows already loaded; nothing is fetched again.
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

    @Override
    public boolean onQueryTextChange(String newText) {
        searchText = newText;
        filterDocuments();
        return false;
    }

    /**
     * Null until the first search callback; TextUtils.isEmpty treats null as empty, so the
     * unfiltered branch runs.
     */
    private String searchText;

    private void filterDocuments() {
        filtered.clear();
        filtered.addAll(items);
        // newest reports (highest id) first
        Collections.sort(filtered, (o1, o2) -> {
            long id1 = NXOGsonUtils.getLongValue(o1, "id_fault_report");
            long id2 = NXOGsonUtils.getLongValue(o2, "id_fault_report");
            if (id1 > id2)
                return -1;
            else if (id1 < id2)
                return 1;

            return 0;
        });
        if (TextUtils.isEmpty(searchText)) {
            // A new list is bound each time because filtered is cleared and refilled on the next
            // pass.
            List<JsonObject> data = new ArrayList<>();
            data.addAll(filtered);
            dataBinding.setResource(Resource.success(data));
        } else {
            // CollectionUtils.filter removes, in place, every element for which the predicate
            // returns false.
            CollectionUtils.filter(filtered, item -> {
                // The fields are joined with no separator and the test is a case-insensitive
                // substring match, so a query can span neighbouring fields: identifier "FR1"
                // followed by status "Open" matches "r1op".
                String searchStr = NXOGsonUtils.getStringValue(item, "unique_identifier") +
                        NXOGsonUtils.getStringValue(item, "status_name") +
                        NXOGsonUtils.getStringValue(item, "category_name");
                if (TextUtils.isEmpty(searchStr)) {
                    searchStr = "";
                }
                JsonObject boq = AssetDocumentUtils.getBoqDetails(item);
                if (boq != null) {
                    searchStr += NXOGsonUtils.getStringValue(boq, "field_value");
                }
                JsonObject gc = AssetDocumentUtils.getBomGcDetails(item);
                if (gc != null) {
                    String having_document_site_id = NXOGsonUtils.getStringValue(gc, "having_document_site_id");
                    String gc_name = NXOGsonUtils.getStringValue(gc, "gc_name");
                    if (!TextUtils.isEmpty(having_document_site_id)) {
                        searchStr += having_document_site_id;
                    }
                    if (!TextUtils.isEmpty(gc_name)) {
                        searchStr += gc_name;
                    }
                }
                return searchStr.toLowerCase().contains(searchText.toLowerCase());
            });
            List<JsonObject> data = new ArrayList<>();
            data.addAll(filtered);
            dataBinding.setResource(Resource.success(data));
        }

        // Stops the spinner started by loadDocuments, on both the filtered and the unfiltered
        // path.
        dataBinding.swipeRefreshView.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the location picker launched by btnLocationSelect.
        if (requestCode == 234) {
            if (resultCode == Activity.RESULT_OK) {
                String json = data.getStringExtra("NXO_EXTRA_VALUE");
                Log.e(TAG, "onActivityResult: " + json);
                if (!TextUtils.isEmpty(json)) {
                    SysLocation siteEntity = NXOGsonUtils.getInstance().fromJson(json, SysLocation.class);
                    if (siteEntity != null) {
                        location = siteEntity;
                        dataBinding.setLocation(location);
                        // Clears both the visible query and searchText, so the new location's
                        // reports are shown unfiltered.
                        dataBinding.search.setQuery("", false);
                        searchText = "";
                        loadDocuments();
                    }
                }
            }
        }else if(requestCode == 241){
            if(resultCode == Activity.RESULT_OK){
                loadDocuments();
            }
        }
    }


    @Override
    public void onFaultReportSelected(JsonObject obj) {
        // Opens the detail screen with the report's unique identifier and its numeric
        // id_fault_report.
        NXOCoreNavigateUtils.navigateToActivity(getActivity(), FaultReportDetailListActivity.newIntent(getActivity(), NXOGsonUtils.getStringValue(obj, "unique_identifier") , NXOGsonUtils.getLongValue(obj, "id_fault_report")), true);
    }

    @Override
    public void onAddNewReport() {
        // The new report is created for the location shown now; request code 241 makes
        // onActivityResult reload once it succeeds.
        startActivityForResult(CreateFaultReportActivity.newIntent(getContext() , getResources().getString(R.string.create_fault_report), location  ), 241);
    }
}
