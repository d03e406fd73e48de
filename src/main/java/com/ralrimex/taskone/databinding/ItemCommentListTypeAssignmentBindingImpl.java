/*
 * Fills an assignment row's two text views from a CommentEntity: one through
 * TextBinding.setSanitizedText and one with the comment's timestamp. setComment sets bit 0x1,
 * setChatType sets bit 0x2, and invalidateAll sets the full-rebind bit 0x4, each under the object
 * lock before requesting a rebind. executeBindings takes and clears the bits and refreshes both
 * views when bit 0x1 or 0x4 is set. The chat type is stored and flagged, but no view in this row
 * reads it.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds an assignment note in the chat: who was assigned, and when.
 */
public class ItemCommentListTypeAssignmentBindingImpl extends ItemCommentListTypeAssignmentBinding {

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

    public ItemCommentListTypeAssignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: the root LinearLayout at 0 and the two text views at 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommentListTypeAssignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first bind so the timestamp and text views are filled before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With two variables taking bits 0x1 and 0x2, the full-rebind bit moves up to 0x4.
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
        // Ids are checked in turn, and an id that is neither comment nor chatType returns false.
        if (BR.comment == variableId) {
            setComment((com.caltetor.data.local.entity.taskone.CommentEntity) variable);
        }
        else if (BR.chatType == variableId) {
            // The Integer is unboxed into the int parameter, so a null value is not accepted here.
            setChatType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable com.caltetor.data.local.entity.taskone.CommentEntity Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Locked so that the bit cannot be cleared by a concurrent executeBindings before it
            // is seen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    public void setChatType(int ChatType) {
        this.mChatType = ChatType;
        synchronized(this) {
            // Records the change in bit 0x2, which the 0x5 mask in executeBindings does not test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chatType);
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
            // Copying and clearing together means later setter calls mark a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.taskone.CommentEntity comment = mComment;
        int chatType = mChatType;
        // Mask 0x5 is bits 0x1 and 0x4 only, so setChatType alone leaves both views as they are;
        // chatType is copied into a local that nothing reads.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null comment is passed on as is, and the text depends on setSanitizedText.
            com.ralrimex.taskone.databinding.TextBinding.setSanitizedText(this.mboundView1, comment);
            // The timestamp view gets null text when no comment is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, comment != null ? comment.getTimestamp() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): chatType
        flag 2 (0x4L): null
    flag mapping end*/
}
