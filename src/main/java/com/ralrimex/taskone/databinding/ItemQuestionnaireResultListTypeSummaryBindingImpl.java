/*
 * Fills the questionnaire results summary. The root RelativeLayout and two TextViews come from
 * binding tags, and the PieChart is found by its id. The first TextView shows the translated
 * title, and the second shows translated "Responded" and "No Response" labels with their counts.
 * setItem ORs 0x1 into the dirty mask and invalidateAll sets it to 0x2; executeBindings takes and
 * clears the mask under the lock and rewrites both texts when either bit is set. The chart is
 * never written here.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds the questionnaire results' summary: who responded and who did not, and the chart.
 */
public class ItemQuestionnaireResultListTypeSummaryBindingImpl extends ItemQuestionnaireResultListTypeSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Unlike the other views, the chart has no binding tag, so this map tells mapBindings to
        // find R.id.chart and put it in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemQuestionnaireResultListTypeSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: three tagged views (0 to 2) and the chart found by id (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuestionnaireResultListTypeSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The chart's tag is left alone, because it was found by id rather than by a binding tag.
        setRootTag(root);
        // The first pass runs before an item is set and clears both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 drops a pending 0x1, but either bit triggers the same text updates.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is handled; other ids return false. A non-summary value throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.computed.taskone.QuestionnaireSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.local.computed.taskone.QuestionnaireSummary Item) {
        // The field is written before the flag, so the pass that sees the flag reads this summary.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Reading and clearing the mask under one lock means a setItem during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.computed.taskone.QuestionnaireSummary item = mItem;
        // True for the setter's 0x1 or invalidateAll's 0x2, since 0x3 covers both.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? com.caltetor.data.translation.TranslationUtils.translate(item.getTitle()) : null);
            // Joins the translated labels with the two counts: responded 5 and no response 2 give
            // "<Responded label>: 5  <No Response label>: 2", with two spaces before the second
            // label. A null item clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? com.caltetor.data.translation.TranslationUtils.translate("Responded") + ": " + item.getResponded() + "  " + com.caltetor.data.translation.TranslationUtils.translate("No Response") + ": " + item.getNoResponse() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
