/*
 * Lists the marks on an as-built photo, highlights the one whose id matches the stored selection,
 * and passes row taps and delete-button taps to the callback. setData swaps the list and redraws
 * all rows. setSelected only records the id, so the highlight moves once rows are bound again.
 */
package com.ralrimex.taskone.ui.ticketasbuilt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.databinding.ItemTicketAsbuiltCoordinateBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate;

import java.util.ArrayList;
import java.util.List;

/**
 * The marks drawn on an as-built photo; the selected one is highlighted.
 */
public class TicketAsbuiltCoordinateListAdapter extends BaseAdapter<TicketAsbuiltCoordinateListAdapter.CoordinateViewHolder, TicketAsbuiltCoordinate> {

    private final TicketAsbuiltCoordinateListCallback callback;
    private List<TicketAsbuiltCoordinate> items = new ArrayList<>();
    /**
     * Id of the highlighted mark; it is 0 until setSelected is called.
     */
    private long selected;

    public TicketAsbuiltCoordinateListAdapter(TicketAsbuiltCoordinateListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<TicketAsbuiltCoordinate> data) {
        // Null becomes an empty list so the item count and binding stay valid.
        this.items = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /** The id of the highlighted mark. */
    public void setSelected(long idTicketAsbuiltCoordinate) {
        this.selected = idTicketAsbuiltCoordinate;
    }

    @NonNull
    @Override
    public CoordinateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CoordinateViewHolder(ItemTicketAsbuiltCoordinateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CoordinateViewHolder holder, int position) {
        TicketAsbuiltCoordinate coordinate = items.get(position);
        holder.binding.setItem(coordinate);
        // A row is highlighted only when its id equals selected exactly; with selected 12, only
        // the mark with id 12 shows as selected.
        holder.binding.setSelected(coordinate.getIdTicketAsbuiltCoordinate() == selected);
        // Listeners are set again on every bind because holders are recycled; each lambda captures
        // the coordinate for this position, so a tap reports the mark the row currently shows.
        holder.binding.getRoot().setOnClickListener(v -> callback.onSelectAsbuiltCoordinate(coordinate));
        holder.binding.btnDelete.setOnClickListener(v -> callback.onDeleteAsbuiltCoordinate(coordinate));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CoordinateViewHolder extends RecyclerView.ViewHolder {
        final ItemTicketAsbuiltCoordinateBinding binding;

        CoordinateViewHolder(ItemTicketAsbuiltCoordinateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
