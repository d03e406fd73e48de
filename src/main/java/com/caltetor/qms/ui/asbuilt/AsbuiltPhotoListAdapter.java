/*
 * Shows a checklist's as-built photos as data-bound cards and reports a tap on a card, together
 * with the card's image view, to the listener given at construction. The whole list is replaced
 * through setData and redrawn.
 */
package com.caltetor.qms.ui.asbuilt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.AsbuiltPhoto;
import com.caltetor.qms.databinding.ItemAsbuiltPhotoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * As-built photo cards of a checklist; a tap opens the photo's drawing.
 */
public class AsbuiltPhotoListAdapter extends BaseAdapter<AsbuiltPhotoListAdapter.PhotoViewHolder, AsbuiltPhoto> {

    /** A tap on a card, with the card's image for the shared-element transition. */
    public interface OnPhotoSelectListener {
        void onAsbuiltPhotoSelected(AsbuiltPhoto photo, View image);
    }

    private final OnPhotoSelectListener listener;
    private List<AsbuiltPhoto> items = new ArrayList<>();

    public AsbuiltPhotoListAdapter(OnPhotoSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(List<AsbuiltPhoto> items) {
        // The list reference is kept as given, not copied; notifyDataSetChanged redraws every
        // card.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PhotoViewHolder(ItemAsbuiltPhotoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder viewHolder, int position) {
        viewHolder.binding.setItem(items.get(position));
        // Applies the binding at once, so a recycled card does not show the previous photo for a
        // frame.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner, not static, class, so the click handler can reach the adapter's listener.
     */
    class PhotoViewHolder extends RecyclerView.ViewHolder {

        final ItemAsbuiltPhotoBinding binding;

        PhotoViewHolder(ItemAsbuiltPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The handler is attached once per card and reads the bound item at tap time. After
            // recycling it reports the photo now shown, not the one the card was created for.
            binding.getRoot().setOnClickListener(view -> listener.onAsbuiltPhotoSelected(binding.getItem(), binding.photo));
        }
    }
}
