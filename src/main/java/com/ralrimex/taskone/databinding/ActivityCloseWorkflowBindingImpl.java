/*
 * Binds the close-workflow screen's views to five variables (response value, workflow item,
 * status, presenter and workflow item type) and sends four view clicks to the presenter; a sixth
 * variable, location, is stored and never read. Each setter of those five stores its value, ORs
 * one bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, then updates only the views whose masks overlap the taken bits. An
 * included loader binding gets the status and is invalidated, checked, given the lifecycle owner
 * and rebound along with this one. Click listeners return a source id from 1 to 4 to
 * _internalCallbackOnClick, which reads the presenter at click time.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Implements the click Listener interface so that each OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityCloseWorkflowBindingImpl extends ActivityCloseWorkflowBinding implements com.ralrimex.taskone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 17 binding slots, the same count passed to mapBindings. The loader_large
        // layout is included inside the view at index 1, and its binding is stored at slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"loader_large"},
            new int[] {14},
            new int[] {com.caltetor.core.R.layout.loader_large});
        // Views that are known only by id get slots 15 and 16, so the constructor can cast
        // bindings[15] to the app bar and bindings[16] to the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout loaderContainer;
    /**
     * Child binding of the included loader. It keeps its own dirty state, so invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it.
     */
    @Nullable
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback372;
    @Nullable
    private final android.view.View.OnClickListener mCallback373;
    @Nullable
    private final android.view.View.OnClickListener mCallback374;
    @Nullable
    private final android.view.View.OnClickListener mCallback375;
    /**
     * Starts with every bit set, so the binding counts as pending before the first pass. The
     * invalidateAll call in the constructor then replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityCloseWorkflowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 17-entry array with views and
        // included bindings by index, using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCloseWorkflowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btnClose.setTag(null);
        this.container.setTag(null);
        this.inputDatePicker.setTag(null);
        this.inputNumber.setTag(null);
        this.inputSelect.setTag(null);
        this.inputSelectMultivalues.setTag(null);
        this.inputTextLayout.setTag(null);
        this.loaderContainer = (android.widget.RelativeLayout) bindings[1];
        this.loaderContainer.setTag(null);
        this.mboundView1 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[14];
        // Registers the loader binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[13];
        this.mboundView2.setTag(null);
        this.responseDate.setTag(null);
        this.responseNumber.setTag(null);
        this.responseSelectMultiValue.setTag(null);
        this.responseSelectValue.setTag(null);
        this.responseText.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback372 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 4);
        mCallback373 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 2);
        mCallback374 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 3);
        mCallback375 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 1);
        // Sets the 0x40 bit and requests the first bind, so executeBindings attaches the listeners
        // and runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings includes it, so this
                // one bit makes the next pass refresh every view.
                mDirtyFlags = 0x40L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if any of its own bits is set or if the loader child
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the typed setter. A value of the wrong runtime type throws
        // ClassCastException at the cast, and an id that is not listed returns false.
        if (BR.responseValue == variableId) {
            setResponseValue((java.lang.String) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.caltetor.data.local.entity.taskone.WorkflowItemEntity) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.location == variableId) {
            setLocation((com.caltetor.data.local.entity.taskone.TicketLocationEntity) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.ralrimex.taskone.ui.workflow.CloseWorkflowPresenter) variable);
        }
        else if (BR.workflowItemType == variableId) {
            setWorkflowItemType((com.caltetor.data.local.entity.taskone.WorkflowItemTypeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponseValue(@Nullable java.lang.String ResponseValue) {
        this.mResponseValue = ResponseValue;
        synchronized(this) {
            // Bit 0x1 meets mask 0x41 in executeBindings, which rewrites the date and
            // single-select field text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.responseValue);
        super.requestRebind();
    }
    public void setItem(@Nullable com.caltetor.data.local.entity.taskone.WorkflowItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 meets mask 0x42, which recomputes the title from the item's label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x4 meets mask 0x44, which passes the status to the loader.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setLocation(@Nullable com.caltetor.data.local.entity.taskone.TicketLocationEntity Location) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // does not read location.
        this.mLocation = Location;
    }
    public void setPresenter(@Nullable com.ralrimex.taskone.ui.workflow.CloseWorkflowPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x10. The presenter is read when a click
            // happens, not during binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setWorkflowItemType(@Nullable com.caltetor.data.local.entity.taskone.WorkflowItemTypeEntity WorkflowItemType) {
        this.mWorkflowItemType = WorkflowItemType;
        synchronized(this) {
            // Bit 0x20 meets mask 0x60, which re-applies the input setup and the hint text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.workflowItemType);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included loader the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during binding
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so all views in this pass see one consistent set of
        // values.
        java.lang.String responseValue = mResponseValue;
        com.caltetor.data.local.entity.taskone.WorkflowItemEntity item = mItem;
        com.caltetor.data.Status status = mStatus;
        com.ralrimex.taskone.ui.workflow.CloseWorkflowPresenter presenter = mPresenter;
        com.caltetor.data.local.entity.taskone.WorkflowItemTypeEntity workflowItemType = mWorkflowItemType;
        java.lang.String workflowItemTypeLabel = null;
        java.lang.String stringCloseToolbarTitle = null;
        boolean workflowItemEntityWorkflowItemTypeLabelIsEmpty = false;
        java.lang.String workflowItemTypeElementPlaceholder = null;

        // Title choice: a null item leaves the label null, so isEmpty is true and the prompt_close
        // string is used. An item whose label is "Inspect" shows "Inspect" unchanged.
        if ((dirtyFlags & 0x42L) != 0) {
                if (item != null) {
                    // read workflowItemEntity.workflowItemTypeLabel
                    workflowItemTypeLabel = item.getWorkflowItemTypeLabel();
                }


                // read TextUtils.isEmpty(workflowItemEntity.workflowItemTypeLabel)
                workflowItemEntityWorkflowItemTypeLabelIsEmpty = android.text.TextUtils.isEmpty(workflowItemTypeLabel);
            // The 0x80 and 0x100 bits are set only in the local copy. They are not written back to
            // mDirtyFlags, and no later test reads them.
            if((dirtyFlags & 0x42L) != 0) {
                if(workflowItemEntityWorkflowItemTypeLabelIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(workflowItemEntity.workflowItemTypeLabel) ? mboundView2.getResources().getString(R.string.prompt_close) : workflowItemEntity.workflowItemTypeLabel
                stringCloseToolbarTitle = ((workflowItemEntityWorkflowItemTypeLabelIsEmpty) ? (mboundView2.getResources().getString(R.string.prompt_close)) : (workflowItemTypeLabel));
        }
        // A null workflowItemType leaves the placeholder null, and that null is what the hint
        // calls receive.
        if ((dirtyFlags & 0x60L) != 0) {
                if (workflowItemType != null) {
                    // read workflowItemType.workflowItemTypeElementPlaceholder
                    workflowItemTypeElementPlaceholder = workflowItemType.getWorkflowItemTypeElementPlaceholder();
                }
        }
        // Listeners are attached only on a full invalidation, because the listener objects are
        // final and never change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnClose.setOnClickListener(mCallback372);
            this.responseDate.setOnClickListener(mCallback375);
            this.responseSelectMultiValue.setOnClickListener(mCallback374);
            this.responseSelectValue.setOnClickListener(mCallback373);
        }
        // The same workflowItemType is passed to WorkflowBinding.setupWorkflowItemTypeInput for
        // all five input layouts, and the same placeholder goes to all five response fields.
        if ((dirtyFlags & 0x60L) != 0) {
            WorkflowBinding.setupWorkflowItemTypeInput(this.inputDatePicker, workflowItemType);
            WorkflowBinding.setupWorkflowItemTypeInput(this.inputNumber, workflowItemType);
            WorkflowBinding.setupWorkflowItemTypeInput(this.inputSelect, workflowItemType);
            WorkflowBinding.setupWorkflowItemTypeInput(this.inputSelectMultivalues, workflowItemType);
            WorkflowBinding.setupWorkflowItemTypeInput(this.inputTextLayout, workflowItemType);
            com.caltetor.core.databinding.TextBinding.translateHintText(this.responseDate, workflowItemTypeElementPlaceholder);
            com.caltetor.core.databinding.TextBinding.translateHintText(this.responseNumber, workflowItemTypeElementPlaceholder);
            com.caltetor.core.databinding.TextBinding.translateHintText(this.responseSelectMultiValue, workflowItemTypeElementPlaceholder);
            com.caltetor.core.databinding.TextBinding.translateHintText(this.responseSelectValue, workflowItemTypeElementPlaceholder);
            com.caltetor.core.databinding.TextBinding.translateHintText(this.responseText, workflowItemTypeElementPlaceholder);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView1.setStatus(status);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView2, stringCloseToolbarTitle);
        }
        // responseValue is applied only to the date and single-select fields. The number, text and
        // multi-value fields are not set here.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseDate, responseValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseSelectValue, responseValue);
        }
        // Runs the loader's pending bindings after this binding's own views are updated.
        executeBindingsOn(mboundView1);
    }

    /**
     * Reads the presenter once into a local, so a concurrent setPresenter cannot change it between
     * the null check and the call. The click does nothing if the presenter is null, and an id with
     * no case is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.ralrimex.taskone.ui.workflow.CloseWorkflowPresenter presenter = mPresenter;



        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {




                    presenter.onSelectDate(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {




                    presenter.onSelectValue(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {




                    presenter.onSelectMultiValue(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {




                    presenter.onCloseClicked(callbackArg_0);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): responseValue
        flag 1 (0x2L): item
        flag 2 (0x4L): status
        flag 3 (0x8L): location
        flag 4 (0x10L): presenter
        flag 5 (0x20L): workflowItemType
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(workflowItemEntity.workflowItemTypeLabel)
        flag 8 (0x100L): TextUtils.isEmpty(workflowItemEntity.workflowItemTypeLabel)
    flag mapping end*/
}
