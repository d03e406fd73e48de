/*
 * Shows punch list items as data-bound rows and reports a row tap to the same QMSSectionCallback
 * that section rows use. The site and checklist entity are fixed at construction. Unlike the
 * section adapter, no checklist record is held, so the callback receives only the site, the
 * checklist and the tapped punch item. setData replaces the whole list and redraws every row.
 */
package com.caltetor.qms.ui.qmssection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.qms.databinding.ItemQmsSectionPunchlistBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Punch list rows of a submitted checklist; a tap opens the punch list item.
 */
public class QMSSectionPunchlistAdapter extends BaseAdapter<QMSSectionPunchlistAdapter.PunchlistViewHolder, QMSPunchListEntity> {

    private final QMSSectionCallback callback;
    private final SiteEntity qmsSite;
    private final QMSEntity checklist;
    /**
     * Empty until setData. The reference is then swapped, not copied, and must not be null,
     * because getItemCount reads its size.
     */
    private List<QMSPunchListEntity> items = new ArrayList<>();

    public QMSSectionPunchlistAdapter(QMSSectionCallback callback, SiteEntity qmsSite, QMSEntity checklist) {
        this.callback = callback;
        this.qmsSite = qmsSite;
        this.checklist = checklist;
    }

    @Override
    public void setData(List<QMSPunchListEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PunchlistViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PunchlistViewHolder(ItemQmsSectionPunchlistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PunchlistViewHolder viewHolder, int position) {
        viewHolder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class PunchlistViewHolder extends RecyclerView.ViewHolder {

        final ItemQmsSectionPunchlistBinding binding;

        PunchlistViewHolder(ItemQmsSectionPunchlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Reads the punch item from the binding at click time, so a recycled holder reports
            // the item it currently shows.
            binding.getRoot().setOnClickListener(view -> callback.onPunchListSelected(qmsSite, checklist, binding.getPunchlist()));
        }

        void onBind(QMSPunchListEntity punchlist) {
            // Binds immediately, so the row never briefly shows the previous punch item.
            binding.setPunchlist(punchlist);
            binding.executePendingBindings();
        }
    }
}
