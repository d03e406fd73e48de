/*
 * Lists a checklist's sections (templates) as data-bound rows and reports a row tap to a
 * QMSSectionCallback. The tap carries the site, checklist entity and checklist record fixed at
 * construction, plus the tapped template. setData swaps in a new list and redraws every row. A
 * holder reads its template from its binding when clicked, so a recycled holder reports the
 * section it currently shows.
 */
package com.caltetor.qms.ui.qmssection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.qms.databinding.ItemQmsSectionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Section (template) rows of a checklist; a tap opens the section's items.
 */
public class QMSSectionAdapter extends BaseAdapter<QMSSectionAdapter.SectionViewHolder, QMSTemplateEntity> {

    private final QMSSectionCallback callback;
    private final SiteEntity qmsSite;
    private final QMSEntity checklist;
    private final QMSChecklistEntity qmsChecklist;
    /**
     * Empty until setData, so the list shows no rows before then.
     */
    private List<QMSTemplateEntity> items = new ArrayList<>();

    public QMSSectionAdapter(QMSSectionCallback callback, SiteEntity qmsSite, QMSEntity checklist, QMSChecklistEntity qmsChecklist) {
        this.callback = callback;
        this.qmsSite = qmsSite;
        this.checklist = checklist;
        this.qmsChecklist = qmsChecklist;
    }

    @Override
    public void setData(List<QMSTemplateEntity> items) {
        // Must not be null, because getItemCount reads its size. The list is kept as given, not
        // copied.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SectionViewHolder(ItemQmsSectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder viewHolder, int position) {
        viewHolder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {

        final ItemQmsSectionBinding binding;

        SectionViewHolder(ItemQmsSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once per holder. The template is read at click time, so the click always
            // matches whatever onBind last set.
            binding.getRoot().setOnClickListener(view -> callback.onTemplateSelected(qmsSite, checklist, binding.getTemplate(), qmsChecklist));
        }

        void onBind(QMSTemplateEntity template) {
            // Applied immediately, so the row never shows a previous section while it is laid out.
            binding.setTemplate(template);
            binding.executePendingBindings();
        }
    }
}
