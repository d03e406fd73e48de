/*
 * Shows settings items as rows. Each row's layout binding gets both the item and the callback
 * given at construction. setData swaps in the caller's list by reference and redraws every row, so
 * later changes the caller makes to that same list show only after another notify.
 */
package com.ralrimex.gtacv3.ui.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.gtacv3.databinding.ItemSettingsListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.computed.SettingsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the settings list; a tap goes to the callback.
 */
public class SettingsListAdapter extends BaseAdapter<SettingsListAdapter.SettingsViewHolder, SettingsItem> {

    private final SettingsListCallback callback;
    /**
     * Starts empty so the adapter can be attached before any data arrives; setData may later store
     * null, which getItemCount counts as zero rows.
     */
    private List<SettingsItem> items = new ArrayList<>();

    static class SettingsViewHolder extends RecyclerView.ViewHolder {
        final ItemSettingsListBinding binding;

        SettingsViewHolder(ItemSettingsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SettingsListAdapter(SettingsListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<SettingsItem> data) {
        this.items = data;
        // Every row is redrawn; no per-item diff is computed, whatever the size of the change.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingsViewHolder(ItemSettingsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        holder.binding.setCallback(callback);
        // Applies the item and callback immediately rather than on the next frame, so a recycled
        // row does not briefly show its previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
