/*
 * Shows ticket rows and, when selection is on, a check box per row whose state comes from a list
 * of chosen ticket ids. Ticking a box toggles that id, and selectAll and selectNone change the
 * whole set; every change redraws all rows. A row tap goes to the callback together with the
 * tapped row view.
 */
package com.ralrimex.taskone.ui.tickets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.databinding.ItemTicketListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.taskone.TicketEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticket rows; with selection shown, each row has a check box and the adapter keeps the ids of the
 * checked tickets.
 */
public class TicketListAdapter extends BaseAdapter<TicketListAdapter.TicketViewHolder, TicketEntity> {

    private final TicketListCallback callback;
    private List<TicketEntity> items = new ArrayList<>();
    /**
     * Ids of chosen tickets. selectAll and toggle never add an id that is already present. setData
     * leaves this list as it is, so ids of tickets missing from the new list stay in it.
     */
    private List<Integer> selectedList = new ArrayList<>();
    private boolean showSelection;

    public TicketListAdapter(TicketListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<TicketEntity> data) {
        this.items = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setShowSelection(boolean showSelection) {
        this.showSelection = showSelection;
        notifyDataSetChanged();
    }

    public List<Integer> getSelectedList() {
        // Returns the same list the adapter edits, not a copy.
        return selectedList;
    }

    public void setSelectedList(List<Integer> selectedList) {
        this.selectedList = selectedList == null ? new ArrayList<>() : selectedList;
        notifyDataSetChanged();
    }

    public void selectAll() {
        for (TicketEntity ticket : items) {
            // Skips ids already present, so calling selectAll twice leaves one entry per ticket;
            // ids chosen earlier stay even when they are not in items.
            if (!selectedList.contains(ticket.getIdTicket())) {
                selectedList.add(ticket.getIdTicket());
            }
        }
        notifyDataSetChanged();
    }

    public void selectNone() {
        selectedList.clear();
        notifyDataSetChanged();
    }

    private void toggle(TicketEntity ticket) {
        Integer id = ticket.getIdTicket();
        if (selectedList.contains(id)) {
            // Because id is a boxed Integer, List.remove(Object) is called and the value is
            // removed, not the element at that index; removing id 3 from [3, 8] leaves [8].
            selectedList.remove(id);
        } else {
            selectedList.add(id);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TicketViewHolder(ItemTicketListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TicketViewHolder holder, int position) {
        TicketEntity ticket = items.get(position);
        holder.binding.setItem(ticket);
        holder.binding.setShowSelection(showSelection);
        // The check state comes from selectedList on every bind, so a recycled row shows its own
        // ticket's box.
        holder.binding.setIsSelected(selectedList.contains(ticket.getIdTicket()));
        holder.binding.getRoot().setOnClickListener(v -> callback.onTicketClicked(ticket, v));
        holder.binding.checkbox.setOnClickListener(v -> toggle(ticket));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TicketViewHolder extends RecyclerView.ViewHolder {
        final ItemTicketListBinding binding;

        TicketViewHolder(ItemTicketListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
