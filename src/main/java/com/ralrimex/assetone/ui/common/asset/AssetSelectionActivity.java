/*
 * Lists the assets at one location from FaultReportsRepository and returns the chosen one.
 * newIntent supplies the location id and the title. Each keystroke restarts a one-second timer on
 * the main thread, and load runs only when that timer fires. load detaches from the previous
 * request's LiveData before it observes a new one, and a tap serializes the LocationItem with
 * NXOGsonUtils and finishes.
 */
package com.ralrimex.assetone.ui.common.asset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.ActivitySearchAndSelectBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.remote.model.assetone.LocationsResponse;
import com.caltetor.data.repository.assetone.FaultReportsRepository;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import javax.inject.Inject;

/**
 * Picks an asset at a location (the return asset of a fault report) and returns it as JSON under
 * NXO_EXTRA_VALUE with RESULT_OK. The search is sent to the server a second after the last key.
 */
public class AssetSelectionActivity extends BaseProtectedActivity<ActivitySearchAndSelectBinding>
        implements AssetSelectionListCallback, SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = AssetSelectionActivity.class.getSimpleName();
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_ID_LOCATION = "NXO_EXTRA_ID_LOCATION";

    @Inject
    FaultReportsRepository repository;

    /**
     * Read once from the intent, and 0 when the extra is missing.
     */
    private long idLocation;
    private String searchText = "";
    /**
     * Bound to the main looper, so the delayed load runs on the thread where LiveData may be
     * observed.
     */
    private Handler handler;
    /**
     * A single Runnable instance, so removeCallbacks can cancel the pending load by identity.
     */
    private final Runnable loader = this::load;
    /**
     * The LiveData of the latest request, kept so load can detach from it before it starts the
     * next one.
     */
    private LiveData<Resource<LocationsResponse>> assets;

    public static Intent newIntent(Context context, String title, long idLocation) {
        Intent intent = new Intent(context, AssetSelectionActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_ID_LOCATION, idLocation);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search_and_select;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        handler = new Handler(Looper.getMainLooper());
        idLocation = getIntent().getLongExtra(NXO_EXTRA_ID_LOCATION, 0);
        String title = getIntent().getStringExtra(NXO_EXTRA_TITLE);
        // Falls back to the "SELECT" key when no title is passed; either one goes through
        // translation.
        getSupportActionBar().setTitle(TranslationUtils.translate(TextUtils.isEmpty(title) ? "SELECT" : title));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setAdapter(new AssetSelectionListAdapter(this));
        dataBinding.search.setOnQueryTextListener(this);
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        // The first load runs at once with an empty search.
        load();
    }

    private void load() {
        // Only the latest search is observed, so an earlier one answering late is not shown.
        if (assets != null) {
            assets.removeObservers(this);
        }
        // searchText is read when load runs, so a delayed load uses the text from the last
        // keystroke.
        assets = repository.getAssetsForLocation(idLocation, searchText);
        assets.observe(this, resource -> {
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            // Only a successful response with a list updates the screen; a failure keeps the
            // previous results.
            if (resource.status == Status.SUCCESS && resource.data != null && resource.data.getResponse() != null) {
                dataBinding.setResource(Resource.success(resource.data.getResponse()));
            }
        });
    }

    private void delayLoad() {
        // Each keystroke cancels the pending load and schedules a new one, so typing "pump"
        // quickly sends a single request, one second after the last letter.
        handler.removeCallbacks(loader);
        handler.postDelayed(loader, 1000);
    }

    @Override
    public void onRefresh() {
        // A pull to refresh loads at once, without the delay, using the current search.
        load();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchText = query;
        delayLoad();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        searchText = newText;
        delayLoad();
        return false;
    }

    @Override
    public void onAssetSelected(LocationsResponse.LocationItem asset) {
        Intent intent = new Intent();
        // The asset is returned as JSON text, so the caller must parse it back into a
        // LocationItem.
        intent.putExtra(NXO_EXTRA_VALUE, NXOGsonUtils.getInstance().toJson(asset));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
