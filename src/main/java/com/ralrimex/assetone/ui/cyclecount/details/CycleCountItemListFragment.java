/*
 * Lists the assets of a cycle count from the view model's assets live data and binds each emission
 * as a success resource. The host activity must implement CycleCountItemListCallback. It is
 * checked in onCreate and handed to the list adapter in onCreateView, so row events go to the
 * activity rather than to this fragment.
 */
package com.ralrimex.assetone.ui.cyclecount.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.FragmentAssetDocumentItemListBinding;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Resource;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import javax.inject.Inject;

public class CycleCountItemListFragment extends BaseFragment<CycleCountDetailViewModel, FragmentAssetDocumentItemListBinding> {
    public static final String TAG = CycleCountItemListFragment.class.getSimpleName();

    private CycleCountItemListCallback callback;
    @Inject
    AssetDocumentRepository repository;

    /**
     * No arguments bundle is set; the fragment takes all its data from the view model.
     */
    public static CycleCountItemListFragment newInstance() {
        CycleCountItemListFragment fragment = new CycleCountItemListFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checked in onCreate so a wrong host fails at once with IllegalStateException instead of
        // later; onCreateView relies on callback being set here.
        if (getActivity() instanceof CycleCountItemListCallback) {
            callback = (CycleCountItemListCallback) getActivity();
        }
        else {
            throw new IllegalStateException("Activity must implements " + CycleCountItemListCallback.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The divider uses this manager's orientation while a separate manager is installed; both
        // are vertical by default.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), linearLayoutManager.getOrientation());
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.recyclerView.setAdapter(new CycleCountItemListAdapter(callback));
        return dataBinding.getRoot();
    }

    @Override
    public Class<CycleCountDetailViewModel> getViewModel() {
        return CycleCountDetailViewModel.class;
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing starts here because getViewLifecycleOwner exists only after the view is
        // created, and the observer is dropped when the view is destroyed.
        observe();
    }

    //**********************************************************************************************
    //  Data
    //**********************************************************************************************

    private void observe() {
        // Every emission, including an empty or null list, is bound as a success; no loading or
        // error resource is ever set from here.
        viewModel.getAssetsLiveData().observe(getViewLifecycleOwner(), list -> {
            dataBinding.setResource(Resource.success(list));
        });
    }
}
