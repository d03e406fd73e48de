/*
 * Lists MSUpdateEntity rows. setData replaces the list and redraws every row, and each bind sets
 * the item on the row's binding and runs it at once. Rows have no click handling and the adapter
 * takes no callback. A null list shows no rows.
 */
package com.ralrimex.gtacv3.ui.msupdates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.gtacv3.databinding.ItemMsUpdateListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.MSUpdateEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the board-update list.
 */
public class MsUpdateListAdapter extends BaseAdapter<MsUpdateListAdapter.UpdateViewHolder, MSUpdateEntity> {

    private List<MSUpdateEntity> items = new ArrayList<>();

    static class UpdateViewHolder extends RecyclerView.ViewHolder {
        final ItemMsUpdateListBinding binding;

        UpdateViewHolder(ItemMsUpdateListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void setData(List<MSUpdateEntity> data) {
        // Keeps the caller's list by reference, so edits made to it later appear only after
        // another notify.
        this.items = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UpdateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UpdateViewHolder(ItemMsUpdateListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UpdateViewHolder holder, int position) {
        // executePendingBindings right after setItem makes the row show its new item before
        // layout, not on the next frame.
        holder.binding.setItem(items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Guards against setData(null), reporting zero rows instead of failing.
        return items == null ? 0 : items.size();
    }
}
