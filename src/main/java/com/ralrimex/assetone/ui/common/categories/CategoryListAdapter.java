/*
 * Shows a list of category JSON objects in a RecyclerView and reports taps to a
 * CategoryListCallback. setData replaces the list and redraws everything, onCreateViewHolder
 * inflates a row and hands it the callback, and onBindViewHolder pushes the JSON object at that
 * position into the row binding.
 */
package com.ralrimex.assetone.ui.common.categories;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.databinding.ItemCategoryListBinding;
import com.caltetor.core.ui.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryListAdapter extends BaseAdapter<CategoryListAdapter.ItemViewHolder, JsonObject> {

    private final CategoryListCallback callback;

    public CategoryListAdapter(CategoryListCallback callback) {
        this.callback = callback;
    }

    /**
     * Holds the very list passed to setData, not a copy, so the count and binding read whatever
     * that list holds at the time; it starts empty, so the count is zero before any data arrives.
     */
    private List<JsonObject> items = new ArrayList<>();

    @Override
    public void setData(List<JsonObject> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return ItemViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int position) {
        viewHolder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemCategoryListBinding binding;

        public static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, CategoryListCallback callback) {
            ItemCategoryListBinding binding = ItemCategoryListBinding.inflate(inflater, parent, false);
            return new ItemViewHolder(binding, callback);
        }

        public ItemViewHolder(ItemCategoryListBinding binding, CategoryListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // The item is read from the binding at click time, so a recycled holder reports the
            // object it shows now rather than the one it first held.
            binding.getRoot().setOnClickListener((view) -> callback.onCategorySelected(binding.getItem()));
        }

        public void onBind(JsonObject object) {
            binding.setItem(object);
            binding.executePendingBindings();
        }

    }
}
