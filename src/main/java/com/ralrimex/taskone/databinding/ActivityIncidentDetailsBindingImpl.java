/*
 * Connects an inflated incident-details layout to two bindable values, an Incident item and a
 * Status, and writes them into the views. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, then updates only the views whose inputs changed. The item feeds the subject text. The
 * status goes to an included loader binding, whose own pending work is folded into invalidateAll,
 * hasPendingBindings and setLifecycleOwner so the two bindings refresh together.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds the incident screen: its details and the container of its tickets.
 */
public class ActivityIncidentDetailsBindingImpl extends ActivityIncidentDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in the bindings array; the RelativeLayout in slot 1 hosts the loader_large
        // include, which mapBindings places in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"loader_large"},
            new int[] {2},
            new int[] {R.layout.loader_large});
        // Views found by id take fixed slots 3, 4, 6 and 7; slots 0, 1 and 5 (root, loader host
        // and subject text) are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.detailsContainer, 6);
        sViewsWithIds.put(R.id.ticketsContainer, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView21;

    public ActivityIncidentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIncidentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has no work;
        // each cast must match the slot given for that view above.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Removes the binding tags that mapBindings used to find these views, leaving the tags
        // free for other code.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView21 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[2];
        // Registers the included loader as a child binding of this one.
        setContainedBinding(this.mboundView21);
        this.subject.setTag(null);
        setRootTag(root);
        // The first frame after construction therefore binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone runs every branch of executeBindings: 0x4 & 0x5 and 0x4 & 0x6 are
                // both non-zero. Assigning rather than ORing drops any item or status bits already
                // set, and 0x4 covers them anyway.
                mDirtyFlags = 0x4L;
        }
        // The loader is invalidated too, so a full refresh reaches its views.
        this.mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding or the included loader still has
            // unflushed flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than item and status return false, so the caller can tell the variable is not
        // part of this layout. A value of the wrong type for a known id throws ClassCastException
        // at the cast.
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.entity.taskone.Incident) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.local.entity.taskone.Incident Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a status bit set earlier in the same frame, so both branches run in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the item property are told at once; the views wait for the queued rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings share one lifecycle owner.
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means a setter that runs during this pass
            // sets its bit on the fresh value and starts another cycle, rather than having its
            // change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.taskone.Incident item = mItem;
        com.caltetor.data.Status status = mStatus;
        // Mask 0x5 means item or full refresh. For example, flags 0x2 from setStatus alone skip
        // this branch, while 0x1 or 0x4 rewrite the text.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item clears the text; otherwise the formatted title and the subject are
            // joined with a single space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, item != null ? item.getFormatedTitle() + " " + item.getIncidentSubject() : null);
        }
        // Mask 0x6 means status or full refresh; flags 0x1 from setItem alone leave the loader
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView21.setStatus(status);
        }
        // Flushes the loader's own pending bindings in this same pass, keeping it in step with
        // this binding.
        executeBindingsOn(this.mboundView21);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
}
