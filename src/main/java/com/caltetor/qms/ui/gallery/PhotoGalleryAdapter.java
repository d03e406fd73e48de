/*
 * Adapter that shows PhotoItem objects in a RecyclerView through a data-binding row layout and
 * reports photo taps and checkbox changes to a PhotoGalleryCallback. setData swaps in a new list
 * and redraws every row. Each bind writes the item and its position into the row binding, so the
 * tap listener set up once per holder reads whatever the row currently shows. Checked state lives
 * on the PhotoItem objects themselves, so it survives row recycling, and getCheckedItems reads it
 * back from the current list.
 */
package com.caltetor.qms.ui.gallery;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.ItemPhotoGalleryBinding;

import java.util.ArrayList;
import java.util.List;

public class PhotoGalleryAdapter extends BaseAdapter<PhotoGalleryAdapter.ItemViewHolder, PhotoItem> {
    public static final String TAG = PhotoGalleryAdapter.class.getName();
    /**
     * Replaced by reference in setData, so checkbox changes write to the caller's PhotoItem
     * objects.
     */
    private List<PhotoItem> items;
    private final PhotoGalleryCallback callback;
    /**
     * Checkboxes appear only when this is true and the item itself reports isDeletable().
     */
    private final boolean checkable;

    public PhotoGalleryAdapter(PhotoGalleryCallback callback, boolean checkable) {
        this.checkable = checkable;
        items = new ArrayList<>();
        this.callback = callback;
    }

    @Override
    public void setData(List<PhotoItem> result) {
        // A null list throws here, before it is stored.
        Log.e(TAG, "setData: length " + result.size());
        this.items = result;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return ItemViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int i) {
        PhotoItem item = items.get(i);
        // A recycled holder still carries the previous item's listener, so it is removed first;
        // otherwise any checked-state change made while rebinding would mark the wrong item.
        viewHolder.binding.selection.setOnCheckedChangeListener(null);
        Log.i(TAG, "onBind: " + item.getPhotoByName() + " " + item.getStatus() + " " + item.isDeletable());
        viewHolder.binding.setItem(item);
        viewHolder.binding.selection.setVisibility((checkable && item.isDeletable()) ? View.VISIBLE : View.GONE);
        viewHolder.binding.setIndex(i);
        viewHolder.binding.executePendingBindings();
        // After storing the new state, the whole list is scanned, so the callback gets true while
        // any item is checked, not just this one. Example: A and B checked, then B unchecked,
        // reports true; then A unchecked, reports false.
        viewHolder.binding.selection.setOnCheckedChangeListener((compoundButton, b) -> {
            item.isChecked = b;
            boolean checked = false;
            for (PhotoItem photoItem : items) {
                if (photoItem.isChecked) checked = true;
            }
            callback.onCheckedPhoto(checked);
        });
    }

    /**
     * Returns a new list in adapter order, empty when nothing is checked or the list is empty.
     */
    public ArrayList<PhotoItem> getCheckedItems() {
        ArrayList<PhotoItem> result = new ArrayList<>();
        for (PhotoItem photoItem : items) {
            if (photoItem.isChecked) {
                result.add(photoItem);
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Sets its tap listener once at creation; it reads item and index from the binding at click
     * time, so it follows every later rebind.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemPhotoGalleryBinding binding;
        private PhotoGalleryCallback callback;

        public static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, PhotoGalleryCallback callback) {
            ItemPhotoGalleryBinding binding = ItemPhotoGalleryBinding.inflate(inflater, parent, false);
            return new ItemViewHolder(binding, callback);
        }

        public ItemViewHolder(ItemPhotoGalleryBinding binding, PhotoGalleryCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            this.callback = callback;
            this.binding.getRoot().findViewById(R.id.photo).setOnClickListener(
                    view -> callback.onSelectPhoto(binding.getItem(), binding.getIndex())
            );
        }
    }
}
