/*
 * Binds the photo viewer layout to one string, the page text, which is shown in the page counter.
 * setPageText stores the value, sets bit 0x1 under the lock and asks for a rebind, and
 * invalidateAll sets 0x2. executeBindings later takes and clears the flags in one locked step,
 * then writes the text if either bit was set. The flags field is the only state shared between
 * callers of the setter and the binding pass, so every access to it holds the object's lock.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.BR;
import com.caltetor.qms.R;

/**
 * Bit 0x1 is the page text and 0x2 a full rebind.
 */
public class ActivityPhotoViewerBindingImpl extends ActivityPhotoViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expression get fixed slots after the bound ones: the
        // toolbar takes slot 2 and the pager slot 3, while slots 0 and 1 hold the root container
        // and the page counter.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.mViewPager, 3);
    }

    // views

    public ActivityPhotoViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers slots 0 to 3, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPhotoViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the view tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.pageCounter.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass writes the page text even if setPageText is
        // never called. It also replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are dropped because 0x2 on its
                // own already makes executeBindings rewrite every bound view.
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
        // Any other variable id returns false, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.pageText == variableId) {
            setPageText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageText(@Nullable java.lang.String PageText) {
        this.mPageText = PageText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setter that runs during the
            // pass sets fresh bits that survive until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageText = mPageText;
        // 0x3 means the page text changed or a full rebind is due. Example: after setPageText("2 /
        // 5") the flags are 0x1, 0x1 & 0x3 is nonzero, and the counter shows "2 / 5". A null text
        // is passed to setText in the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageCounter, pageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageText
        flag 1 (0x2L): null
    flag mapping end*/
}
