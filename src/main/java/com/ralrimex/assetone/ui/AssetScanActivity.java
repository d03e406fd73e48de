/*
 * Screen that keeps an asset transaction list visible and toggles a barcode scanner above it.
 * AssetListFragment fills assetsContainer at creation, and the FAB adds or removes a
 * BarcodeReaderFragment in readerContainer. The showBarcodeReader binding variable is the single
 * piece of state: it decides what the FAB does, whether back closes the scanner, and whether the
 * save menu item is visible. Save checks the view model's list and then delegates validation and
 * upload to the list fragment's submit.
 */
package com.ralrimex.assetone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.ActivityAssetScanBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.utils.NXOCoreUtils;

import javax.inject.Inject;

public class AssetScanActivity extends BaseProtectedActivity<ActivityAssetScanBinding> implements View.OnClickListener {
    public static final String TAG = "AssetScanActivity";
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    AssetViewModel viewModel;

    private Class<AssetViewModel> getViewModel() {
        return AssetViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_asset_scan;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModel());
        setupActionBar(dataBinding.toolbar, true);
        dataBinding.fab.setOnClickListener(this);
        // Because it uses replace, calling this again swaps in a fresh list fragment rather than
        // stacking a second one.
        openAssets();
    }


    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    public void openAssets() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        AssetListFragment fragment = AssetListFragment.newInstance();
        fragmentTransaction.replace(R.id.assetsContainer, fragment);
        fragmentTransaction.commit();
    }

    private void openScanner() {
        // The keyboard is hidden first so that it does not cover the scanner view.
        NXOCoreUtils.hideKeyboard(getActivityContext());
        dataBinding.setShowBarcodeReader(true);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        BarcodeReaderFragment fragment = BarcodeReaderFragment.newInstance();
        fragmentTransaction.replace(R.id.readerContainer, fragment);
        fragmentTransaction.commit();
        // Re-runs onPrepareOptionsMenu so that the save item is hidden while scanning.
        invalidateOptionsMenu();
    }

    private void closeScanner() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BarcodeReaderFragment fragment = (BarcodeReaderFragment) fragmentManager.findFragmentById(R.id.readerContainer);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
        dataBinding.setShowBarcodeReader(false);
        invalidateOptionsMenu();
        // After the scanner closes, the list is rebound from the view model, so items added during
        // scanning appear.
        AssetListFragment listFragment = (AssetListFragment) fragmentManager.findFragmentById(R.id.assetsContainer);
        if (listFragment != null) {
            listFragment.invalidateList();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so the menu event is treated as handled whatever the
        // superclass did with it.
        super.onOptionsItemSelected(item);

        if (item.getItemId() == R.id.action_save) {
            submit();
        }
        return true;
    }

    private void submit() {
        // An empty list shows an error dialog and never reaches the fragment's submit.
        if (viewModel.getAssetTransactions().size() <= 0) {
            DialogueUtils.showAlertDialogue(getActivityContext(), "Error", "No asset found", () -> {

            });
        } else {
            AssetListFragment fragment = (AssetListFragment) getSupportFragmentManager().findFragmentById(R.id.assetsContainer);
            if (fragment != null) {
                fragment.submit();
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The save item is hidden while the scanner is open and shown again once it closes.
        if (dataBinding.getShowBarcodeReader()) {
            menu.findItem(R.id.action_save).setVisible(false);
        } else {
            menu.findItem(R.id.action_save).setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_asset_scan, menu);
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab) {
            if (dataBinding.getShowBarcodeReader()) {
                closeScanner();
            } else {
                openScanner();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // While scanning, back closes only the scanner and keeps the activity open.
        if (dataBinding.getShowBarcodeReader()) {
            closeScanner();
        } else {
            super.onBackPressed();
        }
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, AssetScanActivity.class);
        return intent;
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }
}
