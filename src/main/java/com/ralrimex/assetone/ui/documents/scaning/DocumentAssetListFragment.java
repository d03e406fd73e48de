/*
 * Shows the current document's assets as a divided vertical list fed by
 * AssetDocumentDetailViewModel's asset LiveData. The host activity must implement
 * DocumentAssetListCallback, which onCreate checks and stores and onCreateView gives to the
 * DocumentAssetListAdapter. onCreateView also starts the LiveData subscription through
 * invalidateList, and the host activity calls invalidateList again after closing its scanner.
 */
package com.ralrimex.assetone.ui.documents.scaning;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.FragmentDocumentAssetListBinding;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentDetailViewModel;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Resource;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import javax.inject.Inject;

public class DocumentAssetListFragment extends BaseFragment<AssetDocumentDetailViewModel, FragmentDocumentAssetListBinding> {
    public static final String TAG = DocumentAssetListFragment.class.getSimpleName();
    @Inject
    AssetDocumentRepository repository;
    private DocumentAssetListAdapter adapter;
    private DocumentAssetListCallback callback;

    public DocumentAssetListFragment() {
    }

    public static DocumentAssetListFragment newInstance() {
        return new DocumentAssetListFragment();
    }

    @Override
    public Class<AssetDocumentDetailViewModel> getViewModel() {
        return AssetDocumentDetailViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_document_asset_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException in onCreate if the activity lacks the callback interface,
        // because the adapter built in onCreateView is constructed with it.
        if (!(getActivity() instanceof DocumentAssetListCallback)) {
            throw new IllegalStateException("Activity must implements " + DocumentAssetListCallback.class.getSimpleName());
        }
        callback = (DocumentAssetListCallback) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The divider orientation comes from this manager, vertical by default, which matches the
        // LinearLayoutManager set on the list.
        DividerItemDecoration divider = new DividerItemDecoration(dataBinding.recyclerView.getContext(),
                manager.getOrientation());
        dataBinding.recyclerView.addItemDecoration(divider);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DocumentAssetListAdapter(callback);
        dataBinding.recyclerView.setAdapter(adapter);
        // Called last, after the list and its adapter are set up, so values are only bound once
        // the view is fully wired.
        invalidateList();
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Starts observing the asset list; onCreateView calls it, so the list is bound once the view
     * exists.
     */
    public void invalidateList() {
        Log.e(TAG, "invalidateList: ");
        // Each call adds another observer tied to the view lifecycle; a newly active observer
        // receives the LiveData's current value, so a repeat call binds the latest list again.
        // Every value is wrapped with Resource.success before it reaches the binding.
        viewModel.getAssetsLiveData().observe(getViewLifecycleOwner(), val -> {
            dataBinding.setResource(Resource.success(val));
        });
    }

}
