/*
 * Holds the rows to show and, apart from them, the set of ticked keys. View holders route taps to
 * toggle, which flips the key and rebinds that row. Binding reads the set to draw each row's check
 * state. setData swaps the rows without touching the set.
 */
package com.caltetor.core.ui.common.select;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.databinding.ItemMultiSelectionListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.SelectableItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists selectable items with a check box each. The selection is kept by the items' toString(),
 * so it survives filtering the list.
 */
public class MultiItemSelectionAdapter extends BaseAdapter<MultiItemSelectionAdapter.ItemViewHolder, SelectableItem> {

    private List<SelectableItem> items = new ArrayList<>();
    /**
     * The keys are items' toString(). A LinkedHashSet drops duplicates and keeps insertion order,
     * which getSelected returns; unticking and re-ticking moves a key to the end.
     */
    private final Set<String> selected = new LinkedHashSet<>();

    public MultiItemSelectionAdapter(List<String> selected) {
        if (selected != null) this.selected.addAll(selected);
    }

    @Override
    public void setData(List<SelectableItem> data) {
        // A null list is replaced by an empty one so that counting and binding never see null.
        this.items = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public ArrayList<String> getSelected() {
        // Returns a copy, so callers can't change the adapter's set through it.
        return new ArrayList<>(selected);
    }

    void toggle(SelectableItem item) {
        if (item == null) return;
        String key = item.toString();
        // remove returns false when the key was absent, so one call both unticks a ticked item and
        // ticks an unticked one.
        if (!selected.remove(key)) selected.add(key);
        // Only the tapped row is rebound; it is found by equals in the current rows.
        notifyItemChanged(items.indexOf(item));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemMultiSelectionListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SelectableItem item = items.get(position);
        holder.onBind(item, selected.contains(item.toString()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ItemMultiSelectionListBinding binding;

        ItemViewHolder(ItemMultiSelectionListBinding binding, MultiItemSelectionAdapter adapter) {
            super(binding.getRoot());
            this.binding = binding;
            // The row and the checkbox both toggle. Each reads the item bound at tap time, so a
            // recycled holder acts on the item it currently shows.
            binding.getRoot().setOnClickListener(v -> adapter.toggle(binding.getItem()));
            binding.checkbox.setOnClickListener(v -> adapter.toggle(binding.getItem()));
        }

        void onBind(SelectableItem item, boolean isSelected) {
            binding.setItem(item);
            binding.setIsSelected(isSelected);
            binding.executePendingBindings();
        }
    }
}
