/*
 * Backs the analysis result RecyclerView with a list of AnalysisResultItem rows. setData replaces
 * the whole list and redraws it. onCreateViewHolder inflates one data-bound row per holder, and
 * onBindViewHolder hands each position's item to that holder's binding.
 */
package com.ralrimex.taskone.ui.workflow.analysis;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.databinding.ItemAnalysisResultListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.computed.taskone.AnalysisResultItem;

import java.util.ArrayList;
import java.util.List;

public class AnalysisResultListAdapter extends BaseAdapter<AnalysisResultListAdapter.ItemaViewHolder, AnalysisResultItem>{
    private List<AnalysisResultItem> items = new ArrayList<>();
    private final AnalysisResultListCallback callback;
    public AnalysisResultListAdapter(AnalysisResultListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<AnalysisResultItem> results) {
        // Keeps the given list object itself rather than a copy, and the full notify rebinds every
        // visible row.
        items = results;
        notifyDataSetChanged();
    }

    @Override
    public ItemaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemaViewHolder.create(LayoutInflater.from(parent.getContext()), parent, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemaViewHolder viewHolder, int pos) {
        viewHolder.onBind(items.get(pos));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Holds the row binding so each bind only swaps in a new item instead of looking up views.
     */
    static class ItemaViewHolder extends RecyclerView.ViewHolder {
        ItemAnalysisResultListBinding binding;
        public static ItemaViewHolder create(LayoutInflater inflater, ViewGroup parent, AnalysisResultListCallback callback) {
            ItemAnalysisResultListBinding binding = ItemAnalysisResultListBinding.inflate(inflater, parent, false);
            return new ItemaViewHolder(binding, callback);
        }

        public ItemaViewHolder(ItemAnalysisResultListBinding binding, AnalysisResultListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(AnalysisResultItem resultItem) {
            binding.setItem(resultItem);
            // Applies the new item to the views right away instead of on the next frame. Without
            // this, a recycled row could be measured while still showing the previous item's
            // values.
            binding.executePendingBindings();
        }
    }
}
