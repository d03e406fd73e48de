/*
 * Turns a list of form submission entities into RecyclerView rows and passes row clicks to a
 * callback supplied at construction. setData swaps the whole list, and getItemCount and
 * onBindViewHolder then read that same list by position. Each holder sets its click listener once
 * and reads the bound item from its binding at click time, so a recycled holder reports the entity
 * it currently shows.
 */
package com.ralrimex.form.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.form.databinding.ItemFormDraftListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;

import java.util.ArrayList;
import java.util.List;

public class DraftListAdapter extends BaseAdapter<DraftListAdapter.ItemViewHolder, FormSubmissionEntity> {
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is first called.
     */
    private List<FormSubmissionEntity> items = new ArrayList<>();
    private final DraftListCallback callback;

    public DraftListAdapter(DraftListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<FormSubmissionEntity> data) {
        // Keeps the caller's list reference, so later changes the caller makes to it show up on
        // the next rebind. A null list would make getItemCount throw.
        this.items = data;
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return ItemViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int i) {
        itemViewHolder.onBind(items.get(i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemFormDraftListBinding binding;

        public static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, DraftListCallback callback) {
            ItemFormDraftListBinding binding = ItemFormDraftListBinding.inflate(inflater, parent, false);
            return new ItemViewHolder(binding, callback);
        }

        public ItemViewHolder(ItemFormDraftListBinding binding, DraftListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;

            // Reads the binding's item when the click happens instead of capturing one at
            // construction, because the holder is rebound to other positions as the list scrolls.
            binding.getRoot().setOnClickListener(v -> callback.onSelectDraftItem(binding.getItem(), v));
        }

        public void onBind(FormSubmissionEntity item) {
            this.binding.setItem(item);
            // Applies the new item right away, so the row is measured and drawn with its current
            // data in this layout pass.
            binding.executePendingBindings();
        }
    }

}
