/*
 * Shows a department's name in a single TextView that is also the row root. setDepartment stores
 * the entity, sets bit 0x1 under the lock and requests a rebind. executeBindings later reads and
 * clears the bits. When 0x1 or the full-rebind bit 0x2 is set, it passes the name, or null, to
 * TextBinding.translateText.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds one department of a ticket.
 */
public class ItemTicketDepartmentBindingImpl extends ItemTicketDepartmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public ItemTicketDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot only: index 0 is both the root and the name view, so there is no
        // separate root field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTicketDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The lookup tag is cleared, then setRootTag stores this binding on that same view.
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the department id is accepted; other ids return false and leave the binding
        // unchanged.
        if (BR.department == variableId) {
            setDepartment((com.caltetor.data.local.entity.taskone.TicketDepartmentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepartment(@Nullable com.caltetor.data.local.entity.taskone.TicketDepartmentEntity Department) {
        this.mDepartment = Department;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.taskone.TicketDepartmentEntity department = mDepartment;
        // For example, after setDepartment the flags are 0x1 and 0x1 & 0x3 is non-zero, so the
        // name is refreshed. A null department sends null to translateText.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String name = department != null ? department.getDepartmentName() : null;
            com.caltetor.core.databinding.TextBinding.translateText(this.name, name);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): department
        flag 1 (0x2L): null
    flag mapping end*/
}
