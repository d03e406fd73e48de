/*
 * Binds a list of FormFieldImage items to horizontal rows and tracks which position is selected.
 * On each bind, a row is marked selected when its position equals the stored index. A tap reports
 * the row's item and position to the callback, which is expected to update the index and redraw.
 */
package com.ralrimex.form.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.form.databinding.ItemFormFieldSiteDocListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.computed.projectone.FormFieldImage;

import java.util.ArrayList;
import java.util.List;

public class FormFieldSiteDocsAdapter extends BaseAdapter<FormFieldSiteDocsAdapter.ItemViewHolder, FormFieldImage> {
	/**
	 * Replaced by reference in setData, not copied, so later changes to the passed list show up on
	 * the next redraw.
	 */
	private List<FormFieldImage> items;
	private final FormFieldSiteDocsListCallback callback;
	/**
	 * Starts at 0; the activity sets -1 for no selection. setSelected does not redraw, so callers
	 * must call notifyDataSetChanged afterwards, as onSelectSiteDocItem does.
	 */
	private int selected;

	public FormFieldSiteDocsAdapter(FormFieldSiteDocsListCallback callback) {
		this.items = new ArrayList<>();
		this.callback = callback;
	}

	@Override
	public void setData(List<FormFieldImage> data) {
		items = data;
		notifyDataSetChanged();
	}


	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return ItemViewHolder.create(LayoutInflater.from(parent.getContext()), parent, callback);
	}

	@Override
	public void onBindViewHolder(ItemViewHolder holder, int position) {
		// Passing the selected index on every bind lets each row recompute its highlight after
		// notifyDataSetChanged.
		holder.onBind(items.get(position), position, selected);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public int getSelected() {
		return selected;
	}

	public void setSelected(int selected) {
		this.selected = selected;
	}

	static class ItemViewHolder extends RecyclerView.ViewHolder {
		ItemFormFieldSiteDocListBinding binding;

		public static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent,
											FormFieldSiteDocsListCallback callback) {
			ItemFormFieldSiteDocListBinding itemFormFieldSiteDocListBinding
					= ItemFormFieldSiteDocListBinding.inflate(inflater, parent, false);
			return new ItemViewHolder(itemFormFieldSiteDocListBinding, callback);
		}

		public ItemViewHolder(ItemFormFieldSiteDocListBinding binding, FormFieldSiteDocsListCallback callback) {
			super(binding.getRoot());
			this.binding = binding;
			this.binding.getRoot().setOnClickListener(
					v -> callback.onSelectSiteDocItem(binding.getItem(), binding.getPosition()));
		}

		public void onBind(FormFieldImage item, int position, int selected) {
			// With selected 2, only the row bound at position 2 gets the selected flag.
			binding.setSelected(position == selected);
			binding.setPosition(position);
			binding.setItem(item);
			binding.executePendingBindings();

		}
	}
}
