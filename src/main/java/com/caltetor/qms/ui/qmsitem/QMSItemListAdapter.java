/*
 * Binds a section's checklist items to data-bound rows and routes each row's two gestures to a
 * QMSItemListCallback. The site, checklist entity and checklist record are fixed at construction
 * and passed unchanged with every row tap, so the host receives the item's full context without a
 * lookup. Only the item itself differs from row to row. setData replaces the whole list and
 * redraws every row.
 */
package com.caltetor.qms.ui.qmsitem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.qms.databinding.ItemQmsItemListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Item rows of a section. The check box acknowledges (or un-acknowledges) an item; a tap on the row
 * opens the item's result screen.
 */
public class QMSItemListAdapter extends BaseAdapter<QMSItemListAdapter.ItemViewHolder, QMSDetailsEntity> {

    /**
     * Receives both gestures of every row. It is also handed to each row's binding, so the layout
     * can call it directly.
     */
    private final QMSItemListCallback callback;
    private final SiteEntity qmsSite;
    private final QMSEntity checklist;
    private final QMSChecklistEntity qmsChecklist;
    /**
     * Starts empty, so getItemCount is 0 until setData runs. After that it is the caller's own
     * list, not a copy.
     */
    private List<QMSDetailsEntity> items = new ArrayList<>();

    public QMSItemListAdapter(QMSItemListCallback callback, SiteEntity qmsSite, QMSEntity checklist, QMSChecklistEntity qmsChecklist) {
        this.callback = callback;
        this.qmsSite = qmsSite;
        this.checklist = checklist;
        this.qmsChecklist = qmsChecklist;
    }

    @Override
    public void setData(List<QMSDetailsEntity> items) {
        // Takes the list as given, so it must not be null, because getItemCount reads its size.
        this.items = items;
        // Redraws every row, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemViewHolder(ItemQmsItemListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int position) {
        viewHolder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        final ItemQmsItemListBinding binding;

        ItemViewHolder(ItemQmsItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setCallback(callback);
            // The item is read from the binding at click time rather than captured, because a
            // holder is reused for different positions. The check box has already toggled when its
            // click listener runs, so isChecked gives the new state.
            binding.checkbox.setOnClickListener(view -> callback.onCheckQmsItem(binding.getItem(), binding.checkbox.isChecked()));
            // The tap sends the adapter's fixed context together with whichever item the holder
            // currently shows.
            binding.content.setOnClickListener(view -> callback.onSelectQMSItem(qmsSite, checklist, binding.getItem(), qmsChecklist));
        }

        void onBind(QMSDetailsEntity item) {
            // executePendingBindings applies the item at once, so a recycled row does not show the
            // previous item's values while it is laid out.
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
