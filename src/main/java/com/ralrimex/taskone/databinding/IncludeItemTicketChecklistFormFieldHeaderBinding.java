/*
 * Abstract binding for a checklist item's header row: a checkbox plus the item's label. It holds
 * the item, leaves setItem and the view updates to a subclass, and offers static factories that
 * inflate include_item_ticket_checklist_form_field_header or wrap an inflated view.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralrimex.taskone.R;

public abstract class IncludeItemTicketChecklistFormFieldHeaderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The only view exposed publicly; the label view stays private to the subclass.
     */
    @NonNull
    public final android.widget.CheckBox checkbox;
    /**
     * Protected so a subclass's setItem can store it.
     */
    @Bindable
    protected com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity mItem;

    /**
     * checkbox is received positionally; the subclass passes its slot 1.
     */
    protected IncludeItemTicketChecklistFormFieldHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }
    public abstract void setItem(@Nullable com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity Item);

    @Nullable
    public com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity getItem() {
        // Returns the stored item, or null before setItem.
        return mItem;
    }

    @NonNull
    public static IncludeItemTicketChecklistFormFieldHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, null unless the app set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeItemTicketChecklistFormFieldHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the header is added to root; otherwise root only shapes its
        // layout params.
        return ((IncludeItemTicketChecklistFormFieldHeaderBinding)androidx.databinding.ViewDataBinding.<IncludeItemTicketChecklistFormFieldHeaderBinding>inflateInternal(inflater, R.layout.include_item_ticket_checklist_form_field_header, root, attachToRoot, component));
    }
    @NonNull
    public static IncludeItemTicketChecklistFormFieldHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeItemTicketChecklistFormFieldHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent view.
        return ((IncludeItemTicketChecklistFormFieldHeaderBinding)androidx.databinding.ViewDataBinding.<IncludeItemTicketChecklistFormFieldHeaderBinding>inflateInternal(inflater, R.layout.include_item_ticket_checklist_form_field_header, null, false, component));
    }
    @NonNull
    public static IncludeItemTicketChecklistFormFieldHeaderBinding bind(@NonNull android.view.View view) {
        // Delegates to the component overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeItemTicketChecklistFormFieldHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that is already inflated, matching it by layout id.
        return (IncludeItemTicketChecklistFormFieldHeaderBinding)bind(component, view, R.layout.include_item_ticket_checklist_form_field_header);
    }
}
