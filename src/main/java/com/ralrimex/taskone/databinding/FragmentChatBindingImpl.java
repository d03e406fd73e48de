/*
 * Implements the chat binding for a Resource and a Status. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings copies and clears the bits under
 * the lock. It hands the resource to ListBindingAdapter.setResource for the RecyclerView and the
 * status to the included loader, each only when that value's bit or the full-rebind bit is set.
 * The loader shares this binding's lifecycle owner, invalidation and pending-binding check.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds the chat tab: the comment list, the message field and its send button, and the loader.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout, index 0, includes loader_large, and that include's binding goes in slot
        // 2 of six.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"loader_large"},
            new int[] {2},
            new int[] {R.layout.loader_large});
        // The swipe view, message field and send button have no expressions, and they are mapped
        // to slots 3 to 5 only to fill the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshView, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.btnSend, 5);
    }
    // views
    @NonNull
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView21;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView sits in slot 1 because it carries an expression. The argument order
        // follows the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.container.setTag(null);
        // Cleared like the container, since both were found through their tags.
        this.recyclerView.setTag(null);
        this.mboundView21 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[2];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // Marks all steps dirty so the first pass pushes both values, even while they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone passes both masks in executeBindings, since 0x4 & 0x5 and 0x4 &
                // 0x6 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        this.mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Unknown ids return false and store nothing.
        boolean variableSet = true;
        if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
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
        // Forwarded so the loader observes with the same owner.
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that runs during this pass leave its bit for
            // the next one.
            mDirtyFlags = 0;
        }
        com.caltetor.data.Resource resource = mResource;
        com.caltetor.data.Status status = mStatus;
        // Worked case: setStatus alone leaves the flags at 0x2. Since 0x2 & 0x5 is zero, the list
        // is not rebound, while 0x2 & 0x6 is non-zero, so the loader updates.
        if ((dirtyFlags & 0x5L) != 0) {
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView21.setStatus(status);
        }
        // Runs the loader's pending bindings in this same pass.
        executeBindingsOn(this.mboundView21);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
}
