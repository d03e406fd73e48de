/*
 * Shows CustomerEntity rows in a RecyclerView. setData swaps in the whole list and redraws.
 * onBindViewHolder binds each customer to its row and sets a click that passes that customer to
 * the callback. The passed list is kept by reference, and a null list shows zero rows.
 */
package com.ralrimex.gtacv3.ui.customers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.gtacv3.databinding.ItemCustomerListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.CustomerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the customer list; a tap hands the customer to the callback.
 */
public class CustomerListAdapter extends BaseAdapter<CustomerListAdapter.CustomerViewHolder, CustomerEntity> {

    private final CustomerListCallback callback;
    private List<CustomerEntity> customers = new ArrayList<>();

    static class CustomerViewHolder extends RecyclerView.ViewHolder {
        final ItemCustomerListBinding binding;

        CustomerViewHolder(ItemCustomerListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CustomerListAdapter(CustomerListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<CustomerEntity> data) {
        // notifyDataSetChanged redraws every row without item animations. Later edits to the same
        // list object show only after the next notify.
        this.customers = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomerViewHolder(ItemCustomerListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerViewHolder holder, int position) {
        CustomerEntity customer = customers.get(position);
        holder.binding.setCustomer(customer);
        // The listener captures the customer bound now, so a recycled row reports the item it
        // currently shows.
        holder.binding.getRoot().setOnClickListener(v -> callback.onCustomerSelect(customer));
        // Runs the binding at once, so the row is laid out with its text instead of one frame
        // later.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null guard: after setData(null) the list shows empty instead of failing.
        return customers == null ? 0 : customers.size();
    }
}
