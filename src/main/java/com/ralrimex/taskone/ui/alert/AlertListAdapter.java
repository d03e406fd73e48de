/*
 * RecyclerView adapter that shows AlertEntity rows through ItemAlertListBinding. A click on a
 * row's callVictim button goes to the AlertListCallback along with that row's alert. setData
 * replaces the whole list and redraws every row.
 */
package com.ralrimex.taskone.ui.alert;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.databinding.ItemAlertListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.taskone.AlertEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A ticket's alerts; each row's call button calls whoever raised the alert.
 */
public class AlertListAdapter extends BaseAdapter<AlertListAdapter.AlertViewHolder, AlertEntity> {

    private final AlertListCallback callback;
    private List<AlertEntity> items = new ArrayList<>();

    public AlertListAdapter(AlertListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<AlertEntity> data) {
        // A null list becomes an empty one so that getItemCount and get stay valid; a non-null
        // list is kept by reference, not copied.
        this.items = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AlertViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlertViewHolder(ItemAlertListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlertViewHolder holder, int position) {
        AlertEntity alert = items.get(position);
        holder.binding.setAlert(alert);
        // The listener is set again on every bind and captures this position's alert, so a
        // recycled row never calls about its previous alert.
        holder.binding.callVictim.setOnClickListener(v -> callback.onTriggerCall(alert));
        // Applies the new alert immediately rather than on the next frame, so a recycled row does
        // not briefly show stale data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class AlertViewHolder extends RecyclerView.ViewHolder {
        final ItemAlertListBinding binding;

        AlertViewHolder(ItemAlertListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
