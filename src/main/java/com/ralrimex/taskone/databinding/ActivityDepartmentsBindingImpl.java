/*
 * Concrete binding that maps the inflated activity_departments views into an index array, attaches
 * the included loader layout as a child binding, and pushes a Resource into both the department
 * list and the loader. setResource only records a dirty bit and schedules a rebind;
 * executeBindings later takes and clears the bits under the lock, hands the whole resource to
 * ListBindingAdapter and its status to the loader. invalidateAll forces a full pass on this
 * binding and on the included one, and pending work in either makes hasPendingBindings true.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrimex.taskone.BR;
import com.caltetor.core.R;
import com.caltetor.core.databinding.ListBindingAdapter;
import com.caltetor.core.databinding.LoaderLargeBinding;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;

public class ActivityDepartmentsBindingImpl extends ActivityDepartmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // the loader_large layout is included into view 1 as binding index 3
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"loader_large"},
            new int[] {3},
            new int[] {R.layout.loader_large});
        // The app bar and toolbar carry ids but no expressions, so they take indexes 4 and 5; with
        // the root at 0, the wrapper at 1, the list at 2 and the include at 3, the array needs 6
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrimex.taskone.R.id.appbar, 4);
        sViewsWithIds.put(com.ralrimex.taskone.R.id.toolbar, 5);
    }
    @NonNull
    private final LoaderLargeBinding mboundView31;
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * Bit 0x1 marks a changed resource and 0x2 a full invalidation; starting at -1 sets every bit
     * before the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityDepartmentsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-entry array by index, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDepartmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[5]
            );
        // Clearing the tags the layout used for mapping leaves these views' tags free for other
        // code.
        this.container.setTag(null);
        this.departmentList.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView31 = (LoaderLargeBinding) bindings[3];
        // Registering the include as a contained binding ties it to this binding so it is treated
        // as a child rather than an independent binding.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // Runs last so the first frame binds once every field above is assigned, even if
        // setResource is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone; executeBindings tests the mask 0x3, so
                // this bit alone triggers a full update.
                mDirtyFlags = 0x2L;
        }
        // The loader's own pending state is not held in mDirtyFlags, so it must be invalidated
        // separately.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included loader counts as pending for this binding too.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the resource id is recognised; any other id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (BR.resource == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // OR-ing keeps a pending full invalidation (0x2) instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
        // The rebind is scheduled rather than run here, so executeBindings reads whatever
        // mResource holds at that later moment.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included loader uses the same lifecycle owner as this binding.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to and every change
        // is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setResource arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resource resource = mResource;
        Status resourceStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null resource leaves status null, so the list adapter receives null and the
                // loader receives a null status.
                if (resource != null) {
                    // read resource.status
                    resourceStatus = resource.status;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ListBindingAdapter.setResource(this.departmentList, resource);
            this.mboundView31.setStatus(resourceStatus);
        }
        // Runs the loader's pending bindings after its status was set above, so the new status
        // shows in the same pass.
        executeBindingsOn(mboundView31);
    }
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
