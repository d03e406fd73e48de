/*
 * Drives the lookup-table field screen from eight variables: a load Status, five visibility flags,
 * and the edit title and edit value strings. Each setter stores its value, sets its own dirty bit
 * (from 0x1 for status to 0x80 for isEditing) and requests a rebind. invalidateAll sets 0x100,
 * which every mask in executeBindings includes. executeBindings snapshots and clears the flags,
 * computes values only for dirty inputs and writes only the views those inputs feed. The
 * text-field hint depends on no variable and is applied only on a full pass.
 */
package com.ralrimex.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;
import com.caltetor.data.Status;

public class ActivityLookupTableFieldBindingImpl extends ActivityLookupTableFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 11 are found by id, slot 0 is the root, and slots 1 to 8 are located through
        // layout tags.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.fragment_main, 10);
        sViewsWithIds.put(R.id.readOnlyContent, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView8;

    public ActivityLookupTableFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLookupTableFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Each tagged view has its tag cleared after lookup, so its getTag returns null from then
        // on.
        this.editLayout.setTag(null);
        this.itemDetailContainer.setTag(null);
        this.lookupTableColumnFilterContainer.setTag(null);
        this.lookupTableContainer.setTag(null);
        this.lookupTableFilterContainer.setTag(null);
        this.container.setTag(null);
        // Slot 2 is the TextView that receives editTitle; slot 8 is the ProgressBar, shown only
        // while status is LOADING.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.textField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies outside all eight variable bits and inside every mask in
                // executeBindings, so the first pass writes every bound view.
                mDirtyFlags = 0x100L;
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
        // Each BR id maps to exactly one setter; the boolean casts unbox, so a null value for a
        // flag id throws NullPointerException.
        if (BR.status == variableId) {
            setStatus((Status) variable);
        }
        else if (BR.isLookupTableColumnFilterOptionsShowing == variableId) {
            setIsLookupTableColumnFilterOptionsShowing((boolean) variable);
        }
        else if (BR.isLookupTableFilterShowing == variableId) {
            setIsLookupTableFilterShowing((boolean) variable);
        }
        else if (BR.editTitle == variableId) {
            setEditTitle((String) variable);
        }
        else if (BR.isLookupTableShowing == variableId) {
            setIsLookupTableShowing((boolean) variable);
        }
        else if (BR.editValue == variableId) {
            setEditValue((String) variable);
        }
        else if (BR.isShowingDetail == variableId) {
            setIsShowingDetail((boolean) variable);
        }
        else if (BR.isEditing == variableId) {
            setIsEditing((boolean) variable);
        }
        else {
            // An unknown id leaves all state unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 reaches only the progress-bar block, through mask 0x101.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setIsLookupTableColumnFilterOptionsShowing(boolean IsLookupTableColumnFilterOptionsShowing) {
        this.mIsLookupTableColumnFilterOptionsShowing = IsLookupTableColumnFilterOptionsShowing;
        synchronized(this) {
            // Bit 0x2 reaches only the column-filter container, through mask 0x102.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLookupTableColumnFilterOptionsShowing);
        super.requestRebind();
    }
    @Override
    public void setIsLookupTableFilterShowing(boolean IsLookupTableFilterShowing) {
        this.mIsLookupTableFilterShowing = IsLookupTableFilterShowing;
        synchronized(this) {
            // Bit 0x4 drives the filter container through mask 0x104.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLookupTableFilterShowing);
        super.requestRebind();
    }
    @Override
    public void setEditTitle(@Nullable String EditTitle) {
        this.mEditTitle = EditTitle;
        synchronized(this) {
            // Bit 0x8 drives the title TextView through mask 0x108.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editTitle);
        super.requestRebind();
    }
    @Override
    public void setIsLookupTableShowing(boolean IsLookupTableShowing) {
        this.mIsLookupTableShowing = IsLookupTableShowing;
        synchronized(this) {
            // Bit 0x10 drives the lookup-table container through mask 0x110.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLookupTableShowing);
        super.requestRebind();
    }
    @Override
    public void setEditValue(@Nullable String EditValue) {
        this.mEditValue = EditValue;
        synchronized(this) {
            // Bit 0x20 drives the edit field's text through mask 0x120.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.editValue);
        super.requestRebind();
    }
    @Override
    public void setIsShowingDetail(boolean IsShowingDetail) {
        this.mIsShowingDetail = IsShowingDetail;
        synchronized(this) {
            // Bit 0x40 drives the item-detail container through mask 0x140.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isShowingDetail);
        super.requestRebind();
    }
    @Override
    public void setIsEditing(boolean IsEditing) {
        this.mIsEditing = IsEditing;
        synchronized(this) {
            // Bit 0x80 drives the edit layout through mask 0x180.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isEditing);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits that setters set after this reset survive for the next pass.
            mDirtyFlags = 0;
        }
        Status status = mStatus;
        boolean isLookupTableColumnFilterOptionsShowing = mIsLookupTableColumnFilterOptionsShowing;
        boolean isLookupTableFilterShowing = mIsLookupTableFilterShowing;
        java.lang.String editTitle = mEditTitle;
        boolean isLookupTableShowing = mIsLookupTableShowing;
        java.lang.String editValue = mEditValue;
        boolean isShowingDetail = mIsShowingDetail;
        boolean isEditing = mIsEditing;
        // Each visibility starts at 0 but is written to its view only inside the same mask check
        // that computed it, so this default never reaches a view.
        int lookupTableFilterContainerViewVISIBLEViewGONE = 0;
        int statusIsLoadingViewVISIBLEViewGONE = 0;
        boolean statusIsLoading = false;
        int lookupTableContainerViewVISIBLEViewGONE = 0;
        int editLayoutViewVISIBLEViewGONE = 0;
        int lookupTableColumnFilterContainerViewVISIBLEViewGONE = 0;
        int itemDetailContainerViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x101L) != 0) {



                // read status == Status.LOADING
                statusIsLoading = status == Status.LOADING;
                if ((dirtyFlags & 0x101L) != 0) {
                    if(statusIsLoading) {
                            // The branch bits from 0x200 upward only mark the chosen branch in the
                            // local copy; none overlaps a mask tested later, so they never change
                            // which views are written.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read status == Status.LOADING ? View.VISIBLE : View.GONE
                statusIsLoadingViewVISIBLEViewGONE = ((statusIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x102L) != 0) {



                if ((dirtyFlags & 0x102L) != 0) {
                    if(isLookupTableColumnFilterOptionsShowing) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read isLookupTableColumnFilterOptionsShowing ? View.VISIBLE : View.GONE
                lookupTableColumnFilterContainerViewVISIBLEViewGONE = ((isLookupTableColumnFilterOptionsShowing) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x104L) != 0) {



                if ((dirtyFlags & 0x104L) != 0) {
                    if(isLookupTableFilterShowing) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read isLookupTableFilterShowing ? View.VISIBLE : View.GONE
                lookupTableFilterContainerViewVISIBLEViewGONE = ((isLookupTableFilterShowing) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x110L) != 0) {



                if ((dirtyFlags & 0x110L) != 0) {
                    if(isLookupTableShowing) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read isLookupTableShowing ? View.VISIBLE : View.GONE
                lookupTableContainerViewVISIBLEViewGONE = ((isLookupTableShowing) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x140L) != 0) {



                if ((dirtyFlags & 0x140L) != 0) {
                    if(isShowingDetail) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read isShowingDetail ? View.VISIBLE : View.GONE
                itemDetailContainerViewVISIBLEViewGONE = ((isShowingDetail) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x180L) != 0) {



                if ((dirtyFlags & 0x180L) != 0) {
                    if(isEditing) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read isEditing ? View.VISIBLE : View.GONE
                editLayoutViewVISIBLEViewGONE = ((isEditing) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Example: after setIsEditing(true) alone, dirtyFlags is 0x80, and only mask 0x180
            // matches it, so editLayout becomes VISIBLE and every other view keeps its state.
            this.editLayout.setVisibility(editLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.itemDetailContainer.setVisibility(itemDetailContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.lookupTableColumnFilterContainer.setVisibility(lookupTableColumnFilterContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.lookupTableContainer.setVisibility(lookupTableContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.lookupTableFilterContainer.setVisibility(lookupTableFilterContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Reapplied whenever editTitle is set, including to null, and on every full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, editTitle);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Hidden unless status was LOADING when this pass took its snapshot.
            this.mboundView8.setVisibility(statusIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on a full pass because mask 0x100 contains no variable bit; the write_hint
            // string is read from the field's own resources and handed to translateHintText.
            com.caltetor.core.databinding.TextBinding.translateHintText(this.textField, this.textField.getResources().getString(R.string.write_hint));
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Pushes editValue into the editable field when editValue is dirty or on a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textField, editValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so state changes come only through the eight setters.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
