/*
 * Lists a day's time entries, passes row taps to the callback, and keeps a set of chosen entry ids
 * that each row's check box toggles. setData swaps the entries, drops chosen ids that are no
 * longer present, then redraws; a check box tap redraws only its own row.
 */
package com.ralrimex.taskone.ui.timesheet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.databinding.ItemTimesheetEntriesListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.taskone.TimeSheetEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A day's time entries: each row opens the entry, and its check box chooses it for certification.
 */
public class TimeSheetEntryListAdapter extends BaseAdapter<TimeSheetEntryListAdapter.EntryViewHolder, TimeSheetEntry> {

    private final TimeSheetEntryListCallback callback;
    private List<TimeSheetEntry> items = new ArrayList<>();
    /**
     * Final and returned as-is by getSelectedList, so callers read the current choice.
     */
    private final List<Long> selectedList = new ArrayList<>();

    public TimeSheetEntryListAdapter(TimeSheetEntryListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<TimeSheetEntry> data) {
        this.items = data == null ? new ArrayList<>() : data;
        // Entries no longer listed cannot stay chosen.
        List<Long> ids = new ArrayList<>();
        for (TimeSheetEntry entry : items) ids.add(entry.getIdTimesheet());
        // For example, chosen [3, 7] with new entries 7 and 9 leaves [7]; null data clears every
        // choice.
        selectedList.retainAll(ids);
        notifyDataSetChanged();
    }

    /** The ids of the chosen entries. */
    public List<Long> getSelectedList() {
        return selectedList;
    }

    @NonNull
    @Override
    public EntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EntryViewHolder(ItemTimesheetEntriesListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EntryViewHolder holder, int position) {
        TimeSheetEntry entry = items.get(position);
        // Boxed Long, so the remove below resolves to remove(Object) and deletes the id, not an
        // index.
        Long id = entry.getIdTimesheet();
        holder.binding.setItem(entry);
        holder.binding.setIsSelected(selectedList.contains(id));
        holder.binding.getRoot().setOnClickListener(v -> callback.onSelectTimeSheetEntry(entry));
        // The listener is set again on each bind; the lambda captures this entry's id.
        holder.binding.checkbox.setOnClickListener(v -> {
            if (selectedList.contains(id)) selectedList.remove(id);
            else selectedList.add(id);
            // Rebinds only this row at its current adapter position, so setIsSelected shows the
            // new state.
            notifyItemChanged(holder.getAdapterPosition());
        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class EntryViewHolder extends RecyclerView.ViewHolder {
        final ItemTimesheetEntriesListBinding binding;

        EntryViewHolder(ItemTimesheetEntriesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
