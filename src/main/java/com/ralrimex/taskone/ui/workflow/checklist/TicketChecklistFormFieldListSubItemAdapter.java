/*
 * Lists the options of one select field as checkbox rows and keeps the chosen option values in a
 * set that the caller passes in and shares. A row is checked when the set holds its value.
 * Toggling a row updates the set, tells the callback, then redraws every row so the other
 * checkboxes follow the set. In single-select mode the set is cleared before each change, so it
 * holds at most one value.
 */
package com.ralrimex.taskone.ui.workflow.checklist;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.SelectableItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TicketChecklistFormFieldListSubItemAdapter extends BaseAdapter<TicketChecklistFormFieldListSubItemAdapter.ItemViewHolder, SelectableItem> {
    private static final String TAG = TicketChecklistFormFieldListSubItemAdapter.class.getSimpleName();
    private List<SelectableItem> items;
    private final TicketChecklistFormFieldListSubItemCallback callback;
    private final boolean multiSelect;
    /**
     * Holds option values, compared against SelectableItem.getValue(). It is the caller's own set,
     * so every change made here is seen by whoever passed it in.
     */
    private final HashSet<String> selectedPositions;

    public TicketChecklistFormFieldListSubItemAdapter(boolean multiSelect, HashSet<String> selectedPositions, TicketChecklistFormFieldListSubItemCallback callback) {
        this.multiSelect = multiSelect;
        this.selectedPositions = selectedPositions;
        // Starts empty, so the adapter shows no rows until setData supplies the options.
        this.items = new ArrayList<>();
        this.callback = callback;
    }

    @Override
    public void setData(List<SelectableItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is ignored. The layout depends only on multiSelect, so all rows of
        // one adapter share a layout.
        return ItemViewHolder.create(LayoutInflater.from(parent.getContext()), parent, callback, multiSelect ? R.layout.item_ticket_checklist_form_field_multi_select_sub_item : R.layout.item_ticket_checklist_form_field_select_sub_item);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        SelectableItem item = items.get(position);
        holder.binding.setVariable(BR.item, item);
        CheckBox btnCompound = ((CheckBox) holder.binding.getRoot().findViewById(R.id.subField));
        // The old listener is removed first, so the setChecked below, which only restores state
        // from the set, does not run the toggle logic or call back again.
        btnCompound.setOnCheckedChangeListener(null);
        Log.i(TAG, "onBind: " + selectedPositions + " " + item.getLabel() + " " + item.getValue());
        btnCompound.setChecked(selectedPositions.contains(item.getValue()));
        btnCompound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Example in single mode with the set {A}: checking B clears the set and adds B,
            // giving {B}, and the refresh then unchecks A. Unchecking B clears the set and removes
            // B, leaving it empty.
            if (!multiSelect) {
                selectedPositions.clear();
            }
            if (isChecked) {
                selectedPositions.add(item.getValue());
            } else {
                selectedPositions.remove(item.getValue());
            }
            // position is the value captured at bind time. The callback runs after the set is
            // updated and before the rows are redrawn.
            callback.onItemSelected(item, position, multiSelect, isChecked);
            // A full refresh is needed because in single mode a row other than the toggled one can
            // change state.
            notifyDataSetChanged();
        });

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<SelectableItem> getItems() {
        return items;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;
        TicketChecklistFormFieldListSubItemCallback callback;

        int viewType;

        public static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, TicketChecklistFormFieldListSubItemCallback callback, int viewType){
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
            return new ItemViewHolder(binding, callback, viewType);
        }

        public ItemViewHolder(ViewDataBinding binding, TicketChecklistFormFieldListSubItemCallback callback, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewType = viewType;
            this.callback = callback;
            // Holders are never returned to the recycled pool, so a row that is needed again gets
            // a fresh view from create.
            setIsRecyclable(false);
        }
    }
}
