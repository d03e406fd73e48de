/*
 * Binds a home screen from three inputs: a customer name and a project name shown in two
 * TextViews, and a Resource handed to the RecyclerView. Each setter sets its own bit, 0x1, 0x2 or
 * 0x4, and requests a rebind. invalidateAll sets 0x8. executeBindings clears the bits under the
 * object lock and touches only the views whose bit, or 0x8, is set.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

/**
 * The home grid: the customer and project names above the menu tiles from resource.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because the layout has no included layouts and no views known only by id.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 and 2 are the two TextViews and 3 is the
        // RecyclerView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // recyclerView was set by the superclass constructor just above, so its tag can be cleared
        // here.
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, so one pass rebinds all three views.
                mDirtyFlags = 0x8L;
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
        // 14, 106 and 112 are the ids of customerName, projectName and resource, matching the
        // notifyPropertyChanged calls in the setters.
        if (14 == variableId) {
            setCustomerName((java.lang.String) variable);
        }
        else if (106 == variableId) {
            setProjectName((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerName(@Nullable java.lang.String CustomerName) {
        this.mCustomerName = CustomerName;
        synchronized(this) {
            // Each setter marks only its own bit, which keeps the next pass from touching
            // unrelated views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setProjectName(@Nullable java.lang.String ProjectName) {
        this.mProjectName = ProjectName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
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
        // A setter that runs after the flag swap above sets its bit again, so its value is applied
        // on the next pass.
        java.lang.String customerName = mCustomerName;
        java.lang.String projectName = mProjectName;
        com.caltetor.data.Resource resource = mResource;
        // Example: after setProjectName alone, dirtyFlags is 0x2, so only the second TextView is
        // rewritten.
        if ((dirtyFlags & (0x1L | 0x8L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, customerName);
        }
        if ((dirtyFlags & (0x2L | 0x8L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, projectName);
            // TextUtils.isEmpty is true for null and for "", so the project line is removed from
            // the layout until a name with at least one character arrives.
            this.mboundView2.setVisibility(android.text.TextUtils.isEmpty(projectName) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & (0x4L | 0x8L)) != 0) {
            // The list only changes on the resource bit or a full refresh.
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }
    /* flag mapping
        flag 0 (0x1L): customerName
        flag 1 (0x2L): projectName
        flag 2 (0x4L): resource
        flag 3 (0x8L): null
    flag mapping end*/
}
