/*
 * Abstract binding for the customer list item layout, holding the bound CustomerEntity and the
 * card and logo views that subclasses fill. Callers create it with an inflate overload, all of
 * which reach inflateInternal with R.layout.item_customer_list, or wrap an already inflated view
 * with bind. The overloads without a component pass DataBindingUtil's default component.
 * setCustomer is left to the subclass, which stores the value and schedules the rebind.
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
import com.caltetor.data.local.entity.CustomerEntity;

public abstract class ItemCustomerListBinding extends ViewDataBinding {

    @Bindable
    protected CustomerEntity mCustomer;

    protected ItemCustomerListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.cardview.widget.CardView card,
        android.widget.ImageView customerLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.customerLogo = customerLogo;
    }

    public abstract void setCustomer(@Nullable CustomerEntity customer);

    public @Nullable CustomerEntity getCustomer() {
        return mCustomer;
    }

    @NonNull
    public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomerListBinding>inflateInternal(inflater, R.layout.item_customer_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<ItemCustomerListBinding>inflateInternal(inflater, R.layout.item_customer_list, null, false, component);
    }

    public static ItemCustomerListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view that was already inflated from
        // R.layout.item_customer_list.
        return (ItemCustomerListBinding)bind(component, view, R.layout.item_customer_list);
    }

    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.ImageView customerLogo;
}
