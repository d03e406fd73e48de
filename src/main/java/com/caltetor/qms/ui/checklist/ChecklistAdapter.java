/*
 * Shows a site's checklists and tracks the ones the user ticked for submission as a list of
 * checklist ids, kept across list refreshes. setData trims that list to checklists still present
 * and still submittable. onBind draws each row's check state from it, and getSelectedList hands
 * out a copy.
 */
package com.caltetor.qms.ui.checklist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.qms.databinding.ItemQmsChecklistBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Checklist rows of a site. A tap opens the checklist's sections, the approval button starts the
 * reviewer approval, and the check box selects the checklist for submission; the selection is kept
 * as checklist ids.
 */
public class ChecklistAdapter extends BaseAdapter<ChecklistAdapter.ChecklistViewHolder, QMSChecklistEntity> {

    private final ChecklistCallback callback;
    private final SiteEntity qmsSite;
    private List<QMSChecklistEntity> items = new ArrayList<>();
    /**
     * Holds ids, not row positions, so a selection survives reordering and refresh. The tap
     * handler never adds an id twice.
     */
    private final List<Long> selectedList = new ArrayList<>();

    public ChecklistAdapter(ChecklistCallback callback, SiteEntity qmsSite) {
        this.callback = callback;
        this.qmsSite = qmsSite;
    }

    @Override
    public void setData(List<QMSChecklistEntity> items) {
        this.items = items;
        // a checklist that left the list, or can no longer be submitted, is no longer selected
        List<Long> available = new ArrayList<>();
        for (QMSChecklistEntity item : items) {
            if (!item.isSubmissionDisabled()) {
                available.add(item.getIdQmsChecklist());
            }
        }
        // For example, with 5 and 7 selected and a new list in which 7 has submission disabled,
        // only 5 stays selected.
        selectedList.retainAll(available);
        notifyDataSetChanged();
    }

    /**
     * The ids (idQmsChecklist) of the checklists selected for submission.
     */
    public List<Long> getSelectedList() {
        // A copy, so callers cannot change the adapter's selection.
        return new ArrayList<>(selectedList);
    }

    @NonNull
    @Override
    public ChecklistViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemQmsChecklistBinding binding = ItemQmsChecklistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ChecklistViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChecklistViewHolder viewHolder, int position) {
        viewHolder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ChecklistViewHolder extends RecyclerView.ViewHolder {

        final ItemQmsChecklistBinding binding;

        ChecklistViewHolder(ItemQmsChecklistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // content opens the checklist and btnApproval starts the approval. Both read the item
            // bound at tap time, so recycled rows report the checklist they now show.
            binding.content.setOnClickListener(view -> callback.onChecklistSelected(qmsSite, binding.getItem()));
            binding.btnApproval.setOnClickListener(view -> callback.onChecklistApprovalStart(binding.getItem()));
            // A click listener runs only on a user tap, so redrawing the check state in onBind
            // never changes the selection.
            binding.checkbox.setOnClickListener(view -> {
                long id = binding.getItem().getIdQmsChecklist();
                if (binding.checkbox.isChecked()) {
                    if (!selectedList.contains(id)) selectedList.add(id);
                } else {
                    // A long argument cannot narrow to int, so this resolves to remove(Object) and
                    // removes the id value, not the element at that index.
                    selectedList.remove(id);
                }
                binding.setIsSelected(binding.checkbox.isChecked());
            });
        }

        void onBind(QMSChecklistEntity item) {
            binding.setItem(item);
            // Row state comes from the id list, so a recycled row never keeps another checklist's
            // tick.
            binding.setIsSelected(selectedList.contains(item.getIdQmsChecklist()));
            binding.executePendingBindings();
        }
    }
}
