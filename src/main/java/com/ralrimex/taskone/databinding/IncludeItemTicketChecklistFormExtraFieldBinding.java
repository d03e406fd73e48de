/*
 * Abstract binding for a checklist form's extra-field row. It exposes two edit texts, extraText
 * and fieldExtraSelect, and keeps the checklist item they display. A subclass sets the item and
 * decides what each edit text shows. The static methods inflate
 * include_item_ticket_checklist_form_extra_field or wrap a view that is already inflated.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralrimex.taskone.R;

public abstract class IncludeItemTicketChecklistFormExtraFieldBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass maps, so it is final and never
     * reassigned.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText extraText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText fieldExtraSelect;
    /**
     * Protected so setItem in a subclass can store it; getItem reads it back.
     */
    @Bindable
    protected com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity mItem;

    /**
     * The edit texts must arrive in this order, extraText then fieldExtraSelect, because the
     * subclass passes its slots 1 and 2 by position.
     */
    protected IncludeItemTicketChecklistFormExtraFieldBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatEditText extraText,
        androidx.appcompat.widget.AppCompatEditText fieldExtraSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraText = extraText;
        this.fieldExtraSelect = fieldExtraSelect;
    }
    public abstract void setItem(@Nullable com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity Item);

    @Nullable
    public com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity getItem() {
        // Null until setItem stores an item.
        return mItem;
    }

    @NonNull
    public static IncludeItemTicketChecklistFormExtraFieldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which is null unless one was installed
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeItemTicketChecklistFormExtraFieldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when it is true the row is added to root,
        // otherwise root only supplies layout params.
        return ((IncludeItemTicketChecklistFormExtraFieldBinding)androidx.databinding.ViewDataBinding.<IncludeItemTicketChecklistFormExtraFieldBinding>inflateInternal(inflater, R.layout.include_item_ticket_checklist_form_extra_field, root, attachToRoot, component));
    }
    @NonNull
    public static IncludeItemTicketChecklistFormExtraFieldBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeItemTicketChecklistFormExtraFieldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned row is detached and gets no parent-derived layout
        // params.
        return ((IncludeItemTicketChecklistFormExtraFieldBinding)androidx.databinding.ViewDataBinding.<IncludeItemTicketChecklistFormExtraFieldBinding>inflateInternal(inflater, R.layout.include_item_ticket_checklist_form_extra_field, null, false, component));
    }
    @NonNull
    public static IncludeItemTicketChecklistFormExtraFieldBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeItemTicketChecklistFormExtraFieldBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view by matching the layout id rather than inflating.
        return (IncludeItemTicketChecklistFormExtraFieldBinding)bind(component, view, R.layout.include_item_ticket_checklist_form_extra_field);
    }
}
