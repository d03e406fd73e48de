/*
 * Shows one asset transfer document and lets the user receive its assets by camera scan, typed
 * barcode or long press, then approve, reject, receive all, or create a release receipt for it.
 * Intent extras give the document ids to a DocumentAssetActionHandler, which does the loading and
 * scanning work. The activity observes the view model's LiveData and turns it into data-binding
 * flags that drive the layout and the options menu. Three overlay panels (scanner, sub-items,
 * missing items) are fragments swapped into their own containers. The sub-items and missing-items
 * panels save the toolbar title on a stack when they open and restore it when they close.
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
import android.view.MenuItem;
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
import com.caltetor.core.ui.common.select.locations.LocationSelectionActivity;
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
import java.util.Stack;

import javax.inject.Inject;

/**
 * Implements four callback interfaces so the click handlers, the item lists, the barcode scanner
 * fragment and the action handler can all report back to this one screen.
 */
public class AssetDocumentDetailActivity extends BaseProtectedActivity<ActivityAssetDocumentDetailBinding>
        implements View.OnClickListener, DocumentAssetListCallback, BarcodeScannerFragment.BarcodeScanListener, AssetDetailCallback {
    public static final String TAG = AssetDocumentDetailActivity.class.getSimpleName();
    /**
     * The three extra keys are written by newIntent and read back in onCreate, so the two must use
     * the same keys.
     */
    private static final String NXO_EXTRA_TITLE = "title";
    private static final String NXO_EXTRA_DOCUMENT_ID = "document_id";
    private static final String NXO_EXTRA_REFERENCE_DOCUMENT_ID = "reference_document_id";

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AppExecutors appExecutors;
    @Inject
    AssetDocumentRepository repository;

    private AssetDocumentDetailViewModel viewModel;
    private AssetDocumentDetailSectionsPagerAdapter mSectionsPagerAdapter;
    private Handler handler;
    private DocumentAssetActionHandler actionHandler;

    /**
     * Rebuilt from the permission list each time it arrives, then copied into the binding so the
     * layout can show or hide the receive-all control.
     */
    private boolean hasReceiveALlPermission = false;
    /**
     * Controls whether a long press may receive a serialized item that has not been scanned.
     */
    private boolean hasScanSerializedItemsWithoutScanPermission = false;

    private String title = "";
    /**
     * When greater than zero, the first non-empty missing-items list opens the missing panel by
     * itself; submitReleaseReceipt sets it to the source document's id.
     */
    private long idReferenceDocument;

    /**
     * Opening the missing or sub-items panel pushes the current title here, and closing it pops
     * one back. Each close must therefore follow its matching open. The scanner panel never pushes
     * or pops.
     */
    private Stack<String> titleStack = new Stack<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_asset_document_detail;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A Handler on the main looper, created before the action handler because the action
        // handler's constructor takes it.
        handler = new Handler(getMainLooper());

        // The view model must exist before the action handler is built, because the handler
        // receives it in its constructor.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AssetDocumentDetailViewModel.class);
        actionHandler = new DocumentAssetActionHandler(getActivityContext(), viewModel, repository, this,handler);

        setupActionBar(dataBinding.toolbar, true);

        // A missing id extra falls back to 0. A missing title extra leaves title null, which
        // replaces the "" default.
        if (getIntent() != null) {
            title = getIntent().getStringExtra(NXO_EXTRA_TITLE);
            actionHandler.setDocumentId(getIntent().getLongExtra(NXO_EXTRA_DOCUMENT_ID, 0));
            idReferenceDocument = getIntent().getLongExtra(NXO_EXTRA_REFERENCE_DOCUMENT_ID, 0);
            actionHandler.setReferenceDocumentId(idReferenceDocument);
        }

        // This title only lasts until the document loads; the document observer then replaces it
        // with the document's unique identifier.
        getSupportActionBar().setTitle(TranslationUtils.translate(title));

        mSectionsPagerAdapter = new AssetDocumentDetailSectionsPagerAdapter(getSupportFragmentManager());

        dataBinding.mViewPager.setAdapter(mSectionsPagerAdapter);
        dataBinding.tabLayout.setupWithViewPager(dataBinding.mViewPager);
        dataBinding.btnScan.setOnClickListener(this);
        dataBinding.btnCloseScanner.setOnClickListener(this);
        dataBinding.btnEnterBarcode.setOnClickListener(this);
        dataBinding.setCallback(this);
        // The items tab starts out active and sits at pager position 0, which the page listener
        // below relies on.
        dataBinding.setIsItemsActiveTab(true);
        dataBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page 0 counts as the items tab, so selecting any other page clears the
                // flag.
                dataBinding.setIsItemsActiveTab(position == 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        observeLoadingStatus();
    }

    private void observeLoadingStatus() {
        // Pushes each loading status into the binding so the layout can reflect progress.
        viewModel.getLoadingStatus().observe(this, status -> {
            dataBinding.setStatus(status);
        });

        viewModel.getDocumentLiveData().observe(this, documentJsonObject -> {
            // The title changes only when no overlay is open, because an open overlay has set its
            // own title and keeps the previous one on titleStack.
            if (!dataBinding.getShowMissingItem() && !dataBinding.getShowSubItems() && !dataBinding.getShowBarcodeReader()) {
                getSupportActionBar().setTitle(NXOGsonUtils.getStringValue(documentJsonObject, "document_unique_identifier"));
            }

            // Scanning is turned off for release documents, and rejecting is turned off for
            // receive documents.
            dataBinding.setIsScanningEnabled(!AssetDocumentUtils.isReleaseDocument(documentJsonObject));
            dataBinding.setIsRejectionAllowed(!AssetDocumentUtils.isReceiveDocument(documentJsonObject));
            dataBinding.approvedText.setText(TranslationUtils.translate(getString(R.string.approved)));
            // A document_status of 20 counts as approved here and everywhere else in this screen.
            dataBinding.setIsApproved(NXOGsonUtils.getIntValue(documentJsonObject, "document_status") == 20);
            // The receive flag covers both ordinary and external receive documents;
            // onPrepareOptionsMenu uses it to decide whether release is offered.
            dataBinding.setIsReceive(AssetDocumentUtils.isReceiveDocument(documentJsonObject) || AssetDocumentUtils.isExternalReceiveDocument(documentJsonObject));
            // Recomputes the menu so onPrepareOptionsMenu reads the flags that were just set.
            invalidateOptionsMenu();

        });

        // A null permission list is ignored, so the last known flags stay in place.
        viewModel.getPermissionsLiveData().observe(this, qmsPermissionEntities -> {
            if (qmsPermissionEntities != null) {
                updatePermissions(qmsPermissionEntities);
            }
        });

        viewModel.getFaultReport().observe(this, jsonObject -> {
            invalidateOptionsMenu();
        });

        // A null or empty list clears the flag. A non-empty list sets it and may open the missing
        // panel once.
        viewModel.getMissingAssetsLiveData().observe(this, list -> {
            if (list != null && list.size() > 0) {
                dataBinding.setHasMissingItems(true);
                // The shown-once flag is kept in the view model rather than in the activity. A
                // ViewModel outlives configuration changes, so rotating the screen does not open
                // the panel again.
                if (idReferenceDocument > 0 && !viewModel.isMissingNotificationShown()) {
                    viewModel.setMissingNotificationShown(true);
                    openMissingItems();
                }
            } else {
                dataBinding.setHasMissingItems(false);
            }
        });

    }

    /**
     * Checks each entry's special location, ignoring case, for two codes and stops once both are
     * found. For example, with RECEIVE_ALL, OTHER and receive_asset_without_scanning, both flags
     * are true after the third entry. The result replaces the earlier flags, so a later list
     * without a code clears that permission.
     */
    private void updatePermissions(List<QMSPermissionEntity> list) {
        boolean hasReceiveAll = false;
        boolean hasReceiveWithoutScanning = false;

        for (QMSPermissionEntity permission : list) {
            if ("RECEIVE_ALL".equalsIgnoreCase(permission.getSpecialLocation())) {
                hasReceiveAll = true;
            }
            if ("RECEIVE_ASSET_WITHOUT_SCANNING".equalsIgnoreCase(permission.getSpecialLocation())) {
                hasReceiveWithoutScanning = true;
            }

            if (hasReceiveAll && hasReceiveWithoutScanning) {
                break;
            }
        }

        Log.e(TAG, "updatePermissions: RECEIVE_ALL PERMISSIOn: " + hasReceiveAll);
        Log.e(TAG, "updatePermissions: RECEIVE_ASSET_WITHOUT_SCANNING PERMISSIOn: " + hasReceiveWithoutScanning);

        this.hasReceiveALlPermission = hasReceiveAll;
        this.hasScanSerializedItemsWithoutScanPermission = hasReceiveWithoutScanning;
        dataBinding.setIsReceiveAllPermissionGranted(hasReceiveALlPermission);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads every time the screen resumes, including on return from the location picker.
        actionHandler.load(true, true, true, true);
        actionHandler.loadPermissions();
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_asset_scan, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Whatever the base class returns, this method always reports the item as handled.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.action_approve) {
            // Approving needs a loaded, non-empty asset list. A null list is treated the same as
            // an empty one.
            if (viewModel.getAssetsLiveData().getValue() == null || viewModel.getAssetsLiveData().getValue().size() <= 0) {
                DialogueUtils.showAlertDialogue(getActivityContext(),
                        TranslationUtils.translate(getResources().getString(R.string.error)),
                        TranslationUtils.translate(getResources().getString(R.string.blank_document)),
                        () -> {
                        });
                return true;
            }
            if (viewModel.getDocumentLiveData().getValue() != null) {
                JsonObject documentJsonObject = viewModel.getDocumentLiveData().getValue();
                if (NXOGsonUtils.getIntValue(documentJsonObject, "document_status") == 20) {
                    DialogueUtils.showAlertDialogue(getActivityContext(),
                            TranslationUtils.translate(getResources().getString(R.string.error)),
                            TranslationUtils.translate(getResources().getString(R.string.document_already_approved)),
                            () -> {
                            });
                    return true;
                }

                // External receive documents can be approved only once every item has been
                // scanned.
                if (AssetDocumentUtils.isExternalReceiveDocument(documentJsonObject)) {
                    if (!AssetDocumentUtils.isScannedAll(viewModel.getAssetsLiveData().getValue())) {
                        DialogueUtils.showAlertDialogue(getActivityContext(),
                                TranslationUtils.translate("There are items remaining"),
                                TranslationUtils.translate("All items should be fully received for external receive document"),
                                () -> {
                                });
                        return true;
                    }
                }

                // Worked out from the location details. It matters only for the receive-document
                // check below.
                boolean isFSL = AssetDocumentUtils.isWarehouseToFSL(viewModel.getDocumentLocationDetailsLiveData().getValue());


                // For a receive document from warehouse to FSL, every item must be scanned. For
                // any other receive document, at least one must be. For example, 3 items with 1
                // scanned pass the second rule but fail the first. Other document types skip both
                // checks.
                if (AssetDocumentUtils.isReceiveDocument(documentJsonObject) && isFSL) {
                    if (!AssetDocumentUtils.isScannedAll(viewModel.getAssetsLiveData().getValue())) {
                        DialogueUtils.showAlertDialogue(getActivityContext(),
                                TranslationUtils.translate("There are items remaining"),
                                TranslationUtils.translate("All items should be fully received while transferring from warehouse to FSL"),
                                () -> {
                                });
                        return true;
                    }
                } else if (AssetDocumentUtils.isReceiveDocument(documentJsonObject)) {
                    if (!AssetDocumentUtils.isScannedAtLeastOne(viewModel.getAssetsLiveData().getValue())) {
                        DialogueUtils.showAlertDialogue(getActivityContext(),
                                TranslationUtils.translate("There are no items received"),
                                TranslationUtils.translate("At least one item should be received for receive document"),
                                () -> {
                                });
                        return true;
                    }
                }

                // Reached only when the document has loaded and all the checks above have passed.
                // If the document is not loaded, the tap does nothing.
                actionHandler.approveReceiptConfirm(true);
            }

        } else if (item.getItemId() == R.id.action_reject) {
            if (viewModel.getDocumentLiveData().getValue() != null) {
                JsonObject documentJsonObject = viewModel.getDocumentLiveData().getValue();
                // Rejecting is blocked both for approved documents (status 20) and for documents
                // with status 30, which gets the already-rejected message.
                if (NXOGsonUtils.getIntValue(documentJsonObject, "document_status") == 20) {
                    DialogueUtils.showAlertDialogue(getActivityContext(),
                            TranslationUtils.translate(getResources().getString(R.string.error)),
                            TranslationUtils.translate(getResources().getString(R.string.document_already_approved)),
                            () -> {
                            });
                    return true;
                } else if (NXOGsonUtils.getIntValue(documentJsonObject, "document_status") == 30) {
                    DialogueUtils.showAlertDialogue(getActivityContext(),
                            TranslationUtils.translate(getResources().getString(R.string.error)),
                            TranslationUtils.translate(getResources().getString(R.string.document_already_rejected)),
                            () -> {
                            });
                    return true;
                }
                actionHandler.rejectReceiptConfirm(true);

            }
        } else if (item.getItemId() == R.id.action_release) {
            // Release first asks for a location. Request code 238 links this launch to the case in
            // onActivityResult that submits the release receipt.
            Intent intent = LocationSelectionActivity.newIntent(this, TranslationUtils.translate("Select Release Location"));
            startActivityForResult(intent, 238);
        }

        return true;
    }

    /**
     * Opens a document with no reference document, which means the missing panel never opens by
     * itself.
     */
    public static Intent newIntent(Context context, String title, long idAssetTransferDocument) {
        return newIntent(context, title, idAssetTransferDocument, 0);
    }

    public static Intent newIntent(Context context, String title, long idAssetTransferDocument, long idReferenceDocument) {
        Intent intent = new Intent(context, AssetDocumentDetailActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_DOCUMENT_ID, idAssetTransferDocument);
        intent.putExtra(NXO_EXTRA_REFERENCE_DOCUMENT_ID, idReferenceDocument);
        return intent;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnScan) {
            // Scanning is ignored until the document has loaded, and it is refused once the
            // document is approved.
            if (viewModel.getDocumentLiveData().getValue() != null) {
                int status = NXOGsonUtils.getIntValue(viewModel.getDocumentLiveData().getValue(), "document_status");
                if (status == 20) {
                    DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)), TranslationUtils.translate(getResources().getString(R.string.document_already_approved)), () -> {
                    });
                    return;
                }

                openScanner();
            }
        } else if (v.getId() == R.id.btnCloseScanner) {
            // The close button acts only while the reader is showing, so a stray click cannot pop
            // state or reload data.
            if (dataBinding.getShowBarcodeReader()) {
                closeScanner();
            }
        } else if (v.getId() == R.id.btnEnterBarcode) {
            if (viewModel.getDocumentLiveData().getValue() != null) {
                int status = NXOGsonUtils.getIntValue(viewModel.getDocumentLiveData().getValue(), "document_status");
                if (status == 20) {
                    DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)), TranslationUtils.translate(getResources().getString(R.string.document_already_approved)), () -> {
                    });
                    return;
                }

                // Typed barcodes go through the same identifier lookup as other scans. Null or
                // empty input is dropped, and cancelling does nothing.
                DialogueUtils.showInputDialogue(getActivityContext(),
                        TranslationUtils.translate(getResources().getString(R.string.enter_barcode)),
                        TranslationUtils.translate(getResources().getString(R.string.enter_barcode)),
                        TranslationUtils.translate(getResources().getString(R.string.submit)),
                        value -> {
                            if (!TextUtils.isEmpty(value)) {
                                actionHandler.scanByIdentifier(value);
                            }
                        },
                        () -> {
                        });
            }
        }
    }


    /**
     * Runs on each update of the receive-all work list. Work is finished only when every entry has
     * SUCCEEDED, FAILED or been CANCELLED. It counts as a success only when every entry SUCCEEDED.
     * For example, SUCCEEDED plus RUNNING shows nothing yet, while SUCCEEDED plus FAILED shows the
     * error message and reloads. An empty list counts as finished and successful.
     */
    private void checkForCompletion(List<WorkInfo> workInfoList) {
        boolean isFinished = true;
        boolean isSuccess = true;

        for (WorkInfo workInfo : workInfoList) {
            Log.e(TAG, "checkForCompletion: id: " + workInfo.getId() + " -- State: " + workInfo.getState());
            if (workInfo.getState() != WorkInfo.State.SUCCEEDED) {
                isSuccess = false;
            }
            if (workInfo.getState() != WorkInfo.State.SUCCEEDED
                    && workInfo.getState() != WorkInfo.State.FAILED
                    && workInfo.getState() != WorkInfo.State.CANCELLED) {
                isFinished = false;
            }
        }

        if (isFinished) {
            if (isSuccess) {
                showMessage(TranslationUtils.translate(getResources().getString(R.string.received_all)));
            } else {
                showMessage(TranslationUtils.translate(getResources().getString(R.string.received_all_error)));
            }
            // Reloads once all work has ended, so the lists show what the background work
            // received.
            actionHandler.load(true, true, true, true);
        }
    }

    @Override
    public void editItem(JsonObject item, int position) {

        actionHandler.editItem(item, position);
    }

    @Override
    public void deleteItem(JsonObject item, int position) {

    }

    @Override
    public void reportItem(JsonObject jsonObject, int position) {
        actionHandler.reportItem(jsonObject, position);
    }

    @Override
    public boolean onLongPressedItem(JsonObject item, int position) {
        // A serialized item that is already scanned cannot be received again. Non-serialized items
        // get past this check even after scanning, so each long press can receive one more of
        // them.
        if (AssetDocumentUtils.isScanned(item) && AssetDocumentUtils.isSerialized(item)) {
            showMessage(TranslationUtils.translate("Already scanned"));
            return true;
        }

        // Nothing happens if the document has not loaded yet, but the press is still reported as
        // handled.
        if (viewModel.getDocumentLiveData().getValue() != null) {
            int status = NXOGsonUtils.getIntValue(viewModel.getDocumentLiveData().getValue(), "document_status");
            if (status == 20) {
                DialogueUtils.showAlertDialogue(getActivityContext(),
                        TranslationUtils.translate(getResources().getString(R.string.error)),
                        TranslationUtils.translate(getResources().getString(R.string.document_already_approved)),
                        () -> {
                        });
                return true;
            }

            // Receiving a serialized item without scanning it needs the
            // RECEIVE_ASSET_WITHOUT_SCANNING permission, and the item's serial number is used as
            // its scan value.
            if (AssetDocumentUtils.isSerialized(item)) {
                if (hasScanSerializedItemsWithoutScanPermission) {
                    if (!AssetDocumentUtils.isScanned(item)) {
                        String serialNumber = NXOGsonUtils.getStringValue(item, "asset_serial_number");
                        actionHandler.scanAssetItem(item, serialNumber);
                    }
                } else {
                    showMessage(TranslationUtils.translate("You don't have permission to receive Serialized items without scanning"));
                }
            } else {
                // A non-serialized item uses its tag number as the scan value, or its part number
                // when the tag number is null or empty.
                String serialNumber = NXOGsonUtils.getStringValue(item, "asset_tag_number");
                if (TextUtils.isEmpty(serialNumber)) {
                    serialNumber = NXOGsonUtils.getStringValue(item, "asset_part_number");
                }
                actionHandler.scanAssetItem(item, serialNumber);
            }
        }
        // Returns true on every path, so the list never treats a long press as a normal tap.
        return true;
    }

    @Override
    public void onOpenMissingItem() {
        openMissingItems();
    }

    /**
     * Sets the binding flag first so the layout shows the container, then slides in a new
     * missing-items fragment. It hides the tabs, refreshes the menu to hide the document actions,
     * and saves the current title before replacing it.
     */
    private void openMissingItems() {
        NXOCoreUtils.hideKeyboard(getActivityContext());
        dataBinding.setShowMissingItem(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down);

        AssetDocumentItemListMissingFragment fragment = AssetDocumentItemListMissingFragment.newInstance();
        transaction.replace(R.id.missingItemContainer, fragment);
        transaction.commit();

        dataBinding.tabLayout.setVisibility(View.GONE);

        invalidateOptionsMenu();
        titleStack.push(getSupportActionBar().getTitle().toString());
        getSupportActionBar().setTitle(TranslationUtils.translate("Missing items"));
    }


    /**
     * Undoes openMissingItems. Removing the fragment is skipped if none is attached, but the title
     * is still popped, so a matching open must have happened first.
     */
    private void closeMissingItems() {
        dataBinding.tabLayout.setVisibility(View.VISIBLE);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        AssetDocumentItemListMissingFragment fragment = (AssetDocumentItemListMissingFragment) supportFragmentManager.findFragmentById(R.id.missingItemContainer);
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit();
        }

        dataBinding.setShowMissingItem(false);
        invalidateOptionsMenu();
        getSupportActionBar().setTitle(titleStack.pop());
    }

    @Override
    public void openSubitems(JsonObject item, int position) {
        openSubItems(item, position, viewModel.getAssetsLiveData().getValue());
    }

    /**
     * Shared by the items list and the missing list. The sub-items come from whichever list is
     * passed, via AssetDocumentUtils.getSubItems, and are stored in the view model's sub-items
     * LiveData. The item's part number becomes the title, and the previous title is saved for
     * closeSubItems.
     */
    private void openSubItems(JsonObject item, int position, List<JsonObject> listOfItems) {
        NXOCoreUtils.hideKeyboard(getActivityContext());
        dataBinding.setShowSubItems(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down);

        AssetDocumentSubItemListFragment fragment = AssetDocumentSubItemListFragment.newInstance();
        transaction.replace(R.id.subItemContainer, fragment);
        transaction.commit();

        dataBinding.tabLayout.setVisibility(View.GONE);

        invalidateOptionsMenu();
        titleStack.push(getSupportActionBar().getTitle().toString());
        getSupportActionBar().setTitle(NXOGsonUtils.getStringValue(item, "asset_part_number"));
        viewModel.setAssetsSubItemsLiveData(AssetDocumentUtils.getSubItems(item, listOfItems));
    }

    @Override
    public void openMissingSubitems(JsonObject item, int position) {
        openSubItems(item, position, viewModel.getMissingAssetsLiveData().getValue());
    }

    /**
     * Registers this activity as the scan listener before the fragment is committed, so onScanned
     * receives its results. Unlike the other panels, it leaves the title alone.
     */
    private void openScanner() {
        NXOCoreUtils.hideKeyboard(getActivityContext());
        dataBinding.setShowBarcodeReader(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        BarcodeScannerFragment fragment = BarcodeScannerFragment.newInstance();
        fragment.setListener(this);
        transaction.replace(R.id.readerContainer, fragment);
        transaction.commit();

        dataBinding.tabLayout.setVisibility(View.GONE);

        invalidateOptionsMenu();
    }

    /**
     * Cleans up the action handler and reloads the document before removing the scanner, so items
     * scanned in this session appear once the tabs are back.
     */
    private void closeScanner() {
        dataBinding.tabLayout.setVisibility(View.VISIBLE);
        actionHandler.cleanup();
        actionHandler.load(true, true, true, true);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BarcodeScannerFragment fragment = (BarcodeScannerFragment) supportFragmentManager.findFragmentById(R.id.readerContainer);
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit();
        }

        dataBinding.setShowBarcodeReader(false);
        invalidateOptionsMenu();
    }

    /**
     * Sub-items can open on top of the missing panel through openMissingSubitems. In that case the
     * tabs stay hidden, and popping the stack brings back the missing panel's title.
     */
    private void closeSubItems() {
        if (!dataBinding.getShowMissingItem()) {
            dataBinding.tabLayout.setVisibility(View.VISIBLE);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        AssetDocumentSubItemListFragment fragment = (AssetDocumentSubItemListFragment) supportFragmentManager.findFragmentById(R.id.subItemContainer);
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit();
        }

        dataBinding.setShowSubItems(false);
        invalidateOptionsMenu();
        getSupportActionBar().setTitle(titleStack.pop());
    }

    @Override
    public void onScanned(List<Barcode> barcodes) {
        // Only the first barcode in each callback is used.
        actionHandler.scanItem(barcodes.get(0));
    }

    @Override
    public void onBackPressed() {
        // Back closes the topmost layer first. Sub-items go first because they can sit over the
        // missing panel, then the scanner, then the missing panel, and only then the screen
        // itself.
        if (dataBinding.getShowSubItems()) {
            closeSubItems();
        } else {
            if (dataBinding.getShowBarcodeReader()) {
                closeScanner();
            } else if (dataBinding.getShowMissingItem()) {
                closeMissingItems();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Every result goes to the action handler first; this activity then handles only its own
        // location-picker request.
        actionHandler.onActivityResult(requestCode, resultCode, result);

        switch (requestCode) {
            case 238:
                if (resultCode == Activity.RESULT_OK) {
                    // The chosen location arrives as JSON under this key and is read into a
                    // SysLocation. A null or empty value, or a failed parse, submits nothing.
                    String json = result.getStringExtra("NXO_EXTRA_VALUE");
                    Log.e(TAG, "onActivityResult: " + json);
                    if (!TextUtils.isEmpty(json)) {
                        SysLocation location = NXOGsonUtils.getInstance().fromJson(json, SysLocation.class);
                        if (location != null) {
                            submitReleaseReceipt(location);
                        }
                    }
                }
        }
    }

    /**
     * Builds the release receipt from the loaded document, its details list, the session's
     * customer and user, and the chosen location. It then watches the repository call. When the
     * response status is true, a positive id opens a new detail screen for the receipt, with this
     * document as its reference. An id that is zero or below closes this screen instead.
     */
    void submitReleaseReceipt(SysLocation location) {
        JsonObject mainDoc = viewModel.getDocumentLiveData().getValue();
        List<NameValuePair> details = viewModel.getDocumentDetailsLiveData().getValue();
        ReleaseReceiptBody body = new ReleaseReceiptBody(
                SessionManager.getInstance().getIdCustomer(),
                location.getIdLocation(),
                ReleaseReceiptBodyKt.formatDetails(details),
                NXOGsonUtils.getIntValue(mainDoc, "id_asset_transfer_document"),
                SessionManager.getInstance().getUser().getPTID(),
                NXOGsonUtils.getLongValue(mainDoc, "document_destination")
        );
        repository.createReleaseReceipt(body).observe(this, jsonObjectResource -> {
            try {
                Log.i(TAG, "submitReleaseReceipt: " + jsonObjectResource.data.toString());
                // A false status stops here without a message. Any exception while reading the
                // status also ends the callback, without navigating.
                if (!jsonObjectResource.data.get("status").getAsBoolean()) return;
                Toast.makeText(this, "Submitted Successfully", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                long releaseReceiptId = jsonObjectResource.data.get("response").getAsLong();
                if (releaseReceiptId > 0) {
                    navigateToActivity(newIntent(
                            getActivityContext(),
                            "",
                            releaseReceiptId,
                            NXOGsonUtils.getLongValue(mainDoc, "id_asset_transfer_document"))
                    );
                } else {
                    finish();
                }
            } catch (Exception ignore) { }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // For approved documents, approve and reject are hidden. Release appears only when the
        // session has document release turned on and the document is a receive type.
        if (dataBinding.getIsApproved()) {
            menu.findItem(R.id.action_approve).setVisible(false);
            menu.findItem(R.id.action_reject).setVisible(false);
            menu.findItem(R.id.action_release).setVisible(
                    SessionManager.getInstance().isAssetOneDocumentReleaseEnabled() && dataBinding.getIsReceive()
            );
        } else {
            // While any overlay is open, all three actions are hidden. Otherwise approve shows,
            // reject follows the rejection flag, and release stays hidden until the document is
            // approved.
            if (dataBinding.getShowBarcodeReader() || dataBinding.getShowSubItems() || dataBinding.getShowMissingItem()) {
                menu.findItem(R.id.action_approve).setVisible(false);
                menu.findItem(R.id.action_reject).setVisible(false);
                menu.findItem(R.id.action_release).setVisible(false);
            } else {
                menu.findItem(R.id.action_approve).setVisible(true);
                menu.findItem(R.id.action_reject).setVisible(dataBinding.getIsRejectionAllowed());
                menu.findItem(R.id.action_release).setVisible(false);
            }
        }

        return true;
    }

    @Override
    public void onReceiveAllClicked() {
        Log.e(TAG, "onClick: btnReceiveAll ");
        if (viewModel.getDocumentLiveData().getValue() != null) {
            int status = NXOGsonUtils.getIntValue(viewModel.getDocumentLiveData().getValue(), "document_status");
            if (status == 20) {
                DialogueUtils.showAlertDialogue(getActivityContext(),
                        TranslationUtils.translate(getResources().getString(R.string.error)),
                        TranslationUtils.translate(getResources().getString(R.string.document_already_approved)),
                        () -> {
                        });
                return;
            }

            // Receive-all works on the items not yet scanned. If none remain, it reports that
            // everything has already been received and stops.
            if (viewModel.getAssetsLiveData().getValue() != null && viewModel.getAssetsLiveData().getValue().size() >= 0) {
                List<JsonObject> remainingToScan = AssetDocumentUtils.findRemainingToScan(viewModel.getAssetsLiveData().getValue());
                if (remainingToScan.size() <= 0) {
                    DialogueUtils.showAlertDialogue(getActivityContext(),
                            TranslationUtils.translate(getResources().getString(R.string.error)),
                            TranslationUtils.translate(getResources().getString(R.string.all_items_received)),
                            () -> {
                            });
                    return;
                }
                // Only after the user confirms does it set the loading status and start the
                // background receive. Its work list is then passed to checkForCompletion on each
                // update.
                DialogueUtils.showAlertDialogue(getActivityContext(),
                        TranslationUtils.translate(getResources().getString(R.string.confirm)), TranslationUtils.translate(getResources().getString(R.string.confirm_to_receive_all)),
                        TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                        TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                        () -> {
                            viewModel.setLoadingStatus(Status.LOADING);
                            actionHandler.receiveAll(getActivityContext(), remainingToScan).observe(this, workInfos -> {
                                if (workInfos != null) {
                                    checkForCompletion(workInfos);
                                } else {
                                    Log.e(TAG, "receiveAll: work info empty ");
                                }
                            });

                        });
            } else {
                DialogueUtils.showAlertDialogue(getActivityContext(),
                        TranslationUtils.translate(getResources().getString(R.string.error)),
                        TranslationUtils.translate(getResources().getString(R.string.no_tem_to_receive)),
                        () -> {
                        });
            }
        }
    }
}
