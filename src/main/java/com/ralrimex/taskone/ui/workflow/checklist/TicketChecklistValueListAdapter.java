/*
 * Binds TicketChecklistValueItem objects to rows through a typed layout binding, with one row per
 * item and a single row type for all items.
 */
package com.ralrimex.taskone.ui.workflow.checklist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.databinding.ItemTicketChecklistValueListItemBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.computed.taskone.TicketChecklistValueItem;

import java.util.ArrayList;
import java.util.List;

public class TicketChecklistValueListAdapter extends BaseAdapter<TicketChecklistValueListAdapter.ItemViewHolder, TicketChecklistValueItem> {
    /**
     * Starts empty, so the list draws nothing before setData is called. setData keeps the given
     * list by reference and refreshes every row; the list must not be null because getItemCount
     * calls size() on it.
     */
    private List<TicketChecklistValueItem> items = new ArrayList<>();
    private final TicketChecklistValueListCallback callback;


    public TicketChecklistValueListAdapter(TicketChecklistValueListCallback callback) {
        this.callback = callback;
    }


    @Override
    public void setData(List<TicketChecklistValueItem> items) {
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

        /**
         * The typed binding lets onBind set the item without any view lookups.
         */
        ItemTicketChecklistValueListItemBinding binding;

        public static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, TicketChecklistValueListCallback callback){
            ItemTicketChecklistValueListItemBinding binding = ItemTicketChecklistValueListItemBinding.inflate(inflater, parent, false);
            return new ItemViewHolder(binding,  callback);
        }

        public ItemViewHolder(ItemTicketChecklistValueListItemBinding binding, TicketChecklistValueListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the item on the binding and applies it at once, so a reused holder shows the new
         * values in this frame rather than the next.
         */
        public void onBind(TicketChecklistValueItem item){
            binding.setItem(item);
            binding.executePendingBindings();
        }

    }
}
