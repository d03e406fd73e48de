/*
 * Backs an expandable list where each group is a WorkflowTemplate and its children are the
 * WorkflowItemEntity list stored under that template's groupId. setData replaces both sources and
 * refreshes the list. Child counts, child lookup and child ids all filter a group's list through
 * WorkflowUtils.shouldDisplayWorkflow, so child positions index displayed items only. Header and
 * row views keep their data-binding object in the view tag for reuse. Rows take flags from
 * myTaskMode, ticketAccess, the session user and selectedList, and send button taps to the
 * callbacks with the row's item. Three lookup methods scan the map for the first item of a given
 * workflowItemType.
 */
package com.ralrimex.taskone.ui.workflow

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrimex.taskone.databinding.ItemWorkflowListBinding
import com.ralrimex.taskone.databinding.WorkflowTemplateHeaderBinding
import com.caltetor.core.ui.BaseIMSExpandableListViewAdapter
import com.caltetor.core.utils.ConnectivityUtils
import com.caltetor.data.local.computed.taskone.TicketAccess
import com.caltetor.data.local.computed.taskone.WorkflowTemplate
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity
import com.caltetor.data.repository.taskone.WorkflowUtils
import com.caltetor.data.session.SessionManager
import java.util.ArrayList
import java.util.HashMap

/**
 * Group and child data arrive through setData. Row button taps go to callback, and the photo icon
 * goes to workflowPhotoRequiredInfoCallback. myTaskMode is mutable so the screen can switch modes
 * without building a new adapter.
 */
