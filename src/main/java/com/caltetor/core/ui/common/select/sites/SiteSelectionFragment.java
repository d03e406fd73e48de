/*
 * Shows a paged, searchable list of one project's sites in two tabs: tab 0 lists nearby sites with
 * the device location in the query, tab 1 lists all sites. Each load goes through
 * MainViewModel.loadSites, and each returned page is appended to the shown list and bound to the
 * layout. A generation counter makes observers drop pages from loads that a refresh, search change
 * or tab switch has replaced. Scrolling to the bottom requests the next page until one arrives
 * shorter than pageSize. Selected site ids come from getQMSSites into the adapter, and Next passes
 * them to the host activity, which must implement both SiteListCallback and
 * LocationRequestCallback.
 */
package com.caltetor.core.ui.common.select.sites;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.caltetor.core.R;
import com.caltetor.core.databinding.FragmentSiteSelectionBinding;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.LocationRequestCallback;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.utils.NXOCoreUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.remote.model.projectone.SiteListResponse;
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.translation.TranslationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class SiteSelectionFragment extends BaseFragment<MainViewModel, FragmentSiteSelectionBinding>
        implements SwipeRefreshLayout.OnRefreshListener
        , SearchView.OnQueryTextListener,
        SearchView.OnCloseListener
        , SitesPresenter, TabLayout.OnTabSelectedListener {
    public static final String TAG = "SiteSelectionFragment";

    @Inject
    QMSService qmsService;
    @Inject
    QMSDao qmsDao;
    private SiteListAdapter adapter;
    private SiteListCallback callback;
    public static final String ARG_ID_PROJECT = "ARG_ID_PROJECT";
    public static final String ARG_REDIRECT_TO = "ARG_REDIRECT_TO";
    /**
     * Rows collected across all pages of the current load sequence; this is what gets bound, and
     * clearState empties it.
     */
    private List<SiteEntity> sites = new ArrayList<>();
    /**
     * Only the last page received for the all tab, replaced on each response rather than
     * accumulated.
     */
    private List<SiteEntity> allSites = new ArrayList<>();
    /**
     * Only the last page received for the nearby tab, replaced on each response.
     */
    private List<SiteEntity> nearbySites = new ArrayList<>();
    /**
     * Zero-based page index sent as pagenum; clearState resets it to 0 and the scroll listener
     * increments it.
     */
    private int pageNum = 0;
    private int pageSize = 50;
    /**
     * Set once a page has fewer rows than pageSize (for example 37 < 50), which stops further
     * paging until clearState.
     */
    private boolean allLoaded = false;
    /**
     * Incremented by clearState; each load captures the current value and its observer ignores
     * responses once the counter has moved on.
     */
    private int loadGeneration = 0;
    private int idProject;
    private int redirectTo;
    private String searchText;
    private Handler handler;
    /**
     * 0 selects the nearby query and 1 the all query; it starts at 0, so the first load is the
     * nearby one.
     */
    private int currentTab = 0;
    private java.util.List<String> filterColumns = Arrays.asList("site_id", "project_location_name", "rollout_region", "nominal_l2_division");
    private LocationRequestCallback locationRequestCallback;
    /**
     * Kept as one instance so delayLoad can cancel a pending post with removeCallbacks before
     * scheduling again.
     */
    private Runnable siteLoader = () -> {
        loadSites();
    };

    /**
     * Arguments are stored in the Bundle and read back in onCreate.
     */
    public static SiteSelectionFragment newInstance(int idProject, int redirectTo) {
        SiteSelectionFragment fragment = new SiteSelectionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID_PROJECT, idProject);
        args.putInt(ARG_REDIRECT_TO, redirectTo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_site_selection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast when the host does not implement either callback, because later code casts
        // getActivity() to both.
        if (!(getActivity() instanceof SiteListCallback)) {
            throw new IllegalStateException("Activity must implements " + SiteListCallback.class.getSimpleName());
        }
        if (!(getActivity() instanceof LocationRequestCallback)) {
            throw new IllegalStateException("Activity must implements " + LocationRequestCallback.class
                .getSimpleName());
        }

        locationRequestCallback = (LocationRequestCallback) getActivity();

        // Bound to the main looper, so delayed loads run on the UI thread and can touch views.
        handler = new Handler(Looper.getMainLooper());
        callback = (SiteListCallback) getActivity();
        idProject = getArguments().getInt(ARG_ID_PROJECT);
        redirectTo = getArguments().getInt(ARG_REDIRECT_TO);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // This layout manager only supplies the orientation for the divider; the RecyclerView gets
        // its own new instance below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        final DividerItemDecoration itemDecor = new DividerItemDecoration(dataBinding.recyclerView.getContext(),
                layoutManager.getOrientation());
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.recyclerView.addItemDecoration(itemDecor);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SiteListAdapter(callback);
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);
        dataBinding.setPresenter(this);
        // Requires the layout to define at least two tabs, because getTabAt(1) is dereferenced
        // directly.
        dataBinding.tabLayout.getTabAt(1).setText(TranslationUtils.translate(getResources().getString(R.string.label_all)));
        dataBinding.tabLayout.getTabAt(0).setText(TranslationUtils.translate(getResources().getString(R.string.label_nearest)));
        initScrollListener();
        dataBinding.tabLayout.addOnTabSelectedListener(this);

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Selection observing starts before the first load; clearState then sets page 0 and a
        // fresh generation for it.
        loadSelected();
        clearState();
        loadSites();
    }

    /**
     * Stale observers stop applying results once the generation changes; the visible list is
     * replaced at the next bind, because sites is now empty.
     */
    private void clearState() {
        loadGeneration++;
        pageNum = 0;
        allLoaded = false;
        sites.clear();
        Log.e(TAG, "clearState: ");
    }

    @Override
    public void onRefresh() {
        clearState();
        loadSites();
    }

    /**
     * Example: idProject 7 on page 2 gives {id_project=7, pagenum=2, pagesize=50}. filtervalue is
     * left out when searchText is null or empty, but whitespace-only text still adds it, trimmed
     * to "".
     */
    private Map<String, String> generateQuery() {
        Map<String, String> query = new HashMap<>();
        query.put("id_project", String.valueOf(idProject));
        query.put("pagenum", String.valueOf(pageNum));
        query.put("pagesize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(searchText)) {
            query.put("filtervalue", searchText.trim());
        }
        return query;
    }

    private Map<String, String> generateQueryLocation() {
        Map<String, String> query = new HashMap<>();
        query.put("id_project", String.valueOf(idProject));
        query.put("pagenum", String.valueOf(pageNum));
        query.put("pagesize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(searchText)) {
            query.put("filtervalue", searchText.trim());
        }
        // Coordinates are added only when the host already has a location; without one, this query
        // equals generateQuery.
        if (locationRequestCallback.getNXOLocation() != null) {
            Location location = locationRequestCallback.getNXOLocation();
            query.put("latitude", String.valueOf(location.getLatitude()));
            query.put("longitude", String.valueOf(location.getLongitude()));
        }
        Log.e(TAG, "generateQuery: " + query);

        return query;
    }

    /**
     * Debounce: every call cancels the pending load and schedules one 1000 ms later, so quick
     * typing triggers a single request. The spinner shows at once.
     */
    private void delayLoad() {
        Log.e(TAG, "delayLoad: ");
        dataBinding.swipeRefreshView.setRefreshing(true);
        handler.removeCallbacks(siteLoader);
        handler.postDelayed(siteLoader, 1000);
    }

    private void loadSites() {
        // Skipped when there is no view, because both the binding and getViewLifecycleOwner need
        // one.
        if (getView() == null) {
            return;
        }
        dataBinding.swipeRefreshView.setRefreshing(true);
        // Captured so the observer can compare it with loadGeneration when a response arrives.
        final int generation = loadGeneration;
        if (currentTab == 0) {
            // Each call observes a new LiveData bound to the view lifecycle, so observers stop
            // when the view is destroyed.
            viewModel.loadSites(generateQueryLocation()).observe(getViewLifecycleOwner(), r -> {
                if (generation != loadGeneration) return;
                // The spinner follows the status, which also blocks scroll paging while a load is
                // in flight.
                dataBinding.swipeRefreshView.setRefreshing(r.status == Status.LOADING);
                if (r.status == Status.SUCCESS) {
                    if (r.data != null && r.data.getSites() != null) {
                        if (r.data.getSites().size() < pageSize) {
                            allLoaded = true;
                        }
                        // The page is stored whatever the tab, but it is appended and shown only
                        // if tab 0 is still current.
                        nearbySites = r.data.getSites();
                        if (currentTab == 0) {
                            filterSites(nearbySites, false, true);
                        }
                    }
                }
            });
        } else {
            // All-sites branch: same paging logic, with no location in the query.
            viewModel.loadSites(generateQuery()).observe(getViewLifecycleOwner(), r -> {
                if (generation != loadGeneration) return;
                dataBinding.swipeRefreshView.setRefreshing(r.status == Status.LOADING);
                if (r.status == Status.SUCCESS) {
                    if (r.data != null && r.data.getSites() != null) {
                        if (r.data.getSites().size() < pageSize) {
                            allLoaded = true;
                        }
                        allSites = r.data.getSites();
                        // Appended only while tab 1 is current, so a late response after a switch
                        // is not merged into the other tab's rows.
                        if (currentTab == 1) {
                            filterSites(allSites, false, false);
                        }
                    }
                }
            });
        }
    }

    private void loadSelected() {
        // On every non-loading emission the adapter selection is replaced by the entities'
        // project-location ids; null data leaves the current selection unchanged.
        viewModel.getQMSSites().observe(getViewLifecycleOwner(), r -> {
            if (r.status != Status.LOADING) {
                if (r.data != null) {
                    List<Long> ids = new ArrayList<>();
                    ids.addAll(CollectionUtils.collect(r.data, entity -> entity.getIdProjectLocation()));
                    adapter.setSelectedList(ids);
                }
            }
        });
    }

    /**
     * Appends newList to the shown list instead of replacing it, so paging adds rows in order. An
     * empty page still rebinds, so a search with no matches shows an empty list; null changes
     * nothing.
     */
    private void filterSites(List<SiteEntity> newList, boolean local, boolean loadingNearby) {
        if (newList != null) {
            List<SiteEntity> filterList = new ArrayList<>();
            filterList.addAll(newList);
            // When redirectTo is 1, only rows whose active-candidate flag is nonzero are kept; any
            // other value keeps every row.
            CollectionUtils.filter(filterList, r -> {
                return redirectTo == 1 ? r.getIsActiveCandidate() != 0 : true;
            });
            for (SiteEntity entity : filterList) {
                // Distance display is enabled only on tab 0 when a location exists.
                entity.setDistanceEnabled(currentTab == 0 && locationRequestCallback.getNXOLocation() != null);
            }

            sites.addAll(filterList);
            List<SiteEntity> newSites = new ArrayList<>();
            // The binding gets a copy, so later appends to sites do not change the list it already
            // holds.
            if (sites.size() > 0) {
                newSites.addAll(sites);
            }
            // Nearby pages bind only while tab 0 is current; all-tab pages always bind, since
            // their caller has already checked the tab.
            if (!loadingNearby || currentTab == 0) {
                dataBinding.setResource(Resource.success(newSites));
            }
        }
    }


    @Override
    public boolean onClose() {
        Log.e(TAG, "onClose: ");
        if (TextUtils.isEmpty(searchText)) {
            searchText = "";
        } else {
            searchText = "";
            clearState();
            delayLoad();
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        Log.e(TAG, "onQueryTextSubmit: ");
        if (!s.equalsIgnoreCase(searchText)) {
            searchText = s;
            clearState();
            delayLoad();
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        Log.e(TAG, "onQueryTextChange: ");
        if (!s.equalsIgnoreCase(searchText)) {
            searchText = s;
            clearState();
            delayLoad();
        }
        return false;
    }

    @Override
    public void onNextClicked(View v) {
        NXOCoreUtils.hideKeyboard(getActivity());
        if (adapter.getSelectedList().size() <= 0) {
            ((BaseActivity) getActivity()).showMessage("Sorry no site selected");
        } else {
            callback.onSiteSelected(adapter.getSelectedList(), redirectTo);
        }
    }

    @Override
    public String getTitle() {
        return TranslationUtils.translate(getResources().getString(R.string.prompt_sites));
    }

    private void initScrollListener() {
        dataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Pages load only when no load is running and the last item is fully visible. With
                // an empty adapter both sides are -1, so an empty list also counts as the bottom.
                if (!dataBinding.swipeRefreshView.isRefreshing() && layoutManager != null &&
                        layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {

                    //bottom of list!
                    if (!allLoaded) {
                        Log.e(TAG, "load more");
                        // The generation is left unchanged, so the next page's rows are appended
                        // to the current ones.
                        pageNum++;
                        loadSites();
                    } else {
                        Log.e(TAG, "onScrolled: all loaded total: " + sites.size());
                    }
                }
            }
        });
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Log.e(TAG, "onTabSelected: ");
        if (tab.getPosition() == 1) {
            if (currentTab != 1) {
                currentTab = 1;
                clearState();
                loadSites();
            }
        } else {
            if (ConnectivityUtils.isOnline(getContext().getApplicationContext())) {
                if (locationRequestCallback.getNXOLocation() == null) {
                    locationRequestCallback.requestForLocation();
                    locationRequestCallback.retrieveLastLocation(loc -> {
                        if (loc != null) {
                            currentTab = 0;
                            clearState();
                            delayLoad();
                        } else {
                            failedLocationRetrieve();
                        }
                    }, s -> failedLocationRetrieve());
                } else {
                    currentTab = 0;
                    clearState();
                    delayLoad();
                }
            } else {
                Toast.makeText(getContext(), TranslationUtils.translate("Can not show nearby sites in offline mode, please connect to internet"), Toast.LENGTH_SHORT).show();
                // Selecting tab 1 here triggers onTabSelected again with position 1, which loads
                // the all list if it is not already current.
                dataBinding.tabLayout.getTabAt(1).select();
            }

        }
    }

    /**
     * Reached from both retrieveLastLocation outcomes that have no usable location: a null
     * location or the error callback.
     */
    private void failedLocationRetrieve() {
        Toast.makeText(getContext(), TranslationUtils.translate("Failed to retrieve location, please enable GPS and try again"), Toast.LENGTH_SHORT).show();
        // Falls back to tab 1 after a failure to get a location.
        dataBinding.tabLayout.getTabAt(1).select();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Log.e(TAG, "onTabUnselected: ");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Log.e(TAG, "onTabReselected: ");
    }
}
