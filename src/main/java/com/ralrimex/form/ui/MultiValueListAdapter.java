package com.ralrimex.form.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.form.databinding.ItemMultiValueListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.SelectableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen values of a multi-select form field, shown as a row of chips.
 */
public class MultiValueListAdapter extends BaseAdapter<MultiValueListAdapter.ItemViewHolder, SelectableItem> {

    private List<SelectableItem> items = new ArrayList<>();
    private final MultiValueListCallback callback;

    public MultiValueListAdapter(MultiValueListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<SelectableItem> data) {
        this.items = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemMultiValueListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ItemMultiValueListBinding binding;

        ItemViewHolder(ItemMultiValueListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
