/*
 * Lists the filterable columns of a lookup table, each a JsonObject, and reports what the user
 * gives each one to a LookupTableFilterListCallback. The layout resource id is used as the view
 * type. onCreateViewHolder inflates whichever layout getItemViewType picked, and the holder keeps
 * that id so onBindViewHolder can choose which listener to attach. Both layouts must contain a
 * textField view and bind an item variable.
 */
package com.ralrimex.form.ui.lookuptable.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrimex.form.BR;
import com.ralrimex.form.R;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The filterable columns of a lookup table. A column of type "select" is filtered by a value
 * picked from its list; any other by typed text, reported when the field loses focus.
 */
public class LookupTableFilterListAdapter extends BaseAdapter<LookupTableFilterListAdapter.ItemViewHolder, JsonObject> {

    private List<JsonObject> items = new ArrayList<>();
    private final LookupTableFilterListCallback callback;

    public LookupTableFilterListAdapter(LookupTableFilterListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<JsonObject> data) {
        this.items = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type "Select" or "SELECT" gives the select layout; any other type gives the
        // text layout.
        return "select".equalsIgnoreCase(NXOGsonUtils.getStringValue(items.get(position), "type"))
                ? R.layout.item_lookup_table_filter_field_select
                : R.layout.item_lookup_table_filter_field_text;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ItemViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        JsonObject item = items.get(position);
        holder.binding.setVariable(BR.item, item);
        holder.binding.executePendingBindings();
        AppCompatEditText textField = holder.binding.getRoot().findViewById(R.id.textField);
        // RecyclerView reuses holders only within one view type, so a given field only ever gets
        // one of the two listeners.
        if (holder.viewType == R.layout.item_lookup_table_filter_field_select) {
            // The position is read when the tap happens, not at bind time, so it follows later
            // moves of the row.
            textField.setOnClickListener(v -> callback.onClickSelect(item, holder.getAdapterPosition()));
        } else {
            textField.setOnFocusChangeListener((v, hasFocus) -> {
                // Text is reported only when the field loses focus; a null text is sent as an
                // empty string.
                if (!hasFocus) {
                    callback.onTextChanged(item, textField.getText() == null ? "" : textField.getText().toString(), holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        final int viewType;

        ItemViewHolder(ViewDataBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewType = viewType;
        }
    }
}
