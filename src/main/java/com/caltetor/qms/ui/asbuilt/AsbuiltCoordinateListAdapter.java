/*
 * Shows a list of as-built coordinate sets as data-bound rows and marks the one whose id matches
 * the stored selection. The list is replaced as a whole through setData, the selection id is set
 * separately, and each row forwards its select and delete actions to the one shared callback.
 */
package com.caltetor.qms.ui.asbuilt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;
import com.caltetor.qms.databinding.ItemAsbuiltCoordinateBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Coordinate set rows of the drawing drawer; the row whose id was given to setSelected is marked.
 */
public class AsbuiltCoordinateListAdapter extends BaseAdapter<AsbuiltCoordinateListAdapter.CoordinateViewHolder, AsbuiltCoordinate> {

    private final AsbuiltCoordinateListCallback callback;
    private List<AsbuiltCoordinate> items = new ArrayList<>();
    /**
     * Id of the marked coordinate set. Until setSelected is called it is 0, so only a row whose id
     * is 0 would be marked.
     */
    private long selected;

    public AsbuiltCoordinateListAdapter(AsbuiltCoordinateListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<AsbuiltCoordinate> items) {
        // The list reference is kept as given, not copied.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Stores the id only and redraws no row. The mark moves on the next bind, for example after
     * setData.
     */
    public void setSelected(long idQmsAsbuiltCoordinate) {
        this.selected = idQmsAsbuiltCoordinate;
    }

    @NonNull
    @Override
    public CoordinateViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemAsbuiltCoordinateBinding binding = ItemAsbuiltCoordinateBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // Every row gets the same callback, so it is set once when the row's binding is created,
        // not on each bind.
        binding.setCallback(callback);
        return new CoordinateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CoordinateViewHolder viewHolder, int position) {
        AsbuiltCoordinate item = items.get(position);
        viewHolder.binding.setItem(item);
        // Ids are compared as long values: a row with id 42 is marked only after setSelected(42).
        viewHolder.binding.setIsSelected(item.getIdQmsAsbuiltCoordinate() == selected);
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CoordinateViewHolder extends RecyclerView.ViewHolder {

        final ItemAsbuiltCoordinateBinding binding;

        CoordinateViewHolder(ItemAsbuiltCoordinateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
