/*
 * RecyclerView adapter that shows SiteDetail rows through data binding. setData swaps in a list
 * and redraws every row. Each view holder inflates an item binding and, in onBind, sets the row's
 * item and runs the bindings at once.
 */
package com.caltetor.core.ui.sitedetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.databinding.ItemSiteDetailListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.SiteDetail;

import java.util.ArrayList;
import java.util.List;

public class SiteDetailsListAdapter extends BaseAdapter<SiteDetailsListAdapter.ItemViewHolder, SiteDetail> {

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private List<SiteDetail> items = new ArrayList<>();
    private final SiteDetailsListCallback callback;

    public SiteDetailsListAdapter(SiteDetailsListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<SiteDetail> items) {
        // Keeps the caller's list reference instead of a copy, so later changes made by the caller
        // show up on the next redraw.
        this.items = items;
        // Invalidates every row with no diffing; simple, but every row is rebound even if only one
        // changed.
        this.notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return ItemViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, callback);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        itemViewHolder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemSiteDetailListBinding binding;

        public static ItemViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, SiteDetailsListCallback callback) {
            // attachToParent is false because RecyclerView attaches the row view itself.
            ItemSiteDetailListBinding binding = ItemSiteDetailListBinding.inflate(inflater, viewGroup, false);
            return new ItemViewHolder(binding, callback);
        }

        public ItemViewHolder(ItemSiteDetailListBinding binding, SiteDetailsListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(SiteDetail item) {
            this.binding.setItem(item);
            // Runs the binding now, not on the next frame, so a recycled row does not briefly show
            // the previous item's data.
            this.binding.executePendingBindings();
        }
    }
}
