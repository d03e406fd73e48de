/*
 * Shows the site rows given through setData and forwards each row's three taps to the callback
 * given at construction. Each holder reads its item back from the binding at tap time, so recycled
 * rows act on the site they currently show.
 */
package com.caltetor.core.ui.common.select.sites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.databinding.ItemSiteSelectionListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.SiteEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists sites to pick one; a row tap picks the site, its buttons open the site's details or the
 * navigation to it.
 */
public class SiteSelectionListAdapter extends BaseAdapter<SiteSelectionListAdapter.SiteViewHolder, SiteEntity> {

    /**
     * Receives every tap from every row; each holder gets it when created.
     */
    private final SiteSelectionListCallback callback;
    private List<SiteEntity> items = new ArrayList<>();

    public SiteSelectionListAdapter(SiteSelectionListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<SiteEntity> data) {
        // A null list becomes an empty one so that counting and binding stay valid.
        this.items = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public SiteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SiteViewHolder(ItemSiteSelectionListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), callback);
    }

    @Override
    public void onBindViewHolder(SiteViewHolder holder, int position) {
        // Binding only sets the site on the row's layout, and executePendingBindings applies it at
        // once so the row is right before it is drawn.
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class SiteViewHolder extends RecyclerView.ViewHolder {
        final ItemSiteSelectionListBinding binding;

        SiteViewHolder(ItemSiteSelectionListBinding binding, SiteSelectionListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // The listeners are set once per holder and read binding.getItem() at tap time. Before
            // the first bind that item can be null, which the activity's handlers check.
            binding.getRoot().setOnClickListener(v -> callback.onItemSelected(binding.getItem()));
            binding.btnDetails.setOnClickListener(v -> callback.onClickDetails(binding.getItem()));
            binding.btnNavigate.setOnClickListener(v -> callback.onClickNavigate(binding.getItem()));
        }

        void onBind(SiteEntity item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
