/*
 * Shows one alert row from an AlertEntity: a formatted alert number, subject, description,
 * location name and creator name. setAlert stores the entity, sets bit 0x1 and requests a rebind,
 * and invalidateAll sets the full-rebind bit 0x2. executeBindings takes and clears the bits under
 * the lock, reads every string in one pass and writes all five text views together. It also shows
 * or hides the creator row depending on whether a creator name is present. The call button view is
 * only handed to the superclass and untagged here, with nothing bound to it.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds one alert of a ticket: number, subject, description, place and who raised it, with a call button.
 */
public class ItemAlertListBindingImpl extends ItemAlertListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemAlertListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 slots, indices 0 to 8. Slots 8, 1 and 6 go to the superclass
        // constructor, and the others are kept as the private fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAlertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker tag mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.victimLayout.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.callVictim.setTag(null);
        setRootTag(root);
        // Starts from a full rebind so a row shows its state before any alert is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and falls inside the 0x3 mask tested in
                // executeBindings.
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
        // Only the alert variable is recognised; any other id returns false and a value of another
        // type fails the cast.
        if (BR.alert == variableId) {
            setAlert((com.caltetor.data.local.entity.taskone.AlertEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlert(@Nullable com.caltetor.data.local.entity.taskone.AlertEntity Alert) {
        this.mAlert = Alert;
        synchronized(this) {
            // Done under the lock that executeBindings uses to take the flags, so the change
            // cannot be lost mid-bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.alert);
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
        com.caltetor.data.local.entity.taskone.AlertEntity alert = mAlert;
        // Mask 0x3 covers both the alert bit and the full-rebind bit, and either one refreshes
        // every view in the row at once.
        if ((dirtyFlags & 0x3L) != 0) {
            // formatAlertId is called before the null check, so it receives null when no alert has
            // been set.
            java.lang.String id = com.ralrimex.taskone.utils.IMSStringUtils.formatAlertId(alert);
            java.lang.String subject = null, description = null, place = null, by = null;
            // With no alert, the four strings stay null and each view is given null text, which
            // also empties a reused row.
            if (alert != null) {
                subject = alert.getAlertSubject();
                description = alert.getAlertDescription();
                place = alert.getAlertLocationName();
                by = alert.getAlertCreatedByName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, place);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, by);
            // The creator row is shown only when a name is present: by = null or "" gives GONE, by
            // = "X" gives VISIBLE.
            this.victimLayout.setVisibility(by == null || by.length() == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alert
        flag 1 (0x2L): null
    flag mapping end*/
}
