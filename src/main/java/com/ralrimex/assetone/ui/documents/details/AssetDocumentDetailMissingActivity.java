/*
 * Displays one asset transfer document in a tabbed pager and lets the user receive its items by
 * camera scan, typed barcode, long press or a bulk "receive all", then optionally submit a release
 * receipt. onCreate wires the view model, the DocumentAssetActionHandler and the views; onResume
 * asks the handler to load the document, items and permissions, and the LiveData observers copy
 * the results into binding flags. Those flags drive which overlay is shown (scanner or sub-items),
 * whether actions are allowed, and which menu items onPrepareOptionsMenu shows. Every flag change
 * that affects the menu is followed by invalidateOptionsMenu. Back presses close the sub-item
 * overlay first, then the scanner, and only then the screen.
 */
package com.ralrimex.assetone.ui.documents.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;

import com.google.gson.JsonObject;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.ActivityAssetDocumentDetailBinding;
import com.ralrimex.assetone.ui.documents.AssetDocumentUtils;
import com.ralrimex.assetone.ui.documents.DocumentAssetActionHandler;
import com.ralrimex.assetone.ui.documents.scaning.DocumentAssetListCallback;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.utils.NXOCoreUtils;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.NameValuePair;
import com.caltetor.data.local.computed.SysLocation;
import com.caltetor.data.local.entity.projectone.QMSPermissionEntity;
import com.caltetor.data.remote.model.assetone.ReleaseReceiptBody;
import com.caltetor.data.remote.model.assetone.ReleaseReceiptBodyKt;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.nxolib.mlkit.ui.BarcodeScannerFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as click listener, item-list callback, barcode scan listener and detail callback at once,
 * so the fragments and the action handler all report back into this one object.
 */
