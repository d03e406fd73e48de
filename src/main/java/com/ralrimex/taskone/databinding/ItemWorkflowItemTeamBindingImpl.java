/*
 * Fills a team row's four views from a team entity and an online flag, running only the steps
 * whose inputs changed. setTeam sets bit 0x1, setIsOnline sets 0x2 and invalidateAll sets 0x4, and
 * each one requests a rebind. executeBindings takes the flags and checks them by mask. The team
 * fills the avatar and the name text. The online flag sets the root background and calls
 * WorkflowBinding.setIsOnline on the name view. The call to setIsOnlineCallable on the last text
 * view runs when either input changes. Bits 0x8 and 0x10 only record which background branch was
 * taken.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.caltetor.core.databinding.ImageBindingAdapter;
import com.caltetor.data.local.entity.taskone.WorkflowItemTeamEntity;

public class ItemWorkflowItemTeamBindingImpl extends ItemWorkflowItemTeamBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemWorkflowItemTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the root by binding index: the root layout, the image
        // and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWorkflowItemTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x5, 0x6 and 0x7 tests, so a full invalidate rebinds
                // every view.
                mDirtyFlags = 0x4L;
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
        if (BR.team == variableId) {
            setTeam((WorkflowItemTeamEntity) variable);
        }
        else if (BR.isOnline == variableId) {
            // The cast unboxes a Boolean, so null or a value of another type throws here.
            setIsOnline((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeam(@Nullable WorkflowItemTeamEntity Team) {
        this.mTeam = Team;
        synchronized(this) {
            // ORing keeps a pending isOnline bit, so a pass that follows both setters handles both
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.team);
        super.requestRebind();
    }
    @Override
    public void setIsOnline(boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isOnline);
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
            // The flags are copied and cleared under the lock, so a change made during binding
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkflowItemTeamEntity team = mTeam;
        boolean isOnline = mIsOnline;
        java.lang.String teamFullname = null;
        java.lang.String teamPTID = null;
        android.graphics.drawable.Drawable isOnlineMboundView0AndroidDrawableTeamBgOnlineMboundView0AndroidDrawableDepartmentBg = null;

        // Example: after only setIsOnline(true) the flags are 0x2. Since 0x2 & 0x6 is nonzero, the
        // background and the online call run; 0x2 & 0x5 is zero, so the avatar and name are
        // skipped; 0x2 & 0x7 is nonzero, so the last text view still refreshes.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if(isOnline) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null team both strings stay null and are passed on as null to the avatar
                // loader and the name text.
                if (team != null) {
                    // read team.fullname
                    teamFullname = team.getFullname();
                    // read team.PTID
                    teamPTID = team.getPTID();
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {

                // read isOnline ? @drawable/team_bg_online : @drawable/department_bg
                isOnlineMboundView0AndroidDrawableTeamBgOnlineMboundView0AndroidDrawableDepartmentBg = isOnline ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.team_bg_online) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.department_bg);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Both calls in this block depend only on isOnline, which is why they share the 0x6
            // mask.
            ViewBindingAdapter.setBackground(this.mboundView0, isOnlineMboundView0AndroidDrawableTeamBgOnlineMboundView0AndroidDrawableDepartmentBg);
            WorkflowBinding.setIsOnline(this.mboundView2, isOnline);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs before the name text and only when the team changed or everything was
            // invalidated.
            ImageBindingAdapter.loadAvatar(this.mboundView1, teamPTID);
            TextViewBindingAdapter.setText(this.mboundView2, teamFullname);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This call takes both team and isOnline, so it is guarded by 0x7 and runs when either
            // one changes.
            WorkflowBinding.setIsOnlineCallable(this.mboundView3, isOnline, team);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): team
        flag 1 (0x2L): isOnline
        flag 2 (0x4L): null
        flag 3 (0x8L): isOnline ? @drawable/team_bg_online : @drawable/department_bg
        flag 4 (0x10L): isOnline ? @drawable/team_bg_online : @drawable/department_bg
    flag mapping end*/
}
