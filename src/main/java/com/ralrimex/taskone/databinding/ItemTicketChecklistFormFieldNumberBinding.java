/*
 * Declares the abstract binding for a numeric checklist row: an AppCompatEditText named field and
 * a bindable TicketChecklistItemEntity. The static inflate overloads create a row from the
 * item_ticket_checklist_form_field_number layout, and bind attaches to a view already inflated
 * from it. Subclasses implement setItem to store the item and schedule the view update.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;
import com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity;

public abstract class ItemTicketChecklistFormFieldNumberBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TicketChecklistItemEntity mItem;

    /**
     * Edit text that shows the item's detail value.
     */
    @NonNull
    public final AppCompatEditText field;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ItemTicketChecklistFormFieldNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText field
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.field = field;
    }
    public abstract void setItem(@Nullable TicketChecklistItemEntity Item);
    @Nullable
    public TicketChecklistItemEntity getItem() {
        return mItem;
    }
    @NonNull
    public static ItemTicketChecklistFormFieldNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketChecklistFormFieldNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root only when attachToRoot is true, and returns its binding.
        return ViewDataBinding.<ItemTicketChecklistFormFieldNumberBinding>inflateInternal(inflater, R.layout.item_ticket_checklist_form_field_number, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTicketChecklistFormFieldNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketChecklistFormFieldNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root view stays detached until the caller adds it.
        return ViewDataBinding.<ItemTicketChecklistFormFieldNumberBinding>inflateInternal(inflater, R.layout.item_ticket_checklist_form_field_number, null, false, component);
    }
    @NonNull
    public static ItemTicketChecklistFormFieldNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketChecklistFormFieldNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, or the cast fails.
        return (ItemTicketChecklistFormFieldNumberBinding)bind(component, view, R.layout.item_ticket_checklist_form_field_number);
    }
}
