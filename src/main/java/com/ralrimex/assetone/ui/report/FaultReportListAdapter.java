/*
 * Shows fault reports, held as Gson JsonObjects, as RecyclerView rows and hands a tapped report to
 * a FaultReportListCallback. setData replaces the whole list and redraws every row. Each view
 * holder sets its click listener once and reads the report from its binding at tap time. A
 * recycled row therefore reports what it currently shows.
 */
package com.ralrimex.assetone.ui.report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.databinding.ItemFaultReportsListBinding;
import com.caltetor.core.ui.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per fault report; a tap opens it.
 */
public class FaultReportListAdapter extends BaseAdapter<FaultReportListAdapter.ItemViewHolder, JsonObject> {

    private final FaultReportListCallback callback;
    /**
     * Starts empty, so getItemCount is 0 until the first setData.
     */
    private List<JsonObject> items = new ArrayList<>();

    public FaultReportListAdapter(FaultReportListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<JsonObject> items) {
        // The caller's list is kept as is, not copied, and every row is redrawn.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(LayoutInflater.from(parent.getContext()), parent, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        final ItemFaultReportsListBinding binding;

        static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, FaultReportListCallback callback) {
            return new ItemViewHolder(ItemFaultReportsListBinding.inflate(inflater, parent, false), callback);
        }

        ItemViewHolder(ItemFaultReportsListBinding binding, FaultReportListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // The report is taken from the binding when tapped, since the holder is rebound to
            // other reports as it is recycled.
            binding.getRoot().setOnClickListener(view -> callback.onFaultReportSelected(binding.getItem()));
        }

        void onBind(JsonObject item) {
            binding.setItem(item);
            // Applies the binding immediately, so a recycled row never shows the previous report's
            // data.
            binding.executePendingBindings();
        }
    }
}
