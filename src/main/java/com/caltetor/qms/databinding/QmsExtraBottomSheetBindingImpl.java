/*
 * Binds a bottom-sheet layout whose only variable is a boolean loading flag, which switches two
 * views so that one is shown and the other hidden. The constructor maps seven views from the root,
 * clears their tags and marks everything dirty. setLoading stores the value, sets dirty bit 0x1
 * and requests a rebind. executeBindings later takes the dirty bits under the object lock and
 * applies both visibilities when bit 0x1 or 0x2 is set.
 */
package com.caltetor.qms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.qms.BR;
import com.caltetor.qms.R;

public class QmsExtraBottomSheetBindingImpl extends QmsExtraBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is paired with its slot in the array that mapBindings returns, so slots 3 to 6
        // must match the casts in the private constructor, for example slot 6 is cast to
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.save_a_marker, 3);
        sViewsWithIds.put(R.id.qrCapture, 4);
        sViewsWithIds.put(R.id.delete_a_marker, 5);
        sViewsWithIds.put(R.id.extraList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QmsExtraBottomSheetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, holding slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QmsExtraBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.Button) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[3]
        );
        this.bar.setTag(null);
        this.loadingTicket.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings applies visibility even if setLoading is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x2, which the 0x3 mask
            // in executeBindings still picks up.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setLoading or invalidateAll call until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.loading is accepted and any other id returns false. The cast unboxes, so a null
        // value throws NullPointerException.
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // Stored before the dirty bit is set, so the rebind it requests reads the new value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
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
            // Snapshot and clear under the lock, so a setLoading that races with this pass sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        java.lang.Integer loadingInteger8Integer0 = 0;
        java.lang.Integer loadingTicketAndroidVisibilityVISIBLEViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // These bits go only into the local copy and record which branch of the two
                // ternaries applies. For loading true, bar becomes GONE and loadingTicket VISIBLE,
                // and for false the reverse.
                if (loading) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }


                // read loading ? View.GONE : View.VISIBLE
                loadingInteger8Integer0 = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read loading ? View.VISIBLE : View.GONE
                loadingTicketAndroidVisibilityVISIBLEViewVISIBLEGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.bar.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(loadingInteger8Integer0));
            this.loadingTicket.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(loadingTicketAndroidVisibilityVISIBLEViewVISIBLEGONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
        flag 2 (0x4L): loading ? View.GONE : View.VISIBLE
        flag 3 (0x8L): loading ? View.GONE : View.VISIBLE
        flag 4 (0x10L): loading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
