/*
 * Shows asset transactions in a RecyclerView and reports the user's edits through
 * AssetTransactionListCallback. setData swaps in a copy of the list and redraws every row, and
 * each holder binds one transaction through data binding. The holder's listeners read the
 * transaction from the binding when an event fires instead of capturing it, so a recycled holder
 * acts on the row it currently shows.
 */
package com.ralrimex.assetone.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.assetone.databinding.ItemAssetTransactionListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.AssetTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The asset transactions of the asset scan: the new quantity is reported when its field loses the
 * focus, and the remove button drops the row.
 */
public class AssetTransactionListAdapter extends BaseAdapter<AssetTransactionListAdapter.ItemViewHolder, AssetTransaction> {

    private final AssetTransactionListCallback callback;
    /**
     * Starts empty, so getItemCount is zero before the first setData.
     */
    private List<AssetTransaction> items = new ArrayList<>();

    public AssetTransactionListAdapter(AssetTransactionListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<AssetTransaction> items) {
        // The list is copied, so later changes to the caller's own list do not reach the adapter
        // until setData runs again; notifyDataSetChanged then redraws every row.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemAssetTransactionListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), callback);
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

        final ItemAssetTransactionListBinding binding;

        /**
         * Listeners are set once per holder, not on each bind.
         */
        ItemViewHolder(ItemAssetTransactionListBinding binding, AssetTransactionListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            binding.btnRemove.setOnClickListener(view -> callback.onClickRemoveTransaction(binding.getTransaction()));
            binding.quantity.setOnFocusChangeListener((view, hasFocus) -> {
                // The quantity is reported only when the field loses focus, as the raw, unparsed
                // text, which may be empty. The null check skips a holder that has not been bound
                // yet.
                if (!hasFocus && binding.getTransaction() != null) {
                    callback.onChangeQuantity(binding.getTransaction(), String.valueOf(binding.quantity.getText()));
                }
            });
        }

        void onBind(AssetTransaction transaction) {
            binding.setTransaction(transaction);
            // Applies the new transaction at once, so a recycled row does not show the previous
            // item's values for a frame.
            binding.executePendingBindings();
        }
    }
}
