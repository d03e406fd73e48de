/*
 * Binds a WorkflowItemEntity to a row of six views: a title, a status text colored by
 * WorkflowBinding.setWorkflowStatusColor, department and team RecyclerViews, and a dependency
 * text. setWorkflowItem stores the entity and sets dirty bit 0x1, and invalidateAll sets bit 0x2;
 * both then request a rebind. executeBindings later takes and clears the flags under the lock, and
 * pushes the entity's values to the views when either bit is set. mDirtyFlags is the only state
 * the setters share with executeBindings, which is why every access to it is synchronized.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds one workflow item in the older workflow list: name, status, departments, team and dependency.
 */
public class WorkflowItemBindingImpl extends WorkflowItemBinding {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id-to-index
     * table and finds the views only by their binding tags.
     */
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WorkflowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array in which each tagged view sits at its tag's index;
        // the private constructor then picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkflowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 is the dependency TextView and indices 3 and 4 are the two RecyclerViews, all
        // held by the superclass; the 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags have served their purpose once mapBindings has read them, so they are
        // cleared here and on every other mapped view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.workflowItemDepartmentList.setTag(null);
        this.workflowItemTeamList.setTag(null);
        this.dependencyWorkflow.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the views are filled even before setWorkflowItem runs; with a
        // null item the texts come from IMSStringUtils and the lists are left untouched.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 is not tied to a variable, but executeBindings
                // tests 0x3, so this bit alone refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the workflowItem id is handled; any other id returns false without changing state,
        // and a value that is not a WorkflowItemEntity throws ClassCastException.
        if (BR.workflowItem == variableId) {
            setWorkflowItem((com.caltetor.data.local.entity.taskone.WorkflowItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkflowItem(@Nullable com.caltetor.data.local.entity.taskone.WorkflowItemEntity WorkflowItem) {
        this.mWorkflowItem = WorkflowItem;
        synchronized(this) {
            // ORing under the lock keeps the bit from being lost if executeBindings is clearing
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workflowItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one synchronized step means a setter that runs after this
            // point sets a fresh bit and causes another pass, rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.taskone.WorkflowItemEntity workflowItem = mWorkflowItem;
        // 0x3 is workflowItem plus invalidate; for example the constructor's 0x2 passes this test,
        // while 0 skips every update.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.ralrimex.taskone.utils.IMSStringUtils.formatWorkflowTitle(workflowItem));
            // The status color and the status text are both derived from the same entity, the
            // color being set first.
            com.ralrimex.taskone.databinding.WorkflowBinding.setWorkflowStatusColor(this.mboundView2, workflowItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, workflowItem != null ? workflowItem.getWorkflowItemStatus() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dependencyWorkflow, com.ralrimex.taskone.utils.IMSStringUtils.formatDependentText(workflowItem));
            // The lists are only updated for a non-null item, so setting null resets the texts but
            // leaves the previous department and team lists showing.
            if (workflowItem != null) {
                com.caltetor.core.databinding.ListBindingAdapter.setResource(this.workflowItemDepartmentList, workflowItem.getDepartments());
                com.caltetor.core.databinding.ListBindingAdapter.setResource(this.workflowItemTeamList, workflowItem.getTeams());
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workflowItem
        flag 1 (0x2L): null
    flag mapping end*/
}
