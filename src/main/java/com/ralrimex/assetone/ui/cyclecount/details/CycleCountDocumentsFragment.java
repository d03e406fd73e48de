/*
 * Shows the documents of a cycle count as a searchable list and opens a document's detail screen
 * when one is tapped. Documents arrive from the view model's live data, and each emission triggers
 * a lookup of document statuses and then of document types from the repository. The resulting
 * names are written into every document before it is stored in items. Searching copies items into
 * filtered and drops entries whose identifier, status name and type name, joined, do not contain
 * the query, ignoring case. Each new data load and each query change ends in filterDocuments,
 * which pushes filtered into the binding as a success resource.
 */
package com.ralrimex.assetone.ui.cyclecount.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.FragmentCycleCountDocumentsBinding;
import com.ralrimex.assetone.ui.documents.AssetDocumentListAdapter;
import com.ralrimex.assetone.ui.documents.AssetDocumentListCallback;
import com.ralrimex.assetone.ui.documents.AssetDocumentUtils;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentDetailActivity;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.remote.model.assetone.DocumentStatusResponse;
import com.caltetor.data.remote.model.assetone.DocumentTypesResponse;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class CycleCountDocumentsFragment extends BaseFragment<CycleCountDetailViewModel, FragmentCycleCountDocumentsBinding> implements SearchView.OnQueryTextListener, SearchView.OnCloseListener, AssetDocumentListCallback {
    public static final String TAG = CycleCountDocumentsFragment.class.getSimpleName();
    public static final String ARG_TITLE = "ARG_TITLE";
    public static final String ARG_SITE = "ARG_SITE";

    /**
     * Built in onCreateView with this fragment as its callback, so a tapped row comes back to
     * onDocumentSelected.
     */
    private AssetDocumentListAdapter adapter;
    /**
     * Source of the status and type lookups used to name each document; filled in by the members
     * injector.
     */
    @Inject
    AssetDocumentRepository repository;
    /**
     * Null until the search view first reports text; TextUtils.isEmpty treats null and "" alike,
     * so either one shows the whole list.
     */
    private String searchText;

    /**
     * Every loaded document with its status and type names added; cleared and refilled on each
     * load rather than replaced.
     */
    private List<JsonObject> items = new ArrayList<>();
    /**
     * The subset shown on screen, rebuilt from items on every filter pass and bound as the same
     * list instance each time.
     */
    private List<JsonObject> filtered = new ArrayList<>();

    public CycleCountDocumentsFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle is left empty, and nothing in this fragment reads arguments.
     */
    public static CycleCountDocumentsFragment newInstance() {
        CycleCountDocumentsFragment fragment = new CycleCountDocumentsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        Log.e(TAG, "newInstance: " );
        return fragment;
    }

    @Override
    public Class<CycleCountDetailViewModel> getViewModel() {
        return CycleCountDetailViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cycle_count_documents;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.e(TAG, "onCreateView: " );
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The divider takes its orientation from this manager while a second manager is installed
        // below; both default to vertical, so the two agree.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), linearLayoutManager.getOrientation());
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AssetDocumentListAdapter(this);
        dataBinding.recyclerView.setAdapter(adapter);
        // Closing the search and every text change both rerun filterDocuments, so the list follows
        // the query as it is typed.
        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);
        Log.e(TAG, "onCreateView: " );
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observers use getViewLifecycleOwner, which is only available once the view exists,
        // so loading starts here rather than in onCreate.
        loadDocuments();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //**********************************************************************************************
    //  Data
    //**********************************************************************************************

    private void loadDocuments() {
        // Each new document list restarts the chain: statuses, then types, then naming and
        // filtering.
        viewModel.getCycleCountDocumentsData().observe(getViewLifecycleOwner(), documents -> {
            loadStatuses(documents);
        });
    }

    /**
     * Only SUCCESS and ERROR move on. On ERROR a null status table is passed so the documents are
     * still listed, and other status values do nothing.
     */
    private void loadStatuses(List<JsonObject> documents) {
        repository.getAvailableDocumentStatuses().observe(getViewLifecycleOwner(), documentStatusResponseResource -> {
            if (documentStatusResponseResource.status == Status.SUCCESS) {
                loadTypes(documentStatusResponseResource.data, documents);
            }
            else if (documentStatusResponseResource.status == Status.ERROR) {
                loadTypes(null, documents);
            }
        });
    }

    /**
     * Same pattern as loadStatuses: the type table on SUCCESS, null on ERROR, nothing for other
     * status values; the status table from the previous step is carried through unchanged.
     */
    private void loadTypes(DocumentStatusResponse statusResponse, List<JsonObject> documents) {
        repository.getAvailableDocumentTypes().observe(getViewLifecycleOwner(), documentTypesResponseResource -> {
            if (documentTypesResponseResource.status == Status.SUCCESS) {
                updateStatusAndTypes(statusResponse, documentTypesResponseResource.data, documents);
            }
            else if (documentTypesResponseResource.status == Status.ERROR) {
                updateStatusAndTypes(statusResponse, null, documents);
            }
        });
    }

    /**
     * Writes document_status_name and document_type_name into each JsonObject in place, so the
     * view model's own objects gain these fields too. A null or empty list clears items so an
     * earlier result does not linger.
     */
    private void updateStatusAndTypes(DocumentStatusResponse statusResponse, DocumentTypesResponse data, List<JsonObject> documents) {
        if (documents != null && documents.size() > 0) {
            Collection<JsonObject> statuses = CollectionUtils.collect(documents, jsonObject -> {
                jsonObject.addProperty("document_status_name", AssetDocumentUtils.getStatusFor(jsonObject, statusResponse));
                jsonObject.addProperty("document_type_name", AssetDocumentUtils.getTypeFor(jsonObject, data));
                return jsonObject;
            });
            items.clear();
            items.addAll(statuses);
        }
        else {
            items.clear();
        }
        // Reapplies the current query so a reload keeps the user's search.
        filterDocuments();
    }

    //**********************************************************************************************
    //  Search View
    //**********************************************************************************************

    @Override
    public boolean onClose() {
        // Clearing the text shows the full list again; returning false keeps the search view's
        // default close behaviour.
        searchText = "";
        filterDocuments();
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit and text change do the same work; returning false leaves the search view's
        // default handling in place.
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
     * Starts from a full copy of items each time, so entries removed for one query are still there
     * for the next.
     */
    private void filterDocuments() {
        filtered.clear();
        filtered.addAll(items);

        if (TextUtils.isEmpty(searchText)) {
            dataBinding.setResource(Resource.success(filtered));
        }
        else {
            // CollectionUtils.filter removes in place every entry for which the predicate returns
            // false.
            CollectionUtils.filter(filtered, jsonObject -> {
                // Fields are joined with no separator, so a match can span them. Identifier CC-12,
                // status Open and type Transfer give cc-12opentransfer, which the query ntr
                // matches across the status and type names.
                String searchStr = NXOGsonUtils.getStringValue(jsonObject, "document_unique_identifier") +
                        NXOGsonUtils.getStringValue(jsonObject,"document_status_name") +
                        NXOGsonUtils.getStringValue(jsonObject,"document_type_name");

                if (TextUtils.isEmpty(searchStr)) {
                    searchStr = "";
                }

                return searchStr.toLowerCase().contains(searchText.toLowerCase());
            });

            dataBinding.setResource(Resource.success(filtered));
        }
    }

    //**********************************************************************************************
    //  Selection
    //**********************************************************************************************

    @Override
    public void onDocumentSelected(JsonObject document) {
        // getActivity is cast to BaseActivity, so the host must be one or this throws
        // ClassCastException. The detail screen gets the document's unique identifier and its
        // id_asset_transfer_document value.
        Log.e(TAG, "onDocumentSelected: " + document);
        ((BaseActivity) getActivity()).navigateToActivity(AssetDocumentDetailActivity.newIntent(getActivity(), NXOGsonUtils.getStringValue(document, "document_unique_identifier"), NXOGsonUtils.getLongValue(document, "id_asset_transfer_document")), true);
    }

}
