/*
 * Shows cycle count items, held as JSON objects, in a RecyclerView. Each row's edit, comment and
 * report buttons call CycleCountItemListCallback with the row's bound item and the position it was
 * bound at.
 */
package com.ralrimex.assetone.ui.cyclecount.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.databinding.ItemCycleCountItemListBinding;
import com.caltetor.core.ui.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a cycle count, each with edit (quantity), comment and report actions.
 */
public class CycleCountItemListAdapter extends BaseAdapter<CycleCountItemListAdapter.ItemViewHolder, JsonObject> {

    private final CycleCountItemListCallback callback;
    private List<JsonObject> items = new ArrayList<>();

    public CycleCountItemListAdapter(CycleCountItemListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<JsonObject> items) {
        // Keeps the caller's list itself, not a copy; notifyDataSetChanged rebinds every visible
        // row.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemCycleCountItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), callback);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.onBind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        final ItemCycleCountItemListBinding binding;
        /**
         * Set on each bind and read when a button fires; because setData redraws the whole list, a
         * rebind follows every data change.
         */
        private int position;

        ItemViewHolder(ItemCycleCountItemListBinding binding, CycleCountItemListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are added once per holder and read the item and position when clicked, so
            // they follow whichever row the holder shows.
            binding.btnEdit.setOnClickListener(view -> callback.editItem(binding.getItem(), position));
            binding.btnComment.setOnClickListener(view -> callback.addComment(binding.getItem(), position));
            binding.btnReport.setOnClickListener(view -> callback.reportItem(binding.getItem(), position));
        }

        void onBind(JsonObject item, int position) {
            this.position = position;
            binding.setItem(item);
            // Applies the item at once, so the buttons and text never briefly show the previous
            // row.
            binding.executePendingBindings();
        }
    }
}
