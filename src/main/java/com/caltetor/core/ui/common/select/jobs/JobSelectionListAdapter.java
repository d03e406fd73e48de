/*
 * Shows TimeSheetJob rows in a RecyclerView, binding each row through ItemJobSelectionListBinding
 * and sending taps to the JobSelectionListCallback given at construction.
 */
package com.caltetor.core.ui.common.select.jobs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.databinding.ItemJobSelectionListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.taskone.TimeSheetJob;

import java.util.ArrayList;
import java.util.List;

public class JobSelectionListAdapter extends BaseAdapter<JobSelectionListAdapter.SiteViewHolder, TimeSheetJob> {

    private final JobSelectionListCallback callback;
    private List<TimeSheetJob> items;

    public JobSelectionListAdapter(final JobSelectionListCallback callback) {
        // Starts with an empty list, so getItemCount returns 0 until setData runs.
        this.items = new ArrayList<>();
        this.callback = callback;
    }

    @Override
    public void setData(final List<TimeSheetJob> items) {
        // Keeps the caller's list rather than a copy. The activity passes the same jobs list each
        // time, so later changes to it show up here at the next notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public SiteViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        return SiteViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, callback);
    }

    @Override
    public void onBindViewHolder(final SiteViewHolder viewHolder, final int i) {
        // RecyclerView only asks for positions below getItemCount, so i stays within the list.
        viewHolder.onBind(items.get(i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class SiteViewHolder extends RecyclerView.ViewHolder {
        ItemJobSelectionListBinding binding;

        public static SiteViewHolder create(final LayoutInflater inflater, final ViewGroup parent, final JobSelectionListCallback callback) {
            final ItemJobSelectionListBinding binding = ItemJobSelectionListBinding.inflate(inflater, parent, false);
            return new SiteViewHolder(binding, callback);
        }

        public SiteViewHolder(final ItemJobSelectionListBinding binding, final JobSelectionListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener reads the binding's item at tap time rather than at creation, so a
            // recycled holder reports the row it now shows.
            this.binding.getRoot().setOnClickListener(view -> callback.onItemSelected(binding.getItem()));
        }

        public void onBind(final TimeSheetJob item) {
            binding.setItem(item);
            // Applies the new item at once, so the row's views are filled before it is drawn
            // instead of on a later frame.
            binding.executePendingBindings();
        }
    }
}
