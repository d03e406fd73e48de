/*
 * Declares the abstract binding for a single-select sub-item row: one CheckBox and two bindable
 * variables, a SelectableItem and a multiSelect flag. The static inflate overloads create a row
 * from the item_ticket_checklist_form_field_select_sub_item layout, and bind attaches to a view
 * already inflated from it. Subclasses implement the setters that store values and schedule
 * updates.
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

public abstract class ItemTicketChecklistFormFieldSelectSubItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SelectableItem mItem;
    @Bindable
    protected boolean mMultiSelect;

    @NonNull
    public final android.widget.CheckBox subField;
    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected ItemTicketChecklistFormFieldSelectSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ItemTicketChecklistFormFieldSelectSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketChecklistFormFieldSelectSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root only when attachToRoot is true, and returns its binding.
        return ViewDataBinding.<ItemTicketChecklistFormFieldSelectSubItemBinding>inflateInternal(inflater, R.layout.item_ticket_checklist_form_field_select_sub_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTicketChecklistFormFieldSelectSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketChecklistFormFieldSelectSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root view is left detached because no parent is given.
        return ViewDataBinding.<ItemTicketChecklistFormFieldSelectSubItemBinding>inflateInternal(inflater, R.layout.item_ticket_checklist_form_field_select_sub_item, null, false, component);
    }
    @NonNull
    public static ItemTicketChecklistFormFieldSelectSubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketChecklistFormFieldSelectSubItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be from this layout, or the cast fails.
        return (ItemTicketChecklistFormFieldSelectSubItemBinding)bind(component, view, R.layout.item_ticket_checklist_form_field_select_sub_item);
    }
}
