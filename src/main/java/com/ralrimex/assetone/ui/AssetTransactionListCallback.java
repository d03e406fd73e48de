package com.ralrimex.assetone.ui;

import com.caltetor.data.local.entity.AssetTransaction;

/** The actions on a row of the asset transaction list. */
public interface AssetTransactionListCallback {
    void onClickRemoveTransaction(AssetTransaction assetTransaction);

    /**
     * The quantity is the field's raw text and may be empty or not numeric.
     */
    void onChangeQuantity(AssetTransaction assetTransaction, String quantity);
}
