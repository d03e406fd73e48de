/*
 * Shows cycle count JSON objects in a RecyclerView and reports row taps to a
 * CycleCountListCallback. setData swaps in the list and redraws every row, each holder is inflated
 * with the callback attached, and binding pushes the object at a position into the row layout.
 */
package com.ralrimex.assetone.ui.cyclecount;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.databinding.ItemCycleCountListBinding;
import com.caltetor.core.ui.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CycleCountListAdapter extends BaseAdapter<CycleCountListAdapter.SiteViewHolder, JsonObject> {

    private final CycleCountListCallback callback;

    public CycleCountListAdapter(CycleCountListCallback callback) {
        this.callback = callback;
    }

    /**
     * Holds the list passed to setData itself, not a copy; it is empty until data arrives, so no
     * rows show.
     */
    private List<JsonObject> items = new ArrayList<>();

    @Override
    public void setData(List<JsonObject> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SiteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return SiteViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull SiteViewHolder viewHolder, int position) {
        viewHolder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the held list itself, so changes made through it alter the adapter's data but are
     * drawn only after a notify call.
     */
    public List<JsonObject> getItems() {
        return items;
    }

    static class SiteViewHolder extends RecyclerView.ViewHolder {

        ItemCycleCountListBinding binding;

        public static SiteViewHolder create(LayoutInflater inflater, ViewGroup parent, CycleCountListCallback callback) {
            ItemCycleCountListBinding binding = ItemCycleCountListBinding.inflate(inflater, parent, false);
            return new SiteViewHolder(binding, callback);
        }

        public SiteViewHolder(ItemCycleCountListBinding binding, CycleCountListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // The item is read from the binding when clicked, so a recycled holder reports the
            // count it shows now.
            binding.getRoot().setOnClickListener((view) -> callback.onCycleCountSelected(binding.getItem()));
        }

        public void onBind(JsonObject jsonObject) {
            binding.setItem(jsonObject);
            // executePendingBindings applies the new item at once, so the row is correct before
            // RecyclerView measures and draws it.
            binding.executePendingBindings();
        }

    }
}
