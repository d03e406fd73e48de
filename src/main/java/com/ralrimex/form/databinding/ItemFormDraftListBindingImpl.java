/*
 * Binds one form submission to a list row. The draft name, form name and reason are written into
 * text views, and a rejected label is shown or hidden from the submission's data. setItem or
 * invalidateAll records a dirty bit under the object lock and asks for a rebind; executeBindings
 * later takes and clears those bits and writes the views. A plain item change refreshes the
 * item-driven views, while the translated rejected text is written only on a full rebind, because
 * it depends on resources alone.
 */
package com.ralrimex.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class ItemFormDraftListBindingImpl extends ItemFormDraftListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow indicator has an id but no expression, so it takes slot 5 of the bindings
        // array and is exposed through the base class; slots 0 to 4 hold the root and the views
        // with expressions.
        sViewsWithIds.put(R.id.arrowIndicator, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemFormDraftListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 gives an array of six entries, which the private constructor needs
        // because it reads bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemFormDraftListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first pass writes
        // every view, including the translated label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending item bit is dropped, but 0x2 alone passes
            // every 0x3 check in executeBindings and nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings has taken and
            // zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false and changes nothing, and
        // a value of another type fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.entity.projectone.FormSubmissionEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.caltetor.data.local.entity.projectone.FormSubmissionEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the base was built with a local field count of 0),
        // so there is never a field change to handle.
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setItem arriving during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String draftNameJava = null;
        com.caltetor.data.local.entity.projectone.FormSubmissionEntity item = mItem;
        java.lang.String reasonString = null;
        java.lang.String formNameString = null;
        int formNameVisibility = 0;
        int rejectedVisibleInvisible = 0;
        boolean reason = false;
        boolean rejected = false;
        boolean formName = false;
        boolean reasonGone = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every read is skipped: the texts stay null and rejected stays
                // false, and both emptiness tests treat null as empty, so the form name, reason
                // and rejected label are all hidden.
                if (item != null) {
                    // read item.draftName
                    draftNameJava = item.getDraftName();
                    // read item.formName
                    formNameString = item.getFormName();
                    // read item.isRejected()
                    rejected = item.isRejected();
                    // read item.reason
                    reasonString = item.getReason();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // Example: rejected true, form name "Audit" and an empty reason give the label
                    // VISIBLE, the form name VISIBLE and the reason GONE.
                    if(rejected) {
                            dirtyFlags |= 0x20L;
                            rejectedVisibleInvisible = android.view.View.VISIBLE;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            rejectedVisibleInvisible = android.view.View.GONE;
                    }
                }


                // read TextUtils.isEmpty(item.formName)
                formName = android.text.TextUtils.isEmpty(formNameString);
                if((dirtyFlags & 0x3L) != 0) {
                    if(formName) {
                            dirtyFlags |= 0x80L;
                            formNameVisibility = android.view.View.GONE;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            formNameVisibility = android.view.View.VISIBLE;
                    }
                }
                // read TextUtils.isEmpty(item.reason)
                reason = android.text.TextUtils.isEmpty(reasonString);
                if((dirtyFlags & 0x3L) != 0) {
                    if(reason) {
                            dirtyFlags |= 0x8L;
                            reasonGone = true;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            reasonGone = false;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, draftNameJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formNameString);
            this.mboundView2.setVisibility(formNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, reasonString);
            this.mboundView3.setVisibility(reasonGone ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView4.setVisibility(rejectedVisibleInvisible);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only for the full-rebind bit, so setItem alone (bit 0x1) never rewrites this
            // label; the rejected string resource goes through TextBinding.translateText.
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView4, mboundView4.getResources().getString(R.string.rejected));
        }
    }
    // 0x1: item changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
