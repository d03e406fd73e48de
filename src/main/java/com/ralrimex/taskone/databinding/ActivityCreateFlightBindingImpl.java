/*
 * Implements the create-flight binding: it maps the inflated views, fills three labels with
 * translated strings, passes the status to an included loader, and sends drone-type field clicks
 * to the callback. setStatus and setCallback set bits 0x1 and 0x2 and request a rebind.
 * executeBindings clears the bits under the lock and applies each block whose mask overlaps them,
 * with 0x4 meaning a full refresh. The callback is read when the click happens.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

public class ActivityCreateFlightBindingImpl extends ActivityCreateFlightBinding implements com.ralrimex.taskone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 10 slots. The loader_large layout is included inside the view at index 1,
        // and its binding is stored at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"loader_large"},
            new int[] {6},
            new int[] {com.caltetor.core.R.layout.loader_large});
        // The toolbar, flight-name field and number-of-flights field are known only by id and get
        // slots 7, 8 and 9, which the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.inputFlightName, 8);
        sViewsWithIds.put(R.id.inputNumberOfFlight, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout loaderContainer;
    @Nullable
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView1;
    @NonNull
    private final android.widget.TextView labelFlightName;
    @NonNull
    private final android.widget.TextView labelDroneType;
    @NonNull
    private final android.widget.TextView labelNumberOfFlights;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback144;

    public ActivityCreateFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.container.setTag(null);
        this.inputDroneType.setTag(null);
        // loaderContainer and the three labels are held only in this class, not in the public base
        // class.
        this.loaderContainer = (android.widget.RelativeLayout) bindings[1];
        this.loaderContainer.setTag(null);
        this.mboundView1 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.labelFlightName = (android.widget.TextView) bindings[2];
        this.labelFlightName.setTag(null);
        this.labelDroneType = (android.widget.TextView) bindings[3];
        this.labelDroneType.setTag(null);
        this.labelNumberOfFlights = (android.widget.TextView) bindings[5];
        this.labelNumberOfFlights.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 and requests the first bind, so the listener and the labels are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks tested in executeBindings, so this single bit
                // makes the next pass refresh everything.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Dispatches by BR id to the typed setter. An id that is not listed returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.taskone.ui.workflow.CreateFlightCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.ralrimex.taskone.ui.workflow.CreateFlightCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x2. The callback is used only when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        com.caltetor.data.Status status = mStatus;
        com.ralrimex.taskone.ui.workflow.CreateFlightCallback callback = mCallback;

        // The labels depend on no variable, so they are set only on a full refresh. Each label's
        // own Resources are used to look up its string.
        if ((dirtyFlags & 0x4L) != 0) {
            this.inputDroneType.setOnClickListener(mCallback144);
            com.caltetor.core.databinding.TextBinding.translateText(this.labelFlightName, labelFlightName.getResources().getString(R.string.input_flight_name));
            com.caltetor.core.databinding.TextBinding.translateText(this.labelDroneType, labelDroneType.getResources().getString(R.string.input_drone_type));
            com.caltetor.core.databinding.TextBinding.translateText(this.labelNumberOfFlights, labelNumberOfFlights.getResources().getString(R.string.input_number_of_flights));
        }
        // Mask 0x5 is true when the status changed (0x1) or on a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setStatus(status);
        }
        executeBindingsOn(mboundView1);
    }

    /**
     * Reads the callback once into a local, so it cannot change between the null check and the
     * call. The click does nothing if the callback is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.ralrimex.taskone.ui.workflow.CreateFlightCallback callback = mCallback;



        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onSelectDroneType();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
