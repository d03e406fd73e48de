/*
 * Shows one cycle-count document in swipeable tabbed pages and lets the user approve or reject it,
 * or add items by camera scan or typed barcode. onCreate reads the title and document id from the
 * launching intent, builds the view model and a CycleCountActionHandler, and wires the pager, tabs
 * and buttons. onResume and closing the scanner both reload through that handler. Scan results,
 * typed barcodes, list item callbacks and activity results are all routed to it. The binding's
 * showBarcodeReader flag is the shared state that decides which buttons, tabs and menu items
 * appear, so openScanner and closeScanner must keep it in step with the scanner fragment.
 */
package com.ralrimex.assetone.ui.cyclecount.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.ActivityCycleCountDetailBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.utils.NXOCoreUtils;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.nxolib.mlkit.ui.BarcodeScannerFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as click listener for the three buttons, as list item callback and as barcode scan
 * listener, so user input lands here before being routed to actionHandler.
 */
public class CycleCountDetailActivity extends BaseProtectedActivity<ActivityCycleCountDetailBinding>
        implements View.OnClickListener, CycleCountItemListCallback, BarcodeScannerFragment.BarcodeScanListener{
    public static final String TAG = CycleCountDetailActivity.class.getSimpleName();
    private CycleCountDetailSectionsPagerAdapter mSectionsPagerAdapter;
    private static final String NXO_EXTRA_TITLE = "title";
    private static final String NXO_EXTRA_DOCUMENT_ID = "cycle_count_id";

    /**
     * Field injection needs non-private fields; the members injector assigns repository and
     * viewModelFactory directly, and both are read in onCreate.
     */
    @Inject
    AssetDocumentRepository repository;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private CycleCountDetailViewModel viewModel;
    /**
     * Stays 0 when the launching intent carries no id extra; it is handed to actionHandler once,
     * in onCreate.
     */
    private long idCycleCount;

    private CycleCountActionHandler actionHandler;
    /**
     * Bound to the main looper and shared with actionHandler, so anything posted through it runs
     * on the UI thread.
     */
    private Handler handler;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_cycle_count_detail;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(getMainLooper());
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CycleCountDetailViewModel.class);
        // Created after the view model and handler because it receives both, so this order cannot
        // be swapped.
        actionHandler = new CycleCountActionHandler(getActivityContext(), viewModel, repository, this, handler);

        setupActionBar(dataBinding.toolbar, true);

        String title = "";
        if(getIntent()!=null){
            title = getIntent().getStringExtra(NXO_EXTRA_TITLE);
            // Falls back to 0L when the extra is absent, for example an intent not built with
            // newIntent.
            idCycleCount = getIntent().getLongExtra(NXO_EXTRA_DOCUMENT_ID,0L);
        }

        // Set here so the id is in place before onResume, which always follows onCreate, calls
        // load.
        actionHandler.setCycleCountId(idCycleCount);
        getSupportActionBar().setTitle(TranslationUtils.translate(title));

        // Create the adapter that will return a fragment for each
        // section of the activity.
        mSectionsPagerAdapter = new CycleCountDetailSectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        dataBinding.mViewPager.setAdapter(mSectionsPagerAdapter);

        dataBinding.tabLayout.setupWithViewPager(dataBinding.mViewPager);
        dataBinding.btnScan.setOnClickListener(this);
        dataBinding.btnCloseScanner.setOnClickListener(this);
        dataBinding.btnEnterBarcode.setOnClickListener(this);

        dataBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Scan and manual-entry buttons show only on the first page while the scanner is
                // closed; position 1, or position 0 with the scanner open, hides both.
                if(position==0 && !dataBinding.getShowBarcodeReader()){
                    dataBinding.btnScan.setVisibility(View.VISIBLE);
                    dataBinding.btnEnterBarcode.setVisibility(View.VISIBLE);

                } else {
                    dataBinding.btnScan.setVisibility(View.GONE);
                    dataBinding.btnEnterBarcode.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        observeLoadingStatus();

    }

    private void observeLoadingStatus() {
        // Observed with the activity as lifecycle owner; each status value is handed to the layout
        // binding.
        viewModel.getLoadingStatus().observe(this, status -> {
            dataBinding.setStatus(status);
        } );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the document is reloaded each time the screen
        // becomes active again.
        actionHandler.load(true, true, true);
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_asset_scan, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Called again after invalidateOptionsMenu in openScanner and closeScanner: approve and
        // reject are hidden while the scanner is open and shown otherwise.
        if(dataBinding.getShowBarcodeReader()){
            menu.findItem(R.id.action_approve).setVisible(false);
            menu.findItem(R.id.action_reject).setVisible(false);
        } else {
            menu.findItem(R.id.action_approve).setVisible(true);
            menu.findItem(R.id.action_reject).setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item ends by returning true after the base handling, including items this method
        // does not match.
        super.onOptionsItemSelected(item);
        if(item.getItemId()==R.id.action_approve){
            // Nothing happens while the document is still null; a status of 20 shows the
            // already-approved error instead of starting approveCycleCountConfirm.
            if(viewModel.getDocumentLiveData().getValue()!=null){
                if(NXOGsonUtils.getIntValue(viewModel.getDocumentLiveData().getValue(), "cycle_count_status")== 20){
                    DialogueUtils.showAlertDialogue(getActivityContext(),
                            TranslationUtils.translate(getResources().getString(R.string.error)),
                            TranslationUtils.translate(getResources().getString(R.string.document_already_approved)),
                            ()->{});
                    return true;
                }
                actionHandler.approveCycleCountConfirm(false);
            }
        } else if(item.getItemId()==R.id.action_reject){
            // Reject is refused for status 30 (already-rejected message) and status 20
            // (already-approved message); any other status goes to discradCycleCountConfirm.
            if (viewModel.getDocumentLiveData().getValue() != null) {
                JsonObject doc = viewModel.getDocumentLiveData().getValue();
                if (NXOGsonUtils.getIntValue(doc, "cycle_count_status") == 30) {
                    DialogueUtils.showAlertDialogue(getActivityContext(),
                            TranslationUtils.translate(getResources().getString(R.string.error)),
                            TranslationUtils.translate(getResources().getString(R.string.document_already_rejected)),
                            () -> {
                            });
                    return true;
                } else if (NXOGsonUtils.getIntValue(doc, "cycle_count_status") == 20) {
                    DialogueUtils.showAlertDialogue(getActivityContext(),
                            TranslationUtils.translate(getResources().getString(R.string.error)),
                            TranslationUtils.translate(getResources().getString(R.string.document_already_approved)),
                            () -> {
                            });
                    return true;
                }
                actionHandler.discradCycleCountConfirm(false);
            }
        }
        return true;
    }


    /**
     * Puts the title and id under the same keys onCreate reads; the idAssetTransferDocument
     * argument is stored under the document id key.
     */
    public static Intent newIntent(Context callingActivity, String title, long idAssetTransferDocument){
        Intent intent = new Intent(callingActivity, CycleCountDetailActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_DOCUMENT_ID, idAssetTransferDocument);
        return intent;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // The scanner opens only once the document has loaded, and not for a status-20 document.
        if(v.getId()==R.id.btnScan){
            if (viewModel.getDocumentLiveData().getValue() != null) {
                if (NXOGsonUtils.getIntValue(viewModel.getDocumentLiveData().getValue(), "cycle_count_status") == 20) {
                    DialogueUtils.showAlertDialogue(getActivityContext(),
                            TranslationUtils.translate(getResources().getString(R.string.error)),
                            TranslationUtils.translate(getResources().getString(R.string.document_already_approved)),
                            () -> {
                            });
                    return;
                }
                openScanner();
            }
        } else if(v.getId()==R.id.btnCloseScanner){
            // Ignored unless the scanner is currently showing.
            if(dataBinding.getShowBarcodeReader()){
                closeScanner();
            }
        } else if(v.getId()==R.id.btnEnterBarcode){
            if(viewModel.getDocumentLiveData().getValue()!=null){
                if (NXOGsonUtils.getIntValue(viewModel.getDocumentLiveData().getValue(), "cycle_count_status") == 20) {
                    DialogueUtils.showAlertDialogue(getActivityContext(),
                            TranslationUtils.translate(getResources().getString(R.string.error)),
                            TranslationUtils.translate(getResources().getString(R.string.document_already_approved)),
                            () -> {
                            });
                    return;
                }
                DialogueUtils.showInputDialogue(getActivityContext(),
                        TranslationUtils.translate(getResources().getString(R.string.enter_barcode)),
                        TranslationUtils.translate(getResources().getString(R.string.enter_barcode)),
                        TranslationUtils.translate(getResources().getString(R.string.submit)),
                        (identifier)->{
                            // Empty or null input is dropped; any other text goes to
                            // scanByIdentifier, the typed counterpart of a camera scan.
                            if(!TextUtils.isEmpty(identifier)){
                                actionHandler.scanByIdentifier(identifier);
                            }
                        } ,
                        ()->{});
            }
        }
    }

    @Override
    public void deleteItem(JsonObject item, int position) {

    }

    @Override
    public void editItem(JsonObject item, int position) {
        actionHandler.editItem(item, position);
    }

    @Override
    public void reportItem(JsonObject item, int position) {
        actionHandler.reportItem(item, position);
    }

    @Override
    public void addComment(JsonObject item, int position) {
        actionHandler.addComment(item, position);
    }

    /**
     * Sets the flag before refreshing the menu so approve and reject get hidden; a new scanner
     * fragment replaces whatever is in readerContainer, with this activity as its listener.
     */
    private void openScanner() {
        NXOCoreUtils.hideKeyboard(getActivityContext());
        dataBinding.setShowBarcodeReader(true);
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BarcodeScannerFragment mScannerFragment = BarcodeScannerFragment.newInstance();
        mScannerFragment.setListener(this);
        transaction.replace(R.id.readerContainer, mScannerFragment);
        transaction.commit();
        dataBinding.tabLayout.setVisibility(View.GONE);
        invalidateOptionsMenu();
    }

    /**
     * Reverses openScanner: restores the tabs, lets the handler clean up and reload, removes the
     * scanner fragment if one is attached, then clears the flag and refreshes the menu so approve
     * and reject reappear.
     */
    private void closeScanner(){
        dataBinding.tabLayout.setVisibility(View.VISIBLE);
        actionHandler.cleanup();
        actionHandler.load(true, true, true);
        FragmentManager manager = getSupportFragmentManager();
        BarcodeScannerFragment mScannerFragment = (BarcodeScannerFragment)manager.findFragmentById(R.id.readerContainer);
        if(mScannerFragment != null){
            manager.beginTransaction().remove(mScannerFragment).commit();
        }
        dataBinding.setShowBarcodeReader(false);
        invalidateOptionsMenu();
    }

    @Override
    public void onScanned(List<Barcode> barcodes) {
        // Only the first barcode is acted on, so the list must hold at least one entry.
        actionHandler.scanItem(barcodes.get(0));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open scanner and stays on this screen; only a press with the
        // scanner closed leaves.
        if(dataBinding.getShowBarcodeReader()){
            closeScanner();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the handler after the base class has seen them, so requests the
        // handler started are answered there.
        actionHandler.onActivityResult(requestCode, resultCode, data);
    }

}
