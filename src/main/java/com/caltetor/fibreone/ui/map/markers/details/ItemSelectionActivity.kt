/*
 * Full-screen picker that lists the session's selectable items, narrows them by a search query and
 * returns the chosen one to the caller. Callers build the launch intent with newIntent. onCreate
 * reads the intent's extras, sets the title, wires up the search view and recycler view, and
 * copies the items from SessionManager into the local list. Each query change or close reruns
 * applyFilter, which refills that list from SessionManager and pushes it to the layout through the
 * resource binding. Tapping an item ends the activity with RESULT_OK and the item's string under
 * NXO_EXTRA_VALUE.
 */
package com.caltetor.fibreone.ui.map.markers.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.SearchView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltetor.core.ui.BaseProtectedActivity
import com.caltetor.core.ui.common.select.ItemSelectionAdapter
import com.caltetor.core.ui.common.select.OnItemSelectListener
import com.caltetor.data.Resource
import com.caltetor.data.SelectableItem
import com.caltetor.data.session.SessionManager
import com.caltetor.data.translation.TranslationUtils
import com.caltetor.fibreone.R
import com.caltetor.fibreone.databinding.ActivityMarkerValueSelectionBinding

import java.util.Locale

import org.apache.commons.collections4.CollectionUtils

class ItemSelectionActivity : BaseProtectedActivity<ActivityMarkerValueSelectionBinding>(),
    OnItemSelectListener,
    SearchView.OnCloseListener,
    SearchView.OnQueryTextListener,
    ItemSelectionActivityCallback {
    companion object {
        val TAG = ItemSelectionActivity::class.java.simpleName

        /**
         * Result key the caller reads from the returned intent; it holds the selected item's
         * toString() text, not the item itself.
         */
        const val NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE"
        private const val NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE"
        const val NXO_EXTRA_ENABLE_ADD_NEW = "NXO_EXTRA_ENABLE_ADD_NEW"
        const val NXO_EXTRA_ENABLE_ITEM_DETAILS = "NXO_EXTRA_ENABLE_ITEM_DETAILS"

        /**
         * JvmOverloads lets Java callers drop trailing arguments in order; for example,
         * newIntent(ctx, "Sites") leaves both flags false.
         */
        @JvmOverloads
        fun newIntent(
            context: Context,
            title: String = "SELECT",
            enableAddNew: Boolean = false,
            enableItemDetails: Boolean = false
        ): Intent {
            val intent = Intent(context, ItemSelectionActivity::class.java)
            intent.putExtra(NXO_EXTRA_TITLE, title)
            Log.e(TAG, "newIntent: $enableAddNew")
            intent.putExtra(NXO_EXTRA_ENABLE_ADD_NEW, enableAddNew)
            intent.putExtra(NXO_EXTRA_ENABLE_ITEM_DETAILS, enableItemDetails)
            return intent
        }
    }

    private var enableNewItem = false
    private var enableItemDetails = false
    /**
     * Working list bound to the screen; it is cleared and refilled in place from SessionManager
     * rather than replaced.
     */
    private var items: MutableList<SelectableItem> = mutableListOf()
    /**
     * Holds the latest text reported by the search view.
     */
    private var query: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_marker_value_selection
    }

    override fun getClassTag(): String {
        return TAG
    }

    override fun getActivityContext(): Activity {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(dataBinding!!.toolbar, true)

        // Both flags fall back to false when their extra is missing.
        if (intent != null) {
            enableNewItem = intent.getBooleanExtra(NXO_EXTRA_ENABLE_ADD_NEW, false)
            enableItemDetails = intent.getBooleanExtra(NXO_EXTRA_ENABLE_ITEM_DETAILS, false)
        }

        dataBinding!!.callback = this
        // Exposes the add-new flag to the layout binding alongside the callback set just above.
        dataBinding!!.enableNewItem = enableNewItem

        // A missing or empty title falls back to "SELECT"; in both branches the value is passed as
        // a key to TranslationUtils.translate.
        if (TextUtils.isEmpty(intent.getStringExtra(NXO_EXTRA_TITLE))) {
            supportActionBar!!.title = TranslationUtils.translate("SELECT")
        } else {
            supportActionBar!!.title = TranslationUtils.translate(
                intent.getStringExtra(NXO_EXTRA_TITLE)!!
            )
        }
        val activityContext: Context = getActivityContext()
        val manager = LinearLayoutManager(activityContext)
        manager.orientation = RecyclerView.VERTICAL
        // The divider uses the manager's vertical orientation, so separators are drawn between
        // stacked rows.
        val mDividerItemDecoration = DividerItemDecoration(
            dataBinding!!.recyclerView
                .context,
            manager.orientation
        )
        dataBinding!!.search.setOnCloseListener(this)
        dataBinding!!.search.setOnQueryTextListener(this)
        dataBinding!!.recyclerView.addItemDecoration(mDividerItemDecoration)
        dataBinding!!.recyclerView.layoutManager = manager
        dataBinding!!.recyclerView.adapter = ItemSelectionAdapter(this)

        // Starts from the unfiltered list, and Resource.success wraps it for the layout's resource
        // variable.
        items.addAll(SessionManager.getInstance().getSelectableItems())
        dataBinding!!.resource = Resource.success(items)
    }

    override fun getContainer(): View {
        return dataBinding!!.container
    }

    override fun onItemSelected(item: SelectableItem) {
        val resultIntent = Intent()
        // Only the string form of the item leaves this activity.
        resultIntent.putExtra(NXO_EXTRA_VALUE, item.toString())
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun applyFilter(search: String?) {
        Log.e(TAG, "applyFilter: $search")
        // A null or empty query restores the full list from SessionManager.
        if (TextUtils.isEmpty(search)) {
            items.clear()
            items.addAll(SessionManager.getInstance().selectableItems)
        } else {
            // keep only items whose label contains the query, ignoring case
            items.clear()
            items.addAll(SessionManager.getInstance().selectableItems)


            // CollectionUtils.filter removes in place every element the predicate rejects. For
            // example, the query "Hub" keeps the label "main hub", because both sides are
            // lowercased with the default locale.
            CollectionUtils.filter(items) {
                it.label.lowercase(Locale.getDefault()).contains(search!!.lowercase(Locale.getDefault())) == true
            }
        }
        // Publishes the filtered list to the layout through the same resource variable that
        // onCreate set.
        dataBinding!!.resource = Resource.success(items)
    }

    /**
     * Closing the search view restores the full list; returning true replaces SearchView's default
     * clearing and collapsing.
     */
    override fun onClose(): Boolean {
        applyFilter(null)
        return true
    }

    /**
     * Both submit and text change refilter, so results follow every keystroke; returning true
     * marks the event as handled.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        this.query = query
        applyFilter(query)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        this.query = newText
        applyFilter(newText)
        return true
    }

    override fun onClickAddNew() {
        Log.e(TAG, "onClickAddNew: ")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "onActivityResult: ")
    }

    override fun onClickDetails(item: SelectableItem) {
    }
}
