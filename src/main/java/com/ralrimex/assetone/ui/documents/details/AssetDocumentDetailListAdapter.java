/*
 * Binds a list of name/value pairs to rows of a RecyclerView and reports row taps to a callback.
 * setData replaces the whole list and redraws it. onCreateViewHolder gives each holder the
 * callback, and onBindViewHolder hands the pair at a position to the holder's binding.
 */
package com.ralrimex.assetone.ui.documents.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.assetone.databinding.ItemAssetDocumentDetailListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.computed.NameValuePair;

import java.util.ArrayList;
import java.util.List;

public class AssetDocumentDetailListAdapter extends BaseAdapter<AssetDocumentDetailListAdapter.ItemViewHolder, NameValuePair> {

    /**
     * Starts empty, so the count is 0 until setData is called. setData stores the given list
     * itself, which must not be null because getItemCount calls size() on it.
     */
    private List<NameValuePair> items = new ArrayList<>();
    private final AssetDocumentDetailListCallBack callback;

    public AssetDocumentDetailListAdapter(AssetDocumentDetailListCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<NameValuePair> items) {
        this.items = items;
        // A full refresh: every visible row is bound again.
        this.notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return ItemViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, callback);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        viewHolder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemAssetDocumentDetailListBinding binding;

        public static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, AssetDocumentDetailListCallBack callback) {
            ItemAssetDocumentDetailListBinding binding = ItemAssetDocumentDetailListBinding.inflate(inflater, parent, false);
            return new ItemViewHolder(binding, callback);
        }

        public ItemViewHolder(ItemAssetDocumentDetailListBinding binding, AssetDocumentDetailListCallBack callback) {
            super(binding.getRoot());
            this.binding = binding;

            // The click reads binding.getItem() when the tap happens. Because of that, one
            // listener per holder still reports whichever pair the recycled holder is bound to at
            // that moment.
            binding.getRoot().setOnClickListener(view -> {
                callback.onDocumentDetailSelected(binding.getItem());
            });
        }

        public void onBind(NameValuePair item) {
            this.binding.setItem(item);
            // Applies the binding at once, so the row shows the new pair before layout rather than
            // on a later frame.
            this.binding.executePendingBindings();
        }
    }
}
