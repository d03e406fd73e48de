/*
 * Wraps the list of asset transactions under the "assets" key, next to BaseResponse's status and
 * message; the list is null when the key is absent.
 */
package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.AssetTransaction;

import java.util.List;

/**
 * Asset transactions of a scan.
 */
public class AssetTransactionResponse extends BaseResponse {

    @SerializedName("assets")
    private List<AssetTransaction> assets;

    public List<AssetTransaction> getAssets() {
        return assets;
    }
}
