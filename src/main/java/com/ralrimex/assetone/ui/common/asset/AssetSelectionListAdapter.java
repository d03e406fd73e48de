/*
 * Shows the assets of a location in a RecyclerView, with one bound LocationItem per row, and
 * passes a tap to AssetSelectionListCallback with the item that row currently shows.
 */
package com.ralrimex.assetone.ui.common.asset;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.assetone.databinding.ItemAssetSelectionListModeledBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.remote.model.assetone.LocationsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per asset of a location; a tap picks it.
 */
public class AssetSelectionListAdapter extends BaseAdapter<AssetSelectionListAdapter.ItemViewHolder, LocationsResponse.LocationItem> {

    private final AssetSelectionListCallback callback;
    /**
     * Empty until setData is called, so no rows are shown before the first response.
     */
    private List<LocationsResponse.LocationItem> items = new ArrayList<>();

    public AssetSelectionListAdapter(AssetSelectionListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<LocationsResponse.LocationItem> items) {
        // Keeps the caller's list itself, not a copy; later changes to it appear only after the
        // next notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemAssetSelectionListModeledBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), callback);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        // Applies the item at once, so a recycled row does not briefly show the previous asset.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        final ItemAssetSelectionListModeledBinding binding;

        ItemViewHolder(ItemAssetSelectionListModeledBinding binding, AssetSelectionListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder; the click reads the item from the binding when it fires, so a
            // recycled row reports its current item.
            binding.getRoot().setOnClickListener(view -> callback.onAssetSelected(binding.getItem()));
        }
    }
}
