/*
 * Shows a ticket's checklist items as form rows and routes every edit back through one callback.
 * Each row's view type is a layout resource id chosen from the item's detail type, and that id is
 * inflated directly when a holder is created. On bind, a holder wires listeners that match its
 * layout: text and number fields report when they lose focus, date fields report clicks, and
 * select fields host a nested list. That nested list's adapter shares the item's selectedValues
 * set, so selections change the item in place.
 */
package com.ralrimex.taskone.ui.workflow.checklist;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.Resource;
import com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity;
import com.caltetor.data.utils.NXOCollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TicketChecklistFormFieldListAdapter extends BaseAdapter<TicketChecklistFormFieldListAdapter.ItemViewHolder, TicketChecklistItemEntity> {
    private static final String TAG = TicketChecklistFormFieldListAdapter.class.getSimpleName();
    /**
     * Starts empty so counts work before setData is called. setData keeps the given list by
     * reference, and the list must not be null because getItemCount calls size() on it.
     */
    private List<TicketChecklistItemEntity> items = new ArrayList<>();
    private final TicketChecklistFormFieldListCallback callback;


    public TicketChecklistFormFieldListAdapter(TicketChecklistFormFieldListCallback callback) {
        this.callback = callback;
    }

    /**
     * Maps the detail type, ignoring case, to a layout id: date and datetime share the date
     * layout, and select and multiselect share the select layout. Any other type, including null,
     * falls through to the text layout. For example, "DateTime" gives the date layout, while
     * "checkbox" gives the text layout.
     */
    @Override
    public int getItemViewType(int position) {
        TicketChecklistItemEntity item = items.get(position);
        if ("number".equalsIgnoreCase(item.getChecklistDetailType())) {
            return R.layout.item_ticket_checklist_form_field_number;
        } else if ("date".equalsIgnoreCase(item.getChecklistDetailType())) {
            return R.layout.item_ticket_checklist_form_field_date;
        } else if ("datetime".equalsIgnoreCase(item.getChecklistDetailType())) {
            return R.layout.item_ticket_checklist_form_field_date;
        } else if ("select".equalsIgnoreCase(item.getChecklistDetailType())) {
            return R.layout.item_ticket_checklist_form_field_select;
        } else if ("multiselect".equalsIgnoreCase(item.getChecklistDetailType())) {
            return R.layout.item_ticket_checklist_form_field_select;
        }
        return R.layout.item_ticket_checklist_form_field_text;
    }

    @Override
    public void setData(List<TicketChecklistItemEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(LayoutInflater.from(parent.getContext()), parent, callback, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the same list object the adapter binds from, not a copy.
     */
    public List<TicketChecklistItemEntity> getItems() {
        return items;
    }

    /**
     * Counts the items whose isChecked() is true; a null or empty list gives 0. For three items
     * with two checked, the result is 2.
     */
    public int getCompletedCount() {
        int count = 0;
        if (items != null && items.size() > 0) {
            for (TicketChecklistItemEntity i : items) {
                if (i.isChecked()) {
                    count++;
                }
            }
        }
        return count;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;
        TicketChecklistFormFieldListCallback callback;

        /**
         * The layout id this holder was inflated from. onBind compares it with layout ids to
         * choose which listeners to attach.
         */
        int viewType;

        public static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, TicketChecklistFormFieldListCallback callback, int viewType){
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
            return new ItemViewHolder(binding, callback, viewType);
        }

        public ItemViewHolder(ViewDataBinding binding, TicketChecklistFormFieldListCallback callback, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewType = viewType;
            this.callback = callback;
        }

        public void onBind(TicketChecklistItemEntity item){
            binding.setVariable(BR.item, item);

            // Text and number values are reported only when the field loses focus, not on each
            // keystroke. A value typed into a field that never loses focus does not reach the
            // callback.
            if (viewType == R.layout.item_ticket_checklist_form_field_text || viewType == R.layout.item_ticket_checklist_form_field_number) {
                final AppCompatEditText text = binding.getRoot().findViewById(R.id.field);
                text.setOnFocusChangeListener((v, hasFocus) -> {
                    if (!hasFocus) {
                        callback.onTextChanged(item, text.getText().toString());
                    }
                });
            } else if (viewType == R.layout.item_ticket_checklist_form_field_date) {
                // Date and datetime share this layout, so the item's type is checked again at
                // click time to choose between the date and date-time callbacks.
                binding.getRoot().findViewById(R.id.field).setOnClickListener(v -> {
                    if ("datetime".equalsIgnoreCase(item.getChecklistDetailType())) {
                        callback.onClickDateTimeSelect(item);
                    } else {
                        callback.onClickDateSelect(item);
                    }
                });
            } else if (viewType == R.layout.item_ticket_checklist_form_field_select) {
                // Keep existing selections; otherwise seed them from the stored comma-separated value
                item.selectedValues = !item.selectedValues.isEmpty() ? item.selectedValues : new HashSet<>(NXOCollectionUtils.list(item.getDetailValue(), ","));
                Log.i(TAG, "onBind: " + item.selectedValues + " " + item.getDetailValue() + " " + item.getChecklistDetailTypeValue());
                // A new layout manager and adapter are created on each bind (the divider is added
                // only once), so the nested list is rebuilt from item.selectedValues every time.
                LinearLayoutManager manager = new LinearLayoutManager(binding.getRoot().getContext());
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.getRoot().getContext(), manager.getOrientation());
                if (((RecyclerView) binding.getRoot().findViewById(R.id.field)).getItemDecorationCount() == 0) {
                    ((RecyclerView) binding.getRoot().findViewById(R.id.field))
                            .addItemDecoration(dividerItemDecoration);
                }
                ((RecyclerView) binding.getRoot().findViewById(R.id.field))
                            .setLayoutManager(manager);
                ((RecyclerView) binding.getRoot().findViewById(R.id.field))
                        .setAdapter(new TicketChecklistFormFieldListSubItemAdapter(!"select".equalsIgnoreCase(item.getChecklistDetailType()), item.selectedValues, (subItem, position, multiselect, checked) -> {
                            // The flag is true for any type other than select, which on this
                            // layout means multiselect. The sub-adapter has already updated the
                            // shared selectedValues set before this runs. Multi mode reports the
                            // checked state, and single mode reports the chosen option.
                            if(multiselect){
                                callback.onClickSelectCheckListMultiple(item, checked);
                            } else {
                                callback.onClickSelectCheckList(item, subItem);
                            }
                            // Runs after either branch, so every option toggle, including
                            // unchecking an option in multi mode, also reports the parent item as
                            // checked.
                            callback.onCheckItem(item);
                        }));
                // The option list is built from the item's comma-separated
                // checklistDetailTypeValue and handed to the layout as a successful resource under
                // BR.resource.
                binding.setVariable(BR.resource, Resource.success(NXOCollectionUtils.toSelectablelist(item.getChecklistDetailTypeValue(), ",")));

            }


            // From here on, views are looked up in every row layout, so each layout must contain
            // extraText and fieldExtraSelect; only the checkbox may be absent.
            AppCompatEditText extraText = binding.getRoot().findViewById(R.id.extraText);
            extraText.setOnFocusChangeListener((v, hasFocus) -> {
                if(!hasFocus) {
                    callback.onExtraTextChanged(item, extraText.getText().toString());
                }
            });
            binding.getRoot().findViewById(R.id.fieldExtraSelect).setOnClickListener(v -> callback.onClickExtraSelect(item));
            CheckBox checkbox = binding.getRoot().findViewById(R.id.checkbox);
            if (checkbox != null) {
                // Unchecking calls onUnCheckItem, and checking calls onCheckItem, the same call
                // that select options make.
                checkbox.setOnCheckedChangeListener((buttonView, checked) -> {
                    if (!checked) {
                        callback.onUnCheckItem(item);
                    } else {
                        callback.onCheckItem(item);
                    }
                });
            }
            // Applies the pending variable changes now, so a reused holder shows the new item at
            // once instead of after the next frame.
            binding.executePendingBindings();
        }

    }
}
