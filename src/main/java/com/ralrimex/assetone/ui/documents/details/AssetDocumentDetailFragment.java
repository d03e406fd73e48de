/*
 * Shows document details as a list of name/value rows and opens fault report details when a
 * matching row is tapped. onCreateView sets up the list and an adapter that reports taps back to
 * this fragment. onViewCreated then observes the view model's details LiveData and binds each
 * emission as a success Resource. onDocumentDetailSelected handles the taps.
 */
package com.ralrimex.assetone.ui.documents.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.FragmentAssetDocumentDetailBinding;
import com.ralrimex.assetone.ui.report.detail.FaultReportDetailListActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.utils.NXOCoreNavigateUtils;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.NameValuePair;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import javax.inject.Inject;

public class AssetDocumentDetailFragment extends BaseFragment<AssetDocumentDetailViewModel, FragmentAssetDocumentDetailBinding> implements AssetDocumentDetailListCallBack {

    public static final String TAG = AssetDocumentDetailFragment.class.getSimpleName();

    @Inject
    AssetDocumentRepository repository;

    /**
     * No arguments are attached; the rows come from the view model.
     */
    public static AssetDocumentDetailFragment newInstance() {
        AssetDocumentDetailFragment fragment = new AssetDocumentDetailFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The divider takes its orientation from the first layout manager. The one actually set on
        // the list is also a default LinearLayoutManager, so both are vertical and the
        // orientations match.
        DividerItemDecoration divider = new DividerItemDecoration(this.dataBinding.recyclerView.getContext(), layoutManager.getOrientation());
        this.dataBinding.recyclerView.addItemDecoration(divider);
        this.dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment itself is the callback, so row taps arrive in onDocumentDetailSelected.
        this.dataBinding.recyclerView.setAdapter(new AssetDocumentDetailListAdapter(this));

        return this.dataBinding.getRoot();
    }

    @Override
    public Class<AssetDocumentDetailViewModel> getViewModel() {
        return AssetDocumentDetailViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_asset_document_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not pile up observers.
        load();
    }

    private void load() {
        this.viewModel.getDocumentDetailsLiveData().observe(getViewLifecycleOwner(), documentDetailListLiveData -> {
            // Every emission is wrapped as success; this path never produces a loading or error
            // state.
            dataBinding.setResource(Resource.success(documentDetailListLiveData));
        });
    }

    @Override
    public void onDocumentDetailSelected(NameValuePair item) {
        // The field name is matched without regard to case. TextUtils.isEmpty treats null as
        // empty, so a row with no value does nothing. The same value is passed as both arguments
        // to newIntent.
        if ("fault_report".equalsIgnoreCase(item.getFieldName()) && !TextUtils.isEmpty(item.getValue())) {
            Intent newIntent = FaultReportDetailListActivity.newIntent(getActivity(), item.getValue(), item.getValue());
            NXOCoreNavigateUtils.navigateToActivity(getActivity(), newIntent, true);
        }
    }
}
