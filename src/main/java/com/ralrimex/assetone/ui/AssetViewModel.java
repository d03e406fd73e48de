/*
 * Holds the asset transactions collected during one asset scan, which last as long as the view
 * model and so survive fragment changes. It also wraps the lookup and save service calls in
 * NetworkResource, so each returns LiveData of a Resource.
 */
package com.ralrimex.assetone.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.entity.AssetTransaction;
import com.caltetor.data.remote.model.AssetTransactionResponse;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.services.assetone.AssetTransactionService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * The asset scan's transactions, kept while the scanner and the list take turns on screen, and the
 * calls that find and save them.
 */
public class AssetViewModel extends ViewModel {

    private final AssetTransactionService service;
    /**
     * Mutable and handed out as is: callers add to this exact list, and BarcodeReaderFragment does
     * so. Nothing in this class ever clears it.
     */
    private final List<AssetTransaction> assetTransactions = new ArrayList<>();

    @Inject
    AssetViewModel(AssetTransactionService service) {
        this.service = service;
    }

    public List<AssetTransaction> getAssetTransactions() {
        return assetTransactions;
    }

    /**
     * Each call builds a new NetworkResource, so every lookup issues its own request and returns
     * its own LiveData; idEmployer and search go to the service unchanged.
     */
    public LiveData<Resource<AssetTransactionResponse>> getAsset(long idEmployer, String search) {
        return new NetworkResource<AssetTransactionResponse>() {
            @NonNull
            @Override
            protected Call<AssetTransactionResponse> createCall() {
                return service.getAssetTransactions(idEmployer, search);
            }
        }.getAsLiveData();
    }

    /**
     * assetTransactions is already a serialized string and is passed to the service as is.
     */
    public LiveData<Resource<BaseResponse>> saveAsset(String fullName, long idProjectLocation, String assetTransactions) {
        return new NetworkResource<BaseResponse>() {
            @NonNull
            @Override
            protected Call<BaseResponse> createCall() {
                return service.saveAssetTransactions(fullName, idProjectLocation, assetTransactions);
            }
        }.getAsLiveData();
    }
}
