/*
 * Fills the drawing screen's views from a six-slot array and keeps a bitmask of which of five
 * variables changed. Each setter ORs one bit into mDirtyFlags under a lock and requests a rebind.
 * executeBindings snapshots and clears the mask, then tests each variable's bit combined with
 * 0x40, the full-refresh bit set by invalidateAll. Changed values are pushed into the nested
 * app-bar binding, the list, and, on a full refresh, the add button and header text. Taps on the
 * add button return through _internalCallbackOnClick. The app-bar binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed along with this one.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caltetor.data.Resource;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;
import com.caltetor.qms.BR;
import com.caltetor.qms.R;
import com.caltetor.qms.generated.callback.OnClickListener;
import com.caltetor.qms.ui.asbuilt.AsbuiltDrawingActivityCallback;

public class ActivityAsbuiltDrawingBindingImpl extends ActivityAsbuiltDrawingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots; the included app_bar_drawing sits inside slot 0, the root drawer, and
        // its binding is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[] {"app_bar_drawing"}
                , new int[] {4}
                , new int[] {com.caltetor.qms.R.layout.app_bar_drawing});
        // navView has an id but no expressions, so it is located by id and placed at slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caltetor.qms.R.id.navView, 5);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings fills six slots: 0 drawer, 1 header text, 2 recyclerView, 3 add button, 4
     * app-bar binding, 5 navView.
     */
    public ActivityAsbuiltDrawingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAsbuiltDrawingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the app-bar binding is observed as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarDrawingBinding) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the included app-bar binding as a child of this one.
        setContainedBinding(this.appBar);
        // Clears the tags that mapBindings used to locate these views.
        this.btnAdd.setTag(null);
        this.drawer.setTag(null);
        this.drawingsHeader.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Runs last so the first bind pass finds every view and the click listener already
        // assigned.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x40 rather than OR-ing into it. Every test in executeBindings
     * includes 0x40, so the next pass rebinds everything, and the app-bar binding is invalidated
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any own dirty bit is set or the nested app-bar binding has pending work
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id; an unknown id leaves everything unset and returns false. The
     * boolean casts unbox, so a null passed for isSquareMode or isPreview throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectedCoordinate == variableId) {
            setSelectedCoordinate((AsbuiltCoordinate) variable);
        }
        else if (BR.isSquareMode == variableId) {
            setIsSquareMode((boolean) variable);
        }
        else if (BR.isPreview == variableId) {
            setIsPreview((boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((AsbuiltDrawingActivityCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedCoordinate(@Nullable AsbuiltCoordinate SelectedCoordinate) {
        this.mSelectedCoordinate = SelectedCoordinate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedCoordinate);
        super.requestRebind();
    }
    @Override
    public void setIsSquareMode(boolean IsSquareMode) {
        this.mIsSquareMode = IsSquareMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSquareMode);
        super.requestRebind();
    }
    @Override
    public void setIsPreview(boolean IsPreview) {
        this.mIsPreview = IsPreview;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPreview);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable AsbuiltDrawingActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the app-bar binding; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarDrawingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks bit 0x1 and reports a change; other field ids are ignored. No
     * test in executeBindings checks 0x1.
     */
    private boolean onChangeAppBar(AppBarDrawingBinding AppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared under the lock, so a setter called during this pass flags a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so the whole pass works from one consistent set of
        // values.
        com.caltetor.data.local.entity.projectone.AsbuiltCoordinate selectedCoordinate = mSelectedCoordinate;
        boolean isSquareMode = mIsSquareMode;
        boolean isPreview = mIsPreview;
        com.caltetor.qms.ui.asbuilt.AsbuiltDrawingActivityCallback callback = mCallback;
        com.caltetor.data.Resource resource = mResource;

        // 0x50 combines the callback bit 0x10 with the full-refresh bit 0x40.
        if ((dirtyFlags & 0x50L) != 0) {

            this.appBar.setCallback(callback);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.appBar.setSelectedCoordinate(selectedCoordinate);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.appBar.setIsSquareMode(isSquareMode);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.appBar.setIsPreview(isPreview);
        }
        // The add-button listener and the translated header text depend on no variable, so they
        // are applied only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnAdd.setOnClickListener(mCallback3);
            com.caltetor.core.databinding.TextBinding.translateText(this.drawingsHeader, drawingsHeader.getResources().getString(R.string.drawings));
        }
        // 0x60 is the resource bit 0x20 plus 0x40; the resource is handed to the list through
        // ListBindingAdapter.setResource.
        if ((dirtyFlags & 0x60L) != 0) {

            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
        // Runs the app-bar binding's pending work after its variables were pushed above.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.caltetor.qms.ui.asbuilt.AsbuiltDrawingActivityCallback callback = mCallback;



        // mCallback was copied to a local, so the null test and the call use the same object.
        // sourceId is not checked because the one listener has id 1. With no callback set, a tap
        // does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onAddCoordinate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): selectedCoordinate
        flag 2 (0x4L): isSquareMode
        flag 3 (0x8L): isPreview
        flag 4 (0x10L): callback
        flag 5 (0x20L): resource
        flag 6 (0x40L): null
    flag mapping end*/
}
