/*
 * Binds flight file entries to list rows. setData replaces the whole list and refreshes every row,
 * and each row's data-binding layout receives its file in onBind. The list starts empty, so the
 * item count is zero until setData is called.
 */
package com.ralrimex.taskone.ui.workflow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.databinding.ItemFlightFileListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.computed.taskone.FlightFile;

import java.util.ArrayList;
import java.util.List;

public class FlightFilesListAdapter extends BaseAdapter<FlightFilesListAdapter.ItemaViewHolder, FlightFile> {

    private final FlightFIleListCallback callback;
    /**
     * setData replaces this with the caller's list rather than a copy, so the caller's list is
     * what the rows read.
     */
    private List<FlightFile> items = new ArrayList<>();

    @Override
    public void setData(List<FlightFile> items) {
        this.items = items;
        // Redraws every visible row, since the new list may differ in size and order.
        notifyDataSetChanged();
    }

    public FlightFilesListAdapter(FlightFIleListCallback callback) {
        this.callback = callback;
    }

    @Override
    public ItemaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return ItemaViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, callback);
    }

    @Override
    public void onBindViewHolder(ItemaViewHolder holder, int position) {
        // The position indexes the current list and is always below getItemCount.
        holder.onBind(items.get(position));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    static class ItemaViewHolder extends RecyclerView.ViewHolder {

        ItemFlightFileListBinding binding;


        public static ItemaViewHolder create(LayoutInflater layoutInflater, ViewGroup parent, FlightFIleListCallback callback) {
            ItemFlightFileListBinding mBinding = ItemFlightFileListBinding.inflate(layoutInflater, parent, false);
            return new ItemaViewHolder(mBinding, callback);

        }

        public ItemaViewHolder(ItemFlightFileListBinding mBinding, FlightFIleListCallback mCallback) {
            super(mBinding.getRoot());
            this.binding =mBinding;
        }




        /**
         * executePendingBindings applies the item right away, so the row shows the correct file
         * before it is drawn instead of on the next frame.
         */
        public void onBind(FlightFile item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
