/*
 * Shows a searchable list of lookup values for one field and returns the picked value to the
 * caller as an activity result. newIntent packs the title, field id and lookup type, and onCreate
 * reads them, wires the search view, swipe refresh and adapter, then starts the first load. A
 * search change or a refresh bumps loadGeneration, which makes earlier loads drop their late
 * responses. A search change also reschedules a load one second out, so fast typing sends one
 * request. Each load observes LiveData from the view model and hands the list to the binding. A
 * pick may store the matching lookup JSON in SessionManager, then finishes with RESULT_OK.
 */
package com.caltetor.core.ui.common.select.lookup;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.caltetor.core.R;
import com.caltetor.core.databinding.ActivityLookupSelectionBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.select.ItemSelectionAdapter;
import com.caltetor.core.ui.common.select.OnItemSelectListener;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.projectone.LookupValue;
import com.caltetor.data.remote.model.projectone.LookupResponse;
import com.caltetor.data.session.SessionManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class LookupSelectionActivity extends BaseProtectedActivity<ActivityLookupSelectionBinding> implements OnItemSelectListener, SearchView.OnCloseListener, SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    public static final String TAG = LookupSelectionActivity.class.getSimpleName();
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";
    public static final String NXO_EXTRA_ID_FIELD= "id_field";
    public static final String NXO_EXTRA_LOOKUP_TYPE = "lookup_type";

    public static final int LOOKUP_TYPE_GENERAL_DETAILS = 0;
    public static final int LOOKUP_TYPE_LOOKUP_ADVANCE = 1;
    /**
     * Must be created in onCreate before loadSites runs, since every load goes through it.
     */
    MainViewModel viewModel;
    /**
     * Bound to the main looper, so debounced loads run on the UI thread, where LiveData.observe
     * must be called.
     */
    private Handler handler;
    private long idField;
    private int lookupType;
    /**
     * Starts empty, so the first load in onCreate asks for the unfiltered list.
     */
    private String searchText = "";
    private int pageNum = 0;
    private int pageSize = 100;
    private boolean allLoaded = false;
    /**
     * Each load captures this value; its observer only acts while the value is unchanged.
     */
    private int loadGeneration = 0;
    /**
     * Set only by general-details responses, and left null until one arrives; onItemSelected reads
     * it to find the raw JSON for a picked value.
     */
    private JsonObject gdlookuptable;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_lookup_selection;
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
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModel());
        handler = new Handler(Looper.getMainLooper());

        if (TextUtils.isEmpty(getIntent().getStringExtra(NXO_EXTRA_TITLE))) {
            getSupportActionBar().setTitle("SELECT");
        } else {
            getSupportActionBar().setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        }

        if (getIntent() != null) {
            // A missing id reads as 0 and a missing type as general details.
            idField = getIntent().getLongExtra(NXO_EXTRA_ID_FIELD, 0);
            lookupType = getIntent().getIntExtra(NXO_EXTRA_LOOKUP_TYPE, LOOKUP_TYPE_GENERAL_DETAILS);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), layoutManager.getOrientation());


        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setAdapter(new ItemSelectionAdapter(this));

        // Runs with generation 0 and an empty search.
        loadSites();
    }


    /**
     * Bumping the generation cuts off every earlier load. For example, load A captures 0, the user
     * types and this sets 1, and when A's LiveData later emits, 0 != 1, so A's observer returns
     * without touching the list or the spinner.
     */
    private void clearState() {
        this.loadGeneration++;
        this.pageNum = 0;
        this.allLoaded = false;
        Log.e(TAG, "clearState: ");
    }

    @Override
    public void onRefresh() {
        // Clearing first means a response from the previous load can't overwrite the refreshed
        // list.
        this.clearState();
        this.loadSites();
    }


    /**
     * One shared Runnable instance, so removeCallbacks in delayLoad can find and cancel the
     * pending load.
     */
    private Runnable siteLoader = () -> loadSites();

    private void delayLoad() {
        Log.e(TAG, "delayLoad: ");
        // Cancelling before posting gives a debounce. Typing "a", "ab", "abc" within a second
        // leaves a single load, which runs 1000 ms after the last key and reads searchText "abc".
        handler.removeCallbacks(siteLoader);
        handler.postDelayed(siteLoader, 1000);
    }

    /**
     * Chooses the source by lookupType. Only the general-details path sets gdlookuptable, so in
     * advance mode onItemSelected skips the session update. Each call adds a new observer on the
     * LiveData the view model returns; responses from before the last clearState are ignored.
     */
    private void loadSites() {
        final int generation = this.loadGeneration;
        if (this.lookupType == LOOKUP_TYPE_LOOKUP_ADVANCE) {
            viewModel.searchLookupAdvanceData(this.idField, this.searchText).observe(this, lookupResource -> {
                if (generation != this.loadGeneration) return;
                // The spinner stays on only while the status is LOADING, so a success or an error
                // both stop it.
                dataBinding.swipeRefreshView.setRefreshing(lookupResource.status == Status.LOADING);
                if (lookupResource.status == Status.SUCCESS && lookupResource.data != null) {
                    if (lookupResource.data != null && lookupResource.data.getData() != null) {
                        filterSites(lookupResource.data.getData());
                    }
                }
            });
        }else{
            viewModel.getFormDetailLookup(this.idField, this.searchText).observe(this, new Observer<Resource<LookupResponse>>() {
                @Override
                public void onChanged(Resource<LookupResponse> lookupResponseResource) {
                    if (generation != loadGeneration) return;
                    dataBinding.swipeRefreshView.setRefreshing(lookupResponseResource.status == Status.LOADING);
                    if (lookupResponseResource.status == Status.SUCCESS && lookupResponseResource.data != null) {
                        if (lookupResponseResource.data != null && lookupResponseResource.data.getData() != null) {
                            // Stored before the list is shown, so any item the user can tap comes
                            // with the table from the same response.
                            gdlookuptable = lookupResponseResource.data.getGdlookuptable();
                            filterSites(lookupResponseResource.data.getData());
                        }
                    }
                }
            });
        }
    }

    /**
     * A null list leaves the adapter's current items on screen; an empty one clears them, so a
     * search with no matches shows an empty list.
     */
    private void filterSites(List<LookupValue> sites) {
        if (sites != null) {
            // Maps each LookupValue through toSiteSelectable, keeping the order of the response.
            Collection<SelectableItem> siteSelectables =
                    CollectionUtils.collect(sites, value -> value.toSiteSelectable());

            ArrayList<SelectableItem> selectableItems = new ArrayList<>(siteSelectables);
            // Wraps the list as a success Resource on the binding, which replaces what was shown
            // before.
            dataBinding.setResource(Resource.success(selectableItems));
        }
    }


    @Override
    public boolean onClose() {
        Log.e(TAG, "onClose: " );
        // Closing with no search only resets the text; closing after a search clears it and
        // reloads the unfiltered list through the debounce.
        if (TextUtils.isEmpty(this.searchText)) {
            this.searchText = "";
        } else {
            this.searchText = "";
            clearState();
            delayLoad();
        }
        // Returning false lets SearchView run its own close handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Log.e(TAG, "onQueryTextSubmit: " );
        // The check is case-insensitive, so resubmitting the current query in another case doesn't
        // reload.
        if (!query.equalsIgnoreCase(this.searchText)) {
            this.searchText = query;
            clearState();
            delayLoad();
        }
        // Returning false lets SearchView perform its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Log.e(TAG, "onQueryTextChange: " );
        // Clearing the box gives "", which differs from any active search, so it reloads the full
        // list. A change only in case, such as "abc" to "ABC", starts no load.
        if (!newText.equalsIgnoreCase(this.searchText)) {
            this.searchText = newText;
            clearState();
            delayLoad();
        }
        return false;
    }


    @Override
    public void onItemSelected(SelectableItem item) {
        // In advance mode, or before any general-details response, the table is null and the
        // session is left as it was.
        if(gdlookuptable!=null){
            try {
                // Gson's getAsJsonObject returns null for an absent key, which then gets stored. A
                // member that isn't an object throws, and the catch stores null instead.
                JsonObject val = gdlookuptable.getAsJsonObject(item.getValue());
                SessionManager.getInstance().setSelectedLookup(val);
            }catch (IllegalStateException | ClassCastException ex){
                SessionManager.getInstance().setSelectedLookup(null);
            }
        }
        Intent intent = new Intent();
        // The caller gets the item's toString form under NXO_EXTRA_VALUE, not its value key.
        intent.putExtra(NXO_EXTRA_VALUE, item.toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public void onClickDetails(SelectableItem item) {

    }

    /**
     * Defaults to general-details mode.
     */
    public static Intent newIntent(Context context, String title, long idField) {
        return newIntent(context, title, idField, LOOKUP_TYPE_GENERAL_DETAILS);
    }
    public static Intent newIntent(Context context, String title, long idField, int lookupType) {
        final Intent intent = new Intent(context, LookupSelectionActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_ID_FIELD, idField);
        intent.putExtra(NXO_EXTRA_LOOKUP_TYPE, lookupType);
        return intent;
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

                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                if (!dataBinding.swipeRefreshView.isRefreshing()) {
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == dataBinding.recyclerView.getAdapter().getItemCount() - 1) {
                        Log.e(TAG, "onScrolled:");
                        if (ConnectivityUtils.isOnline(getActivityContext())) {
                            if (!allLoaded) {
                                Log.e(TAG, "load more");
                                //bottom of list!
                                ++pageNum;
                                loadSites();
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Used as the context for the layout manager.
     */
    @Override
    protected Activity getActivityContext() {
        return this;
    }

}
