/*
 * Fills one customer row from a CustomerEntity. The card and two text views are coloured through
 * ColorBinding, the logo icon comes from ImageBindingAdapter, and one text view shows the
 * customer's active status. setCustomer and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and applies every
 * adapter whenever bit 0x1 or 0x2 is set. The constructor maps five views, clears their tags and
 * invalidates, so the first pass binds.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.data.local.entity.CustomerEntity;

public class ItemCustomerListBindingImpl extends ItemCustomerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCustomerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root layout, 1 the card, 2 the logo, and 3 and 4 the
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find each view.
        this.card.setTag(null);
        this.customerLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending customer bit with the full-refresh bit; both pass the 0x3 mask,
            // so no refresh is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setCustomer passes to notifyPropertyChanged is accepted; other ids
        // return false.
        if (13 == variableId) {
            setCustomer((CustomerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@Nullable CustomerEntity Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.CustomerEntity customer = mCustomer;
        // Stays null when customer is null, so the status text is cleared and ColorBinding
        // receives null for that view.
        java.lang.String customerActive = null;
        if ((dirtyFlags & 0x3L) != 0) {



                    if (customer != null) {
                        // read customer.active
                        customerActive = customer.getActive();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The card and the first text view are coloured from the whole entity, while the
            // status view is coloured from the status string alone.
            ColorBinding.setCustomerColor(this.card, customer);
            // With a null customer the logo keeps its current icon, because setCustomerLogo
            // returns without changing it.
            ImageBindingAdapter.setCustomerLogo(this.customerLogo, customer);
            ColorBinding.setCustomerColor(this.mboundView3, customer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, customerActive);
            ColorBinding.setCustomerColor(this.mboundView4, customerActive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): null
    flag mapping end*/
}
