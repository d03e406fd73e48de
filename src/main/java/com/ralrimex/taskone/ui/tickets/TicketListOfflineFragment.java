/*
 * Shows offline tickets, narrowed to the ticket ids passed in as totalSelected, with my/all tabs,
 * a sort picker, a search box and swipe-to-refresh. Most triggers (resume, refresh, tab or sort
 * change, changed search text, ticket broadcasts) reset the paging fields through clearState and
 * then call loadTickets, either at once or after a debounce on the main-thread handler.
 * loadTickets swaps the single observed LiveData for the view model's offline query with the
 * current search. It filters each delivery on the disk executor and posts the list and
 * progress-bar state back to the main thread. onNext starts background work for the adapter's
 * selected ids and keeps the refresh spinner on until every WorkInfo has finished.
 */
package com.ralrimex.taskone.ui.tickets;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;

import com.google.android.material.tabs.TabLayout;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentTicketListBinding;
import com.ralrimex.taskone.ui.details.TicketDetailsActivity;
import com.ralrimex.taskone.utils.IMSStringUtils;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.taskone.TicketListPageState;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

/**
 * Acts as its own binding callback, adapter callback, refresh listener, tab listener and search
 * listener, so every user action lands in a method of this class.
 */
public class TicketListOfflineFragment extends BaseFragment<MainViewModel, FragmentTicketListBinding>
        implements TicketListCallback, SwipeRefreshLayout.OnRefreshListener, TabLayout.OnTabSelectedListener, TicketListPresenter, SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    public static final String TAG = TicketListOfflineFragment.class.getName();

    /**
     * Debounce in milliseconds for new-ticket and ticket-event broadcasts, shorter than the 1000
     * ms that delayLoad() uses for search, team and department changes.
     */
    private static final long TICKET_LOAD_DELAY = 500;

    /**
     * Passed to both the adapter and the binding, so the row selection controls and the layout
     * follow one flag.
     */
    private static final boolean SHOW_TICKET_SELECTION = false;

    public static final String ARG_TOTAL = "total";
    private static final String ARG_ID_INCIDENT = "id_incident";
    public static final String ARG_TITLE = "title";
    public static final String ARG_URI = "uri";
    /**
     * Current query, with "" meaning no search; the listeners compare it ignoring case, so a
     * change in letter case alone does not reload.
     */
    private String search = "";
    /**
     * Latest filtered list, replaced on the main thread on each delivery and emptied by
     * clearState.
     */
    private List<TicketEntity> items = new ArrayList<>();
    private String title;
    private TicketListAdapter adapter;
    private int pageNum = 0;
    private int pageSize = 50;
    private boolean allLoaded = false;
    private int idIncident = 0;
    private Uri uri;
    /**
     * Ticket ids to show; replaced from the arguments in onCreate, and its size is the denominator
     * of the load progress.
     */
    private ArrayList<Integer> totalSelected = new ArrayList<>();
    @Inject
    AppExecutors appExecutors;
    /**
     * Created in onCreate on the main looper so that debounced loads run on the UI thread, where
     * the binding is touched.
     */
    private Handler handler;
    /**
     * Source currently observed, kept so the next load can detach its observers before observing a
     * new one.
     */
    private LiveData<?> ticketsLiveData;
    /**
     * Host activity when it implements the callback, otherwise null; null hides ticket access and
     * makes add ticket do nothing.
     */
    private TicketFragmentCallback ticketFragmentCallback;

    /**
     * Delegates with idIncident 0.
     */
    public static TicketListOfflineFragment newInstance(Uri uri, String title, ArrayList<Integer> totalSelected) {
        return newInstance(uri, title, 0, totalSelected);
    }

    /**
     * Values go into the argument Bundle so that a fragment recreated by the framework gets the
     * same inputs back.
     */
    public static TicketListOfflineFragment newInstance(Uri uri, String title, int idIncident, ArrayList<Integer> totalSelected) {
        Bundle args = new Bundle();
        args.putInt(ARG_ID_INCIDENT, idIncident);
        args.putIntegerArrayList(ARG_TOTAL, totalSelected);
        args.putParcelable(ARG_URI, uri);
        args.putString(ARG_TITLE, title);
        TicketListOfflineFragment fragment = new TicketListOfflineFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ticket_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());

        // Without arguments, the field defaults stay: an empty selection, a null title and a null
        // uri.
        if (getArguments() != null) {
            this.idIncident = getArguments().getInt(ARG_ID_INCIDENT);
            totalSelected = getArguments().getIntegerArrayList(ARG_TOTAL);
            title = getArguments().getString(ARG_TITLE);
            uri = getArguments().getParcelable(ARG_URI);
        }

        if (getActivity() instanceof TicketFragmentCallback) {
            ticketFragmentCallback = (TicketFragmentCallback) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), mLayoutManager.getOrientation());

        // Ticket access is shown only when the session access level is 1 and a host callback
        // exists, because adding a ticket goes through that callback.
        dataBinding.setTicketAccess(SessionManager.getInstance().getTicketAccess() == 1 && ticketFragmentCallback != null);

        dataBinding.setImsEnabled(SessionManager.getInstance().isImsEnabled());
        dataBinding.setImsTicketShowAll(SessionManager.getInstance().isImsTicketShowAll());
        dataBinding.setCallback(this);
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        //set tab names
        dataBinding.tabLayout.getTabAt(0).setText(TranslationUtils.translate(getResources().getString(R.string.label_my_tickets)));
        dataBinding.tabLayout.getTabAt(1).setText(TranslationUtils.translate(getResources().getString(R.string.label_all_tickets)));

        dataBinding.tabLayout.addOnTabSelectedListener(this);

        // Shows the stored sort label, or the first sort list entry's label when none is stored;
        // the fallback changes only the display and not the page state.
        if (viewModel.getTicketListPageState().getSort() != null) {
            dataBinding.setSortField(viewModel.getTicketListPageState().getSort().getLabel());
        } else {
            dataBinding.setSortField(viewModel.getSortList().get(0).getLabel());
        }


        //load my tickets tab on first start
        onTabSelected(dataBinding.tabLayout.getTabAt(0));

        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initScrollListener();
        adapter = new TicketListAdapter(this);
        adapter.setShowSelection(SHOW_TICKET_SELECTION);
        dataBinding.setShowSelection(SHOW_TICKET_SELECTION);
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);

        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts over from a cleared state, so data changed while away, for example
        // in the details screen, is reloaded.
        clearState();
        loadTickets();
    }

    private void initScrollListener() {
    }

    /**
     * Delivers its result through dataBinding.setResource, not the adapter, and may run before the
     * adapter exists, as it does from onCreateView's first tab selection.
     */
    private void loadTickets() {
        // Logs the sort only when one is set in the page state; onCreateView only falls back to
        // the first sort label for display and does not set one.
        Log.e(TAG, "loadTickets: " + "pageNum: " + pageNum + "---- search: " + search + "---- My Tickets: " + viewModel.getTicketListPageState().getMyTickets() + " --- Sorting: field: " + (viewModel.getTicketListPageState().getSort() == null ? null : viewModel.getTicketListPageState().getSort().getField()) + " --- Sorting: Order: " + (viewModel.getTicketListPageState().getSort() == null ? null : viewModel.getTicketListPageState().getSort().getOrder()));

        if (!isSafe()) {
            return;
        }

        // The bar shows only when there are selected ids still to wait for.
        if (totalSelected.isEmpty()) {
            dataBinding.progressBar.setVisibility(View.GONE);
        } else {
            dataBinding.progressBar.setVisibility(View.VISIBLE);
        }

        observeTickets(viewModel.getTicketsOffline(search), listResource -> {
            // Observers from the previous load are removed before this one is registered.
            if (listResource.data != null) {
                // Copied so that the filter step never changes the list held by the LiveData.
                List<TicketEntity> filtered = new ArrayList<>(listResource.data);
                appExecutors.diskIO().execute(() -> {
                    // Runs on the disk executor and filters a copy of the list, so it keeps only
                    // tickets whose id is in totalSelected; UI work is posted back to the main
                    // thread below.
                    CollectionUtils.filter(filtered, item -> totalSelected.contains(item.getIdTicket()));

                    // Share of selected tickets present, as a percentage: 20 of 40 found gives 50,
                    // and 1 of 3 gives 33 after the cast truncates 33.3.
                    int progress = (int) (filtered.size() * 100.0 / totalSelected.size());

                    Log.i(TAG, "loadTickets: " + progress);

                    appExecutors.mainThread().execute(() -> {

                        // Without a search, a value below 100 means selected tickets are still
                        // arriving, so the bar stays visible. With a search, fewer matches are
                        // expected, so the refresh stops and the bar hides; for example, 5 of 40
                        // matching "net" hides it.
                        if (progress < 100 && TextUtils.isEmpty(search)) {
                            dataBinding.progressBar.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.swipeRefreshView.setRefreshing(false);
                            dataBinding.progressBar.setVisibility(View.INVISIBLE);
                        }

                        items = filtered;
                        dataBinding.setResource(Resource.success(items));
                    });
                });
            }
        });
    }

    /**
     * Keeps at most one observed source: removeObservers detaches every observer that the view
     * lifecycle owner has on the previous LiveData before the new one is observed.
     */
    private <T> void observeTickets(LiveData<T> liveData, Observer<T> observer) {
        if (ticketsLiveData != null) {
            ticketsLiveData.removeObservers(getViewLifecycleOwner());
        }
        ticketsLiveData = liveData;
        liveData.observe(getViewLifecycleOwner(), observer);
    }

    /**
     * Maps null to "" so the contains checks in matchSearch cannot hit a null.
     */
    private String lowerCase(String s) {
        return (s == null) ? "" : s.toLowerCase();
    }

    /**
     * True for an empty search; otherwise true when any of seven lowercased fields contains search
     * as given, so "open" matches the status "Open".
     */
    private boolean matchSearch(TicketEntity ticketEntity, String search) {
        if (TextUtils.isEmpty(search)) {
            return true;
        } else {
            String id = lowerCase(String.valueOf(IMSStringUtils.formatTicketTitle(ticketEntity)));
            String subject = lowerCase(ticketEntity.getTicketSubject());
            String status = lowerCase(ticketEntity.getTicketStatusName());
            String priority = lowerCase(ticketEntity.getTicketPriorityName());
            String type = lowerCase(ticketEntity.getTicketTypeName());
            String category = lowerCase(ticketEntity.getTicketCategoryName());
            String subCategory = lowerCase(ticketEntity.getTicketSubcategoryName());

            // The negated AND of negations equals an OR of the seven contains checks.
            return !(!id.contains(search) && !subject.contains(search) && !status.contains(search) && !priority.contains(search) && !type.contains(search)
                    && !category.contains(search) && !subCategory.contains(search));

        }
    }

    /**
     * Opens the details screen with the action bar's current title and the ticket id; this
     * requires a BaseActivity host whose action bar has a title.
     */
    @Override
    public void onTicketClicked(TicketEntity ticketEntity, View sharedView) {
        ((BaseActivity) getActivity()).navigateToActivity(TicketDetailsActivity.newIntent(getActivity(), ((BaseActivity) getActivity()).getSupportActionBar().getTitle().toString(), ticketEntity.getIdTicket()), true);
    }

    @Override
    public void onRefresh() {
        clearState();
        loadTickets();
    }

    @Override
    public void onNewTicket(JSONObject data) {
        super.onNewTicket(data);
        Log.e(TAG, "onNewTicket: realtime: ");

        clearState();
        delayLoad(TICKET_LOAD_DELAY);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Stores the my-tickets flag in the shared page state: "1" for tab 0 and "%" for any other
        // tab.
        if (tab.getPosition() == 0) {
            //my tickets tab
            viewModel.getTicketListPageState().setMyTickets("1");
        } else {
            //all tickets tab
            viewModel.getTicketListPageState().setMyTickets("%");
        }

        clearState();
        loadTickets();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Labels are kept in sort list order so a dialog position equals a sort list index.
     */
    private String[] getSortListTitle() {
        String[] sortListTitle = new String[viewModel.getSortList().size()];
        for (int i = 0; i < viewModel.getSortList().size(); i++) {
            sortListTitle[i] = viewModel.getSortList().get(i).getLabel();
        }
        return sortListTitle;
    }

    @Override
    public void onClickSortBy() {
        // The dialog preselects the stored sort's index, or 0 when no sort has been picked yet.
        int selected = 0;
        if (viewModel.getTicketListPageState().getSort() != null) {
            selected = viewModel.getTicketListPageState().getSort().getIndex();
        }
        DialogueUtils.showSelectDialogue(getContext(), getSortListTitle(), selected, selectPos -> {
            // Stored in the view model's page state, so the choice outlives this view and is read
            // again in onCreateView.
            viewModel.getTicketListPageState().setSort(viewModel.getSortList().get(selectPos));
            dataBinding.setSortField(viewModel.getTicketListPageState().getSort().getLabel());
            clearState();
            loadTickets();
        });

    }

    @Override
    public void onClickAddTicket() {
        if (ticketFragmentCallback != null) {
            ticketFragmentCallback.onAddTicket();
        }
    }

    @Override
    public void onNext() {

        // Nothing is started when the selection is empty; the alert's action is empty.
        if (adapter.getSelectedList().size() <= 0) {
            DialogueUtils.showAlertDialogue(getActivity(),
                    TranslationUtils.translate(getResources().getString(R.string.error)),
                    TranslationUtils.translate(getResources().getString(R.string.none_selected)),
                    () -> {

                    });

            return;
        }

        // Copied so that later selection changes in the adapter cannot alter the ids handed to the
        // work request.
        ArrayList<Integer> selectedList = new ArrayList<>(adapter.getSelectedList());

        dataBinding.swipeRefreshView.setRefreshing(true);

        // Ended stays true for a null or empty list, which stops the spinner; with three WorkInfos
        // where one is RUNNING, ended is false and the spinner stays on.
        viewModel.startOfflineTicketLoadWork(getActivity(), selectedList, true).observe(getViewLifecycleOwner(), workInfos -> {
            boolean ended = true;
            if (workInfos != null && workInfos.size() > 0) {
                for (WorkInfo workInfo : workInfos) {
                    Log.e(TAG, "WOrkInfoState:  " + workInfo.getState().name());
                    if (!workInfo.getState().isFinished()) {
                        ended = false;
                    }
                }
            }

            dataBinding.swipeRefreshView.setRefreshing(!ended);
        });
    }


    /**
     * Called before every reload so the paging fields restart at the first page.
     */
    private void clearState() {
        pageNum = 0;
        allLoaded = false;
        // items holds a copy of the list delivered from the view model, so emptying it leaves the
        // view model data intact.
        items.clear();
        Log.e(TAG, "clearState: ");
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean onClose() {
        // Reloads only when a query was active, because an empty search already shows the
        // unfiltered list; returning false lets the SearchView run its default close behaviour.
        if (TextUtils.isEmpty(search)) {
            search = "";
        } else {
            search = "";

            clearState();
            delayLoad();
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Log.e(TAG, "onQueryTextSubmit: ");
        // Submitting the same text, in any letter case, does nothing; a new query reloads after
        // the 1000 ms debounce.
        if (!query.equalsIgnoreCase(this.search)) {
            this.search = query;
            clearState();
            delayLoad();
        }

        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Runs on every keystroke; the debounce turns quick typing into one load after the last
        // change.
        if (!newText.equalsIgnoreCase(this.search)) {
            this.search = newText;
            clearState();
            delayLoad();
        }

        return false;
    }

    @Override
    public void onTicketTeam(Intent intent) {
        super.onTicketTeam(intent);
        Log.e(TAG, "onTicketTeam: ");
        clearState();
        delayLoad();
    }

    @Override
    public void onTicketDepartmentAdded(Intent intent) {
        super.onTicketDepartmentAdded(intent);
        Log.e(TAG, "onTicketDepartmentAdded: ");

        clearState();
        delayLoad();
    }

    private void delayLoad() {
        // Default debounce of 1000 ms for search and team and department changes.
        delayLoad(1000);
    }

    private void delayLoad(long delay) {
        NXOLogger.e(TAG, "delayLoad");
        // Removing the pending run first means that only the last call within the delay triggers a
        // load; three calls 200 ms apart give one load 1000 ms after the third.
        handler.removeCallbacks(delayLoadRunnable);
        handler.postDelayed(delayLoadRunnable, delay);
    }

    /**
     * One shared instance, so removeCallbacks in delayLoad matches the runnable that was posted
     * earlier.
     */
    private Runnable delayLoadRunnable = () -> loadTickets();

    @Override
    public void onNewTicket(Intent data) {
        super.onNewTicket(data);
        Log.e(TAG, "onNewTicket: ");
        clearState();
        delayLoad(TICKET_LOAD_DELAY);
    }

    @Override
    public void onTicketEvent(Intent data) {
        super.onTicketEvent(data);

        Log.e(TAG, "onTicketEvent: ");
        clearState();
        delayLoad(TICKET_LOAD_DELAY);
    }
}
