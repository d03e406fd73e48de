/*
 * Hosts a barcode scanner as a child fragment and turns each scan into a lookup. The first
 * barcode's display value goes to AssetViewModel together with the session user's employer id.
 * Found transactions that are not yet in the view model's list are added, each with its new
 * quantity set to its current quantity. The scanner beeps only on success and resumes scanning
 * once the request has ended.
 */
package com.ralrimex.assetone.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.FragmentNxoBarcodeReaderBinding;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.AssetTransaction;
import com.caltetor.data.session.SessionManager;
import com.nxolib.mlkit.ui.BarcodeScannerFragment;

import java.util.List;

/**
 * The reader of the asset scan: each scanned serial or batch number is looked up, and the asset
 * transactions found join the scan's list (once each) for AssetListFragment to show.
 */
public class BarcodeReaderFragment extends BaseFragment<AssetViewModel, FragmentNxoBarcodeReaderBinding>
        implements BarcodeScannerFragment.BarcodeScanListener {

    public static final String TAG = "BarcodeReaderFragment";

    private static final String KEY_CONTAINER_ID = "container_id";

    /**
     * The id given to this fragment's root view, which the child scanner uses as its container. It
     * is saved and restored so that after recreation the container keeps the same id.
     */
    private int containerId = View.NO_ID;

    public static BarcodeReaderFragment newInstance() {
        return new BarcodeReaderFragment();
    }

    @Override
    public Class<AssetViewModel> getViewModel() {
        return AssetViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_nxo_barcode_reader;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id saved in onSaveInstanceState is reused first, and a fresh id is generated only
        // when none exists, so a recreated fragment gets back the id its child was attached to.
        if (containerId == View.NO_ID && savedInstanceState != null) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
        }
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
        }
        view.setId(containerId);
        BarcodeScannerFragment scanner = BarcodeScannerFragment.newInstance();
        scanner.setListener(this);
        // replace, not add, so any scanner restored by the child fragment manager is swapped for a
        // new one that has this listener set.
        getChildFragmentManager().beginTransaction().replace(view.getId(), scanner).commit();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    @Override
    public void onScanned(List<Barcode> barcodes) {
        // Expects at least one barcode; only the first is looked up.
        String code = barcodes.get(0).getDisplayValue();
        viewModel.getAsset(SessionManager.getInstance().getUser().getIdEmployer(), code).observe(getViewLifecycleOwner(), resource -> {
            // LOADING states are skipped, so the steps below run once the request has succeeded or
            // failed.
            if (resource.status == Status.LOADING) {
                return;
            }
            // The scanner is looked up again by container id rather than captured, since the child
            // present now may be a different instance.
            BarcodeScannerFragment scanner = (BarcodeScannerFragment) getChildFragmentManager().findFragmentById(getView().getId());
            if (resource.status == Status.SUCCESS && resource.data != null && resource.data.getAssets() != null) {
                for (AssetTransaction found : resource.data.getAssets()) {
                    if (!contains(found)) {
                        // A new entry starts with its new quantity equal to its recorded quantity;
                        // for example, an asset holding 5 starts at 5 until the user edits it.
                        found.setNewQuantity(found.getAssetQuantity());
                        viewModel.getAssetTransactions().add(found);
                    }
                }
                if (scanner != null) {
                    scanner.playBeep();
                }
            }
            // Scanning also resumes after a failure, so a failed lookup does not leave the scanner
            // stopped.
            if (scanner != null) {
                scanner.resumeScanning();
            }
        });
    }

    /**
     * Duplicates are judged by idAssetTransaction alone, through a linear scan, so scanning the
     * same code twice adds nothing the second time.
     */
    private boolean contains(AssetTransaction transaction) {
        for (AssetTransaction item : viewModel.getAssetTransactions()) {
            if (item.getIdAssetTransaction() == transaction.getIdAssetTransaction()) {
                return true;
            }
        }
        return false;
    }
}
