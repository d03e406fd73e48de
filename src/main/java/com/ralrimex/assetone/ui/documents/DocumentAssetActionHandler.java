/*
 * Drives an asset document detail screen. It loads a document with its details and items from the
 * repository, parses each part into the view model, and turns user actions into repository calls.
 * Scans from a barcode or a typed identifier are matched against the loaded items: serialized
 * items are posted at once with quantity 1, while others first open a quantity editor whose result
 * returns through onActivityResult. The edit, report and quantity screens share that result path
 * and are told apart by request code. The scanner fragment is resumed by a delayed task on the
 * shared handler, which cleanup removes.
 */
package com.ralrimex.assetone.ui.documents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentDetailViewModel;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.workers.assetone.ScanAssetWorker;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.NameValuePair;
import com.caltetor.data.remote.model.assetone.DocumentDetailResponse;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.nxolib.mlkit.ui.BarcodeScannerFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class DocumentAssetActionHandler {
    private static final String TAG = "DocumentAssetActionHandler";

    /**
     * Must be both a BaseActivity and an AppCompatActivity, because the code casts it to each for
     * messages, navigation and finding the scanner fragment; any other Activity makes those casts
     * throw ClassCastException.
     */
    private final Activity activity;
    private final AssetDocumentDetailViewModel viewModel;
    private final AssetDocumentRepository repository;
    /**
     * Every repository LiveData here is observed with this owner, so callbacks only arrive while
     * the owner is active and stop once it is destroyed.
     */
    private final LifecycleOwner lifecycleOwner;
    /**
     * Shared by the posted UI work and by the 5000 ms scanner resumes; cleanup removes the pending
     * resumes from this same handler.
     */
    private final Handler handler;
    /**
     * Request codes that onActivityResult acts on; a result with any other request code is ignored
     * entirely.
     */
    private List<Integer> editAssetRequestCodes;
    /**
     * Sent as document_id in the scan, split, approve and reject bodies and used by load; it stays
     * 0 until setDocumentId is called, so it should be set before any of those run.
     */
    private long documentId;

    public DocumentAssetActionHandler(Activity activity,
                                      AssetDocumentDetailViewModel viewModel,
                                      AssetDocumentRepository repository,
                                      LifecycleOwner lifecycleOwner,
                                      Handler handler) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.repository = repository;
        this.lifecycleOwner = lifecycleOwner;
        this.handler = handler;
        // 229 is used by editItem, 230 by reportItem and 231 by openUpdateQuantityForScan, and
        // onActivityResult picks its branch from these values.
        editAssetRequestCodes = new ArrayList<>();
        editAssetRequestCodes.add(229);
        editAssetRequestCodes.add(230);
        editAssetRequestCodes.add(231);
    }

    public long getDocumentId() {
        return documentId;
    }

    public void setDocumentId(long documentId) {
        this.documentId = documentId;
    }

    /**
     * The four flags go straight to the repository to choose which parts it fetches. Every
     * emission updates the loading status. On SUCCESS with data, each section found in the
     * response is parsed on its own, so a missing or wrongly typed section leaves the others
     * intact.
     */
    public void load(boolean loadDocument, boolean loadAssets, boolean loadScannedAssets, boolean computed) {
        Log.e(TAG, "load: details load : " + documentId);
        repository.getAssetDocumentById(documentId, loadDocument, loadAssets, loadScannedAssets, computed)
                .observe(lifecycleOwner, resource -> {
                    Log.e(TAG, "load: " + resource.status);
                    viewModel.setLoadingStatus(resource.status);
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        JsonObject jsonObject = resource.data.getResponse();
                        if (jsonObject != null) {
                            if (jsonObject.has("document")) {
                                try {
                                    // getAsJsonObject throws ClassCastException when the value is
                                    // not a JSON object, and the empty catch then skips just this
                                    // section.
                                    JsonObject document = jsonObject.getAsJsonObject("document");
                                    viewModel.setDocument(document);
                                } catch (ClassCastException ignored) {
                                }
                            }
                            if (jsonObject.has("document_location_details")) {
                                try {
                                    JsonObject jsonObject1 = jsonObject.getAsJsonObject("document_location_details");
                                    Log.i(TAG, "load: " + NXOGsonUtils.getInstance().toJson(jsonObject1));
                                    viewModel.setDocumentLocationDetails(jsonObject1);
                                } catch (ClassCastException ignored) {
                                }
                            }
                            if (jsonObject.has("document_details")) {
                                try {
                                    // Any entry in the array that is not an object makes
                                    // getAsJsonObject throw inside the lambda. The surrounding
                                    // catch then drops the whole details section, including the
                                    // bomGC lookup below.
                                    JsonArray detailsArray = jsonObject.getAsJsonArray("document_details");
                                    if (detailsArray != null) {
                                        Collection collection = CollectionUtils.collect(detailsArray, object -> {
                                            JsonObject detailObject = object.getAsJsonObject();
                                            String fieldName = NXOGsonUtils.getStringValue(detailObject, "field_name");
                                            String fieldValue = NXOGsonUtils.getStringValue(detailObject, "field_value");
                                            // A pair is flagged as a warning only for a
                                            // fault_report field with a non-empty value, whatever
                                            // its case. For example, "Fault_Report" with value
                                            // "broken" is a warning, and the same field with an
                                            // empty value is not.
                                            boolean isWarning = "fault_report".equalsIgnoreCase(fieldName) && !TextUtils.isEmpty(fieldValue);
                                            // Only a positive numeric value replaces the stored
                                            // reference id. For example, "42" sets 42, while "abc"
                                            // or "0" leave whatever an earlier load stored.
                                            if ("id_document_reference".equalsIgnoreCase(fieldName) && !TextUtils.isEmpty(fieldValue)) {
                                                try {
                                                    long referenceDocumentId = Long.parseLong(fieldValue);
                                                    if (referenceDocumentId > 0) {
                                                        setReferenceDocumentId(referenceDocumentId);
                                                    }
                                                } catch (NumberFormatException ignored) {
                                                }
                                            }
                                            // The pair carries the label, the value, the raw field
                                            // name and the warning flag, in that order.
                                            NameValuePair nameValuePair = new NameValuePair(
                                                    NXOGsonUtils.getStringValue(detailObject, "field_label"),
                                                    fieldValue,
                                                    fieldName,
                                                    isWarning);
                                            return nameValuePair;
                                        });
                                        // The collected pairs replace the document details, and
                                        // loadBomGcDetails may later append further rows to them.
                                        viewModel.setDocumentDetails(new ArrayList(collection));
                                        // The entry chosen by
                                        // AssetDocumentUtils.findBodDetailFromDocumentDetails
                                        // gives the id for a second, separate request, whose
                                        // answer arrives after the details set here.
                                        JsonObject bomGCDetail = AssetDocumentUtils.findBodDetailFromDocumentDetails(detailsArray);
                                        loadBomGcDetails(bomGCDetail);
                                    }
                                } catch (ClassCastException ignored) {
                                }
                            }
                            if (jsonObject.has("document_items")) {
                                try {
                                    JsonArray itemsArray = jsonObject.getAsJsonArray("document_items");
                                    if (itemsArray != null) {
                                        // Scanned items are optional. When they are absent or not
                                        // an array, finalScannedItems stays null and is passed to
                                        // AssetDocumentUtils.scannedItem as is.
                                        JsonArray scannedItems = null;
                                        if (jsonObject.has("document_scanned_items")) {
                                            try {
                                                scannedItems = jsonObject.getAsJsonArray("document_scanned_items");
                                            } catch (ClassCastException ignored) {
                                            }
                                        }
                                        // The lambda below can only capture an effectively final
                                        // local, so the possibly reassigned variable is copied
                                        // first.
                                        JsonArray finalScannedItems = scannedItems;
                                        // Each item is changed in place: an item with a matching
                                        // scanned record gets is_scanned true, and the same
                                        // objects are the ones handed to the view model.
                                        Collection collection = CollectionUtils.collect(itemsArray, object -> {
                                            JsonObject itemObject = object.getAsJsonObject();
                                            JsonObject scannedItem = AssetDocumentUtils.scannedItem(itemObject, finalScannedItems);
                                            if (scannedItem != null) {
                                                itemObject.addProperty("is_scanned", true);
                                                if (!AssetDocumentUtils.isSerialized(itemObject)) {
                                                    // only add in case of non serialize, if its serialize quantity is always 1
                                                    itemObject.addProperty("scanned_quantity", NXOGsonUtils.getDoubleValue(scannedItem, "asset_quantity"));
                                                }
                                            }

                                            return itemObject;
                                        });
                                        // The items, now carrying their scan marks, replace the
                                        // asset list that scanByIdentifier and
                                        // loadReferenceDocument later read.
                                        viewModel.setAssets(new ArrayList<>(collection));
                                    }
                                } catch (ClassCastException ignored) {
                                }
                            }
                            // Reference document is a sourcing document reference of a release document
                            if (getReferenceDocumentId() > 0 && viewModel.getDocument() != null && AssetDocumentUtils.isReleaseDocument(viewModel.getDocument())) {
                                // The reference id checked here may come from this response or
                                // from an earlier load, because load never resets it to 0.
                                loadReferenceDocument();
                            }
                        }
                    }
                });
    }

    /**
     * Reads the field_value of the given detail entry as an id and, once the lookup answers, adds
     * two rows, site id and gc name, each with an empty field name. It does nothing for a null
     * entry or an empty id.
     */
    private void loadBomGcDetails(JsonObject bomGCDetail) {
        if (bomGCDetail != null) {
            String bomGCId = NXOGsonUtils.getStringValue(bomGCDetail, "field_value");
            if (!TextUtils.isEmpty(bomGCId)) {
                repository.getBomGCDetails(bomGCId)
                        .observe(lifecycleOwner, dataResource -> {

                            // Any emission that is not LOADING and carries data is used, so each
                            // such emission passes another pair of rows to addDocumentDetails.
                            if (dataResource.status != Status.LOADING && dataResource.data != null) {
                                try {
                                    // A missing response key yields null and adds nothing; a
                                    // response that is not an object throws ClassCastException,
                                    // which is swallowed.
                                    JsonObject bomGCDetailsObject = dataResource.data.getAsJsonObject("response");
                                    if (bomGCDetailsObject != null) {
                                        List<NameValuePair> details = new ArrayList<>();
                                        details.add(new NameValuePair(activity.getResources().getString(R.string.site_id),
                                                NXOGsonUtils.getStringValue(bomGCDetailsObject, "having_document_site_id"), ""));
                                        details.add(new NameValuePair(activity.getResources().getString(R.string.gc_name),
                                                NXOGsonUtils.getStringValue(bomGCDetailsObject, "gc_name"), ""));
                                        viewModel.addDocumentDetails(details);
                                    }
                                } catch (ClassCastException ignored) {
                                }
                            }
                        });
            }
        }
    }

    /**
     * Opens the editor limited to asset_quantity under request code 229; the edited value comes
     * back through onActivityResult and is sent by updateAsset.
     */
    public void editItem(JsonObject item, int position) {
        ArrayList<String> updateList = new ArrayList<>();
        updateList.add("asset_quantity");
        ((BaseActivity) activity).navigateToActivityForResult(EditAssetItemActivity.newIntent(activity, item, "Edit Asset", updateList), 229);
    }

    /**
     * Opens the report editor under request code 230. Comments can always be edited, but
     * affected_quantity only for non-serialized items, since a serialized item counts as a single
     * unit.
     */
    public void reportItem(JsonObject item, int position) {
        ArrayList<String> updateList = new ArrayList<>();
        updateList.add("comments");
        if (!AssetDocumentUtils.isSerialized(item)) {
            updateList.add("affected_quantity");
        }
        ((BaseActivity) activity).navigateToActivityForResult(EditAssetItemActivity.newIntent(activity, item, "Report", updateList), 230);
    }

    private boolean isEditAssetRequest(int requestCode) {
        return editAssetRequestCodes.contains(requestCode);
    }

    /**
     * The request code picks the path. 231 returns a quantity for a pending scan, 230 returns
     * report values that are sent as a split request, and 229 returns an asset edit that is sent
     * by updateAsset.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isEditAssetRequest(requestCode)) {
            // Request code 231 comes only from openUpdateQuantityForScan, which scanAssetItem
            // opens only for non-serialized items. That is why the identifier below is always the
            // tag number.
            if (requestCode == 231) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String itemString = data.getStringExtra("item");
                    if (!TextUtils.isEmpty(itemString)) {
                        JsonObject item = NXOGsonUtils.getInstance()
                                .fromJson(itemString, JsonObject.class);
                        String value = data.getStringExtra("value");

                        if (!TextUtils.isEmpty(value)) {
                            JsonObject jsonObject = NXOGsonUtils.getInstance()
                                    .fromJson(value, JsonObject.class);
                            JsonObject body = new JsonObject();
                            body.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
                            body.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
                            body.addProperty("document_id", documentId);
                            body.addProperty("item_identifier", NXOGsonUtils.getStringValue(item, "asset_tag_number"));
                            // The quantity is taken as a string from the edited asset_quantity
                            // field.
                            body.addProperty("quantity", NXOGsonUtils.getStringValue(jsonObject, "asset_quantity"));
                            // An item already marked scanned is first reset on the server and then
                            // scanned again with this body, so the entered quantity is sent as a
                            // fresh scan.
                            if (AssetDocumentUtils.isScanned(item)) {
                                resetAndScanItem(item, body, false);
                            } else {
                                scanItem(item, body, false);
                            }
                        } else {
                            // Every missing, empty or cancelled quantity result still goes through
                            // onCompleteScan, so the scanner is resumed after 5000 ms rather than
                            // left waiting.
                            onCompleteScan(false, false);
                        }
                    } else {
                        onCompleteScan(false, false);
                    }
                } else {
                    onCompleteScan(false, false);
                }
            } else if (requestCode == 230) {
                // a reported item is split off the receiving document with its comment
                if (resultCode == Activity.RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("item")) && !TextUtils.isEmpty(data.getStringExtra("value"))) {
                    // Both extras are known to be non-empty here, because the condition above
                    // checks them before parsing.
                    JsonObject item = NXOGsonUtils.getInstance().fromJson(data.getStringExtra("item"), JsonObject.class);
                    JsonObject value = NXOGsonUtils.getInstance().fromJson(data.getStringExtra("value"), JsonObject.class);
                    JsonObject body = new JsonObject();
                    body.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
                    body.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
                    body.addProperty("document_id", documentId);
                    // Serialized items are identified by serial number and others by tag number.
                    body.addProperty("item_identifier", NXOGsonUtils.getStringValue(item, AssetDocumentUtils.isSerialized(item) ? "asset_serial_number" : "asset_tag_number"));
                    // Every key in the returned values is copied into the body as a string
                    // property, so the request carries whatever fields the editor returned,
                    // alongside the identifiers above.
                    for (String key : value.keySet()) {
                        body.addProperty(key, NXOGsonUtils.getStringValue(value, key));
                    }
                    splitReceivingDocument(item, body, value);
                }
            } else {
                // Request code 229: a cancelled or empty result simply returns, without touching
                // the scanner.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String itemString = data.getStringExtra("item");
                    if (!TextUtils.isEmpty(itemString)) {
                        JsonObject item = NXOGsonUtils.getInstance()
                                .fromJson(itemString, JsonObject.class);
                        String value = data.getStringExtra("value");
                        if (!TextUtils.isEmpty(value)) {
                            JsonObject jsonObject = NXOGsonUtils.getInstance()
                                    .fromJson(value, JsonObject.class);

                            JsonObject body = new JsonObject();
                            body.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
                            body.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
                            // Unlike the scan and split bodies, this one names the asset by serial
                            // number and carries no document_id.
                            body.addProperty("serial_number", NXOGsonUtils.getStringValue(item, "asset_serial_number"));
                            // The whole edited object is sent as asset_details, and after a
                            // successful update updateAsset copies the same object onto the local
                            // item.
                            body.add("asset_details", jsonObject);
                            updateAsset(item, body, jsonObject);
                        }
                    }
                }
            }
        }
    }

    /**
     * On SUCCESS the whole document is reloaded with all four flags true and a translated success
     * message is shown. On ERROR the server message is shown only when it is non-empty. Other
     * statuses just update the loading status.
     */
    private void splitReceivingDocument(JsonObject item, JsonObject body, JsonObject value) {
        Log.e(TAG, "splitReceivingDocument: body: " + NXOGsonUtils.getInstance().toJson(body));
        repository.splitReceivingDocument(body)
                .observe(lifecycleOwner, resource -> {
                    viewModel.setLoadingStatus(resource.status);
                    if (resource.status == Status.SUCCESS) {
                        load(true, true, true, true);
                        ((BaseActivity) activity).showMessage(TranslationUtils.translate(activity.getResources().getString(R.string.report_success)));
                    } else if (resource.status == Status.ERROR && !TextUtils.isEmpty(resource.message)) {
                        ((BaseActivity) activity).showMessage(resource.message);
                    }
                });
    }

    /**
     * The local item changes only when the call succeeds and the response's status flag is true.
     * In that case each edited key is written onto the item as a string property, and the changed
     * item goes to viewModel.updateAsset.
     */
    private void updateAsset(JsonObject item, JsonObject body, JsonObject value) {
        repository.updateAsset(body)
                .observe(lifecycleOwner, resource -> {
                    Log.e(TAG, "updateAsset: " + resource.status);
                    viewModel.setLoadingStatus(resource.status);
                    JsonObject jsonObject = resource.data;
                    if (resource.status == Status.SUCCESS && jsonObject != null) {
                        boolean status = NXOGsonUtils.getBooleanValue(jsonObject, "status");
                        if (status) {
                            for (String key : value.keySet()) {
                                item.addProperty(key, NXOGsonUtils.getStringValue(value, key));
                            }
                            viewModel.updateAsset(item);
                        }
                    }
                });
    }

    public void scanItem(Barcode barcode) {
        // The barcode's display value is used as the identifier, exactly as if it had been typed.
        String value = barcode.getDisplayValue();
        scanByIdentifier(value);
    }

    public void scanByIdentifier(String value) {
        List<JsonObject> results = new ArrayList<>();
        // getValue() may be null before assets have loaded, and then nothing matches. The match
        // on serial or tag number ignores case, and only the first match is used.
        if (viewModel.getAssetsLiveData().getValue() != null) {
            results.addAll(viewModel.getAssetsLiveData().getValue());
        }
        // filter removes non-matching items in place from the copied list, so the view model's own
        // list is left untouched.
        CollectionUtils.filter(results, object -> {
            if (value.equalsIgnoreCase(NXOGsonUtils.getStringValue(object, "asset_serial_number")) ||
                    value.equalsIgnoreCase(NXOGsonUtils.getStringValue(object, "asset_tag_number"))) {
                return true;
            }
            return false;
        });

        // No match still ends through onCompleteScan, so the scanner resumes after 5000 ms.
        if (results.size() <= 0) {
            onCompleteScan(false, false);
        } else {
            JsonObject item = results.get(0);
            // A serialized item can be scanned only once. When it is already marked scanned, it is
            // refused with a single beep and a message, and no request is sent.
            if (AssetDocumentUtils.isScanned(item) && AssetDocumentUtils.isSerialized(item)) {
                BarcodeScannerFragment barcodeScannerFragment = (BarcodeScannerFragment) ((AppCompatActivity) activity)
                        .getSupportFragmentManager().findFragmentById(R.id.readerContainer);
                if (barcodeScannerFragment != null) {
                    barcodeScannerFragment.playBeepOnce();
                    // This branch does not go through onCompleteScan, so the resume is scheduled
                    // here directly. It is skipped when no scanner fragment is in readerContainer.
                    handler.postDelayed(resumeScannerTasks, 5000);
                }
                ((BaseActivity) activity).showMessage("Already Scanned");
            } else {
                scanAssetItem(item, value);
            }
        }
    }

    /**
     * The value is sent as item_identifier exactly as scanned, so a serial or a tag number both
     * work.
     */
    public void scanAssetItem(JsonObject item, String value) {
        if (AssetDocumentUtils.isSerialized(item)) {
            Log.e(TAG, "scanItem: scan serialize item");
            JsonObject body = new JsonObject();
            body.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
            body.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
            body.addProperty("document_id", documentId);
            body.addProperty("item_identifier", value);
            // Set quantity to 1, as serialized can be only 1
            body.addProperty("quantity", 1);
            // beep is true here because this path has not played a beep yet, so onCompleteScan
            // plays it on success.
            scanItem(item, body, true);
        } else {
            // A non-serialized item needs a quantity first, so the beep and the quantity editor
            // run on the handler. The entered amount returns under request code 231 and the scan
            // is sent from onActivityResult.
            handler.post(() -> {
                playBeep();
                openUpdateQuantityForScan(item);
            });
        }
    }

    private void openUpdateQuantityForScan(JsonObject item) {
        ArrayList<String> updateList = new ArrayList<>();
        updateList.add("asset_quantity");
        ((BaseActivity) activity).navigateToActivityForResult(EditAssetItemActivity.newIntent(activity, item, "Set Quantity", updateList), 231);
    }

    /**
     * LOADING emissions are ignored. On SUCCESS the item is marked scanned, non-serialized items
     * get the body's quantity as scanned_quantity, and the scanner resumes with a success message.
     * On ERROR the server message is shown when present and the scanner resumes without a beep.
     */
    private void scanItem(JsonObject item, JsonObject body, boolean beep) {
        repository.scanReceiveItem(body).observe(lifecycleOwner, resource -> {
            Log.e(TAG, "scanReceiveItem: " + resource.status);
            if (resource.status == Status.SUCCESS) {
                item.addProperty("is_scanned", true);
                if (!AssetDocumentUtils.isSerialized(item)) {
                    // only add in case of non serialize, if its serialize quantity is always 1
                    item.addProperty("scanned_quantity", NXOGsonUtils.getStringValue(body, "quantity"));
                }
                viewModel.updateAsset(item);
                onCompleteScan(true, beep);
            } else if (resource.status == Status.ERROR) {
                if (!TextUtils.isEmpty(resource.message)) {
                    ((BaseActivity) activity).showMessage(resource.message);
                }
                onCompleteScan(false, false);
            }
        });
    }

    /**
     * The reset result is not checked: once the reset reaches any status other than LOADING, the
     * scan is sent with the same body, even if the reset failed.
     */
    private void resetAndScanItem(JsonObject item, JsonObject body, boolean beep) {
        repository.scanReceiveItemReset(body)
                .observe(lifecycleOwner, resource -> {
                    if (resource.status != Status.LOADING) {
                        scanItem(item, body, beep);
                    }
                });
    }

    /**
     * Every finished scan ends here. The beep plays only when both flags are true, the success
     * message is posted to the handler, and the scanner resumes 5000 ms later whether or not the
     * scan succeeded. With no scanner fragment in readerContainer, nothing happens at all, not
     * even the resume.
     */
    private void onCompleteScan(boolean success, boolean playBeep) {
        BarcodeScannerFragment barcodeScannerFragment = (BarcodeScannerFragment) ((AppCompatActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.readerContainer);
        if (barcodeScannerFragment != null) {
            if (success && playBeep) {
                barcodeScannerFragment.playBeep();
            }
            if (success) {
                handler.post(() -> {
                    ((BaseActivity) activity).showMessage(TranslationUtils.translate(activity.getResources().getString(R.string.scan_success)));
                });
            }
            Log.i(TAG, "onCompleteScan: posting delayed");
            handler.postDelayed(resumeScannerTasks, 5000);
        }
    }

    /**
     * A single Runnable instance is kept so that cleanup can drop every pending resume with one
     * removeCallbacks call; a fresh lambda on each post could not be removed that way.
     */
    private Runnable resumeScannerTasks = () -> resumeScanner();

    private void resumeScanner() {
        Log.e(TAG, "resumeScanner: ");
        BarcodeScannerFragment barcodeScannerFragment = (BarcodeScannerFragment) ((AppCompatActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.readerContainer);
        if (barcodeScannerFragment != null) {
            barcodeScannerFragment.resumeScanning();
        }
    }

    /**
     * Removes the pending delayed resumes so that none of them runs resumeScanner after this call.
     */
    public void cleanup() {
        handler.removeCallbacks(resumeScannerTasks);
    }

    private void playBeep() {
        BarcodeScannerFragment barcodeScannerFragment = (BarcodeScannerFragment) ((AppCompatActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.readerContainer);
        if (barcodeScannerFragment != null) {
            barcodeScannerFragment.playBeep();
        }
    }

    /**
     * Shows a confirmation dialog with translated texts; the callback passed last runs
     * approveReceipt with the same flag.
     */
    public void approveReceiptConfirm(boolean finishAfterSuccess) {
        DialogueUtils.showAlertDialogue(activity,
                TranslationUtils.translate(activity.getResources().getString(R.string.confirm)),
                TranslationUtils.translate(activity.getResources().getString(R.string.approve_confirm)),
                TranslationUtils.translate(activity.getResources().getString(R.string.positive_text)),
                TranslationUtils.translate(activity.getResources().getString(R.string.negative_text)),
                () -> approveReceipt(finishAfterSuccess));
    }

    /**
     * On SUCCESS it either finishes the activity or shows Approved and reloads every part. On
     * ERROR it shows the server message, or Failed when that is empty. LOADING only updates the
     * loading status.
     */
    private void approveReceipt(boolean finishAfterSuccess) {
        JsonObject body = new JsonObject();
        body.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
        body.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
        body.addProperty("document_id", documentId);
        repository.approveReceipt(body)
                .observe(lifecycleOwner, resource -> {
                    viewModel.setLoadingStatus(resource.status);
                    if (resource.status == Status.SUCCESS) {
                        if (finishAfterSuccess) {
                            activity.finish();
                        } else {
                            ((BaseActivity) activity).showMessage("Approved");
                            load(true, true, true, true);
                        }
                    } else if (resource.status == Status.ERROR) {
                        String message = resource.message;
                        if (TextUtils.isEmpty(message)) {
                            message = "Failed";
                        }
                        ((BaseActivity) activity).showMessage(message);
                    }
                });
    }

    /**
     * Shows a confirmation dialog with translated texts; the callback passed last runs
     * rejectReceipt with the same flag.
     */
    public void rejectReceiptConfirm(boolean finishAfterSuccess) {
        DialogueUtils.showAlertDialogue(activity,
                TranslationUtils.translate(activity.getResources().getString(R.string.confirm)),
                TranslationUtils.translate(activity.getResources().getString(R.string.reject_confirm)),
                TranslationUtils.translate(activity.getResources().getString(R.string.positive_text)),
                TranslationUtils.translate(activity.getResources().getString(R.string.negative_text)),
                () -> rejectReceipt(finishAfterSuccess));
    }

    /**
     * Follows the same flow as approveReceipt, but calls the reject endpoint and shows Rejected on
     * success.
     */
    private void rejectReceipt(boolean finishAfterSuccess) {
        JsonObject body = new JsonObject();
        body.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
        body.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
        body.addProperty("document_id", documentId);
        repository.rejectReceipt(body)
                .observe(lifecycleOwner, resource -> {
                    viewModel.setLoadingStatus(resource.status);
                    if (resource.status == Status.SUCCESS) {
                        if (finishAfterSuccess) {
                            activity.finish();
                        } else {
                            ((BaseActivity) activity).showMessage("Rejected");
                            load(true, true, true, true);
                        }
                    } else if (resource.status == Status.ERROR) {
                        String message = resource.message;
                        if (TextUtils.isEmpty(message)) {
                            message = "Failed";
                        }
                        ((BaseActivity) activity).showMessage(message);
                    }
                });
    }

    /**
     * Builds one background request for ScanAssetWorker per item. The identifier is the serial
     * number for serialized items and the tag number otherwise, and the quantity is passed as a
     * string. The RECEIVE_ALL_ITEMS tag lets receiveAll cancel and observe the whole batch.
     */
    private OneTimeWorkRequest generateScanWork(JsonObject nonScannedItem) {
        return new OneTimeWorkRequest.Builder(ScanAssetWorker.class)
                .addTag("BASE")
                .addTag("ASSET_ONE")
                .addTag("RECEIVE_ALL_ITEMS")
                .setInputData(new Data.Builder()
                        .putInt("id_customer", SessionManager.getInstance().getIdCustomer())
                        .putString("PTID", SessionManager.getInstance().getUser().getPTID())
                        .putString("asset_identifier", (AssetDocumentUtils.isSerialized(nonScannedItem) ? NXOGsonUtils.getStringValue(nonScannedItem, "asset_serial_number") : NXOGsonUtils.getStringValue(nonScannedItem, "asset_tag_number")))
                        .putString("asset_quantity", NXOGsonUtils.getStringValue(nonScannedItem, "asset_quantity"))
                        .putLong("document_id", documentId)
                        .build())
                .build();
    }

    /**
     * The first item is taken without a hasNext check, so the list must not be empty. For items A,
     * B and C, A runs first, and B and C follow as one parallel step that WorkManager starts only
     * after A succeeds.
     */
    public LiveData<List<WorkInfo>> receiveAll(Context context, List<JsonObject> nonScannedItems) {
        // cancel any pending receive-all work first
        WorkManager.getInstance(context).cancelAllWorkByTag("RECEIVE_ALL_ITEMS");
        OneTimeWorkRequest request = null;

        List<OneTimeWorkRequest> requestList = new ArrayList<>();
        Iterator<JsonObject> iterator = nonScannedItems.iterator();
        request = generateScanWork(iterator.next());
        while (iterator.hasNext()) {
            JsonObject nonScannedItem = iterator.next();
            requestList.add(generateScanWork(nonScannedItem));
        }

        WorkManager.getInstance(context)
                .beginWith(request)
                .then(requestList)
                .enqueue()
                .getState();
        // The LiveData covers every work request tagged RECEIVE_ALL_ITEMS, so entries from
        // earlier, cancelled batches can appear alongside the new ones.
        return WorkManager.getInstance(context).getWorkInfosByTagLiveData("RECEIVE_ALL_ITEMS");
    }

    public void loadPermissions() {
        // Permissions are stored only on SUCCESS; LOADING and ERROR emissions are ignored.
        repository.getPermissions("%ASSETONE%")
                .observe(lifecycleOwner, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        viewModel.setPermissions(resource.data);
                    }
                });
    }

    /**
     * Set during load from a positive id_document_reference detail. It starts at 0, which keeps
     * loadReferenceDocument from being called by load.
     */
    private long referenceDocumentId;

    public long getReferenceDocumentId() {
        return referenceDocumentId;
    }

    public void setReferenceDocumentId(long referenceDocumentId) {
        this.referenceDocumentId = referenceDocumentId;
    }

    /**
     * The request passes loadAssets true and the other three flags false.
     */
    public void loadReferenceDocument() {
        // only the document and its items are requested for the reference document
        repository.getAssetDocumentById(getReferenceDocumentId(), false, true, false, false)
                .observe(lifecycleOwner, resource -> {
                    // This shares the loading status with the main document, so its emissions
                    // overwrite the status that load set.
                    viewModel.setLoadingStatus(resource.status);
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        JsonObject jsonObject = resource.data.getResponse();
                        if (jsonObject != null) {
                            if (jsonObject.has("document")) {
                                try {
                                    JsonObject document = jsonObject.getAsJsonObject("document");
                                    // The reference document is stored apart from the main
                                    // document and does not replace it.
                                    viewModel.setReferenceDocument(document);
                                } catch (ClassCastException ignored) {
                                }
                            }

                            if (jsonObject != null && jsonObject.has("document_items")) {
                                try {
                                    JsonArray itemsArray = jsonObject.getAsJsonArray("document_items");
                                    if (itemsArray != null) {
                                        Collection collection = CollectionUtils.collect(itemsArray, object -> {
                                            JsonObject itemObject = object.getAsJsonObject();
                                            return itemObject;
                                        });
                                        // The reference items and the current asset list, read at
                                        // response time and null if no assets are loaded yet, go
                                        // to AssetDocumentUtilsKt.sourceReleaseExclusion, and its
                                        // result is stored as the missing assets.
                                        viewModel.setMissingAssets(AssetDocumentUtilsKt.sourceReleaseExclusion(new ArrayList(collection), viewModel.getAssetsLiveData().getValue()));
                                    }
                                } catch (ClassCastException ignored) {
                                }
                            }
                        }
                    }
                });
    }
}
