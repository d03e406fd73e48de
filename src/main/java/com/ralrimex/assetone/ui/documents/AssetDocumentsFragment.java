/*
 * Shows a paged, searchable list of asset documents for one selected location, adding status, type
 * and detail data to each document. Each load runs a chain of requests: loadDocuments fetches a
 * page, then loadStatuses, loadTypes and loadGCDetailsList fetch lookup data in turn.
 * updateDocument then writes the extra fields into each document's JSON and appends them to items,
 * and filterDocuments publishes a copy to the binding. Search, refresh, resume and location
 * changes call clearState to restart at page 0. Reaching the last row requests the next page until
 * allLoaded is set.
 */
package com.ralrimex.assetone.ui.documents;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.FragmentAssetDocumentsBinding;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentDetailActivity;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.common.select.locations.LocationSelectionActivity;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.SysLocation;
import com.caltetor.data.remote.model.assetone.DocumentStatusResponse;
import com.caltetor.data.remote.model.assetone.DocumentTypesResponse;
import com.caltetor.data.remote.model.assetone.DocumentsPageResponse;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOCollectionUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.utils.NXOLogger;
import com.caltetor.data.utils.NXOTextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class AssetDocumentsFragment extends BaseFragment<MainViewModel, FragmentAssetDocumentsBinding> implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, SearchView.OnCloseListener, AssetDocumentListCallback {
    public static final String TAG = "AssetDocumentsFragment";
    public static final String ARG_TITLE = "ARG_TITLE";
    public static final String ARG_SITE = "ARG_SITE";
    // request code for the location selection screen
    private static final int REQUEST_LOCATION_SELECT = 234;
    /**
     * Documents from every page loaded since the last clearState, already carrying the added name
     * and detail fields.
     */
    private List<JsonObject> items = new ArrayList<>();
    private List<JsonObject> filtered = new ArrayList<>();

    /**
     * Sent as the search query with each page request; it is null before any search and empty
     * after close or a location change.
     */
    private String searchText;
    private AssetDocumentListAdapter adapter;
    /**
     * Zero-based page index sent with pageSize. It goes up on scroll and back down when a page
     * request fails, so the same page is requested again.
     */
    private int pageNum = 0;
    /**
     * Each callback stores this value when its request starts and drops its result if the value
     * has changed, so an older chain cannot append documents after a reset.
     */
    private int loadGeneration = 0;
    private int pageSize = 20;
    /**
     * Set when the rows already shown plus the new page equal the server total, which stops
     * scroll-triggered loads.
     */
    private boolean allLoaded = false;

    @Inject
    AssetDocumentRepository repository;
    private SysLocation location;
    private Handler handler;
    private String title;

    /**
     * Turns the location into a JSON string so it fits in the Bundle; onCreate parses it back.
     */
    public static AssetDocumentsFragment newInstance(SysLocation item, String title) {
        String site = NXOGsonUtils.getInstance().toJson(item);
        return newInstance(site, title);
    }

    public static AssetDocumentsFragment newInstance(String site, String title) {
        AssetDocumentsFragment fragment = new AssetDocumentsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_SITE, site);
        fragment.setArguments(args);
        Log.e(TAG, "newInstance: " );
        return fragment;
    }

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        title = getArguments().getString(ARG_TITLE);
        if (getArguments() != null) {
            String site = getArguments().getString(ARG_SITE);

            if (!TextUtils.isEmpty(site)) {
                // Rebuilds the SysLocation from the JSON string stored by newInstance; location
                // stays unset when that string is empty.
                location = NXOGsonUtils.getInstance().fromJson(site, SysLocation.class);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.e(TAG, "onCreateView: " );
        dataBinding.setLocation(location);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), mLayoutManager.getOrientation());
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);


        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new AssetDocumentListAdapter(this);
        initScrollListener();

        dataBinding.recyclerView.setAdapter(adapter);

        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);
        // The picked location comes back through onActivityResult under REQUEST_LOCATION_SELECT.
        dataBinding.btnLocationSelect.setOnClickListener(v -> {
            Intent intent = LocationSelectionActivity.newIntent(getContext(), TranslationUtils.translate(getResources().getString(R.string.location)), true);

            startActivityForResult(intent, REQUEST_LOCATION_SELECT);
        });
        Log.e(TAG, "onCreateView: " );
        return dataBinding.getRoot();
    }

    private void initScrollListener() {
        dataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager lMgr = (LinearLayoutManager) recyclerView.getLayoutManager();

                // The refresh spinner doubles as a busy flag. It is turned on in loadDocuments and
                // off in filterDocuments, so a scroll during a load does not start a second
                // request.
                if (!dataBinding.swipeRefreshView.isRefreshing() &&
                        lMgr != null && lMgr.findLastCompletelyVisibleItemPosition() ==
                        adapter.getItemCount() - 1) {
                    if (!allLoaded) {
                        Log.e(TAG, "load more");
                        // The page number goes up before the request; loadDocuments lowers it
                        // again if the request fails.
                        pageNum++;
                        loadDocuments();
                    } else {
                        Log.e(TAG, "onScrolled: all loaded total: " + items.size());

                    }

                }
            }
        });
    }

    private void loadDocuments() {
        // Turning the spinner on here also stops onScrolled from requesting more pages until this
        // chain finishes.
        dataBinding.swipeRefreshView.setRefreshing(true);
        final int generation = loadGeneration;
        // Observed with the view lifecycle, so results that arrive after the view is destroyed are
        // not delivered. LOADING emissions match none of the branches below and are ignored.
        repository.getAssetDocumentsV2(location.getIdLocation(), 1, searchText, pageSize, pageNum).observe(getViewLifecycleOwner(), resource -> {
            if (generation != loadGeneration) {
                return;
            }
            if (resource.status == Status.SUCCESS && resource.data != null) {
                Log.i(TAG, "loadDocuments: total: " + resource.data.getTotal());
                // For example, 40 rows shown plus 15 returned equals a total of 55, so paging
                // stops. If the counts never match exactly, paging continues.
                allLoaded = (adapter.getItemCount() + resource.data.getResponse().size()) == resource.data.getTotal();
                loadStatuses(resource.data.getResponse());
            } else if (resource.status == Status.SUCCESS && resource.data == null) {
                allLoaded = true;
                loadStatuses(new ArrayList<>());
            } else if (resource.status == Status.ERROR) {
                // Moves back to the failed page so the next scroll asks for it again; page 0 stays
                // at 0.
                if (pageNum > 0) {
                    pageNum--;
                }
                loadStatuses(new ArrayList<>());
            }
        });
    }


    /**
     * Fetches the status lookup. On error it passes null and continues, so documents still appear,
     * with status names worked out from a null response.
     */
    private void loadStatuses(List<JsonObject> documents) {
        final int generation = loadGeneration;
        repository.getAvailableDocumentStatuses().observe(getViewLifecycleOwner(), resource -> {
            if (generation != loadGeneration) {
                return;
            }
            if (resource.status == Status.SUCCESS) {
                loadTypes(resource.data, documents);
            } else if (resource.status == Status.ERROR) {
                loadTypes(null, documents);
            }
        });
    }

    /**
     * Same as loadStatuses, but for document types. Either result moves the chain on to the detail
     * lookup.
     */
    private void loadTypes(DocumentStatusResponse statusResponse, List<JsonObject> documents) {
        final int generation = loadGeneration;
        repository.getAvailableDocumentTypes().observe(getViewLifecycleOwner(), resource -> {
            if (generation != loadGeneration) {
                return;
            }
            if (resource.status == Status.SUCCESS) {
                loadGCDetailsList(statusResponse, resource.data, documents);
            } else if (resource.status == Status.ERROR) {
                loadGCDetailsList(statusResponse, null, documents);
            }
        });
    }

    private void loadGCDetailsList(DocumentStatusResponse statusResponse, DocumentTypesResponse data, List<JsonObject> documents) {
        // With no boq ids among the documents, no detail request is made. Otherwise all ids go
        // into one comma-joined request.
        List<String> boqIdList = AssetDocumentUtils.extractBoqIdListFromDocuments(documents);

        if (boqIdList.size() <= 0) {
            updateDocument(statusResponse, data, documents, null);
        } else {
            final int generation = loadGeneration;
            // This step observes with the fragment itself as lifecycle owner. Only a final result
            // from the current generation is used.
            repository.getBomGCDetailsList(NXOCollectionUtils.join(boqIdList, ",")).observe(this, resource -> {
                if (resource.status != Status.LOADING && generation == loadGeneration) {
                    if (resource.data != null) {
                        try {
                            // getAsJsonArray throws ClassCastException when "response" is not an
                            // array; the documents are then shown without details.
                            updateDocument(statusResponse, data, documents, resource.data.getAsJsonArray("response"));
                        } catch (ClassCastException e) {
                            updateDocument(statusResponse, data, documents, null);
                        }
                    } else {
                        updateDocument(statusResponse, data, documents, null);
                    }
                }
            });
        }
    }

    /**
     * Edits each document's JSON in place, adding document_status_name, document_type_name and,
     * when a match exists, bom_gc_details. The edited documents are then appended to items. An
     * empty list adds nothing, and a null list resets the state.
     */
    private void updateDocument(DocumentStatusResponse statusResponse, DocumentTypesResponse data, List<JsonObject> documents, JsonArray bomGCDetailsList) {
        if (documents != null && documents.size() > 0) {

            Collection<? extends JsonObject> collect = CollectionUtils.collect(documents, jsonObject -> {
                jsonObject.addProperty("document_status_name", NXOTextUtils.capitalizeSentence(AssetDocumentUtils.getStatusFor(jsonObject, statusResponse)));
                jsonObject.addProperty("document_type_name", NXOTextUtils.capitalizeSentence(AssetDocumentUtils.getTypeFor(jsonObject, data)));

                JsonObject bomGCDetailsForDocument = AssetDocumentUtils.getBomGCDetailsForDocument(jsonObject, bomGCDetailsList);

                if (bomGCDetailsForDocument != null) {
                    jsonObject.add("bom_gc_details", bomGCDetailsForDocument);
                }

                return jsonObject;
            });

            items.addAll(collect);
        } else if ((documents == null)) {
            clearState();
        }


        // Runs on every path, so the spinner is turned off even when nothing was added.
        filterDocuments();
    }



    private void delayLoad() {
        // Default wait of 1000 ms after the last search change.
        delayLoad(1000l);
    }

    private void delayLoad(long delay) {
        NXOLogger.e(TAG, "delayLoad");
        // Removing the pending run first means a burst of changes leads to one load, timed from
        // the last change.
        handler.removeCallbacks(delayLoadRunnable);
        handler.postDelayed(delayLoadRunnable, delay);
    }

    private final Runnable delayLoadRunnable = () -> {
        loadDocuments();
    };

    private void clearState() {
        // Changing the generation makes callbacks from requests already in flight ignore their
        // results.
        loadGeneration++;
        pageNum = 0;
        allLoaded = false;
        items.clear();
        Log.e(TAG, "clearState: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops a load still waiting to run; onResume starts a new load anyway.
        handler.removeCallbacks(delayLoadRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 0, for example when returning from the detail screen.
        clearState();
        loadDocuments();
    }


    @Override
    public void onRefresh() {
        clearState();
        loadDocuments();
    }

    @Override
    public boolean onClose() {
        searchText = "";
        clearState();
        delayLoad();
        // Returning false leaves SearchView's own close handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchText = query;
        clearState();
        delayLoad();
        // Returning false lets SearchView carry on with its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        searchText = newText;
        // Every keystroke clears the list and restarts the wait, so the query is sent only after
        // typing pauses.
        clearState();
        delayLoad();
        return false;
    }

    private void filterDocuments() {
        // Publishes a copy, so later pages appended to items do not change the list the binding
        // already holds.
        List<JsonObject> objects = new ArrayList<>();

        objects.addAll(items);

        // The search itself happens on the server through searchText; this step only shows what
        // has been loaded.
        dataBinding.setResource(Resource.success(objects));
        dataBinding.swipeRefreshView.setRefreshing(false);
    }

    @Override
    public void onDocumentSelected(JsonObject jsonObject) {
        Log.e(TAG, "onDocumentSelected: " + jsonObject);
        // Assumes the host activity is a BaseActivity, since navigateToActivity comes from there.
        BaseActivity activity = (BaseActivity) getActivity();

        // The detail screen is opened using the row's document_unique_identifier and
        // id_asset_transfer_document values.
        activity.navigateToActivity(AssetDocumentDetailActivity.newIntent(
                getActivity(),
                NXOGsonUtils.getStringValue(jsonObject, "document_unique_identifier"),
                NXOGsonUtils.getLongValue(jsonObject, "id_asset_transfer_document")
        ), true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION_SELECT && resultCode == Activity.RESULT_OK) {

            // The picker returns the chosen location as JSON under NXO_EXTRA_VALUE; empty or
            // unparsable values leave the current location unchanged.
            String site = data.getStringExtra("NXO_EXTRA_VALUE");
            Log.e(TAG, "onActivityResult: " + site);
            if (!TextUtils.isEmpty(site)) {
                SysLocation entity = NXOGsonUtils.getInstance().fromJson(site, SysLocation.class);
                if (entity != null) {
                    // A new location resets the search and paging state and loads documents.
                    this.location = entity;

                    dataBinding.setLocation(location);
                    dataBinding.search.setQuery("", false);
                    searchText = "";
                    clearState();
                    loadDocuments();
                }
            }


        }
    }
}
