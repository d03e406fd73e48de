/*
 * Renders a WorkflowTemplate header: the translated workflow name, a completion text over the
 * template's background color, and an arrow ImageView turned 180 degrees when expanded. Each
 * variable owns a dirty bit (template 0x1, isExpanded 0x2), and invalidateAll sets 0x4.
 * executeBindings updates the two texts only for the template or invalidate bit, and the arrow
 * only for the expanded or invalidate bit, so toggling expansion does not re-translate the name.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds a workflow's header in the workflow list: name, completion, and whether it is expanded.
 */
public class WorkflowTemplateHeaderBindingImpl extends WorkflowTemplateHeaderBinding {

    /**
     * Both tables stay null, so all four views are found through their binding tags alone.
     */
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
    @NonNull
    private final android.widget.ImageView mboundView3;

    public WorkflowTemplateHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views, indices 0 to 3, all kept as fields of this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkflowTemplateHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets no views, and the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so one invalidate refreshes the texts
                // and the arrow.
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
        // Only the template and isExpanded ids are handled; any other id returns false.
        if (BR.template == variableId) {
            setTemplate((com.caltetor.data.local.computed.taskone.WorkflowTemplate) variable);
        }
        else if (BR.isExpanded == variableId) {
            // The Boolean is unboxed when passed on, so a null value throws NullPointerException
            // here.
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplate(@Nullable com.caltetor.data.local.computed.taskone.WorkflowTemplate Template) {
        this.mTemplate = Template;
        synchronized(this) {
            // ORed under the lock so that a concurrent executeBindings does not drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.template);
        super.requestRebind();
    }

    public void setIsExpanded(boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            // Only the arrow depends on this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isExpanded);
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
        com.caltetor.data.local.computed.taskone.WorkflowTemplate template = mTemplate;
        boolean isExpanded = mIsExpanded;
        // 0x5 is template plus invalidate; for example, after setIsExpanded alone the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the texts are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null template clears the name; a non-null one has its name passed through
            // TranslationUtils.translate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, template != null ? com.caltetor.data.translation.TranslationUtils.translate(template.getWorkflowName()) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.ralrimex.taskone.utils.IMSStringUtils.formatCompletionText(template));
            // The background only changes for a non-null template, so setting null keeps the last
            // color while formatCompletionText rewrites the text.
            if (template != null) this.mboundView2.setBackgroundColor(com.caltetor.data.utils.NXOColorUtils.parseBgColor(template.getBgColor()));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is isExpanded plus invalidate; expanded gives 180 degrees, collapsed 0.
            this.mboundView3.setRotation(isExpanded ? 180f : 0f);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): isExpanded
        flag 2 (0x4L): null
    flag mapping end*/
}