public class AssetDocumentDetailMissingActivity
        extends BaseProtectedActivity<ActivityAssetDocumentDetailBinding> implements View.OnClickListener, DocumentAssetListCallback, BarcodeScannerFragment.BarcodeScanListener, AssetDetailCallback {
    public static final String TAG = AssetDocumentDetailMissingActivity.class.getSimpleName();
    /**
     * Intent extra keys shared by newIntent and onCreate; they must match or the title and id
     * arrive empty.
     */
    private static final String NXO_EXTRA_TITLE = "title";
    private static final String NXO_EXTRA_DOCUMENT_ID = "document_id";

    /**
     * Injected before onCreate runs; viewModelFactory and repository are used there to build the
     * view model and action handler.
     */
    @Inject
    AppExecutors appExecutors;

    @Inject
    AssetDocumentRepository repository;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private DocumentAssetActionHandler actionHandler;
    private AssetDocumentDetailSectionsPagerAdapter mSectionsPagerAdapter;
    private AssetDocumentDetailViewModel viewModel;
    /**
     * Set only by updatePermissions from the loaded permission list; both stay false until
     * permissions arrive.
     */
    private boolean hasReceiveALlPermission = false;
    /**
     * Checked in onLongPressedItem to decide whether a serialized item may be received without a
     * physical scan.
     */
    private boolean hasScanSerializedItemsWithoutScanPermission = false;
    /**
     * Defaults to 0 when the extra is missing, and that 0 is still passed to the action handler.
     */
    private long idAssetTransferDocument;
    private String title = "";
    /**
     * Bound to the main looper and handed to the action handler, so work it posts runs on the UI
     * thread.
     */
    private Handler handler;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_asset_document_detail;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(getMainLooper());

        // The view model is shared through this activity's scope, so fragments resolving it from
        // the activity see the same LiveData.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AssetDocumentDetailViewModel.class);
        // Must be created after the view model because the handler writes its load results into
        // it.
        actionHandler = new DocumentAssetActionHandler(getActivityContext(), viewModel, repository, this, handler);

        setupActionBar(dataBinding.toolbar, true);

        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, replacing the "" default of
            // the field.
            title = getIntent().getStringExtra(NXO_EXTRA_TITLE);
            idAssetTransferDocument = getIntent().getLongExtra(NXO_EXTRA_DOCUMENT_ID, 0);
        }

        // The document id must reach the handler before onResume calls load, which happens later
        // in the lifecycle.
        actionHandler.setDocumentId(idAssetTransferDocument);

        getSupportActionBar().setTitle(TranslationUtils.translate(title));

        mSectionsPagerAdapter = new AssetDocumentDetailSectionsPagerAdapter(getSupportFragmentManager());

        dataBinding.mViewPager.setAdapter(mSectionsPagerAdapter);

        // Tabs take their titles and selection from the pager adapter, so they only work once the
        // adapter is set.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.mViewPager);

        dataBinding.btnScan.setOnClickListener(this);
        dataBinding.btnCloseScanner.setOnClickListener(this);
        dataBinding.btnEnterBarcode.setOnClickListener(this);

        // Exposes this activity to the layout so bound views such as the receive-all button can
        // call back into it.
        dataBinding.setCallback(this);
        // The items tab is page 0 and starts selected; the page listener below keeps this flag in
        // step.
        dataBinding.setIsItemsActiveTab(true);

        dataBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page 0 counts as the items tab; every other page sets the flag false.
                dataBinding.setIsItemsActiveTab(position == 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        observeLoadingStatus();
    }

    /**
     * Registers all view model observers once; they stay live with this activity's lifecycle and
     * fire again on each reload.
     */
    private void observeLoadingStatus() {
        viewModel.getLoadingStatus().observe(this, status -> {
            dataBinding.setStatus(status);
        });

        viewModel.getDocumentLiveData().observe(this, document -> {
            // Release documents disable scanning and receive documents disable rejection; the two
            // flags are independent.
            dataBinding.setIsScanningEnabled(!AssetDocumentUtils.isReleaseDocument(document));
            dataBinding.setIsRejectionAllowed(!AssetDocumentUtils.isReceiveDocument(document));
            dataBinding.approvedText.setText(TranslationUtils.translate(getString(R.string.approved)));

            // A document_status of 20 is what the rest of this class treats as approved, blocking
            // scans and edits.
            dataBinding.setIsApproved(NXOGsonUtils.getIntValue(document, "document_status") == 20);
            dataBinding.setIsReceive(AssetDocumentUtils.isReceiveDocument(document) || AssetDocumentUtils.isExternalReceiveDocument(document));
            // The menu depends on isApproved and isReceive, so it must be rebuilt after each
            // document update.
            invalidateOptionsMenu();
        });

        viewModel.getPermissionsLiveData().observe(this, permissions -> {
            // A null list is ignored, leaving the previous permission flags in place.
            if (permissions != null) {
                updatePermissions(permissions);
            }
        });

        // Any change to the fault report only triggers a menu rebuild; its value is not read here.
        viewModel.getFaultReport().observe(this, object -> invalidateOptionsMenu());
    }

    /**
     * Scans the permission list for two special locations, compared ignoring case; an empty list
     * leaves both flags false.
     */
    private void updatePermissions(List<QMSPermissionEntity> permissions) {
        boolean receieveAll = false;
        boolean receiveSerializedWithotScan = false;
        for (QMSPermissionEntity permission : permissions) {
            if ("RECEIVE_ALL".equalsIgnoreCase(permission.getSpecialLocation())) {
                receieveAll = true;
            }

            if ("RECEIVE_ASSET_WITHOUT_SCANNING".equalsIgnoreCase(permission.getSpecialLocation())) {
                receiveSerializedWithotScan = true;
            }

            // Stops early once both permissions are found, since more entries cannot change the
            // result.
            if (receieveAll && receiveSerializedWithotScan) {
                break;
            }
        }

        Log.e(TAG, "updatePermissions: RECEIVE_ALL PERMISSIOn: " + receieveAll);
        Log.e(TAG, "updatePermissions: RECEIVE_ASSET_WITHOUT_SCANNING PERMISSIOn: " + receiveSerializedWithotScan);
        hasReceiveALlPermission = receieveAll;
        hasScanSerializedItemsWithoutScanPermission = receiveSerializedWithotScan;
        // Only the receive-all flag is pushed to the layout; the scan-free flag stays internal for
        // onLongPressedItem.
        dataBinding.setIsReceiveAllPermissionGranted(hasReceiveALlPermission);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads everything on each resume, so returning from another screen shows fresh data.
        actionHandler.load(true, true, true, true);
        actionHandler.loadPermissions();
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    /**
     * Builds the launch intent; callers must use this so the extras match the keys onCreate reads.
     */
    public static Intent newIntent(Context context, String title, long idAssetTransferDocument) {
        Intent intent = new Intent(context, AssetDocumentDetailMissingActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_DOCUMENT_ID, idAssetTransferDocument);

        return intent;
    }

    @Override
    public void onOpenMissingItem() {

    }

    /**
     * Dispatches by view id; scan and manual entry both refuse to act when the document is
     * approved or not yet loaded.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnScan) {
            // A null document means nothing has loaded yet, so the click is silently ignored.
            if (viewModel.getDocumentLiveData().getValue() != null) {
                if (NXOGsonUtils.getIntValue(viewModel.getDocumentLiveData().getValue(), "document_status") == 20) {
                    DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)), TranslationUtils.translate(getResources().getString(R.string.document_already_approved)), () -> {
                    });
                    return;
                }

                openScanner();
            }
        } else if (view.getId() == R.id.btnCloseScanner) {
            // Closing is skipped when the reader is not shown, avoiding a needless reload from
            // closeScanner.
            if (dataBinding.getShowBarcodeReader()) {
                closeScanner();
            }
        } else if (view.getId() == R.id.btnEnterBarcode) {
            if (viewModel.getDocumentLiveData().getValue() != null) {
                if (NXOGsonUtils.getIntValue(viewModel.getDocumentLiveData().getValue(), "document_status") == 20) {
                    DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)), TranslationUtils.translate(getResources().getString(R.string.document_already_approved)), () -> {
                    });
                    return;
                }
                DialogueUtils.showInputDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.enter_barcode)), TranslationUtils.translate(getResources().getString(R.string.enter_barcode)), TranslationUtils.translate(getResources().getString(R.string.submit)), barcode -> {
                    // Empty input is dropped; anything else goes to the handler as an identifier
                    // lookup.
                    if (!TextUtils.isEmpty(barcode)) {
                        actionHandler.scanByIdentifier(barcode);
                    }
                }, () -> {
                });
            }
        }
    }

    /**
     * Runs each time the receive-all work list changes; it reports only once every job has reached
     * a final state. Example: states SUCCEEDED, FAILED gives isCompleted true and isAllSuccess
     * false, so the error message shows; SUCCEEDED, RUNNING gives isCompleted false and nothing
     * happens.
     */
    private void checkForCompletion(List<WorkInfo> workInfoList) {
        boolean isCompleted = true;
        boolean isAllSuccess = true;
        for (WorkInfo workInfo : workInfoList) {
            Log.e(TAG, "checkForCompletion: id: " + workInfo.getId() + " -- State: " + workInfo.getState());

            if (workInfo.getState() != WorkInfo.State.SUCCEEDED)
                isAllSuccess = false;

            if (workInfo.getState() != WorkInfo.State.SUCCEEDED
                    && workInfo.getState() != WorkInfo.State.FAILED
                    && workInfo.getState() != WorkInfo.State.CANCELLED) {
                isCompleted = false;
            }
        }

        if (isCompleted) {
            if (isAllSuccess) {
                showMessage(TranslationUtils.translate(getResources().getString(R.string.received_all)));
            } else {
                showMessage(TranslationUtils.translate(getResources().getString(R.string.received_all_error)));
            }
            // Reloads after completion so the list reflects the items the workers received.
            actionHandler.load(true, true, true, true);
        }
    }

    @Override
    public void editItem(JsonObject document, int position) {
        actionHandler.editItem(document, position);
    }

    @Override
    public void reportItem(JsonObject document, int position) {
        actionHandler.reportItem(document, position);
    }

    @Override
    public void openMissingSubitems(JsonObject document, int position) {

    }

    @Override
    public void deleteItem(JsonObject document, int position) {

    }

    /**
     * Long press receives a single item without scanning; it always returns true, so the press is
     * consumed even when nothing happens.
     */
    @Override
    public boolean onLongPressedItem(JsonObject document, int position) {
        // A serialized item can be received only once, so a scanned one is rejected before any
        // other check.
        if (AssetDocumentUtils.isScanned(document) && AssetDocumentUtils.isSerialized(document)) {
            showMessage(TranslationUtils.translate("Already scanned"));
            return true;
        }

        if (viewModel.getDocumentLiveData().getValue() != null) {
            if (NXOGsonUtils.getIntValue(viewModel.getDocumentLiveData().getValue(), "document_status") == 20) {
                DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)), TranslationUtils.translate(getResources().getString(R.string.document_already_approved)), () -> {
                });
                return true;
            }


            // Serialized items need the scan-free permission and are matched by serial number;
            // already scanned ones are skipped.
            if (AssetDocumentUtils.isSerialized(document)) {
                // do not allow to receive serialized items without scan  permission
                if (!this.hasScanSerializedItemsWithoutScanPermission) {
                    showMessage(TranslationUtils.translate("You don't have permission to receive Serialized items without scanning"));
                    return true;
                }

                if (!AssetDocumentUtils.isScanned(document)) {
                    String serialNumber = NXOGsonUtils.getStringValue(document, "asset_serial_number");

                    actionHandler.scanAssetItem(document, serialNumber);
                }

            } else {
                // Non-serialized items are matched by tag number, falling back to part number when
                // the tag is empty.
                String barcode = NXOGsonUtils.getStringValue(document, "asset_tag_number");
                if (TextUtils.isEmpty(barcode)) {
                    barcode = NXOGsonUtils.getStringValue(document, "asset_part_number");
                }

                actionHandler.scanAssetItem(document, barcode);
            }
        }

        return true;
    }

    /**
     * Shows the sub-item overlay over the pager, hides the tabs, and retitles the bar with the
     * parent's part number.
     */
    @Override
    public void openSubitems(JsonObject document, int position) {
        NXOCoreUtils.hideKeyboard(getActivityContext());

        dataBinding.setShowSubItems(true);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down);

        AssetDocumentSubItemListFragment fragment = AssetDocumentSubItemListFragment.newInstance();

        ft.replace(R.id.subItemContainer, fragment);
        ft.commit();

        dataBinding.tabLayout.setVisibility(View.GONE);
        invalidateOptionsMenu();

        getSupportActionBar().setTitle(NXOGsonUtils.getStringValue(document, "asset_part_number"));

        // Sub-items are taken from the already loaded asset list, so this depends on the assets
        // having been loaded.
        viewModel.setAssetsSubItemsLiveData(AssetDocumentUtils.getSubItems(document, viewModel.getAssetsLiveData().getValue()));
    }

    /**
     * Replaces any fragment in the reader container with a fresh scanner and hides the tabs while
     * it is open.
     */
    private void openScanner() {
        NXOCoreUtils.hideKeyboard(getActivityContext());

        dataBinding.setShowBarcodeReader(true);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        BarcodeScannerFragment fragment = BarcodeScannerFragment.newInstance();

        // The listener must be set before commit so detected barcodes reach onScanned.
        fragment.setListener(this);

        ft.replace(R.id.readerContainer, fragment);
        ft.commit();

        dataBinding.tabLayout.setVisibility(View.GONE);
        invalidateOptionsMenu();
    }

    /**
     * Reverses openScanner and reloads, so items scanned while the reader was open appear in the
     * list.
     */
    private void closeScanner() {
        dataBinding.tabLayout.setVisibility(View.VISIBLE);
        // Handler cleanup runs before the reload so state from the scanning session does not carry
        // into it.
        actionHandler.cleanup();
        actionHandler.load(true, true, true, true);

        FragmentManager fm = getSupportFragmentManager();
        BarcodeScannerFragment fragment = (BarcodeScannerFragment) fm.findFragmentById(R.id.readerContainer);
        if (fragment != null) {
            fm.beginTransaction().remove(fragment).commit();
        }
        dataBinding.setShowBarcodeReader(false);
        invalidateOptionsMenu();
    }

    /**
     * Reverses openSubitems and restores the document title saved in onCreate.
     */
    private void closeSubItems() {
        dataBinding.tabLayout.setVisibility(View.VISIBLE);

        FragmentManager fm = getSupportFragmentManager();
        AssetDocumentSubItemListFragment fragment = (AssetDocumentSubItemListFragment) fm.findFragmentById(R.id.subItemContainer);
        if (fragment != null) {
            fm.beginTransaction().remove(fragment).commit();
        }
        dataBinding.setShowSubItems(false);
        invalidateOptionsMenu();
        getSupportActionBar().setTitle(title);
    }

    /**
     * Only the first barcode in each detection batch is handled.
     */
    @Override
    public void onScanned(List<Barcode> barcodes) {
        actionHandler.scanItem(barcodes.get(0));
    }

    /**
     * Overlays close in a fixed order, sub-items before scanner, before the activity itself.
     */
    @Override
    public void onBackPressed() {
        if (dataBinding.getShowSubItems()) {
            closeSubItems();
        } else if (dataBinding.getShowBarcodeReader()) {
            closeScanner();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The handler sees every result first; request 238 with RESULT_OK carries a location as JSON
     * for the release receipt.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        actionHandler.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 238 && resultCode == Activity.RESULT_OK) {
            String nxoComputed = data.getStringExtra("NXO_EXTRA_VALUE");
            Log.e(TAG, "onActivityResult: " + nxoComputed);
            if (!TextUtils.isEmpty(nxoComputed)) {
                SysLocation location = NXOGsonUtils.getInstance().fromJson(nxoComputed, SysLocation.class);
                // A JSON string that parses to null is ignored and no receipt is sent.
                if (location != null) {
                    submitReleaseReceipt(location);
                }
            }
        }
    }

    /**
     * Builds a release receipt from the current document, its details, the session customer and
     * user, and the chosen location, then posts it.
     */
    void submitReleaseReceipt(SysLocation sLoc) {
        JsonObject document = viewModel.getDocumentLiveData().getValue();
        List<NameValuePair> details = viewModel.getDocumentDetailsLiveData().getValue();
        // Reads the document and details straight from LiveData, so both must already be loaded
        // when a location returns.
        ReleaseReceiptBody body = new ReleaseReceiptBody(SessionManager.getInstance().getIdCustomer(), sLoc.getIdLocation(), ReleaseReceiptBodyKt.formatDetails(details), NXOGsonUtils.getIntValue(document, "id_asset_transfer_document"), SessionManager.getInstance().getUser().getPTID(), NXOGsonUtils.getLongValue(document, "document_destination"));
        repository.createReleaseReceipt(body).observe(this, result -> {
            try {
                Log.i(TAG, "submitReleaseReceipt: " + ((JsonObject) result.data).toString());
                // On a true status the screen closes; a false status or a parse error leaves it
                // open with only a log entry.
                if (((JsonObject) result.data).get("status").getAsBoolean()) {
                    Toast.makeText(this, "Submitted Successfully", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * With an approved document only release can show, and only for receive documents when release
     * is enabled in the session.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (dataBinding.getIsApproved()) {
            menu.findItem(R.id.action_approve).setVisible(false);
            menu.findItem(R.id.action_reject).setVisible(false);
            boolean isReleaseEnabled = SessionManager.getInstance().isAssetOneDocumentReleaseEnabled() && dataBinding.getIsReceive();
            menu.findItem(R.id.action_release).setVisible(isReleaseEnabled);
        } else {
            // While a document is not approved, approve and reject appear only when no overlay is
            // open; reject also needs rejection to be allowed.
            if (!dataBinding.getShowBarcodeReader() && !dataBinding.getShowSubItems()) {
                menu.findItem(R.id.action_approve).setVisible(true);
                menu.findItem(R.id.action_reject).setVisible(dataBinding.getIsRejectionAllowed());
                menu.findItem(R.id.action_release).setVisible(false);
            } else {
                menu.findItem(R.id.action_approve).setVisible(false);
                menu.findItem(R.id.action_reject).setVisible(false);
                menu.findItem(R.id.action_release).setVisible(false);
            }
        }

        return true;
    }

    /**
     * Receives every unscanned item in one batch after confirmation, provided the document is
     * loaded and not approved.
     */
    @Override
    public void onReceiveAllClicked() {
        Log.e(TAG, "onClick: btnReceiveAll ");

        if (viewModel.getDocumentLiveData().getValue() != null) {
            if (NXOGsonUtils.getIntValue(viewModel.getDocumentLiveData().getValue(), "document_status") == 20) {
                DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)), TranslationUtils.translate(getResources().getString(R.string.document_already_approved)), () -> {
                });
                return;
            }

            if (viewModel.getAssetsLiveData().getValue() != null && viewModel.getAssetsLiveData().getValue().size() >= 0) {

                // Only items still left to scan are sent; an empty result ends with the "all items
                // received" message.
                List<JsonObject> remainings = AssetDocumentUtils.findRemainingToScan(viewModel.getAssetsLiveData().getValue());

                if (remainings.size() <= 0) {
                    DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)), TranslationUtils.translate(getResources().getString(R.string.all_items_received)), () -> {
                    });
                    return;
                }

                DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.confirm)), TranslationUtils.translate(getResources().getString(R.string.confirm_to_receive_all))
                        , TranslationUtils.translate(getResources().getString(R.string.positive_text)), TranslationUtils.translate(getResources().getString(R.string.negative_text)), () -> {
                            // Loading is set by hand here; checkForCompletion's reload is what
                            // later replaces it.
                            viewModel.setLoadingStatus(Status.LOADING);
                            // The observer stays attached to this activity, so it runs again for
                            // each work state change until all jobs finish.
                            actionHandler.receiveAll(getActivityContext(), remainings).observe(this, workInfoList -> {
                                if (workInfoList != null) {
                                    checkForCompletion(workInfoList);
                                } else {
                                    Log.e(TAG, "receiveAll: work info empty ");
                                }
                            });
                        });
            } else {
                DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)), TranslationUtils.translate(getResources().getString(R.string.no_tem_to_receive)), () -> {
                });
            }
        }
    }

    /**
     * Returns this activity so helpers and dialogs get an Activity, not just a Context.
     */
    @Override
    protected Activity getActivityContext() {
        return this;
    }
}