class WorkflowListAdapter(
    val workflowPhotoRequiredInfoCallback: WorkflowPhotoRequiredInfoCallback,
    private val workflowDepartmentListCallback: WorkflowDepartmentListCallback,
    private val workflowTeamListCallback: WorkflowTeamListCallback,
    private var myTaskMode: Boolean,
    private val callback: WorkflowItemCallback
) : BaseIMSExpandableListViewAdapter<WorkflowTemplate, WorkflowItemEntity>() {

    /**
     * Copied into every child binding at bind time, so a new value only shows once rows are
     * rebound. Null until a caller sets it.
     */
    var ticketAccess: TicketAccess? = null
    /**
     * Holds idTicketWorkflowItem values. A row counts as selected when its item's id appears here.
     */
    private val selectedList: MutableList<Int> = ArrayList()

    companion object {
        val TAG = WorkflowListAdapter::class.java.simpleName
    }

    private var workflowTemplates: List<WorkflowTemplate> = kotlin.collections.ArrayList()
    /**
     * Keyed by WorkflowTemplate.groupId. Starts empty and setData always assigns a non-null map.
     * Even so, several methods below force-unwrap it or test it for null.
     */
    private var workflowItemEntityMap: Map<String, List<WorkflowItemEntity>>? = HashMap()

    /**
     * Compares the logged-in user's ptid with each team's ptid, ignoring case. It is false when
     * there is no user or the ptid is empty. The item's teams.data must be non-null here, because
     * it is force-unwrapped.
     */
    private fun isMyTask(workflowItemEntity: WorkflowItemEntity): Boolean {
        if (SessionManager.getInstance().user == null) {
            return false
        }
        val ptid = SessionManager.getInstance().user.ptid
        if (TextUtils.isEmpty(ptid)) {
            return false
        }
        // For example, user ptid "ab" matches a team with ptid "AB", so the result is true on the
        // first match.
        for (team in workflowItemEntity.teams.data!!) {
            if (ptid.equals(team.ptid, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Does not call notifyDataSetChanged. The new mode reaches rows only when they are next bound.
     */
    fun setMyTaskMode(myTaskMode: Boolean) {
        this.myTaskMode = myTaskMode
    }

    /**
     * Stores the given references as they are, then notifies the list so groups and children are
     * rebuilt from the new data.
     */
    override fun setData(
        workflowTemplates: List<WorkflowTemplate>,
        workflowItemEntityMap: Map<String, List<WorkflowItemEntity>>
    ) {
        this.workflowTemplates = workflowTemplates
        this.workflowItemEntityMap = workflowItemEntityMap
        // Let the adapter know the data has been updated
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int {
        return workflowTemplates.size
    }

    /**
     * Only items that pass shouldDisplayWorkflow are counted. A group whose groupId has no entry
     * gives 0. For example, 5 stored items with 2 hidden give a count of 3. getChild and
     * getChildId must filter the same way so positions stay aligned.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        var childrenCount = 0
        workflowItemEntityMap?.let { data ->
            val key = workflowTemplates[groupPosition]?.groupId
            val list: List<WorkflowItemEntity>? = data[key]
            val count = list?.count { WorkflowUtils.shouldDisplayWorkflow(it) }
            Log.i(TAG, "getChildrenCount: Called ex count child result ${count}")
            childrenCount = count ?: 0
        }
        return childrenCount
    }

    override fun getGroup(groupPosition: Int): WorkflowTemplate {
        return workflowTemplates[groupPosition]
    }

    /**
     * Rebuilds the filtered list on each call and indexes it by childPosition. A position at or
     * beyond the filtered size throws. Returns null when the map has no list for the group's
     * groupId.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): WorkflowItemEntity? {
        val key = workflowItemEntityMap!![workflowTemplates[groupPosition]?.groupId]
        val child = key?.filter { WorkflowUtils.shouldDisplayWorkflow(it) }?.get(childPosition)
        Log.i(TAG, "getChildrenCount: Called ex child for workflow")
        return child
    }

    /**
     * The group id is just the position, so it changes when templates are reordered.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Uses the displayed item's idTicketWorkflowItem as the id. It falls back to childPosition
     * when no list exists for the group.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        val key = workflowItemEntityMap!![workflowTemplates[groupPosition]?.groupId]
        val wfItem = key?.filter { WorkflowUtils.shouldDisplayWorkflow(it) }?.get(childPosition)
        val childId = wfItem?.idTicketWorkflowItem?.toLong()
        Log.i(TAG, "getChildrenCount: Called ex id child result ${childId}")
        return childId ?: childPosition.toLong()
    }

    /**
     * Returns false because group ids come from positions and are not stable across data changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val binding: WorkflowTemplateHeaderBinding
        val view: View
        // A new header is inflated only when nothing can be recycled. Otherwise the binding saved
        // in the tag is reused.
        if (convertView == null) {
            // Create new binding
            val layoutInflater = LayoutInflater.from(parent.context)
            binding = WorkflowTemplateHeaderBinding.inflate(layoutInflater, parent, false)
            view = binding.root
            // Set it as the View's tag so we can retrieve it later
            view.tag = binding
        } else {
            // Just reuse the one provided, as it was created before
            view = convertView
            binding = convertView.tag as WorkflowTemplateHeaderBinding
        }

        // Set on every call so a recycled header never shows the expanded state of the group it
        // held before.
        binding.isExpanded = isExpanded
        binding.template = getGroup(groupPosition)

        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Views are recycled. Every binding value and listener below is written again on each
        // call, so a reused row does not keep the previous item's actions.
        val binding: ItemWorkflowListBinding
        val view: View
        if (convertView == null) {
            // Create new binding
            val layoutInflater = LayoutInflater.from(parent.context)
            binding = ItemWorkflowListBinding.inflate(layoutInflater, parent, false)
            view = binding.root
            // Set it as the View's tag so we can retrieve it later
            view.tag = binding
        } else {
            // Just reuse the one provided, as it was created before
            view = convertView
            binding = convertView.tag as ItemWorkflowListBinding
        }

        // Set before the item lookup, so it applies even when getChild returns null.
        binding.listType = 0

        // Attached regardless of the item, and it always goes to the separate photo-info callback.
        binding.photoIcon.setOnClickListener {
            workflowPhotoRequiredInfoCallback.onPhotoRequiredIconClicked()
        }

        // If no item is found, only listType and the photo listener are updated on this row.
        val item = getChild(groupPosition, childPosition)
        if (item != null) {
            binding.workflowItem = item
            binding.ticketAccess = ticketAccess
            // The inverse of myTaskMode.
            binding.isAllTaskMode = !myTaskMode
            binding.isMyTask = isMyTask(item)
            // The row shows as selected when selectedList contains this item's id.
            binding.isSelected = selectedList.indexOf(item.idTicketWorkflowItem) >= 0
            // Connectivity is checked once per bind. A change in network state shows here only
            // after the row is rebound.
            binding.btnReopen.visibility =
                if (ConnectivityUtils.isOnline(view.context)) View.VISIBLE else View.GONE
            // Shown only when the item is cancelable and its status equals 2. Both conditions must
            // hold.
            binding.btnCancel.visibility =
                if (item.isWorkflowItemCancelable && item.ticketWorkflowItemStatus == 2) View.VISIBLE else View.GONE
            // Set onClickListeners
            binding.comments.setOnClickListener {
                // Each lambda captures this row's item, so a tap reports the item bound at the
                // last getChildView call.
                callback.onCommentClicked(
                    item
                )
            }
            binding.attachment.setOnClickListener {
                callback.onAttachmentClicked(
                    item
                )
            }
            binding.departments.setOnClickListener {
                callback.onDepartmentsClicked(
                    item
                )
            }
            binding.teams.setOnClickListener {
                callback.onTeamsClicked(
                    item
                )
            }
            binding.audio.setOnClickListener {
                callback.onAudioClicked(
                    item
                )
            }
            binding.btnSubWorkflow.setOnClickListener {
                callback.onSubWorkflowClicked(
                    item
                )
            }
            // onClickCloseWorkflowItem is also reached from btnCloseSiteAffectedUpload and
            // btnSendRequestAccess. The callback cannot tell which button was used.
            binding.btnClose.setOnClickListener {
                callback.onClickCloseWorkflowItem(
                    item
                )
            }
            binding.btnAck.setOnClickListener {
                callback.onAckWorkflowItemClicked(
                    item
                )
            }
            binding.btnReopen.setOnClickListener {
                callback.onReopenedClicked(
                    item
                )
            }
            binding.btnNa.setOnClickListener {
                callback.onNotApplicationWorkflowItemClicked(
                    item
                )
            }
            binding.btnApprove.setOnClickListener {
                callback.onApproveWorkflowItemClicked(
                    item
                )
            }
            binding.btnReject.setOnClickListener {
                callback.onRejectWorkflowItemClicked(
                    item
                )
            }
            binding.btnCancel.setOnClickListener {
                callback.onCancelWorkflowItemClicked(
                    item
                )
            }

            binding.btnSignature.setOnClickListener {
                callback.onClickSignature(
                    item
                )
            }

            binding.btnSendSafetyCheck.setOnClickListener {
                callback.onSendSafetyCheck(
                    item
                )
            }


            binding.btnResendSafetyCheck.setOnClickListener {
                callback.onReSendSafetyCheck(
                    item
                )
            }

            binding.btnViewReport.setOnClickListener {
                callback.onViewReport(
                    item
                )
            }

            // Reuses the close callback, just like btnClose.
            binding.btnCloseSiteAffectedUpload.setOnClickListener {
                callback.onClickCloseWorkflowItem(
                    item
                )
            }

            binding.btnViewAffectedSites.setOnClickListener {
                callback.onViewIncidentSites(
                    item
                )
            }


            binding.btnShowSubticket.setOnClickListener {
                callback.onShowSubtickets(
                    item
                )
            }

            // Flight request list items
            binding.btnNaRequestAccess.setOnClickListener {
                // The access-request buttons below send to the same generic not-applicable, close,
                // ack, approve and reject callbacks as the main buttons.
                callback.onNotApplicationWorkflowItemClicked(
                    item
                )
            }
            binding.btnSendRequestAccess.setOnClickListener {
                callback.onClickCloseWorkflowItem(
                    item
                )
            }

            binding.btnSendAccessRequestCode.setOnClickListener {
                callback.onSendAccessRequestCode(
                    item
                )
            }

            binding.btnAckSiteAccess.setOnClickListener {
                callback.onAckWorkflowItemClicked(
                    item
                )
            }

            binding.btnSiteCloseRequestApproval.setOnClickListener {
                callback.onApproveWorkflowItemClicked(
                    item
                )
            }

            binding.btnRejectAccessRequestItem.setOnClickListener {
                callback.onRejectWorkflowItemClicked(
                    item
                )
            }
            // Checklist List Items
            binding.btnAckChecklist.setOnClickListener {
                // The checklist and form acknowledge buttons also go to onAckWorkflowItemClicked.
                callback.onAckWorkflowItemClicked(
                    item
                )
            }

            binding.btnChecklist.setOnClickListener {
                callback.onChecklistClicked(
                    item
                )
            }
            // Site Forms and other generic form
            binding.btnAckForm.setOnClickListener {
                callback.onAckWorkflowItemClicked(
                    item
                )
            }

            binding.btnForm.setOnClickListener {
                callback.onClickForm(
                    item
                )
            }
        }

        return view
    }

    /**
     * Returns false, so the list does not treat a child tap as a selection. Row actions come only
     * from the buttons wired in getChildView.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    /**
     * Walks the map's groups in its iteration order. Within each group it considers only
     * displayable items and returns the first one whose workflowItemType is 11. Returns null when
     * no group has one.
     */
    fun getProjectWfItem(): WorkflowItemEntity? {
        if (workflowItemEntityMap == null) return null

        var keys = workflowItemEntityMap?.keys
        var mEntity: WorkflowItemEntity? = null
        var mList: List<WorkflowItemEntity>?
        var data: Array<WorkflowItemEntity>? = null
        keys?.let {key ->
            for (workflowItemKey in key) {
                // mList and data are reassigned for each key. The result survives between groups
                // only through mEntity.
                mList = workflowItemEntityMap?.get(workflowItemKey)
                data = mList?.filter { WorkflowUtils.shouldDisplayWorkflow(it) }?.toTypedArray()
                data?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            // The break leaves only the inner loop. The non-null check below then
                            // returns at once, so later groups are never scanned.
                            if (item.workflowItemType == 11) {
                                mEntity = item
                                break
                            }
                        }
                        if (mEntity != null)
                            return mEntity
                    }
                }
            }
        }

        return mEntity
    }

    /**
     * Follows the same first-match scan as getProjectWfItem, but with no shouldDisplayWorkflow
     * filter, so hidden items with type 12 can be returned.
     */
    fun getFlightWfItem(): WorkflowItemEntity? {
        if (workflowItemEntityMap == null) return null

        var keys = workflowItemEntityMap?.keys
        var mEntity: WorkflowItemEntity? = null
        var mList: List<WorkflowItemEntity>?
        var data: Array<WorkflowItemEntity>? = null
        keys?.let {key ->
            for (workflowItemKey in key) {
                mList = workflowItemEntityMap?.get(workflowItemKey)
                // The list is copied to an array without filtering. This is the one difference
                // from getProjectWfItem.
                data = mList?.toTypedArray()
                data?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (item.workflowItemType == 12) {
                                mEntity = item
                                break
                            }
                        }
                        if (mEntity != null)
                            return mEntity
                    }
                }
            }
        }

        return mEntity
    }

    /**
     * Returns the first item with workflowItemType 13 in map iteration order, hidden items
     * included. Returns null when the map has none.
     */
    fun getFlightFilesWfItem(): WorkflowItemEntity? {
        if (workflowItemEntityMap == null) return null
        var keys = workflowItemEntityMap?.keys
        var mEntity: WorkflowItemEntity? = null
        var mList: List<WorkflowItemEntity>?
        var data: Array<WorkflowItemEntity>? = null
        keys?.let {key ->
            for (workflowItemKey in key) {
                mList = workflowItemEntityMap?.get(workflowItemKey)
                data = mList?.toTypedArray()
                data?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            // For example, if the first group holds items of types 11, 13 and 13,
                            // the first type-13 item is returned and the rest are not checked.
                            if (item.workflowItemType == 13) {
                                mEntity = item
                                break
                            }
                        }
                        if (mEntity != null)
                            return mEntity
                    }
                }
            }
        }
        return mEntity
    }
}
