/*
 * Binds one plain-text comment row. The setters store chatType or comment, set a dirty bit and
 * request a rebind, and executeBindings reads and clears the bits under the lock before updating
 * the views. A new comment or a full invalidation refreshes the avatar, side placement, message
 * text, date and the included chat-info binding, while a new chat type alone refreshes only the
 * user-name text. The included child binding receives every invalidation, pending check, lifecycle
 * owner and binding pass.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.caltetor.core.databinding.ImageBindingAdapter;
import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.core.utils.NXOStringUtils;
import com.caltetor.data.local.entity.taskone.CommentEntity;

public class ItemCommentListTypeTextBindingImpl extends ItemCommentListTypeTextBinding  {

    /**
     * Sized to the eight slots filled by mapBindings for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    // dirty flags: 0x1 chatType, 0x2 comment, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final CardView mboundView3;
    private final LinearLayout mboundView4;
    private final IncludeChatInfoBinding mboundView41;
    private final TextView mboundView5;
    private final TextView mboundView6;

    static {
        // The chat-info layout sits inside the view in slot 4, and its binding occupies slot 7.
        sIncludes.setIncludes(4,
            new String[] {"include_chat_info"},
            new int[] {7},
            new int[] {R.layout.include_chat_info});
        // No id lookups are needed; every bound view is located by its tag.
        sViewsWithIds = null;
    }

    public ItemCommentListTypeTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCommentListTypeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the view in slot 2 goes to the superclass, as avatar.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]);
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (IncludeChatInfoBinding) bindings[7];
        // Registers the included binding as a child of this row.
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass runs with only the full-invalidation bit, which refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x6 checks, so a plain assignment selects
                // every branch.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so the chat-info views are refilled too.
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending when either this row or the included binding still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // A null or non-Integer chatType throws on the cast or on unboxing. An unrecognized id
        // returns false without touching any state.
        if (BR.chatType == variableId) {
            setChatType((Integer) variable);
        }
        else {
            if (BR.comment != variableId) {
                return false;
            }
            setComment((CommentEntity) variable);
        }
        return true;
    }

    @Override
    public void setChatType(int ChatType) {
        this.mChatType = ChatType;
        synchronized(this) {
            // 0x1 alone later refreshes just the user-name text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatType);
        super.requestRebind();
    }

    @Override
    public void setComment(CommentEntity Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included chat-info binding.
        this.mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared atomically, so setters racing with this pass leave
        // their bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chatType = mChatType;
        CommentEntity comment = mComment;
        String commentPTID = null;
        // Example: after only setChatType, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so the message
        // text, date and avatar keep their previous values and only the name is redrawn.
        long changedFlags = 0x7L & dirtyFlags;
        String userName;
        String localDate;

        if (changedFlags != 0) {
            // Computed for any dirty bit, because the name is built from both chatType and
            // comment.
            userName = NXOStringUtils.formatChatUserName(comment, chatType);
            if ((dirtyFlags & 0x6L) != 0) {
                String lastUpdated;
                // A null comment leaves lastUpdated and commentPTID null, and those nulls are
                // passed on.
                if (comment != null) {
                    lastUpdated = comment.getLastUpdated();
                    commentPTID = comment.getPTID();
                } else {
                    lastUpdated = null;
                }
                localDate = IMSDateTimePicker.convertToLocalDate(lastUpdated);
            } else {
                localDate = null;
            }
        } else {
            localDate = null;
            userName = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadAvatar(this.avatar, commentPTID);
            WorkflowBinding.setCommentSide(this.avatar, comment);
            WorkflowBinding.setCommentSide(this.mboundView1, comment);
            WorkflowBinding.setCommentSide(this.mboundView3, comment);
            // The comment is set on the child before executeBindingsOn, so the child's pass at the
            // end of this call already uses it.
            this.mboundView41.setComment(comment);
            // The whole comment, possibly null, is handed to setSanitizedText, which derives the
            // text shown in this view.
            TextBinding.setSanitizedText(this.mboundView5, comment);
            TextViewBindingAdapter.setText(this.mboundView6, localDate);
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userName);
        }
        executeBindingsOn(mboundView41);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters and invalidateAll schedule
        // rebinds.
        return false;
    }
}
