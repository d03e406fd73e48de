/*
 * Shows audit sites as data-bound rows. Both click handlers are attached once when a row is
 * created and read the site bound at the moment of the tap, so each row holder can be reused for
 * any site. setData replaces the whole list and redraws it.
 */
package com.caltetor.qms.ui.audit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.qms.databinding.ItemQmsSiteListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the audit site list. A tap on a row opens the site's checklists; the navigate button
 * starts map navigation to the site.
 */
public class QMSSiteListAdapter extends BaseAdapter<QMSSiteListAdapter.SiteViewHolder, SiteEntity> {

    private final QMSSiteListCallback callback;
    private List<SiteEntity> items = new ArrayList<>();

    public QMSSiteListAdapter(QMSSiteListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<SiteEntity> items) {
        // The list reference is kept as given, not copied.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SiteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The holder is built through its static factory, which inflates the row and wires the
        // callback into it.
        return SiteViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull SiteViewHolder viewHolder, int position) {
        viewHolder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static, so the callback reaches it as a constructor argument instead of through the adapter.
     */
    static class SiteViewHolder extends RecyclerView.ViewHolder {

        ItemQmsSiteListBinding binding;

        public static SiteViewHolder create(LayoutInflater inflater, ViewGroup parent, QMSSiteListCallback callback) {
            ItemQmsSiteListBinding binding = ItemQmsSiteListBinding.inflate(inflater, parent, false);
            return new SiteViewHolder(binding, callback);
        }

        public SiteViewHolder(ItemQmsSiteListBinding binding, QMSSiteListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // The row's site is read from the binding on each tap, so a recycled row reports the
            // site it now shows. The same holds for the navigate button below.
            binding.getRoot().setOnClickListener(view -> callback.onSiteSelected(binding.getSite()));
            binding.btnNavigate.setOnClickListener(view -> callback.onSiteNavigationClicked(binding.getSite()));
        }

        public void onBind(SiteEntity site) {
            binding.setSite(site);
            // Forces the binding now, so a recycled row does not briefly show the previous site.
            binding.executePendingBindings();
        }
    }
}
