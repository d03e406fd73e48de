/*
 * Lists the site details of one project location with a search box and swipe refresh. newIntent
 * puts the title and location id into the intent, and onCreate reads them, sets up the list and
 * search, then calls observeDataChange. Each successful repository emission replaces allItems and
 * calls applyFilter, which rebuilds items from allItems with the current query and binds the
 * result as a success resource. Typing in the search box or closing it only filters the cached
 * allItems again; swipe refresh runs observeDataChange again.
 */
package com.caltetor.core.ui.sitedetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltetor.core.R;
import com.caltetor.core.databinding.ActivitySiteDetailsBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.projectone.SiteDetail;
import com.caltetor.data.repository.projectone.FormRepository;
import com.caltetor.data.translation.TranslationUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class SiteDetailActivity extends BaseProtectedActivity<ActivitySiteDetailsBinding> implements SearchView.OnCloseListener,
        SearchView.OnQueryTextListener, SiteDetailsListCallback, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = SiteDetailActivity.class.getSimpleName();

    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_ID_PROJECT_LOCATION = "id_project_location";

    /**
     * The filtered rows that are shown. The same list instance is refilled on every filter.
     */
    private List<SiteDetail> items = new ArrayList<>();
    /**
     * A cache of the last successful load. Filtering always starts from it, so deleting search
     * text brings back hidden rows.
     */
    private List<SiteDetail> allItems = new ArrayList<>();
    private Handler handler;
    /**
     * Kept between loads so that a refresh applies the current search again.
     */
    private String query = "";
    /**
     * Stays 0 when the intent has no location id.
     */
    private long idProjectLocation = 0;

    @Inject
    FormRepository repository;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_site_details;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        handler = new Handler(getMainLooper());
        // A missing or empty title falls back to the translated default.
        if (TextUtils.isEmpty(getIntent().getStringExtra(NXO_EXTRA_TITLE))) {
            getSupportActionBar().setTitle(TranslationUtils.translate("SITE DETAIL"));
        } else {
            getSupportActionBar().setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        }
        if (getIntent() != null) {
            idProjectLocation = getIntent().getLongExtra(NXO_EXTRA_ID_PROJECT_LOCATION, 0L);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(),
                layoutManager.getOrientation());
        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setAdapter(new SiteDetailsListAdapter(this));
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        observeDataChange();
    }

    private void observeDataChange() {
        dataBinding.swipeRefreshView.setRefreshing(true);
        // Only SUCCESS emissions update the list; LOADING and ERROR emissions leave the previous
        // rows on screen.
        repository.getSiteDetail(idProjectLocation).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                allItems.clear();
                allItems.addAll(resource.data);
                applyFilter(query);
            }
        });
        // The observer never touches the spinner, so a timed post turns it off after 1500 ms,
        // whatever the load result.
        handler.postDelayed(() -> dataBinding.swipeRefreshView.setRefreshing(false), 1500);
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    public static Intent newIntent(Context context, String title, long idProjectLocation) {
        Intent intent = new Intent(context, SiteDetailActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_ID_PROJECT_LOCATION, idProjectLocation);
        return intent;
    }

    /**
     * Both branches refill items from allItems. With text, CollectionUtils.filter then removes in
     * place every item whose search(query) returns false. For example, 5 cached items with 2
     * matching "ab" leave 2 rows.
     */
    private void applyFilter(String search) {
        if (TextUtils.isEmpty(search)) {
            items.clear();
            items.addAll(allItems);
        } else {
            items.clear();
            items.addAll(allItems);
            CollectionUtils.filter(items, item -> item.search(query));
        }
        // Wraps the list as a success resource, so the layout binds it the same way as a loaded
        // result.
        dataBinding.setResource(Resource.success(items));
    }

    @Override
    public boolean onClose() {
        // TextUtils.isEmpty treats null as empty, so every cached item is shown. Returning true
        // tells SearchView the close was handled, which overrides its default clearing and
        // collapsing.
        applyFilter(null);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submitting and typing behave the same: the query is stored, the list is filtered again,
        // and true marks the event as handled.
        query = s;
        applyFilter(s);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        query = s;
        applyFilter(s);
        return true;
    }

    @Override
    public void onRefresh() {
        observeDataChange();
    }
}
