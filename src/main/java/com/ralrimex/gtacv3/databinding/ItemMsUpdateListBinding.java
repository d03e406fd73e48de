/*
 * Abstract binding for the item_ms_update_list layout, holding the bound MSUpdateEntity plus an
 * arrow ImageView and a content LinearLayout that callers can reach. Rows are created with the
 * inflate overloads, all of which reach inflateInternal with R.layout.item_ms_update_list, or by
 * wrapping an existing view with bind. The overloads without a component use DataBindingUtil's
 * default component. setItem is abstract, so storing the item and triggering a rebind is left to
 * the subclass.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;
import com.caltetor.data.local.entity.projectone.MSUpdateEntity;

public abstract class ItemMsUpdateListBinding extends ViewDataBinding {

    @Bindable
    protected MSUpdateEntity mItem;

    /**
     * Receives the two views found in the layout and exposes them to the caller as public final
     * fields.
     */
    protected ItemMsUpdateListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView arrowIndicator,
        android.widget.LinearLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIndicator = arrowIndicator;
        this.content = content;
    }

    public abstract void setItem(@Nullable MSUpdateEntity item);

    /**
     * Returns the stored field only; it stays null until a subclass stores a value.
     */
    public @Nullable MSUpdateEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMsUpdateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsUpdateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMsUpdateListBinding>inflateInternal(inflater, R.layout.item_ms_update_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsUpdateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsUpdateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<ItemMsUpdateListBinding>inflateInternal(inflater, R.layout.item_ms_update_list, null, false, component);
    }

    public static ItemMsUpdateListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMsUpdateListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMsUpdateListBinding)bind(component, view, R.layout.item_ms_update_list);
    }

    @NonNull
    public final android.widget.ImageView arrowIndicator;
    @NonNull
    public final android.widget.LinearLayout content;
}
