/*
 * Fills the video comment list item from a CommentEntity and a chat type. The constructor maps the
 * inflated views into numbered slots, including a nested chat info binding, then marks everything
 * dirty. Setters add a dirty bit and request a rebind. executeBindings later reads and clears
 * those bits under the instance lock and pushes only the values they cover into the views. The
 * nested binding gets the same comment and is invalidated, checked for pending work and executed
 * together with this one.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

@SuppressWarnings("unchecked")
public class ItemCommentListTypeVideoBindingImpl extends ItemCommentListTypeVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven binding slots in total; slot 4, the LinearLayout holding the include, receives the
    // include_chat_info binding in slot 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(4, 
            new String[] {"include_chat_info"},
            new int[] {9},
            new int[] {R.layout.include_chat_info});
    sViewsWithIds = new SparseIntArray();
    // playVideo is found by its id and lands in slot 10, the last slot.
    sViewsWithIds.put(R.id.playVideo, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final CardView mboundView3;

  @NonNull
  private final LinearLayout mboundView4;

  @Nullable
  private final IncludeChatInfoBinding mboundView41;

  @NonNull
  private final LinearLayout mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final TextView mboundView8;

  // runtime flags: 0x1 chatType, 0x2 comment, 0x4 invalidate all
  private long mDirtyFlags = -1L;

  public ItemCommentListTypeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and returns the 11-slot array that the private constructor unpacks by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemCommentListTypeVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, which matches onFieldChange never reporting a change; slot 2 becomes
    // avatar and slot 10 becomes playVideo.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[10]
        );
    this.avatar.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (CardView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView41 = (IncludeChatInfoBinding) bindings[9];
    // Links the nested binding to this one, so its rebind requests go through this binding instead
    // of being scheduled on their own.
    setContainedBinding(this.mboundView41);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Must come after every slot is assigned, because invalidateAll touches mboundView41.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs: the initial -1 is replaced by only the invalidate-all bit 0x4,
      // which both masks in executeBindings still match.
      mDirtyFlags = 4L;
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
    // Pending work in either this binding's flags or the nested binding counts.
    if (mboundView41.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.chatType == variableId) {
      // The cast unboxes, so for the chatType id the variable must be a non-null Integer; an
      // unknown id changes nothing and returns false.
      setChatType((int) variable);
    }
    else if (BR.comment == variableId) {
      setComment((com.caltetor.data.local.entity.taskone.CommentEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChatType(int ChatType) {
    this.mChatType = ChatType;
    synchronized(this) {
      // Bit 0x1 alone later refreshes only the user name text, the one output that reads chatType.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.chatType);
    super.requestRebind();
  }
  @Override
  public void setComment(@Nullable com.caltetor.data.local.entity.taskone.CommentEntity Comment) {
    this.mComment = Comment;
    synchronized(this) {
      // Bit 0x2 covers every view that reads the comment, the user name included.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.comment);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested binding uses the same owner as this one.
    mboundView41.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs during this pass sets a fresh bit
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int chatType = mChatType;
    CommentEntity comment = mComment;
    java.lang.String pTIDComment = null;
    java.lang.String videoTypeText = null;
    java.lang.String formatChatUserName = null;
    java.lang.String localDateComment = null;

    // Example: after setChatType alone dirtyFlags is 0x1, which passes this 0x7 test but fails the
    // 0x6 test below, so only formatChatUserName is recomputed. The avatar, colors, video text and
    // date keep their current values.
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
          // read IMSStringUtils.getVideoTypeText(comment)
          videoTypeText = IMSStringUtils.getVideoTypeText(comment);
        // With a null comment, PTID and date stay null, yet getVideoTypeText and
        // convertToLocalDate are still called, with null.
        if (comment != null) {
          // read comment.PTID
          pTIDComment = comment.getPTID();
          // read comment.lastUpdated
          localDateComment = comment.getLastUpdated();
        }

          // read IMSDateTimePicker.convertToLocalDate(comment.lastUpdated)
          localDateComment = IMSDateTimePicker.convertToLocalDate(localDateComment);
      }
        // read NXOStringUtils.formatChatUserName(comment,chatType)
        formatChatUserName = NXOStringUtils.formatChatUserName(comment,chatType);
    }
    // Uses the same 0x6 mask that computed these locals, so the null placeholders left by a
    // chatType-only pass are never written.
    if ((dirtyFlags & 0x6L) != 0) {
      ImageBindingAdapter.loadAvatar(this.avatar, pTIDComment);
      // The avatar, the user name text and the card each get setCommentSide with the same comment.
      com.ralrimex.taskone.databinding.WorkflowBinding.setCommentSide(this.avatar, comment);
      com.ralrimex.taskone.databinding.WorkflowBinding.setCommentSide(this.mboundView1, comment);
      com.ralrimex.taskone.databinding.WorkflowBinding.setCommentSide(this.mboundView3, comment);
      // The nested binding receives the comment here; executeBindingsOn at the end applies it.
      this.mboundView41.setComment(comment);
      com.ralrimex.taskone.databinding.WorkflowBinding.setCommentBgColor(this.mboundView5, comment);
      com.ralrimex.taskone.databinding.WorkflowBinding.setCommentIcon(this.mboundView6, comment);
      com.ralrimex.taskone.databinding.WorkflowBinding.setCommentFontColor(this.mboundView6, comment);
      TextViewBindingAdapter.setText(this.mboundView7, videoTypeText);
      TextViewBindingAdapter.setText(this.mboundView8, localDateComment);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The name depends on both the comment and the chat type, so any of the three bits refreshes
      // it.
      TextViewBindingAdapter.setText(this.mboundView1, formatChatUserName);
    }
    // Runs the nested binding's pending updates in this same pass, after it has received the
    // comment.
    executeBindingsOn(mboundView41);
  }
}
