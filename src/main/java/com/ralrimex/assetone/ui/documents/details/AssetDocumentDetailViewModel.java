/*
 * Holds the state of an asset-document detail screen in LiveData holders that fragments observe:
 * the asset list, missing assets, sub-items, name/value details, the document, its reference
 * document, location details, permissions, fault report and loading status. Almost every setter
 * uses postValue, so it may be called from any thread, but the new value reaches getValue and
 * observers only after the main thread runs. To cover that delay, the asset list and the document
 * are also kept in plain fields. setAssets and updateAsset are synchronized because both read and
 * replace the shared asset list.
 */
package com.ralrimex.assetone.ui.documents.details;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.NameValuePair;
import com.caltetor.data.local.entity.projectone.QMSPermissionEntity;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class AssetDocumentDetailViewModel extends ViewModel {

    private MutableLiveData<List<JsonObject>> assetsLiveData = new MutableLiveData<>();
    private MutableLiveData<List<JsonObject>> missingAssetsLiveData = new MutableLiveData<>();
    private MutableLiveData<List<JsonObject>> assetsSubItemsLiveData = new MutableLiveData<>();
    private MutableLiveData<List<NameValuePair>> documentDetailsLiveData = new MutableLiveData<>();
    private MutableLiveData<Status> loadingStatus = new MutableLiveData<>();
    private MutableLiveData<JsonObject> documentLiveData = new MutableLiveData<>();
    private MutableLiveData<JsonObject> referenceDocumentLiveData = new MutableLiveData<>();
    private MutableLiveData<JsonObject> documentLocationDetailsLiveData = new MutableLiveData<>();
    private MutableLiveData<List<QMSPermissionEntity>> permissionsLiveData = new MutableLiveData<>();
    private MutableLiveData<JsonObject> faultReport = new MutableLiveData<>();
    /**
     * Set together with documentLiveData so getDocument returns the latest document at once,
     * before the posted value is delivered.
     */
    private JsonObject document;
    /**
     * Latest list handed to assetsLiveData, kept so it can be read before the posted value arrives.
     */
    private List<JsonObject> assets;
    /**
     * Plain flag with no LiveData; it lives as long as the ViewModel, so it outlasts a
     * configuration change of the screen.
     */
    private boolean isMissingNotificationShown = false;

    /**
     * No-argument constructor; all state starts empty and every LiveData starts with a null value.
     */
    @Inject
    AssetDocumentDetailViewModel() {

    }

    /**
     * Synchronized with updateAsset so a replacement list is never overwritten by an update
     * computed from an older list.
     */
    public synchronized void setAssets(List<JsonObject> list) {
        assets = list;
        assetsLiveData.postValue(list);
    }

    public MutableLiveData<List<JsonObject>> getAssetsLiveData() {
        return assetsLiveData;
    }


    public MutableLiveData<List<NameValuePair>> getDocumentDetailsLiveData() {
        return documentDetailsLiveData;
    }

    public void setDocumentDetails(List<NameValuePair> list) {
        documentDetailsLiveData.postValue(list);
    }

    public MutableLiveData<Status> getLoadingStatus() {
        return loadingStatus;
    }

    public void setLoadingStatus(Status status) {
        loadingStatus.postValue(status);
    }

    public synchronized void updateAsset(JsonObject jsonObject) {

        // Prefers the field because a list passed to setAssets may not yet be visible through
        // getValue; the LiveData value is only a fallback.
        List<JsonObject> current = assets != null ? assets : assetsLiveData.getValue();
        // With no list yet, or an empty one, the update is dropped rather than stored for later.
        if (current == null || current.size() <= 0) {
            return;
        }

        // Works on a copy so the list already handed to observers is not changed under them.
        Collection collect = new ArrayList<>();
        collect.addAll(current);
        // A missing id_asset gives -1, so the update then only replaces items whose id reads as
        // -1.
        final long id = NXOGsonUtils.getLongValue(jsonObject, "id_asset", -1L);
        // Replace the asset with the same id by the updated one
        Collection updated = CollectionUtils.collect(collect, t -> {
            // Every item with a matching id is replaced, so duplicates are all swapped; for ids
            // [5, 7, 9] and an update with id 7 the result is [5, update, 9], in the original
            // order.
            long assetId = NXOGsonUtils.getLongValue((JsonObject) t, "id_asset");
            if (assetId == id) {
                return jsonObject;
            }
            return t;
        });
        // A new list instance is stored and posted even when no id matched, so observers are
        // notified either way.
        assets = new ArrayList(updated);
        assetsLiveData.postValue(assets);
    }

    public MutableLiveData<JsonObject> getDocumentLiveData() {
        return documentLiveData;
    }

    /**
     * Keeps the document in the field before posting, so getDocument is current immediately.
     */
    public void setDocument(JsonObject jsonObject) {
        this.document = jsonObject;
        documentLiveData.postValue(jsonObject);
    }

    public JsonObject getDocument() {
        return document;
    }

    public MutableLiveData<List<QMSPermissionEntity>> getPermissionsLiveData() {
        return permissionsLiveData;
    }

    public void setPermissions(List<QMSPermissionEntity> permissions) {
        permissionsLiveData.postValue(permissions);
    }

    /**
     * Appends only when a value has already arrived; if setDocumentDetails was posted but not yet
     * delivered, getValue is still null and the extra details are dropped.
     */
    public void addDocumentDetails(List<NameValuePair> gcDetailsArray) {
        if (documentDetailsLiveData.getValue() != null) {
            List<NameValuePair> list = documentDetailsLiveData.getValue();
            // Adds to the list instance held by the LiveData itself, then posts that same
            // instance, so observers receive the object they already had, now longer.
            list.addAll(gcDetailsArray);
            documentDetailsLiveData.postValue(list);
        }
    }

    public MutableLiveData<List<JsonObject>> getAssetsSubItemsLiveData() {
        return assetsSubItemsLiveData;
    }

    public void setAssetsSubItemsLiveData(List<JsonObject> assetsSubItemsLiveData) {
        this.assetsSubItemsLiveData.postValue(assetsSubItemsLiveData);
    }

    public MutableLiveData<JsonObject> getFaultReport() {
        return faultReport;
    }

    public void setFaultReport(JsonObject faultReport) {
        this.faultReport.postValue(faultReport);
    }

    public MutableLiveData<JsonObject> getDocumentLocationDetailsLiveData() {
        return documentLocationDetailsLiveData;
    }

    public void setDocumentLocationDetails(JsonObject documentLocationDetailsLiveData) {
        this.documentLocationDetailsLiveData.postValue(documentLocationDetailsLiveData);
    }

    public MutableLiveData<List<JsonObject>> getMissingAssetsLiveData() {
        return missingAssetsLiveData;
    }

    public void setMissingAssets(List<JsonObject> missingAssetsLiveData) {
        this.missingAssetsLiveData.postValue(missingAssetsLiveData);
    }

    public MutableLiveData<JsonObject> getReferenceDocumentLiveData() {
        return referenceDocumentLiveData;
    }

    public void setReferenceDocument(JsonObject referenceDocumentLiveData) {
        this.referenceDocumentLiveData.postValue(referenceDocumentLiveData);
    }

    public boolean isMissingNotificationShown() {
        return isMissingNotificationShown;
    }

    public void setMissingNotificationShown(boolean missingNotificationShown) {
        isMissingNotificationShown = missingNotificationShown;
    }
}
