/*
 * Shows item masters, as ItemMasterResponse.ItemMaster objects, in a RecyclerView and hands a
 * tapped one to an ItemMasterSelectionListCallback. setData swaps in the caller's list and redraws
 * every row. Each holder sets its click listener once, when created, and reads the item from its
 * binding on tap. A recycled row therefore always reports the item it currently shows.
 */
package com.ralrimex.assetone.ui.itemmaster;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.data.remote.model.assetone.ItemMasterResponse;
import com.ralrimex.assetone.databinding.ItemMasterSelectionListBinding;
import com.caltetor.core.ui.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per item master; a tap picks it.
 */
public class ItemMasterSelectionListAdapter extends BaseAdapter<ItemMasterSelectionListAdapter.ItemViewHolder, ItemMasterResponse.ItemMaster> {

    private final ItemMasterSelectionListCallback callback;
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private List<ItemMasterResponse.ItemMaster> items = new ArrayList<>();

    public ItemMasterSelectionListAdapter(ItemMasterSelectionListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<ItemMasterResponse.ItemMaster> items) {
        // The list is kept by reference, not copied, and every row is redrawn; there is no
        // diffing.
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

        final ItemMasterSelectionListBinding binding;

        static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemMasterSelectionListCallback callback) {
            return new ItemViewHolder(ItemMasterSelectionListBinding.inflate(inflater, parent, false), callback);
        }

        ItemViewHolder(ItemMasterSelectionListBinding binding, ItemMasterSelectionListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // The item is read from the binding when tapped, because this listener outlives any
            // single bind.
            binding.getRoot().setOnClickListener(view -> callback.onItemSelected(binding.getItem()));
        }

        void onBind(ItemMasterResponse.ItemMaster item) {
            binding.setItem(item);
            // Applies the binding now, so a recycled row does not show the previous item master
            // for a frame.
            binding.executePendingBindings();
        }
    }
}
