/*
 * Shows WorkflowItemDepartmentEntity rows in a RecyclerView. setData swaps in a list and redraws
 * every row. onCreateViewHolder inflates one data-bound row, and onBindViewHolder hands the entity
 * at that position to its holder. The row count and the bound items both read the same list field,
 * so they stay in step.
 */
package com.ralrimex.taskone.ui.workflow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.databinding.ItemWorkflowItemDepartmentBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.taskone.WorkflowItemDepartmentEntity;

import java.util.ArrayList;
import java.util.List;

public class WorkflowDepartmentListAdapter extends BaseAdapter<WorkflowDepartmentListAdapter.WorkflowDepartmentViewHolder, WorkflowItemDepartmentEntity> {

    /**
     * Starts empty, so getItemCount returns 0 before the first setData.
     */
    private List<WorkflowItemDepartmentEntity> workflowDepartments = new ArrayList<>();

    private final WorkflowDepartmentListCallback workflowDepartmentListCallback;

    public WorkflowDepartmentListAdapter(WorkflowDepartmentListCallback workflowDepartmentListCallback) {
        this.workflowDepartmentListCallback = workflowDepartmentListCallback;
    }

    @Override
    public void setData(List<WorkflowItemDepartmentEntity> workflowDepartments) {
        // Keeps the caller's list itself, not a copy, then signals a full change so every visible
        // row rebinds. Later edits to that list show only after another notify.
        this.workflowDepartments = workflowDepartments;
        notifyDataSetChanged();
    }

    @Override
    public WorkflowDepartmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return WorkflowDepartmentViewHolder.create(inflater, viewGroup, workflowDepartmentListCallback);
    }

    @Override
    public void onBindViewHolder(WorkflowDepartmentViewHolder viewHolder, int position) {
        viewHolder.onBind(workflowDepartments.get(position));
    }

    @Override
    public int getItemCount() {
        return workflowDepartments.size();
    }

    static class WorkflowDepartmentViewHolder extends RecyclerView.ViewHolder {

        ItemWorkflowItemDepartmentBinding binding;

        public static WorkflowDepartmentViewHolder create(LayoutInflater inflater, ViewGroup parent,
                                                          WorkflowDepartmentListCallback workflowDepartmentListCallback) {
            // attachToParent is false because RecyclerView attaches the row itself.
            ItemWorkflowItemDepartmentBinding binding = ItemWorkflowItemDepartmentBinding.inflate(inflater, parent, false);
            return new WorkflowDepartmentViewHolder(binding, workflowDepartmentListCallback);
        }

        public WorkflowDepartmentViewHolder(ItemWorkflowItemDepartmentBinding itemBinding, WorkflowDepartmentListCallback workflowDepartmentListCallback) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public void onBind(WorkflowItemDepartmentEntity workflowDepartmentEntity) {
            binding.setDepartment(workflowDepartmentEntity);
            // Applies the new department at once, so a recycled row does not briefly show the
            // previous item's values.
            binding.executePendingBindings();
        }
    }
}
