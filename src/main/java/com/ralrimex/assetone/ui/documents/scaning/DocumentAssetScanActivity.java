/*
 * Hosts a document's asset list together with an optional barcode scanner, and routes scans, menu
 * actions and list callbacks to a DocumentAssetActionHandler. onCreate reads the document id and
 * the open-scanner flag from the intent, builds the view model and action handler, places the
 * asset list fragment, optionally opens the scanner and then starts loading. The binding's
 * showBarcodeReader flag is the shared state: openScanner sets it, closeScanner clears it, and the
 * click, back and menu handlers all branch on it. Results from other activities go to the action
 * handler first, and a non-empty value from the item-master screen reopens the scanner.
 */
package com.ralrimex.assetone.ui.documents.scaning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.ActivityDocumentAssetScanBinding;
import com.ralrimex.assetone.ui.documents.AssetDocumentUtils;
import com.ralrimex.assetone.ui.documents.DocumentAssetActionHandler;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentDetailViewModel;
import com.ralrimex.assetone.ui.itemmaster.ItemMasterSelectionActivity;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.utils.NXOCoreUtils;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.nxolib.mlkit.ui.BarcodeScannerFragment;

import java.util.List;

import javax.inject.Inject;

public class DocumentAssetScanActivity extends BaseProtectedActivity<ActivityDocumentAssetScanBinding> implements View.OnClickListener, BarcodeScannerFragment.BarcodeScanListener, DocumentAssetListCallback {
    public static final String TAG = DocumentAssetScanActivity.class.getSimpleName();
    @Inject
    AssetDocumentRepository repository;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    AssetDocumentDetailViewModel viewModel;
    /**
     * Intent extra keys; newIntent writes them and onCreate reads them, so both sides must use the
     * same constants.
     */
    private static final String NXO_EXTRA_ID_ASSET_TRANSFER_DOCUMENT = "idAssetTransferDocument";
    private static final String NXO_EXTRA_OPEN_SCANNER_IMMEDIATELY = "open_scanner_immediately";
    /**
     * Stays 0 when the intent is null or carries no id extra, and that 0 is then what the action
     * handler receives.
     */
    long idAssetTransferDocument;
    private DocumentAssetActionHandler actionHandler;
    private Handler handler;

    /**
     * Read once from the intent in onCreate; true opens the scanner right after the asset list is
     * placed.
     */
    private boolean openScannerImmediately = false;

    private Class<AssetDocumentDetailViewModel> getViewModel() {
        return AssetDocumentDetailViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_document_asset_scan;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Main-thread handler, shared with the action handler and used for the delayed scanner
        // reopen in onActivityResult.
        handler = new Handler(getMainLooper());
        // The view model must exist before the action handler is built on the next lines, since it
        // is passed into it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModel());
        setupActionBar(dataBinding.toolbar, true);
        actionHandler = new DocumentAssetActionHandler(getActivityContext(), viewModel, repository, this, handler);
        if (getIntent() != null) {
            idAssetTransferDocument = getIntent().getLongExtra(NXO_EXTRA_ID_ASSET_TRANSFER_DOCUMENT, 0) ;
            openScannerImmediately = getIntent().getBooleanExtra(NXO_EXTRA_OPEN_SCANNER_IMMEDIATELY, false);
        }
        // The id is set on the handler before load runs further down in this method.
        actionHandler.setDocumentId(idAssetTransferDocument);
        getSupportActionBar().setTitle(TranslationUtils.translate("Items"));
        dataBinding.btnScan.setOnClickListener(this);
        dataBinding.btnCloseScanner.setOnClickListener(this);
        // The list fragment is placed before the scanner, so with the flag set both containers are
        // filled during the same onCreate.
        openAssets();
        if (openScannerImmediately) {
            openScanner();
        }
        actionHandler.load(true, true, true, true);
        observeLoadingStatus();
    }

    private void observeLoadingStatus() {
        // Observed with the activity as lifecycle owner; each loading status is passed straight to
        // the binding.
        viewModel.getLoadingStatus().observe(this, status -> {
            dataBinding.setStatus(status);
        });
    }

    private void openItemMasterSelection() {
        // Request code 227 is the one onActivityResult matches to read the chosen value back.
        navigateToActivityForResult(ItemMasterSelectionActivity.newIntent(getActivityContext(), TranslationUtils.translate("Item Master")), 227);
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    public void openAssets() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        DocumentAssetListFragment fragment = DocumentAssetListFragment.newInstance();
        // replace drops any fragment already in assetsContainer, so calling this again shows a new
        // list fragment instance.
        transaction.replace(R.id.assetsContainer, fragment);
        transaction.commit();
    }

