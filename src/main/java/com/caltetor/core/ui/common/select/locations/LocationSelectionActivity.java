/*
 * Lets the user pick one location from a searchable list and hands it back to the caller as JSON
 * in the result Intent. Callers build the launching Intent with one of the newIntent overloads,
 * and onCreate reads those extras once into fields. Those fields choose where load gets the list:
 * a JSON string passed in, drop-off locations for a source location, truck locations, or a general
 * location query. Typing in the search box updates searchText and schedules load through a
 * one-second debounce on the main-thread Handler, while pull-to-refresh reloads at once. Each
 * repository request goes through track so only the newest LiveData feeds the layout's data
 * binding, and row taps come back from the adapter to onItemSelected, which applies the cell-site
 * restriction before finishing.
 */
package com.caltetor.core.ui.common.select.locations;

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
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.caltetor.core.R;
import com.caltetor.core.databinding.ActivityLocationSelectionBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.SysLocation;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity is its own list callback, search close and query listener, and refresh listener, so
 * every user action lands on one instance and runs on the main thread.
 */
public class LocationSelectionActivity extends BaseProtectedActivity<ActivityLocationSelectionBinding> implements LocationSelectionListCallback, SearchView.OnCloseListener, SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Intent extra keys: the newIntent overloads write them and onCreate reads them, so a key
	 * renamed on only one side quietly falls back to that extra's default.
	 */
	public static final String NXO_EXTRA_ASSIGNED_ONLY = "NXO_EXTRA_ASSIGNED_ONLY";
	public static final String NXO_EXTRA_FAULT_REPORT_LOOKUP = "NXO_EXTRA_FAULT_REPORT_LOOKUP";
	public static final String NXO_EXTRA_BLOCK_EXCEPT_CELL_SITES = "NXO_EXTRA_BLOCK_EXCEPT_CELL_SITES";
	/**
	 * Key of the result extra, which holds the chosen SysLocation serialized to JSON by
	 * onItemSelected; the caller must parse it with a matching Gson setup.
	 */
	public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";
	/**
	 * Private, unlike the other keys, so callers can set the title only through newIntent;
	 * onCreate passes the value to TranslationUtils.translate as a key.
	 */
	private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
	public static final String NXO_EXTRA_LOCATIONS = "NXO_EXTRA_LOCATIONS";
	public static final String NXO_EXTRA_IS_DROP_OFF_LOCATION = "NXO_EXTRA_IS_DROP_OFF_LOCATION";
	public static final String NXO_EXTRA_DROP_OFF_SOURCE_LOCATION = "NXO_EXTRA_DROP_OFF_SOURCE_LOCATION";
	public static final String NXO_EXTRA_IS_FE_TRUCK = "NXO_EXTRA_IS_FE_TRUCK";
	public static final String TAG = LocationSelectionActivity.class.getSimpleName();
	MainViewModel viewModel;
	/**
	 * Current query text, where empty means no filter; the query listeners compare it ignoring
	 * case, so changing only letter case triggers no reload.
	 */
	private String searchText = "";
	private int idProject;
	private List<SysLocation> sites = new ArrayList<>();
	private int pageNum = 0;
	private int pageSize = 50;
	private boolean allLoaded = false;
	private boolean isAssignedOnly = false;
	private int frLookup = 0;
	private boolean blockExceptCellSites = false;
	/**
	 * JSON array of SysLocation supplied by the caller; when it is non-null it replaces every
	 * repository query, and search text does not filter it.
	 */
	private String locations;
	private boolean isDropOffLocation = false;
	private boolean isFeTruck = false;
	/**
	 * Source location for the drop-off query; 0 when the extra is absent.
	 */
	private long idLocation;
	@Inject
	ViewModelProvider.Factory viewModelFactory;
	@Inject
	AssetDocumentRepository repository;
	/**
	 * Created on the main looper in onCreate and used only to delay siteLoader for the search
	 * debounce.
	 */
	private Handler handler;
	/**
	 * The last LiveData passed to track, kept so its observers can be removed when a newer request
	 * starts.
	 */
	private LiveData<?> currentSource;
	/**
	 * A single Runnable instance, so removeCallbacks in delayLoad can find and cancel a load that
	 * is still pending.
	 */
	private Runnable siteLoader = () -> {
		load();
	};

	@Override
	public int getLayoutRes() {
		return R.layout.activity_location_selection;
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
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setupActionBar(dataBinding.toolbar, true);

		viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModel());

		handler = new Handler(Looper.getMainLooper());
		// Needs an active session with a selected project, because getProject() is dereferenced
		// directly.
		idProject = SessionManager.getInstance().getProject().getIdProject();

		if (getIntent() != null) {
			isAssignedOnly = getIntent().getBooleanExtra(NXO_EXTRA_ASSIGNED_ONLY, false);
			frLookup = getIntent().getIntExtra(NXO_EXTRA_FAULT_REPORT_LOOKUP, 0);
			blockExceptCellSites = getIntent().getBooleanExtra(NXO_EXTRA_BLOCK_EXCEPT_CELL_SITES, false);
			locations = getIntent().getStringExtra(NXO_EXTRA_LOCATIONS);
			isDropOffLocation = getIntent().getBooleanExtra(NXO_EXTRA_IS_DROP_OFF_LOCATION, false);
			idLocation = getIntent().getLongExtra(NXO_EXTRA_DROP_OFF_SOURCE_LOCATION, 0);
			isFeTruck = getIntent().getBooleanExtra(NXO_EXTRA_IS_FE_TRUCK, false);
		}

		// A missing or empty title falls back to the translated SELECT key.
		if (TextUtils.isEmpty(getIntent().getStringExtra(NXO_EXTRA_TITLE))) {
			getSupportActionBar().setTitle(TranslationUtils.translate("SELECT"));
		} else {
			getSupportActionBar().setTitle(TranslationUtils.translate(getIntent().getStringExtra(NXO_EXTRA_TITLE)));
		}

		LinearLayoutManager manager = new LinearLayoutManager(getActivityContext());
		manager.setOrientation(RecyclerView.VERTICAL);
		DividerItemDecoration decoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), manager.getOrientation());
		dataBinding.search.setOnCloseListener(this);
		dataBinding.search.setOnQueryTextListener(this);
		dataBinding.swipeRefreshView.setOnRefreshListener(this);
		dataBinding.recyclerView.addItemDecoration(decoration);
		dataBinding.recyclerView.setLayoutManager(manager);
		// Passing the activity as the callback routes row taps to onItemSelected.
		dataBinding.recyclerView.setAdapter(new LocationSelectionListAdapter(this));

		// The first load runs at once with an empty query, which load turns into the match-all
		// pattern.
		load();
	}

	/**
	 * Resets paging and the local list before a new query; search changes and refresh both call it
	 * before reloading.
	 */
	private void clearState() {
		pageNum = 0;
		this.allLoaded = false;
		this.sites.clear();
		Log.e(TAG, "clearState: ");
	}

	/**
	 * Reloads immediately, without the debounce used while typing.
	 */
	@Override
	public void onRefresh() {
		clearState();
		load();
	}

	/**
	 * Debounce: each call cancels any pending siteLoader and reposts it one second later, so
	 * typing "abc" quickly runs one load for "abc" instead of three.
	 */
	private void delayLoad() {
		Log.e(TAG, "delayLoad: ");
		handler.removeCallbacks(siteLoader);
		handler.postDelayed(siteLoader, 1000);
	}

	/**
	 * Detaches the observers of the previously tracked source and returns the new one, so only
	 * the latest request can update the results.
	 */
	private <T> LiveData<T> track(LiveData<T> source) {
		if (currentSource != null) {
			currentSource.removeObservers(this);
		}
		currentSource = source;
		return source;
	}

	/**
	 * Each call attaches a new observer to a fresh LiveData for this activity's lifecycle. Earlier
	 * observers are detached first, so a slower earlier response cannot overwrite a newer one.
	 */
	private void load() {

		// A local copy, so substituting '%' leaves the field unchanged; the query listeners
		// compare new text against that field.
		String searchText = this.searchText;

		// an empty query matches every location
		if (TextUtils.isEmpty(searchText)) {
			searchText = "%";
		}

		if (this.locations == null) {
			// Drop-off mode lists locations for idLocation only and ignores the query text.
			if (isDropOffLocation) {
				track(repository.getDropOffLocations(idLocation)).observe(this, listResource -> {
					// The spinner shows while the status is LOADING and hides for any other
					// status, but only a SUCCESS with data replaces the shown list, so a failed
					// request leaves the previous results on screen.
					dataBinding.swipeRefreshView.setRefreshing(listResource.status == Status.LOADING);
					if (listResource.status == Status.SUCCESS && listResource.data != null) {

						dataBinding.setResource(Resource.success(listResource.data.getResponse()));
					}
				});
			} else if (isFeTruck) {
				// Tests the field, not the local copy, so an empty query sends no truck request
				// and the list already on screen stays.
				if (!TextUtils.isEmpty(this.searchText)) {
					track(repository.getFeTruckLocations(searchText)).observe(this, listResource -> {
						dataBinding.swipeRefreshView.setRefreshing(listResource.status == Status.LOADING);
						if (listResource.status == Status.SUCCESS && listResource.data != null) {

							dataBinding.setResource(Resource.success(listResource.data.getResponse()));
						}
					});
				}
			} else {

				// General query, limited to 100 rows: the pattern is '%' when the query is empty,
				// and the isAssignedOnly and frLookup values come from the Intent.
				track(repository.getLocations(searchText, 100, isAssignedOnly, frLookup)).observe(this, listResource -> {
					dataBinding.swipeRefreshView.setRefreshing(listResource.status == Status.LOADING);
					if (listResource.status == Status.SUCCESS && listResource.data != null) {

						dataBinding.setResource(Resource.success(listResource.data.getResponse()));
					}
				});
			}
		} else {

			// Gson needs the runtime element type, so a TypeToken for ArrayList<SysLocation> is
			// built; the caller's JSON is parsed again on every load.
			Type type = TypeToken.getParameterized(ArrayList.class, SysLocation.class).getType();
			dataBinding.setResource(Resource.success(NXOGsonUtils.getInstance().fromJson(locations, type)));

		}
	}

	@Override
	public boolean onClose() {
		Log.e(TAG, "onClose: ");
		if (TextUtils.isEmpty(this.searchText)) {
			this.searchText = "";
		} else {
			this.searchText = "";
			clearState();
			delayLoad();
		}
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		Log.e(TAG, "onQueryTextSubmit: ");
		if (!query.equalsIgnoreCase(this.searchText)) {
			this.searchText = query;
			clearState();
			delayLoad();
		}
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		Log.e(TAG, "onQueryTextChange: ");
		if (!newText.equalsIgnoreCase(this.searchText)) {
			this.searchText = newText;
			clearState();
			delayLoad();
		}
		return false;
	}

	@Override
	public void onItemSelected(SysLocation item) {
		// Any location passes unless blockExceptCellSites is set, in which case only a location
		// type equal to "cell site", ignoring case, is accepted.
		if (item.getLocationType().equalsIgnoreCase("cell site") || !blockExceptCellSites) {

			Intent intent = new Intent();
			intent.putExtra(NXO_EXTRA_VALUE, NXOGsonUtils.getInstance().toJson(item));
			setResult(Activity.RESULT_OK, intent);
			finish();
		} else {
			showMessage("You can only select cell sites");
		}
	}

	/**
	 * Shortest form: no assigned-only filter and frLookup 0, delegating to the next overloads.
	 */
	public static Intent newIntent(Context context, String title) {

		return newIntent(context, title, false);
	}

	public static Intent newIntent(Context context, String title, boolean assignedOnly) {

		return newIntent(context, title, assignedOnly, 0);
	}

	/**
	 * Base form for the general query; the locations, drop-off and truck extras stay unset, so
	 * onCreate uses their defaults.
	 */
	public static Intent newIntent(Context context, String title, boolean assignedOnly, int frLookup) {

		Intent intent = new Intent(context, LocationSelectionActivity.class);
		intent.putExtra(NXO_EXTRA_TITLE, title);
		intent.putExtra(NXO_EXTRA_ASSIGNED_ONLY, assignedOnly);
		intent.putExtra(NXO_EXTRA_FAULT_REPORT_LOOKUP, frLookup);
		return intent;
	}

	/**
	 * A non-null locations string switches the screen to that fixed list; the assigned-only and
	 * frLookup extras are still written, but load does not consult them on that path.
	 */
	public static Intent newIntent(Context context, String title, boolean assignedOnly, int frLookup, String locations) {

		Intent intent = new Intent(context, LocationSelectionActivity.class);
		intent.putExtra(NXO_EXTRA_TITLE, title);
		intent.putExtra(NXO_EXTRA_ASSIGNED_ONLY, assignedOnly);
		intent.putExtra(NXO_EXTRA_FAULT_REPORT_LOOKUP, frLookup);
		intent.putExtra(NXO_EXTRA_LOCATIONS, locations);
		return intent;
	}

	/**
	 * Adds the cell-site restriction that onItemSelected enforces.
	 */
	public static Intent newIntent(Context context, String title, boolean assignedOnly, int frLookup, boolean blockExceptCellSite) {

		Intent intent = new Intent(context, LocationSelectionActivity.class);
		intent.putExtra(NXO_EXTRA_TITLE, title);
		intent.putExtra(NXO_EXTRA_ASSIGNED_ONLY, assignedOnly);
		intent.putExtra(NXO_EXTRA_FAULT_REPORT_LOOKUP, frLookup);
		intent.putExtra(NXO_EXTRA_BLOCK_EXCEPT_CELL_SITES, blockExceptCellSite);
		return intent;
	}

	/**
	 * Drop-off mode: sets only the title, the flag and the source location.
	 */
	public static Intent newIntent(Context context, String title, long idLocation, boolean isDropOffLocation) {

		Intent intent = new Intent(context, LocationSelectionActivity.class);
		intent.putExtra(NXO_EXTRA_TITLE, title);
		intent.putExtra(NXO_EXTRA_IS_DROP_OFF_LOCATION, isDropOffLocation);
		intent.putExtra(NXO_EXTRA_DROP_OFF_SOURCE_LOCATION, idLocation);
		return intent;
	}

	/**
	 * Truck mode: sets the title and the truck flag; nothing loads until the user types a query.
	 */
	public static Intent newIntent(Context context, String title, boolean isAssignedOnly, boolean isFeTruck) {

		Intent intent = new Intent(context, LocationSelectionActivity.class);
		intent.putExtra(NXO_EXTRA_TITLE, title);
		intent.putExtra(NXO_EXTRA_IS_FE_TRUCK, isFeTruck);
		return intent;
	}

	// loads the next page when the list is scrolled to its end; not attached anywhere
	private void initScrollListener() {
		dataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
				// Fires only when no refresh is running and the last row is fully visible; with 50
				// rows, that means position 49 is completely on screen.
				if (!dataBinding.swipeRefreshView.isRefreshing() && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == dataBinding.recyclerView.getAdapter().getItemCount() - 1) {
					Log.e(TAG, "onScrolled:");
					// When offline the scroll does nothing, so pageNum is not advanced without a
					// request.
					if (ConnectivityUtils.isOnline(getActivityContext())) {
						if (!allLoaded) {
							Log.e(TAG, "load more");
							pageNum++;
							load();
						} else {
							Log.e(TAG, "onScrolled: all loaded total: " + sites.size());
						}
					}
				}
			}
		});
	}

	@Override
	protected Activity getActivityContext() {
		return this;
	}
}
