/*
 * Shows asset documents, held as Gson JsonObjects, as RecyclerView rows and hands a tapped row's
 * document to an AssetDocumentListCallback. setData replaces the whole list and redraws every row.
 * Each view holder gets its click listener once, when created, and reads the document from its
 * binding at tap time. A recycled row therefore reports the document it currently shows.
 */
package com.ralrimex.assetone.ui.documents;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.databinding.ItemAssetDocumentListBinding;
import com.caltetor.core.ui.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per asset document; a tap hands the row's document to the callback.
 */
public class AssetDocumentListAdapter extends BaseAdapter<AssetDocumentListAdapter.ItemViewHolder, JsonObject> {

    private final AssetDocumentListCallback callback;
    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private List<JsonObject> items = new ArrayList<>();

    public AssetDocumentListAdapter(AssetDocumentListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<JsonObject> items) {
        // The caller's list is kept by reference, not copied. Changes the caller makes to it later
        // appear only after the next notify.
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

        final ItemAssetDocumentListBinding binding;

        static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, AssetDocumentListCallback callback) {
            return new ItemViewHolder(ItemAssetDocumentListBinding.inflate(inflater, parent, false), callback);
        }

        ItemViewHolder(ItemAssetDocumentListBinding binding, AssetDocumentListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // The item is read from the binding when tapped, not captured here, because this
            // listener is set once and the holder is rebound many times.
            binding.getRoot().setOnClickListener(view -> callback.onDocumentSelected(binding.getItem()));
        }

        void onBind(JsonObject item) {
            binding.setItem(item);
            // Forces the binding to apply now rather than on the next frame, so a recycled row
            // never briefly shows its previous document.
            binding.executePendingBindings();
        }
    }
}
