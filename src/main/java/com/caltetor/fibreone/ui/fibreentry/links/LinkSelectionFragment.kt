/*
 * Shows a project's sites as a searchable, paged list and routes taps on a row to the fibre map
 * screen or to the site details screen. When online, each page is requested from the view model
 * with the parameters built by generateQuery, and scrolling to the last row appends the next page
 * to sites. When offline, the view model's locally held sites are filtered in memory by the search
 * text instead. Search and close events reset the paging state at once and schedule one load
 * through the main-thread handler. Every result reaches the screen as a fresh list copy assigned
 * to the binding's resource.
 */
package com.caltetor.fibreone.ui.fibreentry.links

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caltetor.core.ui.BaseActivity
import com.caltetor.core.ui.BaseFragment
import com.caltetor.core.ui.LocationRequestCallback
import com.caltetor.core.ui.common.select.sites.SiteSelectionActivity
import com.caltetor.core.ui.common.select.sites.SiteSelectionListCallback
import com.caltetor.core.ui.sitedetails.SiteDetailActivity
import com.caltetor.core.utils.ConnectivityUtils
import com.caltetor.core.utils.MapNavigationUtils
import com.caltetor.core.viewmodel.MainViewModel
import com.caltetor.core.workers.form.FetchSiteDetailsWorker
import com.caltetor.data.Resource
import com.caltetor.data.Status
import com.caltetor.data.local.entity.projectone.SiteEntity
import com.caltetor.data.session.SessionManager
import com.caltetor.fibreone.R
import com.caltetor.fibreone.databinding.FragmentLinkSelectionBinding
import org.apache.commons.collections4.CollectionUtils
import java.util.Locale

