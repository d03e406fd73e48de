/*
 * Loads sites into a paged list and returns the one the user taps. All loaders share the list
 * state (sites, pageNum, allLoaded, searchText, currentTab). Search changes, swipe refresh and tab
 * switches call clearState before loadSites, while scrolling to the last row raises pageNum and
 * appends the next page. loadGeneration tags each online request so that answers to a request made
 * before the latest clearState are dropped. Tapping a row, or returning from the add-new screen,
 * sets the result and finishes.
 */
package com.caltetor.core.ui.common.select.sites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.caltetor.core.R;
import com.caltetor.core.databinding.ActivitySiteSelectionBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.select.AddNewSelectionItemActivity;
import com.caltetor.core.ui.sitedetails.SiteDetailActivity;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.utils.MapNavigationUtils;
import com.caltetor.core.utils.NXOLocationManager;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Picks one site of the current project for a form field. Online the sites come from the server a
 * page at a time (all sites, or the nearest to the device); offline the cached sites are searched
 * on the device. The result (NXO_EXTRA_VALUE) is the site as a selectable item: its project
 * location id for a project-location field, its site id otherwise; NXO_EXTRA_VALUE_LOCATION holds
 * its position.
 */
public class SiteSelectionActivity extends BaseProtectedActivity<ActivitySiteSelectionBinding> implements SiteSelectionListCallback,
        SiteSelectionActivityCallback, SearchView.OnCloseListener, SearchView.OnQueryTextListener,
        SwipeRefreshLayout.OnRefreshListener, TabLayout.OnTabSelectedListener {

    public static final String TAG = SiteSelectionActivity.class.getSimpleName();
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";
    public static final String NXO_EXTRA_VALUE_LOCATION = "NXO_EXTRA_VALUE_LOCATION";
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_ENABLE_ADD_NEW = "NXO_EXTRA_ENABLE_ADD_NEW";
    private static final String NXO_EXTRA_ENABLE_ITEM_DETAILS = "NXO_EXTRA_ENABLE_ITEM_DETAILS";
    private static final String NXO_EXTRA_TYPE = "NXO_EXTRA_TYPE";
    /** Result type: the picked site's project location id is the value. */
    public static final int TYPE_PROJECT_LOCATION = 1;
    /**
     * Request code for the add-new screen, checked in onActivityResult.
     */
    private static final int REQUEST_ADD_NEW = 301;
    private static final int TAB_NEAREST = 0;
    private static final int TAB_ALL = 1;

    @Inject
    AppExecutors executors;
    @Inject
    QMSDao qmsDao;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private MainViewModel viewModel;
    private NXOLocationManager locationManager;
    /**
     * All rows loaded so far for the current search and tab. Each page is appended here, and
     * showSites copies the list out.
     */
    private final List<SiteEntity> sites = new ArrayList<>();
    /**
     * The main-thread handler and the single siteLoader instance let delayLoad cancel a pending
     * load by identity.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable siteLoader = this::loadSites;
    private String searchText = "";
    /**
     * Zero-based page index, sent as pagenum. onScrolled raises it and clearState resets it.
     */
    private int pageNum = 0;
    private final int pageSize = 50;
    /**
     * Set when a page comes back shorter than pageSize, or when offline data is shown; it stops
     * further paging.
     */
    private boolean allLoaded = false;
    /**
     * Raised by each clearState. A request remembers the value at its start and drops its results
     * if the value has changed. For example, typing while page 2 loads makes that page's late
     * answer be ignored.
     */
    private int loadGeneration = 0;
    /**
     * Starts on the all tab, matching the tab selected in onCreate.
     */
    private int currentTab = TAB_ALL;
    private int type;

    public static Intent newIntent(Context context, String title, boolean enableAddNew, boolean enableItemDetails, int type) {
        Intent intent = new Intent(context, SiteSelectionActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_ENABLE_ADD_NEW, enableAddNew);
        intent.putExtra(NXO_EXTRA_ENABLE_ITEM_DETAILS, enableItemDetails);
        intent.putExtra(NXO_EXTRA_TYPE, type);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_site_selection;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        String title = getIntent().getStringExtra(NXO_EXTRA_TITLE);
        getSupportActionBar().setTitle(TranslationUtils.translate(TextUtils.isEmpty(title) ? "SELECT" : title));
        // Any value other than TYPE_PROJECT_LOCATION, including the default 0, makes the result
        // use the site form.
        type = getIntent().getIntExtra(NXO_EXTRA_TYPE, 0);
        dataBinding.setEnableNewItem(getIntent().getBooleanExtra(NXO_EXTRA_ENABLE_ADD_NEW, false));
        dataBinding.setCallback(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setAdapter(new SiteSelectionListAdapter(this));
        dataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for when the last row is fully shown, online only.
                if (!dataBinding.swipeRefreshView.isRefreshing() && !allLoaded
                        && layoutManager.findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1
                        && ConnectivityUtils.isOnline(getApplicationContext())) {
                    // The page index is raised before loading, so generateQuery asks for the next
                    // page. loadSites turns refreshing on at once, and that keeps further scroll
                    // events from asking for the same page again.
                    pageNum++;
                    loadSites();
                }
            }
        });
        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.tabLayout.getTabAt(TAB_NEAREST).setText(TranslationUtils.translate(getResources().getString(R.string.label_nearest)));
        dataBinding.tabLayout.getTabAt(TAB_ALL).setText(TranslationUtils.translate(getResources().getString(R.string.label_all)));
        // The all tab is selected before the listener is added, so this select doesn't reach
        // onTabSelected; only the loadSites below runs.
        dataBinding.tabLayout.getTabAt(TAB_ALL).select();
        dataBinding.tabLayout.addOnTabSelectedListener(this);
        loadSites();
    }

    /**
     * Builds the server query from the current state: the project id (0 without a project), page
     * number and size, the trimmed search text if any, and the position only on the nearest tab
     * with a known location. For example, page 2 of "pump " on the all tab gives pagenum=2,
     * pagesize=50, filtervalue=pump. Without a position, the nearest tab sends the same query as
     * the all tab.
     */
    private Map<String, String> generateQuery() {
        Map<String, String> query = new HashMap<>();
        query.put("id_project", String.valueOf(SessionManager.getInstance().getProject() != null
                ? SessionManager.getInstance().getProject().getIdProject() : 0));
        query.put("pagenum", String.valueOf(pageNum));
        query.put("pagesize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(searchText)) {
            query.put("filtervalue", searchText.trim());
        }
        Location location = locationManager != null ? locationManager.getLocation() : null;
        if (currentTab == TAB_NEAREST && location != null) {
            query.put("latitude", String.valueOf(location.getLatitude()));
            query.put("longitude", String.valueOf(location.getLongitude()));
        }
        return query;
    }

    private void clearState() {
        // Invalidates any online request still running before the list is reset.
        loadGeneration++;
        pageNum = 0;
        allLoaded = false;
        sites.clear();
    }

    /**
     * Waits one second after the last search change before loading. Each call cancels the pending
     * load, so typing "abc" quickly sends a single request.
     */
    private void delayLoad() {
        handler.removeCallbacks(siteLoader);
        handler.postDelayed(siteLoader, 1000);
    }

    private void loadSites() {
        // The spinner shows at once and blocks paging in onScrolled until the load reports back.
        dataBinding.swipeRefreshView.setRefreshing(true);
        // Offline, the cached sites are filtered on the device and shown all at once, so paging
        // ends.
        if (!ConnectivityUtils.isOnline(getApplicationContext())) {
            viewModel.getQMSSites().observe(this, resource -> {
                dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
                if (resource.status != Status.LOADING && resource.data != null) {
                    // Each cached answer resets the state, which also raises loadGeneration, and
                    // rebuilds the list from scratch. allLoaded is then set so that scrolling asks
                    // for nothing more.
                    clearState();
                    allLoaded = true;
                    for (SiteEntity site : resource.data) {
                        if (TextUtils.isEmpty(searchText)
                                || site.toString().toLowerCase(Locale.getDefault()).contains(searchText.toLowerCase(Locale.getDefault()))) {
                            sites.add(site);
                        }
                    }
                    showSites();
                }
            });
            return;
        }
        // The generation is captured now so the observer can tell whether a clearState has
        // happened since this request started.
        final int generation = loadGeneration;
        viewModel.loadSites(generateQuery()).observe(this, resource -> {
            if (generation != loadGeneration) return;
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            if (resource.status == Status.SUCCESS && resource.data != null && resource.data.getSites() != null) {
                // A short page means the server has no more rows. With pageSize 50, a page of 12
                // ends paging, while a page of exactly 50 lets one more request run, which may
                // come back empty.
                if (resource.data.getSites().size() < pageSize) {
                    allLoaded = true;
                }
                // Pages are appended, so page 0 followed by page 1 shows 100 rows in order.
                sites.addAll(resource.data.getSites());
                showSites();
            } else if (resource.status == Status.ERROR) {
                showMessage(TranslationUtils.translate(getResources().getString(R.string.failed_loading)));
            }
        });
    }

    private void showSites() {
        // Distances show only on the nearest tab with a known position, which is the same case in
        // which generateQuery sends coordinates.
        boolean withDistance = currentTab == TAB_NEAREST && locationManager != null && locationManager.getLocation() != null;
        for (SiteEntity site : sites) {
            site.setDistanceEnabled(withDistance);
        }
        // The binding gets a copy, so later appends to sites don't change the list it already
        // holds.
        dataBinding.setResource(Resource.success(new ArrayList<>(sites)));
    }

    @Override
    public void onRefresh() {
        // Swipe refresh restarts from page 0 with the same search and tab.
        clearState();
        loadSites();
    }

    @Override
    public boolean onClose() {
        // Closing reloads only when a search was active, and that load waits through delayLoad
        // like a typed search.
        if (!TextUtils.isEmpty(searchText)) {
            searchText = "";
            clearState();
            delayLoad();
        }
        // Returning false lets the SearchView do its own close.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Case-only changes, such as "Pump" to "pump", don't reload, matching the case-insensitive
        // filters. Submit takes the same path, so pressing enter on unchanged text does nothing.
        if (!newText.equalsIgnoreCase(searchText)) {
            searchText = newText;
            clearState();
            delayLoad();
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching to all reloads at once, without waiting for a position.
        if (tab.getPosition() == TAB_ALL) {
            currentTab = TAB_ALL;
            clearState();
            loadSites();
            return;
        }
        // The nearest sites need the network and the device's position.
        if (!ConnectivityUtils.isOnline(getApplicationContext())) {
            Toast.makeText(this, TranslationUtils.translate("Can not show nearby sites in offline mode, please connect to internet"), Toast.LENGTH_SHORT).show();
            // Selecting the all tab again reaches onTabSelected for it, which reloads the all
            // list.
            dataBinding.tabLayout.getTabAt(TAB_ALL).select();
            return;
        }
        if (locationManager == null) {
            // The location manager is created the first time the nearest tab is used; from then on
            // it follows onPause and onResume.
            locationManager = new NXOLocationManager(this);
            locationManager.resume();
        }
        locationManager.retrieveLastLocation(location -> {
            // currentTab changes only once a position arrives, so until then the queries stay
            // those of the all tab. generateQuery then reads the position from the location
            // manager.
            currentTab = TAB_NEAREST;
            clearState();
            loadSites();
        }, error -> {
            Toast.makeText(this, TranslationUtils.translate("Failed to retrieve location, please enable GPS and try again"), Toast.LENGTH_SHORT).show();
            dataBinding.tabLayout.getTabAt(TAB_ALL).select();
        });
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onItemSelected(SiteEntity item) {
        if (item == null) return;
        // TYPE_PROJECT_LOCATION gives the project-location form of the site and any other type
        // gives the site form; the result carries that item's toString().
        SelectableItem value = type == TYPE_PROJECT_LOCATION ? item.toProjectLocation() : item.toSiteSelectable();
        Intent result = new Intent();
        result.putExtra(NXO_EXTRA_VALUE, value.toString());
        // the form screens read the position as a Location (their geofence check measures from it)
        Location position = new Location("");
        position.setLatitude(item.getLatitude());
        position.setLongitude(item.getLongitude());
        result.putExtra(NXO_EXTRA_VALUE_LOCATION, position);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void onClickDetails(SiteEntity item) {
        // Details open only for sites with a positive project location id.
        if (item == null || item.getIdProjectLocation() <= 0) return;
        navigateToActivity(SiteDetailActivity.newIntent(this, item.getSiteId(), item.getIdProjectLocation()), true);
    }

    @Override
    public void onClickNavigate(SiteEntity item) {
        if (item == null) return;
        // Hands the site's address and coordinates to the map navigation helper.
        MapNavigationUtils.openMapNavigation(this, item.getSiteFullAddress(), item.getLatitude(), item.getLongitude());
    }

    @Override
    public void onClickAddNew() {
        navigateToActivityForResult(AddNewSelectionItemActivity.newIntent(this,
                TranslationUtils.translate(getResources().getString(R.string.add_new)),
                TranslationUtils.translate(getResources().getString(R.string.label_site_name))), REQUEST_ADD_NEW);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_NEW && resultCode == Activity.RESULT_OK && data != null) {
            // A site typed in by hand has no id: its name is both label and value.
            String text = data.getStringExtra(AddNewSelectionItemActivity.NXO_EXTRA_VALUE);
            Intent result = new Intent();
            result.putExtra(NXO_EXTRA_VALUE, new SelectableItem(text, text).toString());
            setResult(Activity.RESULT_OK, result);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The manager exists only after the nearest tab has been used, so pause and resume skip it
        // until then.
        if (locationManager != null) locationManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (locationManager != null) locationManager.resume();
    }
}
