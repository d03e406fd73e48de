/*
 * Renders one time sheet entry. setItem and setIsSelected each store a value and set their own
 * dirty bit, and executeBindings later writes only the views tied to the bits that are set. The
 * entry feeds the job text, a translated minutes-and-break line, and the background and font
 * colours parsed from its cost type strings. The flag feeds only the check box. The bits live in
 * one long guarded by synchronizing on the binding, and the constructor maps five views and calls
 * invalidateAll so the first pass writes them all.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds one time entry: its job, minutes and break, in its cost type's colours, with a check box to choose it.
 */
public class ItemTimesheetEntriesListBindingImpl extends ItemTimesheetEntriesListBinding {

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
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTimesheetEntriesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Binding indices run as follows: 0 is the root, 1 the check box, 2 the inner LinearLayout
        // that takes the background colour, 3 the job text and 4 the time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTimesheetEntriesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-changed bit. Both tests in executeBindings include it, so a full
                // invalidate rewrites every view.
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
        // Returns true only for the item or isSelected id, and false for any other.
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.entity.taskone.TimeSheetEntry) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.local.entity.taskone.TimeSheetEntry Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x2 belongs only to the flag, so changing the selection leaves the texts and
            // colours alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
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
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.taskone.TimeSheetEntry item = mItem;
        boolean isSelected = mIsSelected;
        // 0x5 matches the item bit or the all bit. For example, after only setIsSelected the flags
        // are 0x2, and 0x2 & 0x5 is 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String job = null, time = null, bg = null, font = null;
            // With a null entry all four strings stay null. Both texts are cleared, and the colour
            // parsers receive null.
            if (item != null) {
                job = item.getProjectLocationName();
                // With 45 minutes and a break of 15, the text reads as the translated word for
                // minutes, then ": 45", two spaces, the translated word for break and ": 15".
                time = com.caltetor.data.translation.TranslationUtils.translate("Minutes") + ": " + item.getTimesheetMins() + "  " + com.caltetor.data.translation.TranslationUtils.translate("Break") + ": " + item.getTimesheetBreaktimeTime();
                bg = item.getCostTypeBgColor();
                font = item.getCostTypeFontColor();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, job);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, time);
            // The background goes on the inner layout at index 2, not on the root. Both texts
            // share one parsed font colour.
            this.mboundView2.setBackgroundColor(com.caltetor.data.utils.NXOColorUtils.parseBgColor(bg));
            this.mboundView3.setTextColor(com.caltetor.data.utils.NXOColorUtils.parseFontColor(font));
            this.mboundView4.setTextColor(com.caltetor.data.utils.NXOColorUtils.parseFontColor(font));
        }
        // 0x6 matches the flag bit or the all bit, so setItem alone (0x1) leaves the check box
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkbox.setChecked(isSelected);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
