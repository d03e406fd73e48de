package com.ralrimex.assetone.ui.documents.details;

import com.caltetor.data.local.computed.NameValuePair;

/** A tap on a detail row of an asset document or cycle count. */
public interface AssetDocumentDetailListCallBack {
    /**
     * Receives the bound pair of the tapped detail row.
     */
    void onDocumentDetailSelected(NameValuePair item);
}
