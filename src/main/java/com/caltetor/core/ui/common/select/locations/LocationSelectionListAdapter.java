/*
 * Shows a list of SysLocation rows and sends row taps to a LocationSelectionListCallback. setData
 * swaps in a new list and redraws every row, and the holder built in onCreateViewHolder binds each
 * row's item through data binding. The click listener is attached once per holder and reads
 * binding.getItem() at click time, so a recycled holder reports the item it currently shows.
 */
package com.caltetor.core.ui.common.select.locations;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.databinding.ItemLocationSelectionListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.computed.SysLocation;

import java.util.ArrayList;
import java.util.List;

public class LocationSelectionListAdapter extends BaseAdapter<LocationSelectionListAdapter.ItemViewHolder, SysLocation> {

	private List<SysLocation> items = new ArrayList<>();
	private final LocationSelectionListCallback callback;

	public LocationSelectionListAdapter(LocationSelectionListCallback callback) {

		this.callback = callback;
	}

	@Override
	public void setData(List<SysLocation> items) {
		// Stores the caller's list reference rather than a copy, so later changes to that list
		// appear only after another notify.
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		return ItemViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, callback);
	}

	@Override
	public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int i) {
		viewHolder.onBind(items.get(i));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	static class ItemViewHolder extends RecyclerView.ViewHolder {
		ItemLocationSelectionListBinding binding;

		public static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, LocationSelectionListCallback callback) {
			ItemLocationSelectionListBinding binding = ItemLocationSelectionListBinding.inflate(inflater, parent, false);
			return new ItemViewHolder(binding, callback);
		}

		public ItemViewHolder(ItemLocationSelectionListBinding binding, LocationSelectionListCallback callback) {
			super(binding.getRoot());
			this.binding = binding;

			// Reads the item when the click happens, not when the holder is created, so the
			// listener stays correct as the holder is rebound.
			binding.getRoot().setOnClickListener(view -> callback.onItemSelected(binding.getItem()));
		}

		public void onBind(SysLocation item) {
			binding.setItem(item);
			// Applies the new item right away, so the row shows the correct content before it is
			// measured and drawn.
			binding.executePendingBindings();
		}
	}
}
