/*
 * Binds the workflow fragment's views to a presenter and a hasParent flag, and tracks pending work
 * in a bit mask. Setters store a value, raise its bit under the instance lock and ask for a
 * rebind. invalidateAll sets the full-refresh bit 0x20. executeBindings later snapshots and clears
 * the mask, then touches only the views whose inputs changed: hasParent switches between showing
 * the tab strip and showing mboundView4, while 0x20 installs the fab listener and the translated
 * texts. Fab clicks reach the presenter through _internalCallbackOnClick, which reads the
 * presenter at click time.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

public class FragmentWorkflowBindingImpl extends FragmentWorkflowBinding implements com.ralrimex.taskone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression. header takes slot 6 and
        // workflowListView slot 7, after the root and the five bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.workflowListView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentWorkflowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, and the private constructor casts each slot by its
        // index. The count and the indices must match the slots used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWorkflowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked. Slots go to the base
        // constructor in its parameter order, not slot order: emptyText 3, fab 5, header 6, search
        // 2, tabLayout 1, workflowListView 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.SearchView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.ExpandableListView) bindings[7]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.emptyText.setTag(null);
        this.fab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.search.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones field initializer with 0x20 alone. 0x20 also matches the 0x30
        // mask, so the first pass applies hasParent's default of false as well as the full-refresh
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x8 or 0x10 bits are dropped. That
                // loses nothing, because 0x20 alone passes both the 0x30 and 0x20 checks.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.workflowData == variableId) {
            setWorkflowData((com.caltetor.data.local.computed.taskone.WorkflowData) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.selectedTab == variableId) {
            // The cast unboxes, so a null Integer here, or a null Boolean for hasParent below,
            // throws NullPointerException.
            setSelectedTab((java.lang.Integer) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.ralrimex.taskone.ui.workflow.WorkflowPresenter) variable);
        }
        else if (BR.hasParent == variableId) {
            setHasParent((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * workflowData, status and selectedTab are only stored: no dirty bit is raised, no rebind is
     * requested, and executeBindings never reads them.
     */
    public void setWorkflowData(@Nullable com.caltetor.data.local.computed.taskone.WorkflowData WorkflowData) {
        this.mWorkflowData = WorkflowData;
    }
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
    }
    public void setSelectedTab(int SelectedTab) {
        this.mSelectedTab = SelectedTab;
    }
    public void setPresenter(@Nullable com.ralrimex.taskone.ui.workflow.WorkflowPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 marks the presenter as changed, but no mask in executeBindings includes it,
            // because the presenter is only read when the fab is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setHasParent(boolean HasParent) {
        this.mHasParent = HasParent;
        synchronized(this) {
            // Bit 0x10 marks hasParent. Together with 0x20 it forms the 0x30 mask that drives the
            // visibility updates.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hasParent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields registered, there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running at the same time lands its bit
        // either in this pass or in the next one, never in neither.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrimex.taskone.ui.workflow.WorkflowPresenter presenter = mPresenter;
        boolean hasParent = mHasParent;
        int viewGoneHasParentViewVISIBLEViewGONE = 0;

        // The repeated inner check and bits 0x40 to 0x200 change only the local copy; nothing
        // later in the method reads them.
        if ((dirtyFlags & 0x30L) != 0) {
                if ((dirtyFlags & 0x30L) != 0) {
                    if (hasParent) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read hasParent ? View.GONE : View.VISIBLE
                viewGoneHasParentViewVISIBLEViewGONE = ((hasParent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // mboundView4 is shown when hasParent is true and hidden otherwise.
            this.mboundView4.setVisibility(hasParent ? android.view.View.VISIBLE : android.view.View.GONE);
            // Example: hasParent true gives tabLayout GONE and mboundView4 VISIBLE; false gives
            // the reverse. Exactly one of the two is shown.
            this.tabLayout.setVisibility(viewGoneHasParentViewVISIBLEViewGONE);
        }
        // Runs only after invalidateAll. It resolves the string resources, passes them through
        // TextBinding, and attaches the single fab listener.
        if ((dirtyFlags & 0x20L) != 0) {
            com.caltetor.core.databinding.TextBinding.translateText(this.emptyText, this.emptyText.getResources().getString(R.string.text_empty));
            this.fab.setOnClickListener(mCallback1);
            com.caltetor.core.databinding.TextBinding.translateHintText(this.search, this.search.getResources().getString(R.string.search));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.ralrimex.taskone.ui.workflow.WorkflowPresenter presenter = mPresenter;

        // The presenter is read at click time, so a click before setPresenter, or after it is set
        // to null, does nothing. sourceId is not checked because mCallback1, with id 1, is the
        // only callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onBackButtonClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
