/*
 * Adapter over SelectableItems that binds each row's item and the details flag into a data-bound
 * row layout. Row taps and details taps both go to the OnItemSelectListener passed in, with the
 * item bound to that holder at the moment of the tap.
 */
package com.caltetor.core.ui.common.select;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.databinding.ItemSelectionListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.SelectableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists selectable items; a tap on a row picks it, and the details button (shown only when item
 * details are enabled) opens it.
 */
public class ItemSelectionAdapter extends BaseAdapter<ItemSelectionAdapter.ItemViewHolder, SelectableItem> {

    private final OnItemSelectListener listener;
    private List<SelectableItem> items = new ArrayList<>();
    private boolean enableItemDetails;

    public ItemSelectionAdapter(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setEnableItemDetails(boolean enableItemDetails) {
        this.enableItemDetails = enableItemDetails;
        // Rebinds every row so rows already on screen pick up the new flag.
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<SelectableItem> data) {
        // The list is stored as given, not copied; null becomes an empty list so getItemCount
        // never sees null.
        this.items = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectionListBinding binding = ItemSelectionListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.onBind(items.get(position), enableItemDetails);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ItemSelectionListBinding binding;

        ItemViewHolder(ItemSelectionListBinding binding, OnItemSelectListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are set once per holder and read the item at tap time, so they follow
            // whatever item the recycled holder now shows.
            binding.getRoot().setOnClickListener(v -> listener.onItemSelected(binding.getItem()));
            binding.btnDetails.setOnClickListener(v -> listener.onClickDetails(binding.getItem()));
        }

        void onBind(SelectableItem item, boolean enableItemDetails) {
            binding.setItem(item);
            binding.setEnableItemDetails(enableItemDetails);
            // Applies the item and flag at once, so the row is correct before it is laid out
            // instead of a frame later.
            binding.executePendingBindings();
        }
    }
}
