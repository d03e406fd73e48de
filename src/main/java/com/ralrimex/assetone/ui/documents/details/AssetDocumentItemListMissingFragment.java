/*
 * Shows the assets listed as missing from a release document, taken from the view model's
 * missing-asset list and reduced to parent items marked from their sub-items. The fragment is its
 * own DocumentAssetListCallback for the adapter, with scanning and reporting turned off. Of the
 * row actions, only opening sub-items has an effect: it is sent on to the host activity's
 * openMissingSubitems. A second observer on the reference document fills an info line naming that
 * document's unique identifier.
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
import com.ralrimex.assetone.databinding.FragmentAssetDocumentItemListMissingBinding;
import com.ralrimex.assetone.ui.documents.AssetDocumentUtils;
import com.ralrimex.assetone.ui.documents.scaning.DocumentAssetListAdapter;
import com.ralrimex.assetone.ui.documents.scaning.DocumentAssetListCallback;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Resource;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class AssetDocumentItemListMissingFragment extends BaseFragment<AssetDocumentDetailViewModel, FragmentAssetDocumentItemListMissingBinding>
        implements DocumentAssetListCallback {

    public static final String TAG = "AssetDocumentItemListMissingFragment";
    private DocumentAssetListCallback callback;
    private DocumentAssetListAdapter adapter;

    @Inject
    AssetDocumentRepository repository;

    public static AssetDocumentItemListMissingFragment newInstance() {
        return new AssetDocumentItemListMissingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must implement the callback, because openSubitems forwards to it; the check
        // makes a wrong host fail at creation.
        if (!(getActivity() instanceof DocumentAssetListCallback)) {
            throw new IllegalStateException("Activity must implements " + DocumentAssetListCallback.class.getSimpleName());
        }
        callback = (DocumentAssetListCallback) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Used only to read the orientation for the divider; the manager set on the list is a
        // separate instance.
        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), linearLayout.getOrientation());
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this fragment, not the activity, keeps row actions here, where most of them do
        // nothing.
        adapter = new DocumentAssetListAdapter(this);
        adapter.setScanningEnabled(false);
        adapter.setReportingEnabled(false);
        dataBinding.recyclerView.setAdapter(adapter);

        return dataBinding.getRoot();
    }

    @Override
    public Class<AssetDocumentDetailViewModel> getViewModel() {
        return AssetDocumentDetailViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_asset_document_item_list_missing;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered once the view exists so both observers follow the view lifecycle.
        observe();
    }

    private void observe() {

        viewModel.getReferenceDocumentLiveData().observe(getViewLifecycleOwner(), referenceDocument -> {

            // A null reference document leaves any earlier info text unchanged rather than
            // clearing it.
            if (referenceDocument != null) {
                // Built as: fixed sentence, then the document_unique_identifier value, with no
                // separator added beyond the trailing space.
                final String infoText = "Below items are missing " +
                        "in this release document created " +
                        "from reference document "
                        + NXOGsonUtils.getStringValue(referenceDocument, "document_unique_identifier");
                dataBinding.setInfoText(infoText);
            }

        });

        viewModel.getMissingAssetsLiveData().observe(getViewLifecycleOwner(), assets -> {
            // Every change to the missing list replaces the bound resource, always as success,
            // with the filtered parent rows.
            dataBinding.setResource(Resource.success(filterSubItems(assets)));
        });

    }

    // Returns only the parent items, flagged against the remaining sub-items
    private List<JsonObject> filterSubItems(List<JsonObject> assets) {

        // Same split as the main list: copies of the input are filtered into parents and
        // non-parents, and only the flagged parents are returned.
        List<JsonObject> parentItems = new ArrayList<>();
        parentItems.addAll(assets);
        CollectionUtils.filter(parentItems, t -> AssetDocumentUtils.isParentItem(t));

        List<JsonObject> allSubItems = new ArrayList<>();
        allSubItems.addAll(assets);
        CollectionUtils.filter(allSubItems, t -> !AssetDocumentUtils.isParentItem(t));

        AssetDocumentUtils.attachSubitemFlag(parentItems, allSubItems);
        return parentItems;
    }

    @Override
    public void reportItem(JsonObject jsonObject, int position) {

    }

    @Override
    public void deleteItem(JsonObject jsonObject, int position) {

    }

    @Override
    public boolean onLongPressedItem(JsonObject jsonObject, int position) {
        // Returning false means a long press is not consumed here.
        return false;
    }

    @Override
    public void openSubitems(JsonObject jsonObject, int position) {
        // The only action passed to the host; the row and its position are forwarded unchanged.
        callback.openMissingSubitems(jsonObject, position);
    }

    @Override
    public void editItem(JsonObject jsonObject, int position) {

    }

    @Override
    public void openMissingSubitems(JsonObject jsonObject, int position) {

    }
}
