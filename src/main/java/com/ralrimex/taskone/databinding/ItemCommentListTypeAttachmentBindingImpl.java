/*
 * Binds one attachment comment row. setChatType and setComment store their value, set a dirty bit
 * and ask for a rebind. executeBindings later reads and clears those bits under the object lock
 * and pushes derived text and images into the views. A new comment or a full invalidation
 * refreshes the avatar, side placement, attachment image, label, date and the included chat-info
 * binding, while a new chat type alone refreshes only the user-name text. The included binding is
 * wired in as a child, so invalidation, pending checks, the lifecycle owner and each binding pass
 * are forwarded to it.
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
import com.ralrimex.taskone.utils.IMSStringUtils;
import com.caltetor.core.databinding.ImageBindingAdapter;
import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.core.utils.NXOStringUtils;
import com.caltetor.data.local.entity.taskone.CommentEntity;

public class ItemCommentListTypeAttachmentBindingImpl extends ItemCommentListTypeAttachmentBinding  {

    /**
     * Sized to the nine slots of the bindings array that mapBindings fills for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    // dirty flags: 0x1 chatType, 0x2 comment, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final CardView mboundView3;
    private final LinearLayout mboundView4;
    private final IncludeChatInfoBinding mboundView41;
    private final TextView mboundView6;
    private final TextView mboundView7;

    static {
        // The include_chat_info layout sits inside the view in slot 4, and its binding fills slot
        // 8, which is why mboundView41 is read from bindings[8].
        sIncludes.setIncludes(4,
            new String[] {"include_chat_info"},
            new int[] {8},
            new int[] {R.layout.include_chat_info});
        // No view is looked up by id; every view used here is located through its binding tag.
        sViewsWithIds = null;
    }

    public ItemCommentListTypeAttachmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns nine slots, indexed as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemCommentListTypeAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which fits
        // onFieldChange returning false. The views in slots 2 and 5 become avatar and imageView in
        // the superclass.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2], (ImageView) bindings[5]);
        // The tags that mapBindings used to find each view are cleared once the view is held in a
        // field.
        this.avatar.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (IncludeChatInfoBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView41);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value with the single full-invalidation bit, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 alone already passes both the
                // 0x7 and the 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own views are refilled on the next pass.
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit counts as pending; otherwise the answer comes from the included
            // binding.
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
        // Routes by variable id. The cast to Integer and its unboxing mean a null or non-Integer
        // chatType throws instead of being ignored. Unknown ids return false, so the caller learns
        // that the variable is not part of this layout.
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
        // The bits pile up in mDirtyFlags, so several setter calls made before the scheduled pass
        // are handled by one executeBindings.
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
        // Forwarded so that the included chat-info binding follows the same lifecycle owner.
        this.mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chatType = mChatType;
        CommentEntity comment = mComment;
        String commentPTID = null;
        // Example: after only setChatType, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so only userName
        // is recomputed. After setComment it is 0x2, and every value below is derived.
        long changedFlags = 0x7L & dirtyFlags;
        String ticketComment;
        String attachmentLabel;
        String localDate;
        String userName;

        if (changedFlags != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                String lastUpdated;
                // A null comment leaves PTID, text and lastUpdated null; the attachment label and
                // the user name still receive the null comment itself.
                if (comment != null) {
                    commentPTID = comment.getPTID();
                    ticketComment = comment.getTicketComment();
                    lastUpdated = comment.getLastUpdated();
                } else {
                    ticketComment = null;
                    lastUpdated = null;
                }
                attachmentLabel = IMSStringUtils.formatAttachmentLabelText(comment);
                localDate = IMSDateTimePicker.convertToLocalDate(lastUpdated);
            } else {
                localDate = null;
                ticketComment = null;
                attachmentLabel = null;
            }
            userName = NXOStringUtils.formatChatUserName(comment, chatType);
        } else {
            userName = null;
            localDate = null;
            ticketComment = null;
            attachmentLabel = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadAvatar(this.avatar, commentPTID);
            WorkflowBinding.setCommentSide(this.avatar, comment);
            // The comment's ticket text is handed over as the image source, with the target size
            // read from the integer resource image_size_chat_attachment.
            ImageBindingAdapter.loadImageViewerUrl(this.imageView, ticketComment,
                    this.imageView.getResources().getInteger(R.integer.image_size_chat_attachment));
            WorkflowBinding.setCommentSide(this.mboundView1, comment);
            WorkflowBinding.setCommentSide(this.mboundView3, comment);
            // The comment reaches the child before executeBindingsOn runs, so the child's pass at
            // the end of this call already uses it.
            this.mboundView41.setComment(comment);
            TextViewBindingAdapter.setText(this.mboundView6, attachmentLabel);
            TextViewBindingAdapter.setText(this.mboundView7, localDate);
        }
        if (changedFlags != 0) {
            // Runs for any dirty bit, because the user name is built from both chatType and
            // comment.
            TextViewBindingAdapter.setText(this.mboundView1, userName);
        }
        executeBindingsOn(mboundView41);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so only the setters and invalidateAll schedule rebinds for this row.
        return false;
    }
}
