/*
 * Binds the checklist submission form. The constructor maps eight slots into view fields and two
 * click listeners, and each of the four setters ORs a dirty bit and asks for a rebind.
 * executeBindings snapshots and clears the mask, then reads the approver and approver-group labels
 * when those changed and writes them into the two edit fields. It also passes status to the
 * included large loader and, on a full refresh (bit 0x10), sets the translated labels and
 * listeners. Taps on the edit fields return through _internalCallbackOnClick to the matching
 * callback method.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.qms.BR;
import com.caltetor.qms.generated.callback.OnClickListener;
import com.caltetor.qms.ui.checklist.submission.SubmissionFormActivityCallback;

public class ActivityChecklistSubmittionFormBindingImpl extends ActivityChecklistSubmittionFormBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots; the included loader_large lives inside slot 1, the RelativeLayout, and its
        // binding goes to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[] {"loader_large"}
                , new int[] {6}
                , new int[] {com.caltetor.core.R.layout.loader_large});
        // The toolbar carries no expressions, so it is located by id and placed at slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caltetor.qms.R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Binding of the included loader; its status variable is driven from this binding's status.
     */
    @NonNull
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Slots: 0 container, 1 RelativeLayout, 2 person label, 3 person field, 4 group label, 5 group
     * field, 6 loader binding, 7 toolbar.
     */
    public ActivityChecklistSubmittionFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChecklistSubmittionFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed; this is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[6];
        // Registers the loader binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Listener ids select the branch in _internalCallbackOnClick: 1 for the person field, 2
        // for the group field.
        mCallback2 = new OnClickListener(this, 2);
        // Called after every field is set, so the first pass can bind all views.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x10. Every test in executeBindings includes 0x10, so every binding
     * reruns, and the loader is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any own dirty bit is set or the loader binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.approverGroup == variableId) {
            setApproverGroup((SelectableItem) variable);
        }
        else if (BR.status == variableId) {
            setStatus((Status) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((SubmissionFormActivityCallback) variable);
        }
        else if (BR.approver == variableId) {
            setApprover((SelectableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores the value, ORs its bit under the lock, notifies observers, then
     * schedules a rebind. Example: setApprover sets 0x8, so the 0x18 tests match and the person
     * field text is read and set, while the group field is left alone.
     */
    @Override
    public void setApproverGroup(@Nullable SelectableItem ApproverGroup) {
        this.mApproverGroup = ApproverGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.approverGroup);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable SubmissionFormActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setApprover(@Nullable SelectableItem Approver) {
        this.mApprover = Approver;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.approver);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is swapped out under the lock, so a set during binding schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The labels default to null, so a null approver or group still reaches setText and leaves
        // the field empty.
        java.lang.String approverGroupLabel = null;
        com.caltetor.data.SelectableItem approverGroup = mApproverGroup;
        com.caltetor.data.Status status = mStatus;
        com.caltetor.qms.ui.checklist.submission.SubmissionFormActivityCallback callback = mCallback;
        com.caltetor.data.SelectableItem approver = mApprover;
        java.lang.String approverLabel = null;

        // 0x11 is the approver-group bit 0x1 combined with the full-refresh bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {
            if(approverGroup != null) {
                // read approverGroup.label
                approverGroupLabel = approverGroup.getLabel();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if(approver != null) {
                // read approver.label
                approverLabel = approver.getLabel();
            }
        }
        // 0x12 is the status bit plus full refresh. The callback bit 0x4 appears in no test,
        // because the listeners read mCallback at click time.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView11.setStatus(status);
        }
        // The labels and listeners depend on no variable, so they are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView2, mboundView2.getResources().getString(com.caltetor.qms.R.string.responsible_person));
            this.mboundView3.setOnClickListener(mCallback1);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView4, mboundView4.getResources().getString(com.caltetor.qms.R.string.responsible_group));
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, approverLabel);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, approverGroupLabel);
        }
        // Runs the loader's pending bindings after its status was set.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.caltetor.qms.ui.checklist.submission.SubmissionFormActivityCallback callback = mCallback;



        // mCallback was read once above, so the null test and the call use the same object. A null
        // callback makes the tap do nothing, and any other sourceId matches no case.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onClickSelectResponsiblePerson();
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onClickSelectResponsibleGroup();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): approverGroup
        flag 1 (0x2L): status
        flag 2 (0x4L): callback
        flag 3 (0x8L): approver
        flag 4 (0x10L): null
    flag mapping end*/
}
