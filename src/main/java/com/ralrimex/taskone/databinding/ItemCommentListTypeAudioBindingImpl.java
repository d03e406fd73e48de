/*
 * Binds one audio comment row. The setters store chatType or comment, set a dirty bit and request
 * a rebind, and executeBindings consumes those bits to refresh the views. A new comment or a full
 * invalidation updates the avatar, side placement, date text and the included chat-info binding,
 * while a new chat type alone updates only the user-name text. The playAudio view is exposed to
 * callers but never written here. Invalidation, pending checks, the lifecycle owner and each
 * binding pass are forwarded to the included child binding.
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

public class ItemCommentListTypeAudioBindingImpl extends ItemCommentListTypeAudioBinding  {

    /**
     * Sized to the eight slots that mapBindings fills for this layout.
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

    static {
        // The chat-info layout is included inside the view in slot 4, and its binding lands in
        // slot 6.
        sIncludes.setIncludes(4,
            new String[] {"include_chat_info"},
            new int[] {6},
            new int[] {R.layout.include_chat_info});
        // playAudio carries no binding expression, so it is found by its id and placed in slot 7
        // instead of being found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playAudio, 7);
    }

    public ItemCommentListTypeAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCommentListTypeAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views in slots 2 and 7 become avatar and playAudio. Only avatar has its tag cleared
        // below, since playAudio was matched by id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2], (ImageView) bindings[7]);
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (IncludeChatInfoBinding) bindings[6];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones flags to the full-invalidation bit, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x6 checks, so assigning it selects every
                // branch.
                mDirtyFlags = 0x4L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // A null or non-Integer value for chatType throws on the cast or on unboxing. Unknown ids
        // return false.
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
            // Bit 0x1 on its own later refreshes only the user-name text.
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
        // Keeps the included binding on the same lifecycle owner as this row.
        this.mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so bits set by a concurrent setter survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chatType = mChatType;
        CommentEntity comment = mComment;
        String commentPTID = null;
        // Example: setComment then setChatType before the pass gives dirtyFlags 0x3. changedFlags
        // is 0x3 and 0x3 & 0x6 is 0x2, so the name, date and avatar are all refreshed in one pass.
        long changedFlags = 0x7L & dirtyFlags;
        String userName;
        String localDate;

        if (changedFlags != 0) {
            // Computed for any dirty bit, since the name is built from both variables.
            userName = NXOStringUtils.formatChatUserName(comment, chatType);
            if ((dirtyFlags & 0x6L) != 0) {
                String lastUpdated;
                // With a null comment, both lastUpdated and commentPTID stay null and are passed
                // on as null.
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
            // The comment is handed to the child before executeBindingsOn, so the child's pass in
            // this same call uses it.
            this.mboundView41.setComment(comment);
            TextViewBindingAdapter.setText(this.mboundView5, localDate);
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userName);
        }
        executeBindingsOn(mboundView41);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever reported as changed here.
        return false;
    }
}
