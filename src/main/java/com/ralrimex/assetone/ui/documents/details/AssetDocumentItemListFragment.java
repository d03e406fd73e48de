/*
 * Shows the document's asset list as a vertical list of parent items only, each marked by
 * AssetDocumentUtils from the non-parent items in the same list. The hosting activity must
 * implement DocumentAssetListCallback; it is checked in onCreate and passed to the adapter, which
 * reports row actions to it. Once the view exists, an observer on the view model's asset list
 * rebuilds the rows on every change. On each change it also turns scanning off when the current
 * document counts as a release document.
 */
package com.ralrimex.assetone.ui.documents.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.FragmentAssetDocumentItemListBinding;
import com.ralrimex.assetone.ui.documents.AssetDocumentUtils;
import com.ralrimex.assetone.ui.documents.scaning.DocumentAssetListAdapter;
import com.ralrimex.assetone.ui.documents.scaning.DocumentAssetListCallback;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Resource;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class AssetDocumentItemListFragment extends BaseFragment<AssetDocumentDetailViewModel, FragmentAssetDocumentItemListBinding> {

    public static final String TAG = "AssetDocumentItemListFragment";
    private DocumentAssetListCallback callback;
    private DocumentAssetListAdapter adapter;

    @Inject
    AssetDocumentRepository repository;

    public static AssetDocumentItemListFragment newInstance() {
        return new AssetDocumentItemListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fails fast during creation so a wrong host activity is caught before any view or adapter
        // is built.
        if (!(getActivity() instanceof DocumentAssetListCallback)) {
            throw new IllegalStateException("Activity must implements " + DocumentAssetListCallback.class.getSimpleName());
        }
        callback = (DocumentAssetListCallback) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // This manager is used only to read the default orientation for the divider; a second
        // manager is the one attached to the list.
        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), linearLayout.getOrientation());
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter talks to the activity directly, so row actions are handled there and not in
        // this fragment.
        adapter = new DocumentAssetListAdapter(callback);
        dataBinding.recyclerView.setAdapter(adapter);

        return dataBinding.getRoot();
    }

    @Override
    public Class<AssetDocumentDetailViewModel> getViewModel() {
        return AssetDocumentDetailViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_asset_document_item_list;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observers are registered here because getViewLifecycleOwner is only available once the
        // view exists, and they are removed when the view is destroyed.
        observe();
    }

    private void observe() {

        viewModel.getAssetsLiveData().observe(getViewLifecycleOwner(), assets -> {

            // The document is read at the moment the asset list changes; if it has not arrived
            // yet, the adapter keeps its previous scanning setting.
            if (viewModel.getDocumentLiveData().getValue() != null) {
                adapter.setScanningEnabled(!AssetDocumentUtils.isReleaseDocument(viewModel.getDocumentLiveData().getValue()));
            }
            // Each emission replaces the bound resource, always as success, with the filtered
            // parent rows.
            dataBinding.setResource(Resource.success(filterSubItems(assets)));
        });

    }

    // Returns only the parent items, flagged against the remaining sub-items
    private List<JsonObject> filterSubItems(List<JsonObject> assets) {

        // Expects a non-null list; both passes copy it so the list held by the view model is not
        // filtered in place.
        List<JsonObject> parentItems = new ArrayList<>();
        parentItems.addAll(assets);
        // For [P1, S1, P2], where only P1 and P2 are parent items, parentItems becomes [P1, P2].
        CollectionUtils.filter(parentItems, t -> AssetDocumentUtils.isParentItem(t));

        List<JsonObject> allSubItems = new ArrayList<>();
        allSubItems.addAll(assets);
        // The complement of the previous filter, so each item lands in exactly one of the two
        // lists; in the example, allSubItems becomes [S1].
        CollectionUtils.filter(allSubItems, t -> !AssetDocumentUtils.isParentItem(t));

        AssetDocumentUtils.attachSubitemFlag(parentItems, allSubItems);
        // Only parents are shown; sub-items are used solely to flag their parents.
        return parentItems;
    }
}
