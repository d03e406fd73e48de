/*
 * Shows a department's name in the row's text view and redraws it only when something is marked
 * dirty. setDepartment sets bit 0x1 in mDirtyFlags and invalidateAll sets bit 0x2; both then
 * request a rebind. When executeBindings later runs, it takes the flags and clears them under the
 * lock, and if either bit is set it writes the name to the text view. The name is null when there
 * is no department. The constructor maps the two views from the root, clears their tags and calls
 * invalidateAll, so the first pass always binds.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrimex.taskone.BR;
import com.caltetor.data.local.entity.taskone.WorkflowItemDepartmentEntity;

public class ItemWorkflowItemDepartmentBindingImpl extends ItemWorkflowItemDepartmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemWorkflowItemDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 2 views by their binding index; both tables are
        // null, so there are no included layouts and no views kept only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWorkflowItemDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it in; that bit alone passes the 0x3 test in
                // executeBindings, so the text is rebound even if the department never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns the variable does not belong to this
        // layout; an object of the wrong type for this id throws ClassCastException.
        if (BR.department == variableId) {
            setDepartment((WorkflowItemDepartmentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepartment(@Nullable WorkflowItemDepartmentEntity Department) {
        this.mDepartment = Department;
        synchronized(this) {
            // ORing keeps bits that are already pending, so one later pass handles every change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.department);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setter that runs during binding sets a
        // new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkflowItemDepartmentEntity department = mDepartment;
        java.lang.String departmentDepartmentName = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null department the name stays null and the text view is cleared.
                if (department != null) {
                    // read department.departmentName
                    departmentDepartmentName = department.getDepartmentName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, departmentDepartmentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): department
        flag 1 (0x2L): null
    flag mapping end*/
}