    private void openScanner() {
        NXOCoreUtils.hideKeyboard(getActivityContext());
        // The flag is set before invalidateOptionsMenu below, so the onPrepareOptionsMenu run that
        // follows sees the scanner as open and hides the approve item.
        dataBinding.setShowBarcodeReader(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BarcodeScannerFragment fragment = BarcodeScannerFragment.newInstance();
        // The activity is the scan listener, so every detection arrives in onScanned.
        fragment.setListener(this);
        transaction.replace(R.id.readerContainer, fragment);
        transaction.commit();
        invalidateOptionsMenu();
    }

    private void closeScanner() {
        FragmentManager fm = getSupportFragmentManager();
        // The lookup returns null when no scanner fragment is in the container, in which case only
        // the flag and the menu are reset.
        BarcodeScannerFragment scannerFragment = (BarcodeScannerFragment) fm.findFragmentById(R.id.readerContainer);
        if (scannerFragment != null) {
            fm.beginTransaction().remove(scannerFragment).commit();
        }
        dataBinding.setShowBarcodeReader(false);
        invalidateOptionsMenu();

        DocumentAssetListFragment assetsFragment = (DocumentAssetListFragment) fm.findFragmentById(R.id.assetsContainer);
        Log.e(TAG, "closeScanner: call invalidateList" );

        if (assetsFragment != null) {
            // Closing the scanner observes the list in the asset fragment once more.
            assetsFragment.invalidateList();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base result is ignored and this method always returns true, so every menu selection
        // counts as handled here.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.action_approve) {
            // Nothing happens while the document has not yet been loaded into the LiveData.
            if (viewModel.getDocumentLiveData().getValue() != null) {
                // A document_status of exactly 20 shows the already-approved alert and stops; any
                // other value, for example 30, goes on to approveReceiptConfirm(true).
                boolean isApproved = NXOGsonUtils.getIntValue(viewModel.getDocumentLiveData().getValue(), "document_status") == 20;
                if (isApproved) {
                    DialogueUtils.showAlertDialogue(
                            getActivityContext(),
                            TranslationUtils.translate(getResources().getString(R.string.error)),
                            TranslationUtils.translate(getResources().getString(R.string.document_already_approved)),
                            () -> {}
                    );
                    return true;
                }
                actionHandler.approveReceiptConfirm(true);
            }

        } else if (item.getItemId() == R.id.action_reject) {
            if (viewModel.getDocumentLiveData().getValue() != null) {
                // Mirrors the approve branch: status 30 shows the already-rejected alert, while
                // any other value, such as 20, calls rejectReceiptConfirm(true).
                boolean isRejected = NXOGsonUtils.getIntValue(viewModel.getDocumentLiveData().getValue(), "document_status") == 30;
                if (isRejected) {
                    DialogueUtils.showAlertDialogue(
                            getActivityContext(),
                            TranslationUtils.translate(getResources().getString(R.string.error)),
                            TranslationUtils.translate(getResources().getString(R.string.document_already_rejected)),
                            () -> {}
                    );
                    return true;
                }
                actionHandler.rejectReceiptConfirm(true);
            }
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Only the approve item is toggled; reject stays visible whether or not the scanner is
        // showing.
        if (dataBinding.getShowBarcodeReader()) {
            menu.findItem(R.id.action_approve).setVisible(false);
        } else {
            menu.findItem(R.id.action_approve).setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_asset_scan, menu);
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnScan) {
            // The scan button toggles the scanner; the close button only closes it.
            if (dataBinding.getShowBarcodeReader()) {
                closeScanner();
            } else {
                openScanner();
            }
        } else if (v.getId() == R.id.btnCloseScanner) {
            if (dataBinding.getShowBarcodeReader()) {
                closeScanner();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With the scanner open, back only closes it and keeps the activity; a second press then
        // reaches the default back handling.
        if (dataBinding.getShowBarcodeReader()) {
            closeScanner();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds the launch intent with the same two extras onCreate reads; passing true for
     * openScannerImmediately starts the screen with the scanner open.
     */
    public static Intent newIntent(Context context, long idAssetTransferDocument, boolean openScannerImmediately) {
        Intent intent = new Intent(context, DocumentAssetScanActivity.class);
        intent.putExtra(NXO_EXTRA_ID_ASSET_TRANSFER_DOCUMENT, idAssetTransferDocument);
        intent.putExtra(NXO_EXTRA_OPEN_SCANNER_IMMEDIATELY, openScannerImmediately);
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The action handler sees every result, whatever the request code, before the local switch
        // handles 227.
        actionHandler.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 227:
                // For 227 the value comes from the returned string extra; when it is non-empty it
                // is parsed as JSON and the scanner is reopened 500 ms later on the main handler,
                // while an empty or missing value leaves the scanner closed.
                String codeResult = data.getStringExtra("NXO_EXTRA_VALUE");
                if (!TextUtils.isEmpty(codeResult)) {
                    JsonObject object = NXOGsonUtils.getInstance().fromJson(codeResult, JsonObject.class);
                    handler.postDelayed(() -> {
                        openScanner();
                    }, 500);
                }
                break;
        }

    }

    @Override
    public void onScanned(List<Barcode> barcodes) {
        Log.e(TAG, "onScanned: " );
        // Every detected barcode is logged, but only the first one in the list is passed to
        // scanItem.
        for (Barcode b : barcodes) {
            Log.e(TAG, "onScanned: " +  b.getDisplayValue() );
        }
        actionHandler.scanItem(barcodes.get(0));
    }

    @Override
    public void deleteItem(JsonObject item, int position) {
    }

    @Override
    public void editItem(JsonObject item, int position) {
        // Edits from the list go straight to the action handler with the item and its adapter
        // position.
        actionHandler.editItem(item, position);
    }

    @Override
    public void openSubitems(JsonObject item, int position) {

    }

    @Override
    public void openMissingSubitems(JsonObject item, int position) {

    }

    @Override
    public void reportItem(JsonObject item, int position) {
        // Reports are forwarded the same way, with the item and its position unchanged.
        actionHandler.reportItem(item, position);
    }

    @Override
    public boolean onLongPressedItem(JsonObject item, int position) {
        // A long press scans the item by its code: serialized items use asset_serial_number and
        // all others asset_tag_number; returning true consumes the long press.
        if (AssetDocumentUtils.isSerialized(item)) {
            actionHandler.scanAssetItem(item, NXOGsonUtils.getStringValue(item, "asset_serial_number"));
        } else {
            actionHandler.scanAssetItem(item, NXOGsonUtils.getStringValue(item, "asset_tag_number"));
        }
        return true;
    }
}
