/*
 * Feeds an expandable list whose groups are workflow templates and whose children are workflow
 * items. The children of each template are found by looking up the template's getGroupId() in a
 * map. setData swaps in both the template list and that map, then asks the list to redraw. Header
 * and item rows are inflated once and reused through the view tag. Each item row carries two
 * horizontal lists, one for departments and one for teams, built with the callbacks given to the
 * constructor; a tap on its dependency view reports the row's item through the item callback.
 */
package com.ralrimex.taskone.ui.workflow;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrimex.taskone.databinding.WorkflowItemBinding;
import com.ralrimex.taskone.databinding.WorkflowTemplateHeaderBinding;
import com.caltetor.core.ui.BaseIMSExpandableListViewAdapter;
import com.caltetor.data.local.computed.taskone.WorkflowTemplate;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkflowListAdapterPrev extends BaseIMSExpandableListViewAdapter<WorkflowTemplate, WorkflowItemEntity> {
    public static final String TAG = "WorkflowListAdapterPrev";
    private List<WorkflowTemplate> workflowTemplates = new ArrayList<>();
    /**
     * Keyed by each template's group id string; a template with no entry here shows zero children
     * rather than failing.
     */
    private Map<String , List<WorkflowItemEntity>> workflowItemEntityMap = new HashMap<>();
    private WorkflowDepartmentListCallback workflowDepartmentListCallback;
    private WorkflowTeamListCallback workflowTeamListCallback;
    private WorkflowItemCallback workflowItemCallback;
    /**
     * The department and team callbacks are passed on to the nested list adapters each item row
     * creates, while the item callback handles the dependency tap.
     */
    public WorkflowListAdapterPrev(WorkflowDepartmentListCallback callback, WorkflowTeamListCallback workflowTeamListCallback,WorkflowItemCallback workflowItemCallback){
        this.workflowDepartmentListCallback = callback;
        this.workflowTeamListCallback = workflowTeamListCallback;
        this.workflowItemCallback = workflowItemCallback;
    }

    @Override
    public void setData(List<WorkflowTemplate> parentItemList, Map<String, List<WorkflowItemEntity>> workflowItemEntityMap) {
        this.workflowTemplates = parentItemList;
        this.workflowItemEntityMap = workflowItemEntityMap;
        Log.e(TAG, "setData: template size" + parentItemList.size() );
        Log.e(TAG, "setData: child size" + workflowItemEntityMap.size() );
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        Log.e(TAG, "getGroupCount: " + workflowTemplates.size());
        return workflowTemplates.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Log.e(TAG, "getChildrenCount: group position: "+ groupPosition);
        // Children are matched by the template's group id, not by its position. For example, a
        // template whose id has no map entry gets 0 from the fallback below.
        List<WorkflowItemEntity> pr = workflowItemEntityMap.get(workflowTemplates.get(groupPosition).getGroupId());
        if(pr != null) {
            Log.e(TAG, "getChildrenCount: " + pr.size());
            return pr.size();
        }
        return 0;
    }



    @Override
    public Object getGroup(int groupPosition) {
        return workflowTemplates.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null when the template has no child list, using the same lookup as
        // getChildrenCount so the counts and items agree.
        List<WorkflowItemEntity> pr = workflowItemEntityMap.get(workflowTemplates.get(groupPosition).getGroupId());
        return pr != null ? pr.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // A group's id is simply its position, so it follows the template's place in the list
        // rather than the template itself.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Uses the item's ticket workflow item id when the list exists and falls back to the child
        // position otherwise.
        List<WorkflowItemEntity> pr = workflowItemEntityMap.get(workflowTemplates.get(groupPosition).getGroupId());
        return pr != null ? pr.get(childPosition).getIdTicketWorkflowItem() : childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are not declared stable, which fits group ids being positions that shift when the
        // template list changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        WorkflowTemplateHeaderBinding binding = null;
        // The binding is stored as the view's tag on first inflation so that a recycled header can
        // fetch it back without inflating again.
        if (convertView == null) {
            binding = WorkflowTemplateHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (WorkflowTemplateHeaderBinding) convertView.getTag();
        }
        // Set on every call because a recycled header may last have been drawn for a group in the
        // other expanded state.
        binding.setIsExpanded(isExpanded);
        WorkflowTemplate entityMutablePair= (WorkflowTemplate) getGroup(groupPosition);
        binding.setTemplate(entityMutablePair);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        WorkflowItemBinding binding = null;
        if (convertView == null) {
            binding = WorkflowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            // The nested department and team lists get their layout managers and adapters only
            // once, when the row is first inflated. A recycled row keeps them, and only the bound
            // item changes.
            LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.workflowItemDepartmentList.setLayoutManager(layoutManager);
            binding.workflowItemDepartmentList.setAdapter(new WorkflowDepartmentListAdapter(workflowDepartmentListCallback));


            LinearLayoutManager teamLayoutManager = new LinearLayoutManager(parent.getContext());
            teamLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.workflowItemTeamList.setLayoutManager(teamLayoutManager);
            binding.workflowItemTeamList.setAdapter(new WorkflowTeamListAdapter(workflowTeamListCallback));


            convertView.setTag(binding);
        } else {
            binding = (WorkflowItemBinding) convertView.getTag();
        }
        WorkflowItemEntity entityMutablePair = (WorkflowItemEntity) getChild(groupPosition, childPosition);
        // The listener is replaced on each bind so that a recycled row reports the item it now
        // shows, not the one it was first inflated for.
        binding.dependencyWorkflow.setOnClickListener(v -> {
            workflowItemCallback.onSubWorkflowClicked(entityMutablePair);
        });
        binding.setWorkflowItem(entityMutablePair);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable in the list itself; taps reach code only through the
        // dependency view's listener.
        return false;
    }

}
