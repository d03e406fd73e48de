/*
 * Shows sites in a RecyclerView, binding each row's site through data binding, and reports a tap
 * on a row to AssetSiteListCallback with the site that row currently shows.
 */
package com.ralrimex.assetone.ui.asset;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.assetone.databinding.ItemAssetSiteListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.SiteEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per site of the project; a tap picks the site for the asset scan.
 */
public class AssetSiteListAdapter extends BaseAdapter<AssetSiteListAdapter.ItemViewHolder, SiteEntity> {

    private final AssetSiteListCallback callback;
    /**
     * Empty until setData is called, so no rows are shown before the first result arrives.
     */
    private List<SiteEntity> items = new ArrayList<>();

    public AssetSiteListAdapter(AssetSiteListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<SiteEntity> items) {
        // Keeps the caller's list itself, not a copy, so later changes to that list appear only
        // after the next notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemAssetSiteListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), callback);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.binding.setSite(items.get(position));
        // Applies the site at once, so a recycled row never briefly shows the previous site.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        final ItemAssetSiteListBinding binding;

        ItemViewHolder(ItemAssetSiteListBinding binding, AssetSiteListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // The click reads the site from the binding when it fires, so a recycled row reports
            // the site it shows now.
            binding.getRoot().setOnClickListener(view -> callback.onSiteSelected(binding.getSite()));
        }
    }
}
