/*
 * Declares the abstract binding for a multi-select sub-item row: one CheckBox and two bindable
 * variables, a SelectableItem and a multiSelect flag. The static inflate overloads create a row
 * from the item_ticket_checklist_form_field_multi_select_sub_item layout, and bind attaches to a
 * view already inflated from it. Subclasses implement the setters that store the values and
 * schedule view updates.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;
import com.caltetor.data.SelectableItem;

public abstract class ItemTicketChecklistFormFieldMultiSelectSubItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SelectableItem mItem;
    @Bindable
    protected boolean mMultiSelect;

    /**
     * The checkbox that shows the item; its text comes from the bound item.
     */
    @NonNull
    public final android.widget.CheckBox subField;
    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected ItemTicketChecklistFormFieldMultiSelectSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox subField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subField = subField;
    }
    public abstract void setItem(@Nullable SelectableItem Item);
    @Nullable
    public SelectableItem getItem() {
        return mItem;
    }
    public abstract void setMultiSelect(boolean multiSelect);
    public boolean getMultiSelect() {
        return mMultiSelect;
    }
    @NonNull
    public static ItemTicketChecklistFormFieldMultiSelectSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketChecklistFormFieldMultiSelectSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root (attaching only when attachToRoot is true)
        // and returns the binding created for it.
        return ViewDataBinding.<ItemTicketChecklistFormFieldMultiSelectSubItemBinding>inflateInternal(inflater, R.layout.item_ticket_checklist_form_field_multi_select_sub_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTicketChecklistFormFieldMultiSelectSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketChecklistFormFieldMultiSelectSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the caller must add the returned root view to a
        // parent.
        return ViewDataBinding.<ItemTicketChecklistFormFieldMultiSelectSubItemBinding>inflateInternal(inflater, R.layout.item_ticket_checklist_form_field_multi_select_sub_item, null, false, component);
    }
    @NonNull
    public static ItemTicketChecklistFormFieldMultiSelectSubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketChecklistFormFieldMultiSelectSubItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, or the cast to this binding type fails.
        return (ItemTicketChecklistFormFieldMultiSelectSubItemBinding)bind(component, view, R.layout.item_ticket_checklist_form_field_multi_select_sub_item);
    }
}
