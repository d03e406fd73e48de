/*
 * Drives the actions on a cycle count detail screen: it loads the count and its documents into the
 * view model, matches barcode scans against the loaded items, opens item edit screens and sends
 * their results, and approves or rejects the count. A scan is matched in scanByIdentifier. A
 * serialized item is posted straight to the scan endpoint, while any other item opens a Set
 * Quantity screen whose result comes back through onActivityResult under request code 231 and is
 * then posted. The scan paths end in onCompleteScan, which queues a delayed scanner resume that
 * cleanup can cancel. setCycleCountId should be called before load or any request, because every
 * request body carries the stored id. Repository calls return LiveData observed on the given
 * lifecycle owner, and the activity is cast to BaseActivity and AppCompatActivity, so it must be
 * both.
 */
package com.ralrimex.assetone.ui.cyclecount.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.ui.cyclecount.EditCycleCountItemActivity;
import com.ralrimex.assetone.ui.documents.AssetDocumentUtils;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.NameValuePair;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.nxolib.mlkit.ui.BarcodeScannerFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CycleCountActionHandler {

    private static final String TAG = CycleCountActionHandler.class.getSimpleName();

    /**
     * Host screen, used for navigation, messages, resources and the scanner fragment lookup; the
     * casts in the methods below throw if it is not both a BaseActivity and an AppCompatActivity.
     */
    private final Activity activity;
    private final CycleCountDetailViewModel viewModel;
    private final AssetDocumentRepository repository;
    private final LifecycleOwner lifecycleOwner;
    /**
     * Runs UI work in its queue and holds the delayed scanner resume, which is why cleanup can
     * cancel that resume here.
     */
    private final Handler handler;
    /**
     * Stays 0 until setCycleCountId is called, and every request body built below copies whatever
     * value it holds at that moment.
     */
    private long cycleCountId;
    /**
     * Kept as one Runnable instance because removeCallbacks matches by identity, so cleanup can
     * only cancel the task that onCompleteScan posted if both use this same object.
     */
    private Runnable resumeScannerTasks = this::resumeScanner;
    /**
     * Only result codes in this list are handled by onActivityResult; a result with any other code
     * is ignored.
     */
    private List<Integer> editAssetRequestCodes;

    public CycleCountActionHandler(Activity activity,
                                   CycleCountDetailViewModel viewModel,
                                   AssetDocumentRepository repository,
                                   LifecycleOwner lifecycleOwner, Handler handler) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.repository = repository;
        this.lifecycleOwner = lifecycleOwner;
        this.handler = handler;
        // Request codes: 229 update quantity, 230 report, 231 set quantity after scan, 233 add comment
        this.editAssetRequestCodes = new ArrayList<>();
        this.editAssetRequestCodes.add(229);
        this.editAssetRequestCodes.add(230);
        this.editAssetRequestCodes.add(231);
        this.editAssetRequestCodes.add(233);
    }

    public long getCycleCountId() {
        return cycleCountId;
    }

    public void setCycleCountId(long cycleCountId) {
        this.cycleCountId = cycleCountId;
    }

    /**
     * Starts two independent repository requests: one fills the document, its details and the item
     * list, and the other fills the related documents. The two may finish in either order.
     * loadCycleCountItems is passed on to the repository.
     */
    public void load(boolean loadCycleCountDetails, boolean loadCycleCountItems, boolean loadScannedItems) {
        Log.e(TAG, "load: details load : " + cycleCountId );
        repository.getCycleCountById(cycleCountId, loadCycleCountItems).observe(lifecycleOwner, response -> {
            Log.e(TAG, "load: " + response.status );
            // Each emission, LOADING included, is mirrored into the view model so the screen can
            // show progress and the final state.
            viewModel.setLoadingStatus(response.status);
            if (response.status == Status.SUCCESS) {
                if(response.data != null){
                    JsonObject jsonObject = response.data.getResponse();
                    if(jsonObject != null){

                        if(jsonObject.has("cyclecount")){
                            // If "cyclecount" is not a JSON object, the cast throws
                            // ClassCastException, which is caught, so the document and details in
                            // the view model stay as they were.
                            try{
                                JsonObject cycleCountObject = jsonObject.getAsJsonObject("cyclecount");
                                viewModel.setDocument(cycleCountObject);

                                List<NameValuePair> details = new ArrayList<>();
                                // Each row holds a label, the value read from the document and the
                                // JSON key that value came from.
                                details.add(new NameValuePair("Unique Identifier",NXOGsonUtils.getStringValue(cycleCountObject, "cycle_count_unique_identifier"), "cycle_count_unique_identifier"));
                                details.add(new NameValuePair("Comments",NXOGsonUtils.getStringValue(cycleCountObject, "cycle_count_comments"),"cycle_count_comments"));
                                viewModel.setDocumentDetails(details);

                            }catch (ClassCastException e){

                            }
                        }

                        // Items are shown only when the response has an item array; otherwise the
                        // view model's asset list is left as it is.
                        if (jsonObject.has("cyclecount_items")) {
                            try {
                                JsonArray itemsArray = jsonObject.getAsJsonArray("cyclecount_items");
                                if (itemsArray != null) {
                                    JsonArray scannedItems = null;
                                    // The scanned list is optional. When it is missing or is not
                                    // an array, it stays null and is passed to the matcher as
                                    // null.
                                    if (jsonObject.has("cyclecount_scanned_items")) {
                                        try {
                                            scannedItems = jsonObject.getAsJsonArray("cyclecount_scanned_items");
                                        } catch (ClassCastException e) {

                                        }
                                    }
                                    // Copied into a variable that is never reassigned, because the
                                    // lambda below cannot capture scannedItems, which is assigned
                                    // more than once.
                                    JsonArray finalScannedItems = scannedItems;
                                    // Each item is changed in place and flagged if the matcher
                                    // finds a scan record for it. For example, a non-serialized
                                    // item whose scan record has asset_quantity 3 gets is_scanned
                                    // true and scanned_quantity 3.0, while a matched serialized
                                    // item only gets is_scanned.
                                    Collection<JsonObject> itemsAfterScan = CollectionUtils.collect(itemsArray, object -> {
                                        JsonObject item = object.getAsJsonObject();
                                        JsonObject scannedItem = AssetDocumentUtils.scannedItem(item, finalScannedItems);
                                        if (scannedItem != null) {
                                            item.addProperty("is_scanned", true);
                                            if (!AssetDocumentUtils.isSerialized(item)) {
                                                item.addProperty("scanned_quantity", NXOGsonUtils.getDoubleValue(scannedItem, "asset_quantity"));
                                            }
                                        }
                                        return item;
                                    });
                                    // CollectionUtils.collect returns a plain Collection, so it is
                                    // wrapped in an ArrayList to give the view model a List.
                                    viewModel.setAssets(new ArrayList<>(itemsAfterScan));
                                }
                            } catch (ClassCastException e) {

                            }
                        }

                    }
                }

            }
        });

        // Runs alongside the request above. The whole response object is handed to the view model
        // only on success with a non-null body.
        repository.getDocumentsByCycleCountId(cycleCountId).observe(lifecycleOwner, response -> {
            Log.e(TAG, "load: getdocuments cycle count: " +  response.status );
            if(response.status == Status.SUCCESS){
                if(response.data != null && response.data.getResponse() != null){
                    viewModel.setCycleCountDocuments(response.data.getResponse());
                }
            }
        });

    }

    /**
     * Opens the edit screen under request code 229 with quantity and adjust_quantity editable.
     * onActivityResult then sends the edited values through updateCycleCountItem.
     */
    public void editItem(final JsonObject object, final int position){
        ArrayList<String> editableFields = new ArrayList<>();
        editableFields.add("adjust_quantity");
        editableFields.add("quantity");
        ((BaseActivity)activity).navigateToActivityForResult(EditCycleCountItemActivity.newIntent(activity, object, "Update Quantity", editableFields), 229);
    }

    /**
     * Opens the same edit screen titled "Report" with only the comment field editable, under
     * request code 230. Its result is sent the same way as an edit.
     */
    public void reportItem(final JsonObject object, final int position){
        ArrayList<String> editableFields = new ArrayList<>();
        editableFields.add("comment");
        ((BaseActivity)activity).navigateToActivityForResult(EditCycleCountItemActivity.newIntent(activity, object, "Report", editableFields), 230);
    }

    /**
     * Like reportItem, but titled "Comment" and under request code 233, so the same update path
     * handles the result.
     */
    public void addComment(final JsonObject object, final int position){
        ArrayList<String> editableFields = new ArrayList<>();
        editableFields.add("comment");
        ((BaseActivity)activity).navigateToActivityForResult(EditCycleCountItemActivity.newIntent(activity, object, "Comment", editableFields), 233);
    }

    private boolean isEditAssetRequest(int requestCode) {
        return editAssetRequestCodes.contains(requestCode);
    }

    /**
     * Routes an edit screen result. Code 231 finishes a quantity scan, and every failure in that
     * branch (not OK, no data, empty item or empty value) still calls onCompleteScan so the
     * scanner resumes. The other codes only send an update when the result is OK and both the item
     * and the value extras are present; otherwise they do nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isEditAssetRequest(requestCode)) {
            if(requestCode == 231){

                if(resultCode == Activity.RESULT_OK){
                    if(data != null){
                        String itemString = data.getStringExtra("item");
                        if(!TextUtils.isEmpty(itemString)){
                            // "item" carries the JSON of the scanned item as it was sent to the
                            // edit screen, and "value" carries the edited fields as a JSON object.
                            JsonObject object = NXOGsonUtils.getInstance().fromJson(itemString, JsonObject.class);

                            String scanValues = data.getStringExtra("value");
                            if(!TextUtils.isEmpty(scanValues)){
                                JsonObject scanValuesObject = NXOGsonUtils.getInstance().fromJson(scanValues, JsonObject.class);

                                // The scan request identifies the item by its asset_tag_number and
                                // copies quantity and adjust_quantity from the edited values as
                                // strings.
                                JsonObject bodyObject = new JsonObject();
                                bodyObject.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
                                bodyObject.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
                                bodyObject.addProperty("cycle_count_id", cycleCountId);
                                bodyObject.addProperty("item_identifier", NXOGsonUtils.getStringValue(object, "asset_tag_number"));
                                bodyObject.addProperty("quantity", NXOGsonUtils.getStringValue(scanValuesObject, "quantity"));
                                bodyObject.addProperty("adjust_quantity", NXOGsonUtils.getStringValue(scanValuesObject, "adjust_quantity"));

                                // No beep here, because scanAssetItem already beeped when the scan
                                // was matched, before the quantity screen opened.
                                scanItem(object, bodyObject, false);
                            }else{
                                onCompleteScan(false, false);
                            }

                        }else{
                            onCompleteScan(false, false);
                        }
                    }else{
                        onCompleteScan(false, false);
                    }
                }else{
                    onCompleteScan(false, false);
                }
            }else{
                if(resultCode == Activity.RESULT_OK){
                    if(data != null){
                        String itemString = data.getStringExtra("item");
                        if(!TextUtils.isEmpty(itemString)){
                            JsonObject object = NXOGsonUtils.getInstance().fromJson(itemString, JsonObject.class);
                            String scanValues = data.getStringExtra("value");
                            if(!TextUtils.isEmpty(scanValues)){
                                JsonObject scanValuesObject = NXOGsonUtils.getInstance().fromJson(scanValues, JsonObject.class);

                                JsonObject bodyObject = new JsonObject();
                                bodyObject.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
                                bodyObject.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
                                bodyObject.addProperty("cycle_count_id", cycleCountId);
                                // Unlike a scan, an update names the item by its cycle count item
                                // id instead of a tag or serial.
                                bodyObject.addProperty("cycle_count_item_id", NXOGsonUtils.getLongValue(object, "id_cycle_count_item"));

                                // Every edited field is copied as a string. addProperty replaces
                                // an existing key, so an edited field with the same name as a base
                                // field above would overwrite it.
                                for (String key : scanValuesObject.keySet()) {
                                    bodyObject.addProperty(key, NXOGsonUtils.getStringValue(scanValuesObject, key));
                                }

                                updateCycleCountItem(object, bodyObject, scanValuesObject);
                            }

                        }
                    }
                }
            }

        }
    }


    /**
     * Posts the built body to the item update endpoint and mirrors each status into the view
     * model's loading state.
     */
    private void updateCycleCountItem(JsonObject item, final JsonObject body, final JsonObject scanValues){
        repository.updateCycleCountItem(body).observe(lifecycleOwner, response -> {
            Log.e(TAG, "updateAsset: " + response.status );
            viewModel.setLoadingStatus(response.status);
            if(response.status == Status.SUCCESS){
                if(response.data != null){
                    NXOGsonUtils.getBooleanValue(response.data, "status");
                }
            }
        });

    }

    /**
     * Matches on the barcode's display value, the same path used when a code is entered by hand.
     */
    public void scanItem(final Barcode item){
        scanByIdentifier(item.getDisplayValue());
    }
    /**
     * Looks for a loaded asset whose serial number or tag number equals the code, ignoring case,
     * and uses the first match in list order. For example, "ab12" matches an asset tagged "AB12".
     */
    public void scanByIdentifier(String code){
        List<JsonObject> assets = new ArrayList<>();
        // The list is copied so the filter below doesn't remove items from the view model's list.
        // Before the assets have loaded the LiveData holds no value, and then nothing matches.
        if (viewModel.getAssetsLiveData().getValue() != null) {
            assets.addAll(viewModel.getAssetsLiveData().getValue());
        }


        // Keeps only the matching assets. The serial number is checked first and the tag number
        // second, and either one is enough.
        CollectionUtils.filter(assets, object -> {
            boolean filter = false;
            if (code.equalsIgnoreCase(NXOGsonUtils.getStringValue(object, "asset_serial_number"))) {
                filter = true;
            }else if (code.equalsIgnoreCase(NXOGsonUtils.getStringValue(object, "asset_tag_number"))) {
                filter = true;
            }
            return filter;
        });

        // With no match, the scan ends without a message or beep, and the scanner resumes after
        // the usual delay.
        if (assets.size() <= 0) {
            onCompleteScan(false, false);
        }else{
            scanAssetItem(assets.get(0), code);
        }
    }

    /**
     * A serialized item counts as one unit, so it is posted at once with a beep. Any other item
     * needs a quantity, so the handler queues a beep and opens the Set Quantity screen, and the
     * post happens later in onActivityResult.
     */
    public void scanAssetItem(JsonObject item, String code){
        if(AssetDocumentUtils.isSerialized(item)){
            Log.e(TAG, "scanItem: scan serialize item");
            JsonObject bodyObject = new JsonObject();
            bodyObject.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
            bodyObject.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
            bodyObject.addProperty("cycle_count_id", cycleCountId);
            bodyObject.addProperty("item_identifier", code);
            bodyObject.addProperty("quantity", 1);
            // With adjust_quantity 1, scanItem replaces the local on hand quantity with the
            // entered quantity rather than adding to it, so a serialized item shows 1.
            bodyObject.addProperty("adjust_quantity", 1);
            scanItem(item, bodyObject, true);
        }else{
            handler.post(() -> {
                playBeep();
                openUpdateQuantityForScan(item);
            });
        }
    }

    /**
     * Request code 231 sends this screen's result to the scan branch of onActivityResult, not to
     * the update branch.
     */
    private void openUpdateQuantityForScan(JsonObject scannedItem) {
        ArrayList<String> editableFields = new ArrayList<>();
        editableFields.add("adjust_quantity");
        editableFields.add("quantity");
        ((BaseActivity)activity).navigateToActivityForResult(EditCycleCountItemActivity.newIntent(activity, scannedItem, "Set Quantity", editableFields), 231);
    }

    /**
     * On success, marks the item as scanned and updates its local on hand quantity. When
     * adjust_quantity is 0, the entered quantity is added to the current one; otherwise it
     * replaces it. For example, with 5 on hand and 3 entered, adjust 0 gives 8 and adjust 1 gives
     * 3. LOADING emissions are ignored.
     */
    private void scanItem(JsonObject item, final JsonObject body, final boolean playBeep){
        repository.scanCycleCountItem(body).observe(lifecycleOwner, response -> {
            Log.e(TAG, "scanReceiveItem: " + response.status );
            if(response.status == Status.SUCCESS){
                item.addProperty("is_scanned", true);
                if(body.has("quantity")){
                    try{
                        int adjustQuantity = NXOGsonUtils.getIntValue(body, "adjust_quantity");
                        // A missing on hand or entered quantity is read as 0. Any exception in
                        // this calculation is caught, so the item is still marked scanned and the
                        // scan still completes.
                        double onHandQuantity = NXOGsonUtils.getDoubleValue(item, "asset_on_hand_quantity", 0);
                        double enterdQuantity = NXOGsonUtils.getDoubleValue(body, "quantity", 0);


                        double newOnHandQty = enterdQuantity;
                        if(adjustQuantity == 0){
                            newOnHandQty = enterdQuantity + onHandQuantity;
                        }

                        item.addProperty("asset_on_hand_quantity", newOnHandQty);
                    }catch (Exception e){

                    }
                }
                // Sends the changed item object back to the view model so the list shows its new
                // scanned state and quantity.
                viewModel.updateCycleCountItem(item);
                onCompleteScan(true, playBeep);
            }else if(response.status == Status.ERROR){
                // The server message is shown only when it is not empty, and the scan is then
                // completed as a failure so the scanner still resumes.
                if(!TextUtils.isEmpty(response.message)){
                    ((BaseActivity) activity).showMessage(response.message);
                }
                onCompleteScan(false, false);
            }
        });
    }

    /**
     * Does nothing when no scanner fragment is in the reader container, so in that case no resume
     * is scheduled either. The fragment's beep plays only when the scan succeeded and the caller
     * asks for it. The success message is queued on the handler, and the resume is queued after
     * 5000 ms whether or not the scan succeeded.
     */
    private void onCompleteScan(boolean scanSuccess, boolean playBeep){
        BarcodeScannerFragment scannerFragment = (BarcodeScannerFragment)(((AppCompatActivity)activity).getSupportFragmentManager().findFragmentById(R.id.readerContainer));
        if(scannerFragment != null){
            if(scanSuccess && playBeep){
                scannerFragment.playBeep();
            }

            if(scanSuccess){
                handler.post(() -> {
                    ((BaseActivity)activity).showMessage(TranslationUtils.translate(activity.getResources().getString(R.string.scan_success)));
                });
            }
            // Each call queues another run of the same Runnable, so two scans that finish close
            // together queue two resumes.
            handler.postDelayed(resumeScannerTasks, 5000);
        }
    }

    /**
     * Looks the fragment up again at run time instead of holding a reference, so a fragment that
     * has since been removed is simply skipped.
     */
    private void resumeScanner(){
        Log.e(TAG, "resumeScanner: ");
        BarcodeScannerFragment scannerFragment = (BarcodeScannerFragment)(((AppCompatActivity)activity).getSupportFragmentManager().findFragmentById(R.id.readerContainer));
        if(scannerFragment != null){
            scannerFragment.resumeScanning();
        }
    }

    /**
     * Removes any scanner resume still waiting in the handler's queue after onCompleteScan.
     */
    public void cleanup(){
        handler.removeCallbacks(resumeScannerTasks);
    }

    /**
     * Used for items that are not serialized, at the moment the scan is matched, because their
     * request is posted later with beeping turned off.
     */
    private void playBeep(){
        BarcodeScannerFragment scannerFragment = (BarcodeScannerFragment)(((AppCompatActivity)activity).getSupportFragmentManager().findFragmentById(R.id.readerContainer));
        if(scannerFragment != null){
            scannerFragment.playBeep();
        }
    }



    /**
     * Asks for an optional comment. A non-empty comment is saved on the count first and then the
     * count is approved; an empty one approves it directly. Cancelling the dialog does nothing.
     */
    public void approveCycleCountConfirm(final boolean completeActivity) {
        DialogueUtils.showCommentInputDialogue(activity, activity.getResources().getString(R.string.approve_confirm), activity.getResources().getString(R.string.add_comment_hint_optional),
                activity.getResources().getString(R.string.positive_text), activity.getResources().getString(R.string.negative_text),
                (reason) -> {
                    if(!TextUtils.isEmpty(reason)){
                        updateAndApproveCycleCount(completeActivity, reason);
                    }else{
                        approveCycleCount(completeActivity);
                    }
                }, () -> {

                });
    }

    /**
     * Approval starts once the comment update stops loading, whether the update succeeded or
     * failed, so a failed comment save does not block the approval.
     */
    private void updateAndApproveCycleCount(final boolean completeActivity, String comment){
        JsonObject bodyObject = new JsonObject();
        bodyObject.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
        bodyObject.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
        bodyObject.addProperty("cycle_count_id", cycleCountId);
        bodyObject.addProperty("comment", comment);

        repository.updateCycleCount(bodyObject).observe(lifecycleOwner, response -> {
            if(response.status != Status.LOADING){
                approveCycleCount(completeActivity);
            }
        });
    }

    /**
     * On success, either finishes the activity or shows "Approved" and reloads everything so the
     * screen shows the new state. On error, shows the server message, or "Failed" when that
     * message is empty.
     */
    private void approveCycleCount(final boolean completeActivity) {
        JsonObject bodyObject = new JsonObject();
        bodyObject.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
        bodyObject.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
        bodyObject.addProperty("cycle_count_id", cycleCountId);

        repository.approveCycleCount(bodyObject).observe(lifecycleOwner, response -> {
            viewModel.setLoadingStatus(response.status);
            if(response.status == Status.SUCCESS){
                if(completeActivity){
                    activity.finish();
                }else{
                    ((BaseActivity) activity).showMessage("Approved");
                    load(true, true, true);
                }
            }else if(response.status == Status.ERROR){
                String msg = response.message;
                if(TextUtils.isEmpty(msg)){
                    msg = "Failed";
                }
                ((BaseActivity) activity).showMessage(msg);
            }
        });
    }

    /**
     * Works like approveCycleCountConfirm but with the reject prompt: a non-empty comment is saved
     * before the reject call, and an empty one goes straight to it.
     */
    public void discradCycleCountConfirm(final boolean completeActivity) {
        DialogueUtils.showCommentInputDialogue(activity, activity.getResources().getString(R.string.reject_confirm), activity.getResources().getString(R.string.add_comment_hint_optional),
                activity.getResources().getString(R.string.positive_text), activity.getResources().getString(R.string.negative_text),
                (reason) -> {
                    if(!TextUtils.isEmpty(reason)){
                        updateAndDiscardCycleCount(completeActivity, reason);
                    }else{
                        discradCycleCount(completeActivity);
                    }
                }, () -> {

                });
    }

    /**
     * Like updateAndApproveCycleCount, the reject request follows the comment update once it stops
     * loading, whatever its outcome.
     */
    private void updateAndDiscardCycleCount(final boolean completeActivity, String comment){
        JsonObject bodyObject = new JsonObject();
        bodyObject.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
        bodyObject.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
        bodyObject.addProperty("cycle_count_id", cycleCountId);
        bodyObject.addProperty("comment", comment);

        repository.updateCycleCount(bodyObject).observe(lifecycleOwner, response -> {
            if(response.status != Status.LOADING){
                discradCycleCount(completeActivity);
            }
        });
    }

    /**
     * Mirrors approveCycleCount on the reject endpoint: on success it finishes the activity, or
     * shows "Rejected" and reloads; on error it shows the server message or "Failed".
     */
    private void discradCycleCount(final boolean completeActivity) {
        JsonObject bodyObject = new JsonObject();
        bodyObject.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
        bodyObject.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
        bodyObject.addProperty("cycle_count_id", cycleCountId);

        repository.discradCycleCount(bodyObject).observe(lifecycleOwner, response -> {
            viewModel.setLoadingStatus(response.status);
            if(response.status == Status.SUCCESS){
                if(completeActivity){
                    activity.finish();
                }else{
                    ((BaseActivity) activity).showMessage("Rejected");
                    load(true, true, true);
                }
            }else if(response.status == Status.ERROR){
                String msg = response.message;
                if(TextUtils.isEmpty(msg)){
                    msg = "Failed";
                }
                ((BaseActivity) activity).showMessage(msg);
            }
        });
    }
}
