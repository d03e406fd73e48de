/*
 * Shows a document's sub-items as a divided vertical list driven by AssetDocumentDetailViewModel's
 * sub-item LiveData. The hosting activity must implement DocumentAssetListCallback: onCreate
 * checks and keeps it, and onCreateView passes it to a new DocumentAssetListAdapter, so item
 * actions from the list go back to the activity. Once the view exists, onViewCreated subscribes to
 * the sub-item LiveData with the view lifecycle owner. Each emission switches scanning off in the
 * adapter and then binds the list as a successful Resource.
 */
package com.ralrimex.assetone.ui.documents.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.FragmentAssetDocumentItemListBinding;
import com.ralrimex.assetone.ui.documents.scaning.DocumentAssetListAdapter;
import com.ralrimex.assetone.ui.documents.scaning.DocumentAssetListCallback;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Resource;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import javax.inject.Inject;

public class AssetDocumentSubItemListFragment extends BaseFragment<AssetDocumentDetailViewModel, FragmentAssetDocumentItemListBinding> {
    public static final String TAG = AssetDocumentSubItemListFragment.class.getSimpleName();
    @Inject
    AssetDocumentRepository repository;
    private DocumentAssetListAdapter adapter;
    private DocumentAssetListCallback callback;

    public AssetDocumentSubItemListFragment() {
    }

    public static AssetDocumentSubItemListFragment newInstance() {
        return new AssetDocumentSubItemListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast with IllegalStateException when the activity does not implement the callback,
        // because the adapter built in onCreateView is constructed with it.
        if (!(getActivity() instanceof DocumentAssetListCallback)) {
            throw new IllegalStateException("Activity must implements " + DocumentAssetListCallback.class.getSimpleName());
        }
        callback = (DocumentAssetListCallback) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { super.onCreateView(inflater, container, savedInstanceState);
        // The divider takes its orientation from this manager, which is vertical by default and
        // matches the LinearLayoutManager set on the list below.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        DividerItemDecoration divider = new DividerItemDecoration(dataBinding.recyclerView.getContext(),
                manager.getOrientation());
        dataBinding.recyclerView.addItemDecoration(divider);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // callback was stored in onCreate, which runs before onCreateView, so the adapter always
        // receives the activity here.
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
        // Observing starts here rather than in onCreate because getViewLifecycleOwner is only
        // usable once a view has been created.
        observe();
    }

    private void observe() {
        viewModel.getAssetsSubItemsLiveData().observe(getViewLifecycleOwner(), val -> {
            // Scanning is switched off in the adapter on every update, before the new list reaches
            // the binding.
            adapter.setScanningEnabled(false);
            dataBinding.setResource(Resource.success(val));
        });
    }
}
