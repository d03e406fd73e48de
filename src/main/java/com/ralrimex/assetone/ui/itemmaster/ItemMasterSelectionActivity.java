/*
 * Shows a searchable list of item masters and returns the one the user taps to the activity that
 * launched it. The search box and swipe-to-refresh both feed searchText into loadSites, which
 * queries the repository by part number and binds each successful response to the layout. Query
 * changes are debounced through a main-thread Handler, so only the last change within one second
 * starts a query. trackSearch keeps just one LiveData observed at a time, so results from an older
 * query stop arriving once a newer one starts. A tapped row is serialized to JSON and returned
 * with RESULT_OK, and then the activity finishes.
 */
package com.ralrimex.assetone.ui.itemmaster;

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

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.ActivityItemMasterSelectionBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.remote.model.assetone.ItemMasterResponse;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ItemMasterSelectionActivity extends BaseProtectedActivity<ActivityItemMasterSelectionBinding> implements ItemMasterSelectionListCallback, SearchView.OnCloseListener, SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Extra key for the toolbar title; it is private, so callers set the title through newIntent.
     */
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    public static final String TAG = "ItemMasterSelectionActivity";
    /**
     * Extra key under which onItemSelected returns the chosen item as JSON; the caller reads its
     * result with this same key.
     */
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";
    /**
     * Current query; it starts empty, so the first load sends the "%" wildcard, and empty always
     * means the full list.
     */
    private String searchText = "";
    @Inject
    AssetDocumentRepository repository;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_item_master_selection;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    MainViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    /**
     * Created in onCreate on the main looper; delayLoad posts siteLoader to it, so it has to exist
     * before any search callback fires.
     */
    private Handler handler;
    private List<JsonObject> sites = new ArrayList<>();

    private int pageNum = 0;
    private int pageSize = 50;
    private boolean allLoaded = false;
    private int idProject;
    /**
     * A single Runnable instance, so removeCallbacks in delayLoad can find and cancel a load that
     * was posted earlier.
     */
    private Runnable siteLoader = () -> loadSites();
    /**
     * The LiveData this activity currently observes, kept so the next search can detach it.
     */
    private LiveData<?> searchResults;

    /**
     * Removes this activity's observers from the previously tracked LiveData, stores the new one
     * and returns it unchanged so the caller can chain observe; on the first call nothing is
     * tracked yet and nothing is removed.
     */
    private <T> LiveData<T> trackSearch(LiveData<T> data) {
        if (searchResults != null) {
            searchResults.removeObservers(this);
        }
        searchResults = data;
        return data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModel());
        handler = new Handler(Looper.getMainLooper());
        idProject = SessionManager.getInstance().getProject().getIdProject();
        // Falls back to the translated "SELECT" label when the intent has no title extra or an
        // empty one.
        if (TextUtils.isEmpty(getIntent().getStringExtra(NXO_EXTRA_TITLE))) {
            getSupportActionBar().setTitle(TranslationUtils.translate("SELECT"));
        } else {
            getSupportActionBar().setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                dataBinding.recyclerView.getContext(),
                layoutManager.getOrientation());

        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        // The adapter gets this activity as its callback, so row taps reach onItemSelected.
        dataBinding.recyclerView.setAdapter(new ItemMasterSelectionListAdapter(this));
        // The first load runs at once rather than through delayLoad, and with searchText still
        // empty it queries "%".
        loadSites();

    }



    /**
     * Resets the paging counters and the local list so a new query starts from nothing; refresh
     * and every changed query call this before reloading.
     */
    private void clearState() {
        pageNum = 0;
        allLoaded = false;
        sites.clear();
        Log.e(TAG, "clearState: ");
    }


    @Override
    public void onRefresh() {
        // Refresh keeps the current searchText and reloads at once, without the one-second delay.
        clearState();
        loadSites();
    }


    /**
     * Debounce: typing "ab" and then "abc" within a second cancels the pending run for "ab", so
     * only one query, for "abc", runs one second after the last change.
     */
    private void delayLoad() {
        Log.e(TAG, "delayLoad: ");
        handler.removeCallbacks(siteLoader);
        handler.postDelayed(siteLoader, 1000);
    }


    private void loadSites() {
        // Empty text becomes "%" so the repository still gets a pattern; "" becomes "%", while
        // "AB12" is sent unchanged.
        String itemMaster_value = TextUtils.isEmpty(searchText) ? "%" : searchText;
        // Each call replaces the previous search's observer with a new one owned by this activity,
        // so results arrive only while it is started and stop when it is destroyed.
        trackSearch(repository.searchByPartNumber(itemMaster_value)).observe(this, resource -> {
            // The spinner shows only while LOADING; both success and error hide it.
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            // Only a success that carries data rebinds; an error leaves the list that was bound
            // before on screen.
            if (resource.status == Status.SUCCESS && resource.data != null) {
                dataBinding.setResource(Resource.success(resource.data.getResponse()));
            }
        });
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
    public boolean onQueryTextSubmit(String query) {
        Log.e(TAG, "onQueryTextSubmit: ");
        // The comparison ignores case, so changing only the letter case, for example "ab" to "AB",
        // neither updates searchText nor reloads, and submitting text that was already typed does
        // not query again.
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
        // Each distinct change resets state and restarts the one-second timer, so fast typing
        // sends a single query.
        if (!newText.equalsIgnoreCase(searchText)) {
            searchText = newText;
            clearState();
            delayLoad();
        }
        return false;
    }

    @Override
    public void onItemSelected(ItemMasterResponse.ItemMaster itemMaster) {
        // The result intent carries only the JSON of the chosen item; finish() then returns it to
        // the caller.
        Intent intent = new Intent();
        intent.putExtra(NXO_EXTRA_VALUE, NXOGsonUtils.getInstance().toJson(itemMaster));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Builds the launch intent; a null or empty title makes onCreate show the translated "SELECT"
     * label.
     */
    public static Intent newIntent(Context context, String title) {
        Intent intent = new Intent(context, ItemMasterSelectionActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    private void initScrollListener() {
        dataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!dataBinding.swipeRefreshView.isRefreshing() && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == dataBinding.recyclerView.getAdapter().getItemCount() - 1) {
                    Log.e(TAG, "onScrolled:");
                    if (ConnectivityUtils.isOnline(getActivityContext())) {
                        if (!allLoaded) {
                            Log.e(TAG, "load more");
                            pageNum = pageNum + 1;
                            loadSites();
                        } else {
                            Log.e(TAG, "onScrolled: all loaded total: " + sites.size());
                        }
                    }
                }
            }
        });
    }


}