class LinkSelectionFragment : BaseFragment<MainViewModel, FragmentLinkSelectionBinding>(),
    SiteSelectionListCallback, SearchView.OnCloseListener,
    SearchView.OnQueryTextListener,
    SwipeRefreshLayout.OnRefreshListener {
    private var locationRequestCallback: LocationRequestCallback? = null

    private var currentTab = 0
    private var adapter: LinkSelectionListAdapter? = null
    private val callback: SiteSelectionListCallback = this
    private var idProject = 0
    private var rediectTo = 0
    private val sites: MutableList<SiteEntity> = ArrayList()

    /**
     * Zero-based page index sent as pagenum; clearState resets it to 0 and each scroll to the end
     * adds one.
     */
    private var pageNum = 0

    /**
     * Set once a page comes back shorter than pageSize, e.g. 37 rows against 50. While it is true,
     * scrolling to the end requests nothing more. A last page of exactly 50 rows needs one further
     * request before this is set.
     */
    private var allLoaded = false
    private val pageSize = 50
    /**
     * A null or empty value omits filtervalue from the request and turns off local filtering.
     */
    private var searchText: String? = null
    /** The last server request; clearState drops it, so an earlier search's late answer adds no rows. */
    private var siteRequest: LiveData<*>? = null

    private var handler: Handler? = null
    /**
     * Posted by delayLoad and removed in onDestroyView; the handler runs on the main looper, so
     * the load and its observers start on the UI thread.
     */
    private val siteLoader = Runnable { this.loadSites() }
    override fun getLayoutRes(): Int = R.layout.fragment_link_selection
    /**
     * Throws when the hosting activity does not implement LocationRequestCallback.
     * requireArguments throws when no arguments were set; newInstance supplies them under the keys
     * read here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity !is LocationRequestCallback)
            throw IllegalStateException("Activity must implements " + LocationRequestCallback::class.java.simpleName)
        locationRequestCallback = activity as LocationRequestCallback?
        handler = Handler(Looper.getMainLooper())
        idProject = requireArguments().getInt(ARG_ID_PROJECT)
        rediectTo = requireArguments().getInt(ARG_REDIRECT_TO)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val context: Context? = activity
        val linearLayoutManager = LinearLayoutManager(context)
        dataBinding!!.recyclerView.addItemDecoration(
            DividerItemDecoration(
                dataBinding!!.recyclerView.context,
                linearLayoutManager.orientation
            )
        )
        dataBinding!!.swipeRefreshView.setOnRefreshListener(this)
        dataBinding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        initScrollListener()
        adapter = LinkSelectionListAdapter(callback)
        dataBinding!!.recyclerView.adapter = adapter
        dataBinding!!.search.setOnCloseListener(this)
        dataBinding!!.search.setOnQueryTextListener(this)

        activity?.setTitle("Link Selection")
        return dataBinding!!.root
    }

    override fun getViewModel(): Class<MainViewModel> = MainViewModel::class.java

    /**
     * Every new view starts from page 0 with an empty list, so coming back to this screen reloads
     * rather than reusing earlier rows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearState()
        loadSites()
    }

    override fun onDestroyView() {
        // A search's pending load would observe a view that is gone; the next view loads afresh.
        handler!!.removeCallbacks(siteLoader)
        super.onDestroyView()
    }

    /**
     * The binding is not touched here, so the old rows stay visible until the next result replaces
     * them.
     */
    private fun clearState() {
        pageNum = 0
        allLoaded = false
        sites.clear()
        siteRequest = null
        Log.e(SiteSelectionActivity.TAG, "clearState: ")
    }

    override fun onRefresh() {
        clearState()
        loadSites()
    }
    /**
     * The search text is trimmed of leading and trailing spaces and control characters, so "  abc
     * " is sent as "abc", while "   " is sent as an empty filtervalue.
     */
    private fun generateQuery(): Map<String, String> {
        val condition: MutableMap<String, String> = HashMap()
        condition["id_project"] = idProject.toString()
        condition["pagenum"] = pageNum.toString()
        condition["pagesize"] = pageSize.toString()
        condition["osp"] = "1"
        if (!TextUtils.isEmpty(searchText)) {
            condition["filtervalue"] = searchText!!.trim { it <= ' ' }
        }
        return condition
    }

    /**
     * Debounces input: each call cancels any pending load and reposts it 1000 ms later. Typing
     * "a", "ab" and "abc" within a second gives one load, for "abc".
     */
    private fun delayLoad() {
        Log.e(SiteSelectionActivity.TAG, "delayLoad: ")
        handler!!.removeCallbacks(siteLoader)
        handler!!.postDelayed(siteLoader, 1000)
    }

    /**
     * Each call adds a new observer tied to the view lifecycle. Offline it rebuilds the list from
     * each local emission; online it requests the page in pageNum and appends it.
     */
    private fun loadSites() {
        if (!ConnectivityUtils.isOnline(activity)) {
            viewModel.qmsSites.observe(viewLifecycleOwner) { siteEntityListResource ->
                Log.e(SiteSelectionActivity.TAG, "loadSites: local " + siteEntityListResource.status)
                dataBinding.swipeRefreshView.isRefreshing = siteEntityListResource.status == Status.LOADING
                if (siteEntityListResource.data != null) {
                    filterSites(siteEntityListResource.data as List<SiteEntity>, true)
                }
            }
        } else {
            val request = viewModel.loadSites(generateQuery())
            siteRequest = request
            // Loading the next page also replaces siteRequest, so the previous page's request
            // stops updating the spinner and rows once a newer one exists.
            request.observe(viewLifecycleOwner) { listResource ->
                if (request !== siteRequest) return@observe
                // The scroll listener reads this spinner state and requests no page while one is
                // loading.
                dataBinding.swipeRefreshView.isRefreshing = listResource.status == Status.LOADING
                // Only SUCCESS with non-null data and sites appends rows; a null sites list
                // neither appends nor sets allLoaded.
                if (listResource.status == Status.SUCCESS) {
                    listResource.data?.let {  response ->
                        response.sites?.let { sites ->
                            if (sites.size < pageSize) {
                                allLoaded = true
                            }
                            filterSites(sites, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Null input leaves the list and binding unchanged; an empty one still updates the binding, so a
     * search with no matches shows no rows.
     */
    private fun filterSites(newList: List<SiteEntity>?, local: Boolean) {
        if (newList != null) {
            // Local results replace the list rather than append, because clearState empties sites
            // before the matching rows are added.
            if (local) {
                clearState()
                if (TextUtils.isEmpty(searchText)) {
                    sites.addAll(newList)
                } else {
                    val filtered: MutableList<SiteEntity> = ArrayList()

                    filtered.addAll(newList)
                    // Matching runs on SiteEntity.toString() in lower case, so the search "ab"
                    // keeps a row whose text holds "AB".
                    CollectionUtils.filter(filtered) {
                        it.toString().lowercase(Locale.getDefault()).contains(searchText!!.lowercase(Locale.getDefault()))
                    }
                    sites.addAll(filtered)
                }
            } else {
                // Remote pages are appended unfiltered, so page 1 follows page 0; the search text
                // went out as filtervalue.
                sites.addAll(newList)
            }
            for (site in sites) {
                site.isDistanceEnabled = currentTab == 1
            }
            // The binding gets its own copy, so clearState emptying sites does not change the rows
            // already shown.
            val list: MutableList<SiteEntity> = ArrayList()

            if (sites.size > 0) {
                list.addAll(sites)
            }
            dataBinding.resource = Resource.success(list)
        }
    }
    /**
     * Closing with an active search drops the filter and schedules an unfiltered reload. Closing
     * with no search only sets the text to empty. Returning false lets the SearchView finish its
     * normal close.
     */
    override fun onClose(): Boolean {
        //clear search text
        Log.e(SiteSelectionActivity.TAG, "onClose: ")
        if (TextUtils.isEmpty(searchText)) {
            searchText = ""
        } else {
            searchText = ""
            clearState()
            delayLoad() }
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        Log.e(SiteSelectionActivity.TAG, "onQueryTextSubmit: ")
        // Case is ignored, so changing "Abc" to "abc" starts no load. Otherwise the state resets
        // at once and the load waits for delayLoad.
        if (!query.equals(searchText, ignoreCase = true)) {
            searchText = query
            clearState()
            delayLoad()
        }
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        Log.e(SiteSelectionActivity.TAG, "onQueryTextChange: ")
        // Same rule as onQueryTextSubmit, applied on every keystroke.
        if (!newText.equals(searchText, ignoreCase = true)) {
            searchText = newText
            clearState()
            delayLoad()
        }
        return false
    }

    override fun onItemSelected(item: SiteEntity) {
        val navController = findNavController()
        val action = LinkSelectionFragmentDirections.actionLinkSelectionFragmentToFibreMapFragment()
        action.idProjectLocation = item.idProjectLocation
        action.linkName = item.locationAlias
        navController.navigate(action)
    }

    override fun onClickNavigate(item: SiteEntity) {
        MapNavigationUtils.openMapNavigation(
            activity,
            item.siteFullAddress,
            item.latitude,
            item.longitude
        )
    }

    /**
     * A FetchSiteDetailsWorker request for this one location is enqueued under the session's
     * project id, not idProject. SiteDetailActivity opens straight away without waiting for the
     * worker. A NumberFormatException raised here is swallowed.
     */
    override fun onClickDetails(item: SiteEntity) {
        try {
            // Rows with idProjectLocation 0 or less do nothing.
            if (item.idProjectLocation <= 0) {
                return
            }
            // fetch site details in background and open site details on view
            (activity as BaseActivity<*>).apply {
                val locations: MutableList<Long> = ArrayList()
                locations.add(item.idProjectLocation)
                workManager.enqueue(
                    FetchSiteDetailsWorker.getDefaultRequest(
                        SessionManager.getInstance().project.idProject, locations
                    )
                )
                navigateToActivity( SiteDetailActivity.newIntent(this, item.siteId, item.idProjectLocation), true)
            }
        } catch (ignored: NumberFormatException) {
        }
    }

    /**
     * Paging needs the device online, allLoaded false and the spinner off; offline rows come whole
     * from local data.
     */
    private fun initScrollListener() {
        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!dataBinding.swipeRefreshView.isRefreshing) {
                    // With 50 rows this holds once position 49 is fully visible, and pageNum then
                    // goes from 0 to 1.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == dataBinding.recyclerView.adapter!!.itemCount - 1) {
                        Log.e(SiteSelectionActivity.TAG, "onScrolled:")
                        if (ConnectivityUtils.isOnline(activity)) {
                            if (!allLoaded) {
                                Log.e(SiteSelectionActivity.TAG, "load more")
                                pageNum++
                                loadSites()
                            } else {
                                Log.e(SiteSelectionActivity.TAG, "onScrolled: all loaded total: " + sites.size)
                            }
                        }
                    }
                }
            }
        })
    }

    companion object {
        const val ARG_ID_PROJECT = "ARG_ID_PROJECT"
        val TAG = LinkSelectionFragment::class.java.simpleName
        const val ARG_REDIRECT_TO = "ARG_REDIRECT_TO"

        fun newInstance(idProject: Int, rediectTo: Int): LinkSelectionFragment {
            val fragment = LinkSelectionFragment()
            val b = Bundle()
            b.putInt(ARG_ID_PROJECT, idProject)
            b.putInt(ARG_REDIRECT_TO, rediectTo)
            fragment.arguments = b
            return fragment
        }
    }
}
