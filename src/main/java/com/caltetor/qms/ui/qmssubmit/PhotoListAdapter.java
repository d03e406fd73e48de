/*
 * Shows a list of photo items, each with a remove button and a tap target that both report back
 * through PhotoListCallback. setData swaps in a new list and redraws every row. Each view holder
 * wires its click listeners once and, when tapped, reads the item and index last bound to it, so
 * recycled rows report their current content.
 */
package com.caltetor.qms.ui.qmssubmit;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.qms.databinding.ItemPhotoListBinding;

import java.util.ArrayList;
import java.util.List;

public class PhotoListAdapter extends BaseAdapter<PhotoListAdapter.ItemViewHolder, PhotoItem> {
    public static final String TAG = PhotoListAdapter.class.getCanonicalName();
    private final PhotoListCallback callback;
    private List<PhotoItem> items;

    public PhotoListAdapter(PhotoListCallback callback) {
        this.items = new ArrayList<>();
        this.callback = callback;
    }

    /**
     * Keeps the caller's list object as is and calls size() on it first, so data must be non-null;
     * later changes to that list show only after another notify.
     */
    @Override
    public void setData(List<PhotoItem> data) {
        Log.e(TAG, "setData: length "+data.size() );
        items = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view-type argument is ignored; every row uses the same photo layout.
        return ItemViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int i) {
        viewHolder.onBind(items.get(i),i);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Using ViewHolder pattern with DataBinding reference
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Also the source of item and index at click time, since listeners are attached only in
         * the constructor.
         */
        ItemPhotoListBinding binding;

        public static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, PhotoListCallback callback) {
            ItemPhotoListBinding binding = ItemPhotoListBinding.inflate(inflater, parent, false);
            return new ItemViewHolder(binding, callback);
        }

        public ItemViewHolder(ItemPhotoListBinding binding, PhotoListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // Reading from the binding instead of capturing the item here makes the callback see
            // whatever onBind set last, e.g. index 2 after this holder is rebound to the third
            // photo.
            this.binding.btnRemove.setOnClickListener(v -> {
                callback.onPhotoRemove(binding.getItem(),binding.getIndex());
            });

            this.binding.photo.setOnClickListener(v -> {
                callback.onPhotoSelect(binding.getItem(), binding.getIndex());
            });
        }

        public void onBind(PhotoItem item,int position) {
            binding.setItem(item);
            binding.setIndex(position);
            // Applies the new item and index at once rather than on the next frame, so a click
            // right after binding already sees them.
            binding.executePendingBindings();
        }
    }
}
