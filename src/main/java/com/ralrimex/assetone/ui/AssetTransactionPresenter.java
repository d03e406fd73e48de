package com.ralrimex.assetone.ui;

/** The search button of the asset transaction list layout. */
public interface AssetTransactionPresenter {
    /**
     * No argument is passed, so the implementer reads the search input itself.
     */
    void onClickSearch();
}
