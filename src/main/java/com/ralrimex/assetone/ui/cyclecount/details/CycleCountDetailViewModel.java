/*
 * Holds the state of one cycle count as separate LiveData streams that the detail screen and its
 * tabs read and write: the cycle count itself, its name-value details, its items, its documents
 * and a loading Status. Every setter uses postValue, so each may be called from any thread, and
 * observers receive the value on the main thread, with only the last of several quick posts
 * delivered. updateCycleCountItem swaps one item by id and posts a new list.
 */
package com.ralrimex.assetone.ui.cyclecount.details;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.NameValuePair;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The cycle count shared by the detail screen and its tabs: the cycle count, its details, its
 * items, the documents made for it, and the loading state.
 */
public class CycleCountDetailViewModel extends ViewModel {

    private final MutableLiveData<JsonObject> documentLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<NameValuePair>> documentDetailsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<JsonObject>> assetsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<JsonObject>> cycleCountDocumentsData = new MutableLiveData<>();
    private final MutableLiveData<Status> loadingStatus = new MutableLiveData<>();

    @Inject
    CycleCountDetailViewModel() {
    }

    public MutableLiveData<JsonObject> getDocumentLiveData() {
        return documentLiveData;
    }

    public void setDocument(JsonObject document) {
        // postValue, not setValue: this may run off the main thread, but a getValue right after it
        // can still return the old value.
        documentLiveData.postValue(document);
    }

    public MutableLiveData<List<NameValuePair>> getDocumentDetailsLiveData() {
        return documentDetailsLiveData;
    }

    public void setDocumentDetails(List<NameValuePair> details) {
        documentDetailsLiveData.postValue(details);
    }

    public MutableLiveData<List<JsonObject>> getAssetsLiveData() {
        return assetsLiveData;
    }

    public void setAssets(List<JsonObject> assets) {
        assetsLiveData.postValue(assets);
    }

    public MutableLiveData<List<JsonObject>> getCycleCountDocumentsData() {
        return cycleCountDocumentsData;
    }

    public void setCycleCountDocuments(List<JsonObject> documents) {
        cycleCountDocumentsData.postValue(documents);
    }

    public MutableLiveData<Status> getLoadingStatus() {
        return loadingStatus;
    }

    public void setLoadingStatus(Status status) {
        loadingStatus.postValue(status);
    }

    /**
     * Puts the changed item in place of the item with the same id_cycle_count_item.
     */
    public void updateCycleCountItem(JsonObject item) {
        // Reads the value last applied, so a value still pending from postValue is not seen yet.
        // With no items there is nothing to replace.
        List<JsonObject> assets = assetsLiveData.getValue();
        if (assets == null || assets.isEmpty()) {
            return;
        }
        // A changed item without an id gets -1, so it replaces nothing unless an existing item
        // also reads as -1.
        long id = NXOGsonUtils.getLongValue(item, "id_cycle_count_item", -1L);
        // A new list is built rather than editing in place, so the list already delivered to
        // observers is not changed under them. Every item with a matching id is replaced; for
        // example, items 1, 2 and 3 with a changed item 2 give 1, the changed 2, and 3.
        List<JsonObject> updated = new ArrayList<>();
        for (JsonObject asset : assets) {
            updated.add(NXOGsonUtils.getLongValue(asset, "id_cycle_count_item") == id ? item : asset);
        }
        assetsLiveData.postValue(updated);
    }
}
