/*
 * Binds one text comment row. setComment stores the entity, sets bit 0x1 and asks for a rebind,
 * and executeBindings then copies the author's first name and the HTML string into two TextViews.
 * The flags are read and cleared together under the object's lock, so each pass handles every
 * change made before it. A pass triggered by either bit rewrites both views.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

/**
 * A text comment: author and text.
 */
public class ItemShoutboxCommentListTypeTextBindingImpl extends ItemShoutboxCommentListTypeTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so the views come only from binding tags, three in all.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShoutboxCommentListTypeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 for the root LinearLayout, 1 for the author text and 2 for the HTML
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShoutboxCommentListTypeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that bind(view) for this row returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags, so afterwards only the full-refresh bit is pending.
                // That bit alone still refreshes both TextViews.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false only after executeBindings has run and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 11 and leaves the row unchanged.
        if (11 == variableId) {
            setComment((com.caltetor.data.local.entity.ShoutboxChatEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.caltetor.data.local.entity.ShoutboxChatEntity Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on id 11 are notified before the rebind is scheduled. The views change only
        // once executeBindings runs.
        notifyPropertyChanged(11);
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
            // Zeroing the flags inside the lock means a setComment arriving during this pass sets
            // its bit again and triggers a later pass.
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.ShoutboxChatEntity comment = mComment;
        java.lang.String commentHtml = null;
        java.lang.String commentAuthor = null;
        // Example: setComment(null) sets 0x1, so the condition holds. The getters are skipped and
        // both TextViews are set to null text.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
                if (comment != null) {
                    commentHtml = comment.getHtml();
                    commentAuthor = comment.getFirstname();
                }
        }
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentAuthor);
            // The getHtml value is passed to setText as it is; no markup is parsed at this step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentHtml);
        }
    }
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
