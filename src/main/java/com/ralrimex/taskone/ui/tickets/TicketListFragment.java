/*
 * Shows a paged, searchable list of tickets in a "my tickets" or "all tickets" tab and lets the
 * user select tickets and hand them on with offline load work started for them. Every reload runs
 * clearState and then loadLocalTicketIds, which takes one snapshot of ids from
 * viewModel.getLocalTicketIds() to preselect rows before observing one page from
 * getTicketsPageOnline and appending its tickets to items. Scrolling to the last row raises
 * pageNum and loads the next page until a short page sets allLoaded. Search edits and broadcast
 * events reset the state and schedule a debounced reload on a main-thread handler, and loadPending
 * stops paging while that reload waits.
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
import androidx.recyclerview.widget.RecyclerView;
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
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.taskone.TicketListPageState;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.remote.model.taskone.TicketsResponse;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own listener for the binding callbacks, pull-to-refresh, tab changes and the search
 * view, so all these entry points share the paging fields below.
 */
public class TicketListFragment extends BaseFragment<MainViewModel, FragmentTicketListBinding> implements
        TicketListCallback, SwipeRefreshLayout.OnRefreshListener, TabLayout.OnTabSelectedListener,
        TicketListPresenter, SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    public static final String TAG = TicketListFragment.class.getName();
    private static final String ARG_ID_INCIDENT = "id_incident";
    /**
     * Passed to both the adapter and the binding so the two agree on whether selection controls
     * are shown.
     */
    private static final boolean SHOW_TICKET_SELECTION = true;
    public static final String ARG_URI = "uri";
    public static final String ARG_TITLE = "title";
    public static final String ARG_REDIRECT_TO = "ARG_REDIRECT_TO";
    public static final String ARG_SORT_TICKET_BY = "ARG_SORT_TICKET_BY";
    /**
     * Delay in milliseconds for reloads after new-ticket and ticket-event notifications; other
     * debounced reloads use the 1000 ms of delayLoad().
     */
    private static final long TICKET_LOAD_DELAY = 500;
    private Handler handler;
    /**
     * Query sent with every page request; handlers compare new text case-insensitively against it
     * to skip reloads when nothing changed.
     */
    private String search = "";
    /**
     * Tickets gathered across all pages loaded since the last clearState, without duplicates by
     * TicketEntity.equals.
     */
    private List<TicketEntity> items = new ArrayList<>();
    /**
     * Zero-based page index for the next request; clearState sets it back to 0 and the scroll
     * listener raises it by one.
     */
    private int pageNum = 0;

    /**
     * A page returning fewer tickets than this is taken as the last one.
     */
    private int pageSize = 20;
    private boolean allLoaded = false;
    private TicketListAdapter adapter;
    private String title;

    private Uri uri;

    private TicketFragmentCallback ticketFragmentCallback;
    /**
     * Overwritten from the arguments in onCreate when they exist, and newInstance always stores
     * 11.
     */
    private int redirectTo = 4;
    private String sortTicketBy = null;
    private int idIncident = 0;
    /**
     * The page LiveData currently observed and its observer, kept so detachTicketsObserver can
     * remove that exact pair.
     */
    private LiveData<Resource<TicketsResponse>> ticketsData;
    private Observer<Resource<TicketsResponse>> ticketsObserver;
    /**
     * True from delayLoad until its runnable runs, so the scroll listener does not start a page
     * load that the queued reload would discard.
     */
    private boolean loadPending = false;

    /**
     * Same as the four-argument factory with idIncident 0.
     */
    public static TicketListFragment newInstance(Uri uri, String title, String sortTicketBy) {
        return newInstance(uri, title, 0, sortTicketBy);
    }

    /**
     * Packs all settings into arguments so they are restored with the fragment; redirectTo is
     * fixed at 11 here.
     */
    public static TicketListFragment newInstance(Uri uri, String title, int idIncident, String sortTicketBy) {
        Bundle args = new Bundle();
        args.putInt(ARG_ID_INCIDENT, idIncident);
        args.putParcelable(ARG_URI, uri);
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_REDIRECT_TO, 11);
        args.putString(ARG_SORT_TICKET_BY, sortTicketBy);
        TicketListFragment fragment = new TicketListFragment();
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

    /**
     * Reads the arguments and sets a fresh page state in the view model, so each creation starts
     * on the "my tickets" value "1".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        if (getArguments() != null) {
            idIncident = getArguments().getInt(ARG_ID_INCIDENT);
            title = getArguments().getString(ARG_TITLE);
            uri = getArguments().getParcelable(ARG_URI);
            redirectTo = getArguments().getInt(ARG_REDIRECT_TO);
            sortTicketBy = getArguments().getString(ARG_SORT_TICKET_BY);
        }
        // A sort argument of "priority", in any case, picks sort list entry 1; null, empty or any
        // other value picks entry 0.
        if (!TextUtils.isEmpty(sortTicketBy) && sortTicketBy.equalsIgnoreCase("priority")) {
            viewModel.setTicketListPageState(new TicketListPageState("1", viewModel.getSortList().get(1)));
        } else {
            viewModel.setTicketListPageState(new TicketListPageState("1", viewModel.getSortList().get(0)));
        }
        // The callback is set only when the host activity implements TicketFragmentCallback;
        // without it the add-ticket access flag below is false.
        if (getActivity() instanceof TicketFragmentCallback) {
            this.ticketFragmentCallback = (TicketFragmentCallback) getActivity();
        }
    }


    /**
     * Binds session flags and the sort label, wires the listeners, and sets up the recycler view
     * with its paging listener and selection adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(),
                ((LinearLayoutManager) layoutManager).getOrientation());
        // Ticket access needs both the session value 1 and a host that can receive the callbacks.
        dataBinding.setTicketAccess(SessionManager.getInstance().getTicketAccess() == 1 && ticketFragmentCallback != null);
        dataBinding.setImsEnabled(SessionManager.getInstance().isImsEnabled());
        dataBinding.setImsTicketShowAll(SessionManager.getInstance().isImsTicketShowAll());
        dataBinding.setCallback(this);
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        // Expects the layout to define at least two tabs; positions 0 and 1 map to the two values
        // set in onTabSelected.
        dataBinding.tabLayout.getTabAt(0).setText(TranslationUtils.translate(getResources().getString(R.string.label_my_tickets)));
        dataBinding.tabLayout.getTabAt(1).setText(TranslationUtils.translate(getResources().getString(R.string.label_all_tickets)));
        dataBinding.tabLayout.addOnTabSelectedListener(this);
        // Falls back to the first sort label when the page state has no sort.
        if (viewModel.getTicketListPageState().getSort() != null) {
            dataBinding.setSortField(viewModel.getTicketListPageState().getSort().getLabel());
        } else {
            dataBinding.setSortField(viewModel.getSortList().get(0).getLabel());
        }

        // Called directly because adding the listener does not fire for the already selected first
        // tab; this sets the "my tickets" value and starts a load.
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

        // Both buttons change only the adapter's selection; nothing is reloaded.
        dataBinding.unselectAll.setOnClickListener(view -> adapter.selectNone());
        dataBinding.selectAll.setOnClickListener(view -> adapter.selectAll());
        return dataBinding.getRoot();
    }

    /**
     * Reloads from page 0 on every resume so the preselection reflects the current local ids.
     */
    @Override
    public void onResume() {
        super.onResume();
        clearState();
        loadLocalTicketIds();
    }

    /**
     * Reads one value of the local id list and then loads the current page with those ids
     * preselected.
     */
    private void loadLocalTicketIds() {
        if (!isSafe()) return;
        LiveData<List<Integer>> ticketIds = viewModel.getLocalTicketIds();
        ticketIds.observe(getViewLifecycleOwner(), new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> integers) {
                // Removing itself after the first value means later changes to the local ids do
                // not start more page loads.
                ticketIds.removeObserver(this);
                loadTickets(integers);
            }
        });
    }

    /**
     * Requests page pageNum with the current search and shows the merged list once it arrives.
     */
    private void loadTickets(List<Integer> selectedTicketIds) {
        // A copy of the ids is handed to the adapter as its selection, replacing any earlier
        // selection.
        adapter.setSelectedList(new ArrayList<>(selectedTicketIds));
        Log.e(TAG, "loadTickets: pageNum: " + pageNum + "---- search: " + search + "---- My Tickets: " + viewModel.getTicketListPageState().getMyTickets() + " --- Sorting: field: " + viewModel.getTicketListPageState().getSort().getField() + " --- Sorting: Order: " + viewModel.getTicketListPageState().getSort().getOrder() + " --- Selected Tickets: " + selectedTicketIds);
        // The spinner stays on until the observer sees a status other than LOADING; it also blocks
        // paging in the scroll listener.
        dataBinding.swipeRefreshView.setRefreshing(true);
        detachTicketsObserver();
        LiveData<Resource<TicketsResponse>> data = viewModel.getTicketsPageOnline(SessionManager.getInstance().getUser().getPTID(), idIncident, uri, pageNum, pageSize, search);
        // Each call observes a new LiveData. The earlier page's observer is detached first, and
        // again by clearState(), so its tickets are not merged into the reset list.
        ticketsData = data;
        ticketsObserver = resource -> {
            // Failed or empty results only stop the spinner, so the list shown before is kept.
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            Log.i(TAG, "loadTickets: DATA RECEIVED " + resource.data);
            if (resource.status==Status.SUCCESS && resource.data != null && resource.data.getTickets()!=null) {
                // With a page size of 20, a page of 13 sets allLoaded; if the last page holds
                // exactly 20, one more request returns 0 and sets it then.
                if (resource.data.getTickets().size() < pageSize) {
                    allLoaded = true;
                }
                for (TicketEntity entity : resource.data.getTickets()) {
                    // Keeps a ticket from being listed twice when pages overlap, checked with
                    // List.contains on every new entry.
                    if (!items.contains(entity)) {
                        items.add(entity);
                    }
                }
                // A new list instance is given to the binding on each update rather than the live
                // items list.
                List<TicketEntity> newTickets = new ArrayList<>(items);
                if (newTickets.size()>0) {
                    Log.e(TAG, "loadTickets: new ticket: "+newTickets.size());
                }
                dataBinding.setResource(Resource.success(newTickets));
            }
        };
        data.observe(this.getViewLifecycleOwner(), ticketsObserver);
    }

    /**
     * Nulling the field makes repeated calls harmless, as clearState and loadTickets both call
     * this.
     */
    private void detachTicketsObserver() {
        if (ticketsData != null) {
            ticketsData.removeObserver(ticketsObserver);
            ticketsData = null;
        }
    }

    /**
     * Maps null to "" so the contains checks in matchSearch cannot throw; lowercasing uses the
     * default locale.
     */
    private String lowerCase(String data) {
        if (data == null) return "";
        return data.toLowerCase();
    }

    /**
     * The keyword is not lowercased here, so "Net" does not match a subject "network" while "net"
     * does; an empty keyword matches every ticket.
     */
    private boolean matchSearch(TicketEntity ticketEntity, String keyword) {
        if(TextUtils.isEmpty(keyword)){
            return true;
        }
        // String.valueOf turns a null formatted title into the text "null".
        String title = lowerCase(String.valueOf(IMSStringUtils.formatTicketTitle(ticketEntity)));
        String subject = lowerCase(ticketEntity.getTicketSubject());
        String ticketEntityTicketStatusName = lowerCase(ticketEntity.getTicketStatusName());
        String ticketEntityTicketPriorityName = lowerCase(ticketEntity.getTicketPriorityName());
        String ticketEntityTicketTypeName = lowerCase(ticketEntity.getTicketTypeName());
        String ticketEntityTicketCategoryName = lowerCase(ticketEntity.getTicketCategoryName());
        String ticketEntityTicketSubcategoryName = lowerCase(ticketEntity.getTicketSubcategoryName());
        return title.contains(keyword) || subject.contains(keyword) || ticketEntityTicketStatusName.contains(keyword) || ticketEntityTicketPriorityName.contains(keyword)
                || ticketEntityTicketTypeName.contains(keyword) || ticketEntityTicketCategoryName.contains(keyword) || ticketEntityTicketSubcategoryName.contains(keyword);
    }

    /**
     * Opens the detail screen with the host's action bar title and the ticket id; the host must be
     * a BaseActivity with a titled action bar.
     */
    @Override
    public void onTicketClicked(TicketEntity ticketEntity, View sharedView) {
        ((BaseActivity) getActivity()).navigateToActivity(TicketDetailsActivity.newIntent(getActivity(), ((BaseActivity) getActivity()).getSupportActionBar().getTitle().toString(), ticketEntity.getIdTicket()), true);
    }

    /**
     * Pull-to-refresh drops all loaded pages and restarts from page 0.
     */
    @Override
    public void onRefresh() {
        clearState();
        loadLocalTicketIds();
    }

    /**
     * A realtime notification resets the list and reloads after TICKET_LOAD_DELAY, so a burst of
     * notifications leads to one load.
     */
    @Override
    public void onNewTicket(JSONObject data) {
        super.onNewTicket(data);
        Log.e(TAG, "onNewTicket: realtime: ");
        clearState();
        delayLoad(TICKET_LOAD_DELAY);
    }

    /**
     * Stores "1" for the first tab and "%" for the other in the page state, then reloads from page
     * 0.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            viewModel.getTicketListPageState().setMyTickets("1");
        } else {
            viewModel.getTicketListPageState().setMyTickets("%");
        }
        clearState();
        loadLocalTicketIds();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Labels are in sort list order, so the index chosen in the dialogue maps straight back to
     * getSortList().get(index).
     */
    private String[] getSortListTitle() {
        String[] sortList = new String[viewModel.getSortList().size()];
        for (int i = 0; i < viewModel.getSortList().size(); i++) {
            sortList[i] = viewModel.getSortList().get(i).getLabel();
        }
        return sortList;
    }

    @Override
    public void onClickSortBy() {
        // The dialogue preselects the current sort's index, or entry 0 when no sort is set.
        int selected = 0;
        if (viewModel.getTicketListPageState().getSort()!=null) {
            selected = viewModel.getTicketListPageState().getSort().getIndex();
        }
        DialogueUtils.showSelectDialogue(getContext(), getSortListTitle(), selected, index -> {
            viewModel.getTicketListPageState().setSort(viewModel.getSortList().get(index));
            dataBinding.setSortField(viewModel.getTicketListPageState().getSort().getLabel());
            clearState();
            loadLocalTicketIds();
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
        // With nothing selected an alert is shown and no work is started.
        if (adapter.getSelectedList().size() <= 0) {
            DialogueUtils.showAlertDialogue(getActivity(), TranslationUtils.translate(getResources().getString(R.string.error)), TranslationUtils.translate(getResources().getString(R.string.none_selected)), () -> {});
            return;
        }
        ArrayList<Integer> selected = new ArrayList<>();
        selected.addAll(adapter.getSelectedList());
        dataBinding.swipeRefreshView.setRefreshing(true);
        // The spinner stays on until every WorkInfo reports a finished state; a null or empty list
        // counts as finished.
        viewModel.startOfflineTicketLoadWork(getActivity(), selected, true).observe(getViewLifecycleOwner(), workInfos -> {
            boolean allFinished = true;
            if (workInfos!=null && workInfos.size()>0) {
                for (WorkInfo workInfo : workInfos) {
                    Log.e(TAG, "WOrkInfoState:  " + workInfo.getState().name());
                    if (!workInfo.getState().isFinished()) {
                        allFinished = false;
                    }
                }
            }
            dataBinding.swipeRefreshView.setRefreshing(!allFinished);
        });
        // Hands the selection to the host right away, without waiting for the work to finish.
        ticketFragmentCallback.onTicketsSelected(redirectTo, selected);

    }

    /**
     * Resets paging and drops the observed page; the search text and any queued delayed load are
     * left as they are.
     */
    private void clearState() {
        detachTicketsObserver();
        pageNum = 0;
        allLoaded = false;
        items.clear();
        Log.e(TAG, "clearState: ");
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Clears the query and reloads only when one was active; returning false lets the SearchView
     * go on with its default close handling.
     */
    @Override
    public boolean onClose() {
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
        // Changing only the case, such as "Net" to "net", does not reload.
        if(!query.equalsIgnoreCase(search)) {
            search = query;
            clearState();
            delayLoad();
        }
        return false;
    }

    /**
     * Fires on each keystroke; each one clears the list and restarts the 1000 ms timer, so only
     * the text typed last gets loaded.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if(!newText.equalsIgnoreCase(search)) {
            search = newText;
            clearState();
            delayLoad();
        }
        return false;
    }


    /**
     * A team event reloads the list from page 0 after the default delay.
     */
    @Override
    public void onTicketTeam(Intent intent) {
        super.onTicketTeam(intent);
        Log.e(TAG, "onTicketTeam: ");
        clearState();
        delayLoad();
    }

    /**
     * A department event reloads the list from page 0 after the default delay.
     */
    @Override
    public void onTicketDepartmentAdded(Intent intent) {
        super.onTicketDepartmentAdded(intent);
        Log.e(TAG, "onTicketDepartmentAdded: ");
        clearState();
        delayLoad();
    }

    private void delayLoad() {
        delayLoad(1000);
    }

    /**
     * Removing the queued runnable first makes a burst of calls lead to one load, timed from the
     * last call.
     */
    private void delayLoad(long millis) {
        NXOLogger.e(TAG, "delayLoad");
        handler.removeCallbacks(delayLoadRunnable);
        loadPending = true;
        handler.postDelayed(delayLoadRunnable, millis);
    }

    /**
     * Clears the flag before loading so the scroll listener may page again once this load's
     * spinner stops.
     */
    private Runnable delayLoadRunnable = () -> {
        loadPending = false;
        loadLocalTicketIds();
    };

    private void initScrollListener() {
        dataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // No new page is requested while a load is showing the spinner or a delayed reload
                // is queued.
                if (!dataBinding.swipeRefreshView.isRefreshing() && !loadPending) {
                    // Fires when the last row is fully visible; with 20 rows shown, index 19
                    // visible raises pageNum from 0 to 1.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                        if (!allLoaded) {
                            Log.e(TAG, "load more");
                            pageNum += 1;
                            loadLocalTicketIds();
                        } else {
                            Log.e(TAG, "onScrolled: all loaded total: " + items.size());
                        }
                    }
                }
            }
        });
    }

    /**
     * An intent notification of a new ticket resets the list and reloads after TICKET_LOAD_DELAY.
     */
    @Override
    public void onNewTicket(Intent intent) {
        super.onNewTicket(intent);
        Log.e(TAG, "onNewTicket: ");
        clearState();
        delayLoad(TICKET_LOAD_DELAY);
    }

    /**
     * A ticket event resets the list and reloads after TICKET_LOAD_DELAY.
     */
    @Override
    public void onTicketEvent(Intent intent) {
        super.onTicketEvent(intent);
        Log.e(TAG, "onTicketEvent: ");
        clearState();
        delayLoad(TICKET_LOAD_DELAY);
    }
}
