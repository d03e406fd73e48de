/*
 * Shows a list of NameValuePair rows in a RecyclerView, one data-bound row per pair. setData swaps
 * in a new list and redraws every row; onCreateViewHolder inflates a row binding and
 * onBindViewHolder hands that row's pair to it. The list is read by getItemCount and
 * onBindViewHolder, so it must stay non-null and must not change without another setData.
 */
package com.ralrimex.assetone.ui.report.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.assetone.databinding.ItemDetailListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.computed.NameValuePair;

import java.util.ArrayList;
import java.util.List;

public class DetailListAdapter extends BaseAdapter<DetailListAdapter.ItemViewHolder, NameValuePair> {

    /**
     * Starts empty, so the adapter reports zero rows until setData is called.
     */
    private List<NameValuePair> items = new ArrayList<>();
    private final DetailListCallback callback;

    public DetailListAdapter(DetailListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<NameValuePair> dataList) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show up only
        // at the next notify; a null list would make getItemCount throw.
        this.items = dataList;
        // Rebinds all visible rows, since there is no diff to work out which pairs changed.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return ItemViewHolder.create(layoutInflater, parent, callback);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        NameValuePair item = items.get(position);
        holder.onBind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemDetailListBinding binding;

        public static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, DetailListCallback callback) {
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            ItemDetailListBinding itemBinding = ItemDetailListBinding.inflate(inflater, parent, false);
            return new ItemViewHolder(itemBinding, callback);
        }

        public ItemViewHolder(ItemDetailListBinding binding, DetailListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(NameValuePair item) {
            binding.setItem(item);
            // Applies the binding now rather than on the next frame, so a reused row never briefly
            // shows the pair it held before.
            binding.executePendingBindings();
        }
    }
}
