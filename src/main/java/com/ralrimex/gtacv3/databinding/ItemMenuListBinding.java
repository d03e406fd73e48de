/*
 * Abstract binding for the menu list item layout, keeping the bound ModuleMenu for a subclass that
 * writes it into the views. It exposes no view fields. The inflate overloads all reach
 * inflateInternal with R.layout.item_menu_list, and bind wraps a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil's default component.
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
import com.caltetor.data.local.entity.ModuleMenu;

public abstract class ItemMenuListBinding extends ViewDataBinding {

    @Bindable
    protected ModuleMenu mMenu;

    protected ItemMenuListBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ItemMenuListBindingImpl implements this by storing the menu, marking it dirty and requesting
     * a rebind.
     */
    public abstract void setMenu(@Nullable ModuleMenu menu);

    public @Nullable ModuleMenu getMenu() {
        return mMenu;
    }

    @NonNull
    public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMenuListBinding>inflateInternal(inflater, R.layout.item_menu_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root gets no layout parameters from a container and is not
        // attached.
        return ViewDataBinding.<ItemMenuListBinding>inflateInternal(inflater, R.layout.item_menu_list, null, false, component);
    }

    public static ItemMenuListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenuListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMenuListBinding)bind(component, view, R.layout.item_menu_list);
    }
}
