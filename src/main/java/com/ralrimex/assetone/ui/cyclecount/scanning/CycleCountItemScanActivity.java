/*
 * Shows one cycle count's item list and can lay a barcode scanner over it. onCreate builds a
 * CycleCountActionHandler around the CycleCountDetailViewModel and the injected repository, passes
 * it the cycle count id from the intent, puts the item list fragment in place and starts a load.
 * Scans go to the handler, as do the edit, report and comment callbacks this activity implements.
 * The binding's showBarcodeReader flag is the shared state. openScanner sets it, and closeScanner
 * clears it after removing the scanner fragment and reloading. The close button and back both
 * check the flag before closing.
 */
package com.ralrimex.assetone.ui.cyclecount.scanning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.ActivityCycleCountItemScanBinding;
import com.ralrimex.assetone.ui.cyclecount.details.CycleCountActionHandler;
import com.ralrimex.assetone.ui.cyclecount.details.CycleCountDetailViewModel;
import com.ralrimex.assetone.ui.cyclecount.details.CycleCountItemListCallback;
import com.ralrimex.assetone.ui.cyclecount.details.CycleCountItemListFragment;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.utils.NXOCoreUtils;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;
import com.caltetor.data.translation.TranslationUtils;
import com.nxolib.mlkit.ui.BarcodeScannerFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Scanning the items of one cycle count: the item list with the scanner over it. Scans, quantity
 * and item edits go through CycleCountActionHandler, as on the cycle count detail screen.
 */
public class CycleCountItemScanActivity extends BaseProtectedActivity<ActivityCycleCountItemScanBinding>
        implements View.OnClickListener, BarcodeScannerFragment.BarcodeScanListener, CycleCountItemListCallback {

    public static final String TAG = CycleCountItemScanActivity.class.getSimpleName();
    /**
     * The extra keys written by newIntent and read back in onCreate; both must use the same
     * constants.
     */
    private static final String NXO_EXTRA_ID_CYCLE_COUNT = "cycle_count_id";
    private static final String NXO_EXTRA_OPEN_SCANNER_IMMEDIATELY = "open_scanner_immediately";

    @Inject
    AssetDocumentRepository repository;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private CycleCountDetailViewModel viewModel;
    private CycleCountActionHandler actionHandler;

    public static Intent newIntent(Context context, long idCycleCount, boolean openScannerImmediately) {
        Intent intent = new Intent(context, CycleCountItemScanActivity.class);
        intent.putExtra(NXO_EXTRA_ID_CYCLE_COUNT, idCycleCount);
        intent.putExtra(NXO_EXTRA_OPEN_SCANNER_IMMEDIATELY, openScannerImmediately);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_cycle_count_item_scan;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CycleCountDetailViewModel.class);
        // The handler shares this activity's view model and repository. Its Handler is bound to
        // the main looper, so anything it posts runs on the UI thread.
        actionHandler = new CycleCountActionHandler(this, viewModel, repository, this, new Handler(getMainLooper()));
        // When the extra is missing, the cycle count id is 0.
        actionHandler.setCycleCountId(getIntent().getLongExtra(NXO_EXTRA_ID_CYCLE_COUNT, 0));
        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(TranslationUtils.translate("Items"));
        dataBinding.btnScan.setOnClickListener(this);
        dataBinding.btnCloseScanner.setOnClickListener(this);
        // Loading status from the view model drives the binding's status variable, which the
        // layout uses for its progress state.
        viewModel.getLoadingStatus().observe(this, status -> dataBinding.setStatus(status));
        // replace, not add, so the assets container holds a single list fragment even when
        // onCreate runs again after recreation.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.assetsContainer, CycleCountItemListFragment.newInstance())
                .commit();
        // The scanner can open straight away, but the load below still runs in both cases.
        if (getIntent().getBooleanExtra(NXO_EXTRA_OPEN_SCANNER_IMMEDIATELY, false)) {
            openScanner();
        }
        // The same load call, with the same three flags, runs on every creation and again in
        // closeScanner.
        actionHandler.load(true, true, true);
    }

    private void openScanner() {
        NXOCoreUtils.hideKeyboard(getActivityContext());
        // onClick and onBackPressed read this flag to decide whether closing the scanner applies.
        dataBinding.setShowBarcodeReader(true);
        BarcodeScannerFragment fragment = BarcodeScannerFragment.newInstance();
        fragment.setListener(this);
        // replace means a second tap on the scan button swaps in a fresh scanner instead of
        // stacking two.
        getSupportFragmentManager().beginTransaction().replace(R.id.readerContainer, fragment).commit();
    }

    private void closeScanner() {
        // The handler's cleanup runs before the scanner fragment is removed and before the reload.
        actionHandler.cleanup();
        FragmentManager manager = getSupportFragmentManager();
        // The lookup goes by container id and is null-checked, since the container may hold no
        // scanner.
        BarcodeScannerFragment fragment = (BarcodeScannerFragment) manager.findFragmentById(R.id.readerContainer);
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commit();
        }
        dataBinding.setShowBarcodeReader(false);
        // Reloads with the same arguments as onCreate once the reader is gone.
        actionHandler.load(true, true, true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnScan) {
            openScanner();
        } else if (v.getId() == R.id.btnCloseScanner && dataBinding.getShowBarcodeReader()) {
            closeScanner();
        }
    }

    @Override
    public void onScanned(List<Barcode> barcodes) {
        // Only the first barcode of a detection is used; any others in the list are dropped.
        actionHandler.scanItem(barcodes.get(0));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open scanner; only a later back leaves the activity.
        if (dataBinding.getShowBarcodeReader()) {
            closeScanner();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the handler unfiltered, after super has handled it.
        actionHandler.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These list callbacks pass the item and its position straight to the handler.
     */
    @Override
    public void editItem(JsonObject item, int position) {
        actionHandler.editItem(item, position);
    }

    @Override
    public void deleteItem(JsonObject item, int position) {
    }

    @Override
    public void reportItem(JsonObject item, int position) {
        actionHandler.reportItem(item, position);
    }

    @Override
    public void addComment(JsonObject item, int position) {
        actionHandler.addComment(item, position);
    }
}
