/*
 * Shows a paged, searchable list of timesheet jobs for one project and returns the job the user
 * picks. loadJobs fetches pages from TimeSheetRepository, and filterJobs appends them to the
 * shared jobs list and pushes that list to the binding. The scroll listener asks for the next page
 * when the bottom row is reached. Search changes and pull-to-refresh call clearState first, which
 * restarts paging, clears the end flag and bumps queryGeneration. Search edits then load through
 * delayLoad, one second after the last change. A tap returns the item's toString text as a
 * RESULT_OK extra and finishes.
 */
package com.caltetor.core.ui.common.select.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltetor.core.R;
import com.caltetor.core.databinding.ActivityJobSelectionBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.TimeSheetJob;
import com.caltetor.data.repository.taskone.TimeSheetRepository;
import com.caltetor.data.translation.TranslationUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity is its own row-click, search-view and swipe-refresh listener, so every path that
 * reloads goes through the paging fields below.
 */
public class JobSelectionActivity extends BaseProtectedActivity<ActivityJobSelectionBinding> implements JobSelectionListCallback, SearchView.OnCloseListener, SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = JobSelectionActivity.class.getSimpleName();
    /**
     * Result extra key; onItemSelected stores the chosen job's toString text under it.
     */
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";
    public static final String NXO_EXTRA_ID_PROJECT = "NXO_EXTRA_ID_PROJECT";

    /**
     * Only newIntent writes this key; onCreate falls back to the translated "SELECT" title when it
     * is missing or empty.
     */
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";

    /**
     * Compared case-insensitively with incoming queries, so changing only letter case does not
     * reload.
     */
    private String searchText = "";

    /**
     * Holds every page loaded for the current query, in arrival order; the same instance is handed
     * to the binding each time and only clearState empties it.
     */
    private List<TimeSheetJob> jobs = new ArrayList<>();
    /**
     * Page index starting at 1; the scroll listener increments it before each next-page load.
     */
    private int pageNum = 1;
    private int pageSize = 50;
    /**
     * Set from the last applied response's pagination; while true the scroll listener stops
     * requesting pages.
     */
    private boolean allLoaded = false;

    /**
     * Each loadJobs captures this value, and clearState increments it, so the counter marks which
     * query a response belongs to.
     */
    private int queryGeneration = 0;

    private Handler handler;

    @Inject
    TimeSheetRepository timeSheetRepository;

    /**
     * Read from the intent and passed unchanged to every repository call; it stays null if the
     * extra is absent.
     */
    private String idProject;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_job_selection;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    private Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        // The handler is created before any listener is attached, because search callbacks reach
        // delayLoad, which posts to it.
        handler = new Handler(Looper.getMainLooper());
        if (getIntent() != null) {
            idProject = getIntent().getStringExtra(NXO_EXTRA_ID_PROJECT);
        }
        if (TextUtils.isEmpty(getIntent().getStringExtra(NXO_EXTRA_TITLE))) {
            getSupportActionBar().setTitle(TranslationUtils.translate("SELECT"));
        } else {
            getSupportActionBar().setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), layoutManager.getOrientation());
        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty; rows appear once filterJobs sets a resource on the binding.
        dataBinding.recyclerView.setAdapter(new JobSelectionListAdapter(this));
        initScrollListener();
        loadJobs();
    }

    /**
     * Empties jobs in place rather than replacing it, so the list instance shared with the binding
     * stays the same; every caller follows this with loadJobs or delayLoad, which pushes the
     * refilled list.
     */
    private void clearState() {
        pageNum = 1;
        allLoaded = false;
        queryGeneration++;
        jobs.clear();
        Log.e(TAG, "clearState: ");
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh keeps the current search text but restarts from page 1 and loads at
        // once, without the one-second delay.
        clearState();
        loadJobs();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void delayLoad() {
        Log.e(TAG, "delayLoad: ");
        // Removing the pending post first means rapid edits produce one load; for example, three
        // keystrokes within a second send a single request, for the final text.
        handler.removeCallbacks(jobLoader);
        handler.postDelayed(jobLoader, 1000);
    }

    /**
     * One shared Runnable instance, so removeCallbacks can find and cancel the earlier post.
     */
    private Runnable jobLoader = () -> loadJobs();

    /**
     * Every call registers a new observer on a new LiveData. Responses from before the last
     * clearState are ignored, and each request appends only its first successful result.
     */
    private void loadJobs() {
        // Captured before the request so the observer can compare it with the field when a
        // response arrives.
        final int generation = queryGeneration;
        // One-element array so the lambda can flip the flag; each call gets its own.
        final boolean[] applied = {false};
        timeSheetRepository.getTimeSheetJobs(idProject, pageNum, searchText).observe(this, resource -> {
            if (generation != queryGeneration || applied[0]) {
                return;
            }
            // The scroll listener reads this refreshing state, so no next-page load starts while a
            // request reports LOADING.
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            // Error emissions leave applied false, so a later successful emission from the same
            // LiveData can still be applied.
            if (resource.status == Status.SUCCESS && resource.data != null) {
                applied[0] = true;
                if (resource.data.getJobs() != null) {
                    filterJobs(resource.data.getJobs(), false);
                }
                // When pagination is missing, allLoaded keeps its previous value.
                if (resource.data.getPagination() != null) {
                    if (resource.data.getPagination().isMore()) {
                        Log.e(TAG, "loadJobs: isMore true");
                        allLoaded = false;
                    } else {
                        allLoaded = true;
                        Log.e(TAG, "loadJobs: isMore false");
                    }
                }
            }
        });
    }

    /**
     * Only appends. The whole list is handed to the binding even when the page is empty, so an
     * empty result after clearState shows an empty list. The local flag is not read.
     */
    private void filterJobs(List<TimeSheetJob> newList, boolean local) {
        if (newList != null && newList.size() > 0) {
            jobs.addAll(newList);
        }
        dataBinding.setResource(Resource.success(jobs));
    }


    @Override
    protected Activity getActivityContext() {
        return this;
    }


    @Override
    public boolean onClose() {
        Log.e(TAG, "onClose: ");
        // With no search active, closing changes nothing; otherwise the full, unfiltered list is
        // reloaded after the delay.
        if (TextUtils.isEmpty(searchText)) {
            searchText = "";
        } else {
            searchText = "";
            clearState();
            delayLoad();
        }
        // Returning false leaves the SearchView's own close handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Log.e(TAG, "onQueryTextSubmit: ");
        // For example, submitting "Pump" after "pump" is ignored and the current list stays; since
        // text changes normally arrive first, a submit usually matches already.
        if (!query.equalsIgnoreCase(searchText)) {
            searchText = query;
            clearState();
            delayLoad();
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Log.e(TAG, "onQueryTextChange: ");
        // Each edit that really changes the text resets paging straight away, but the request
        // waits for delayLoad.
        if (!newText.equalsIgnoreCase(searchText)) {
            searchText = newText;
            clearState();
            delayLoad();
        }
        return false;
    }

    @Override
    public void onItemSelected(TimeSheetJob item) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(NXO_EXTRA_VALUE, item.toString());
        setResult(RESULT_OK, returnIntent);
        finish();
    }


    /**
     * A null or empty title gives the default translated title; idProject becomes the filter for
     * all job requests.
     */
    public static Intent newIntent(Context context, String title, String idProject) {
        Intent intent = new Intent(context, JobSelectionActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_ID_PROJECT, idProject);
        return intent;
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

                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

                // Skipped while the refresh spinner shows, which blocks a second page request
                // during a load.
                if (!dataBinding.swipeRefreshView.isRefreshing()) {
                    if (linearLayoutManager != null) {
                        // The bottom is reached when the last fully visible row is the adapter's
                        // last; for example, with 50 rows that is position 49.
                        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == dataBinding.recyclerView.getAdapter().getItemCount() - 1) {
                            //bottom of list!
                            Log.e(TAG, "onScrolled:");
                            // When offline nothing is requested and pageNum stays unchanged, so a
                            // later scroll retries the same page.
                            if (ConnectivityUtils.isOnline(getActivityContext())) {
                                if (!allLoaded) {
                                    Log.e(TAG, "load more");
                                    // Incremented before loading so loadJobs asks for the next
                                    // page, for example page 2 after the first.
                                    pageNum++;
                                    loadJobs();
                                } else {
                                    Log.e(TAG, "onScrolled: all loaded total: " + jobs.size());
                                }
                            }
                        }
                    }
                }
            }
        });
    }

}
