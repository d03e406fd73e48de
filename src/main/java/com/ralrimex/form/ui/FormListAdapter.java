/*
 * Binds a list of Form entities to rows, with each row showing its form through data binding.
 * Tapping a row passes that form and the tapped view to the FormListCallback; the adapter keeps no
 * selection.
 */
package com.ralrimex.form.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.form.databinding.ItemFormListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.Form;

import java.util.ArrayList;
import java.util.List;

public class FormListAdapter extends BaseAdapter<FormListAdapter.ItemViewHolder, Form> {
	/**
	 * Starts empty, so getItemCount returns 0 until setData is called; setData then swaps in the
	 * caller's list by reference.
	 */
	private List<Form> items;
	private final FormListCallback callback;

	public FormListAdapter(FormListCallback callback) {
		this.items = new ArrayList<>();
		this.callback = callback;
	}

	@Override
	public void setData(List<Form> data) {
		items = data;
		notifyDataSetChanged();
	}


	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return ItemViewHolder.create(LayoutInflater.from(parent.getContext()), parent, callback);
	}

	@Override
	public void onBindViewHolder(ItemViewHolder holder, int position) {
		// Each bind replaces the row's form and runs the pending bindings at once, so a recycled
		// row never shows its previous form.
		holder.onBind(items.get(position));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	static class ItemViewHolder extends RecyclerView.ViewHolder {
		ItemFormListBinding binding;

		public static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, FormListCallback callback) {
			ItemFormListBinding itemFormListBinding = ItemFormListBinding.inflate(inflater, parent, false);
			return new ItemViewHolder(itemFormListBinding, callback);
		}

		public ItemViewHolder(ItemFormListBinding binding, FormListCallback callback) {
			super(binding.getRoot());
			this.binding = binding;
			// The form is read from the binding at tap time, so a recycled holder reports the form
			// it currently shows.
			this.binding.getRoot().setOnClickListener(v -> callback.onSelectForm(binding.getItem(), v));
		}

		public void onBind(Form item) {
			binding.setItem(item);
			binding.executePendingBindings();

		}
	}
}
