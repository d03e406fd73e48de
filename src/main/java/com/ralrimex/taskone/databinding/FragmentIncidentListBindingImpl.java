/*
 * Implements the incident-list binding. Each setter marks one bit in mDirtyFlags and requests a
 * rebind. executeBindings then updates only the views whose mask intersects the captured bits: the
 * sort-row text, the list resource, and on a full rebind the sort-row click listener. A click on
 * the sort row calls back into _internalCallbackOnClick, which forwards it to the presenter when
 * one is set.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.generated.callback.OnClickListener;
import com.ralrimex.taskone.ui.incident.IncidentListPresenter;
import com.caltetor.data.Resource;

public class FragmentIncidentListBindingImpl extends FragmentIncidentListBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views with no binding expression are found by id at slots 4 to 7. The root, the
        // sort row, its text and the recycler view hold slots 0 to 3.
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.swipeRefreshView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout sortLayout;
    @NonNull
    private final android.widget.TextView sortFieldText;
    // bindings
    private final android.view.View.OnClickListener mSortClickListener;

    private long mDirtyFlags = -1L;

    public FragmentIncidentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all: four bound or root views and the four views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIncidentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header, search field, refresh view and tab layout come from the id-only slots; the
        // recycler view comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortLayout = (android.widget.LinearLayout) bindings[1];
        this.sortLayout.setTag(null);
        this.sortFieldText = (android.widget.TextView) bindings[2];
        this.sortFieldText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mSortClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It falls inside both masks 0xa and 0xc and the
                // listener check 0x8, so the first pass binds every view.
                mDirtyFlags = 0x8L;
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
        // Dispatches by BR id to the typed setter. An id for a variable this layout lacks returns
        // false, and nothing changes.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((IncidentListPresenter) variable);
        }
        else if (BR.resource == variableId) {
            setResource((Resource) variable);
        }
        else if (BR.sortField == variableId) {
            setSortField((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable IncidentListPresenter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bits: callback 0x1, resource 0x2, sortField 0x4. A callback change alone matches no
            // view mask, because the callback is read only on click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setSortField(@Nullable String SortField) {
        this.mSortField = SortField;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sortField);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock lets setters that run during binding
            // queue a further pass rather than be lost.
            mDirtyFlags = 0;
        }
        com.ralrimex.taskone.ui.incident.IncidentListPresenter callback = mCallback;
        com.caltetor.data.Resource resource = mResource;
        java.lang.String sortField = mSortField;
        // 0xa is resource (0x2) or full rebind (0x8). Example: a mask of 0x2 gives 0x2 & 0xa =
        // 0x2, so the adapter call runs.
        long dirtyFlagsBindingAdapterListResource = dirtyFlags & 0xaL;
        // 0xc is sortField (0x4) or full rebind. A mask of 0x2 gives 0x2 & 0xc = 0, so the text
        // stays as it is.
        long dirtyFlagsViewAndroidTextSortField = dirtyFlags & 0xcL;


        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full rebind.
            this.sortLayout.setOnClickListener(mSortClickListener);
        }
        if ((dirtyFlagsViewAndroidTextSortField) != 0) {

            // The text is written on each pass whose mask matches, including when the new value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortFieldText, sortField);
        }
        if ((dirtyFlagsBindingAdapterListResource) != 0) {

            // Receives the current resource even when it is null.
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // Read once into a local, so a concurrent setCallback cannot change the reference between
        // the null check and the call.
        com.ralrimex.taskone.ui.incident.IncidentListPresenter callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // Reached only when a presenter is set; otherwise the tap on the sort row is dropped.
            // sourceId is not checked, because this binding registers only one listener.
            callback.onClickSortBy();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): resource
        flag 2 (0x4L): sortField
        flag 3 (0x8L): null
    flag mapping end*/
}
