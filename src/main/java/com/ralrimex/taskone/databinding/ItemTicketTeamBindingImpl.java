/*
 * Fills a ticket team row from a TicketTeamEntity. setTeam records the entity and sets a dirty
 * bit, and executeBindings later copies the full name and job title into the two text views. One
 * long of dirty flags, guarded by synchronizing on this binding, is the state shared between the
 * setter and the binding pass, which reads and clears it. The constructor maps the layout's three
 * views, clears their tags and calls invalidateAll so the first pass runs.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds one team member of a ticket.
 */
public class ItemTicketTeamBindingImpl extends ItemTicketTeamBinding {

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

    public ItemTicketTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 3 bound views and returns them by binding index: 0 is the root
        // LinearLayout, 1 the name view and 2 the job title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTicketTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.jobTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-changed bit and replaces any earlier bits. Nothing is lost,
                // because executeBindings tests 0x3, and either bit rebinds both views.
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
        // Only the team id is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.team == variableId) {
            setTeam((com.caltetor.data.local.entity.taskone.TicketTeamEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeam(@Nullable com.caltetor.data.local.entity.taskone.TicketTeamEntity Team) {
        this.mTeam = Team;
        synchronized(this) {
            // ORing in 0x1 keeps a pending all-changed bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.team);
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
            // The flags are copied and zeroed in one locked step. A setter that runs during the
            // rest of this pass therefore sets a fresh bit and requests another pass instead of
            // being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.taskone.TicketTeamEntity team = mTeam;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String name = null, jobTitle = null;
            // A null team leaves both strings null, so both text views are cleared rather than
            // keeping a previous team's text.
            if (team != null) {
                name = team.getFullname();
                jobTitle = team.getJobTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitle, jobTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): team
        flag 1 (0x2L): null
    flag mapping end*/
}
