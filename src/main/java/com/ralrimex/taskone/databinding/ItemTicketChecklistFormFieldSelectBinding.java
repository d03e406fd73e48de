/*
 * Declares the abstract binding for a single-select checklist row: a RecyclerView named field and
 * two bindable variables, a Resource and a TicketChecklistItemEntity. The static inflate overloads
 * create a row from the item_ticket_checklist_form_field_select layout, and bind attaches to a
 * view already inflated from it. Subclasses implement both setters.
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
import com.caltetor.data.Resource;
import com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity;

public abstract class ItemTicketChecklistFormFieldSelectBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Resource mResource;
    @Bindable
    protected TicketChecklistItemEntity mItem;

    /**
     * List view for the row's choices; this class does not set its adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView field;
    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected ItemTicketChecklistFormFieldSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView field
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.field = field;
    }
    public abstract void setResource(@Nullable Resource resource);
    @Nullable
    public Resource getResource() {
        return mResource;
    }
    public abstract void setItem(@Nullable TicketChecklistItemEntity Item);
    @Nullable
    public TicketChecklistItemEntity getItem() {
        return mItem;
    }
    @NonNull
    public static ItemTicketChecklistFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketChecklistFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root only when attachToRoot is true, and returns the binding.
        return ViewDataBinding.<ItemTicketChecklistFormFieldSelectBinding>inflateInternal(inflater, R.layout.item_ticket_checklist_form_field_select, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTicketChecklistFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketChecklistFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root view stays detached until the caller adds it.
        return ViewDataBinding.<ItemTicketChecklistFormFieldSelectBinding>inflateInternal(inflater, R.layout.item_ticket_checklist_form_field_select, null, false, component);
    }
    @NonNull
    public static ItemTicketChecklistFormFieldSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketChecklistFormFieldSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, or the cast fails.
        return (ItemTicketChecklistFormFieldSelectBinding)bind(component, view, R.layout.item_ticket_checklist_form_field_select);
    }
}
