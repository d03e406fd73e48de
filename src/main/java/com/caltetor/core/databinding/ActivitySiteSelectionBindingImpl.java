/*
 * Connects the site selection layout's views to the three bindable values and to clicks on the add
 * button. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed: the
 * add button's visibility from enableNewItem, the list's data from resource and, on the full pass,
 * the click listener and search hint. Clicks on the add button come back through
 * _internalCallbackOnClick, which forwards them to the current callback if one is set.
 */
package com.caltetor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.caltetor.core.BR;
import com.caltetor.core.R;
import com.caltetor.core.generated.callback.OnClickListener;
import com.caltetor.core.ui.common.select.sites.SiteSelectionActivityCallback;
import com.caltetor.data.Resource;

public class ActivitySiteSelectionBindingImpl extends ActivitySiteSelectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to slots in the bindings array.
        // toolbar, tabLayout and swipeRefreshView take slots 4 to 6, after the tagged views in
        // slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.swipeRefreshView, 6);
    }
    // variables
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivitySiteSelectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view passed to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySiteSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (FloatingActionButton) bindings[3]
            , (RecyclerView) bindings[2]
            , (SearchView) bindings[1]
            , (SwipeRefreshLayout) bindings[6]
            , (TabLayout) bindings[5]
            , (Toolbar) bindings[4]
            );
        // Resets the tags on the views that mapBindings located by tag.
        this.container.setTag(null);
        this.fabAsbuiltAdd.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x8, the full pass. 0x8 also intersects the 0x9 and 0xc masks in
                // executeBindings, so this one bit runs every block: visibility, the listener and
                // hint, and the list.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has recorded a change that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored. A null value for enableNewItem throws NullPointerException when the cast
        // unboxes it.
        boolean variableSet = true;
        if (BR.enableNewItem == variableId) {
            setEnableNewItem((boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((SiteSelectionActivityCallback) variable);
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
    public void setEnableNewItem(boolean EnableNewItem) {
        // Stores the value before marking flag 0x1, so executeBindings, which reads the field
        // after taking the flags, sees the new value.
        this.mEnableNewItem = EnableNewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered property listeners. requestRebind schedules
        // executeBindings rather than updating the views here.
        notifyPropertyChanged(BR.enableNewItem);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable SiteSelectionActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resource);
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
            // Swaps the flags out under the lock. A setter called during this pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enableNewItem = mEnableNewItem;
        SiteSelectionActivityCallback callback = mCallback;
        Resource resource = mResource;
        int callbackVisibility = 0;

        // 0x9 combines enableNewItem (0x1) with the full pass (0x8). For example, true gives
        // View.VISIBLE, and false gives View.GONE, which also removes the button from layout.
        if ((dirtyFlags & 0x9L) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (enableNewItem) {
                            dirtyFlags |= 0x20L;
                }
                else {
                            dirtyFlags |= 0x10L;
                }
            }


                // read enableNewItem ? View.VISIBLE : View.GONE
                callbackVisibility = ((enableNewItem) ? (View.VISIBLE) : (View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.fabAsbuiltAdd.setVisibility(callbackVisibility);
        }
        // Only the full pass (0x8) sets the click listener and the search hint, since neither
        // depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fabAsbuiltAdd.setOnClickListener(mCallback3);
            // Passes the search string resource and the search view to
            // TextBinding.translateHintText.
            TextBinding.translateHintText(this.search, this.search.getResources().getString(R.string.search));
        }
        // 0xc is resource (0x4) or the full pass (0x8). A null resource is still passed on to
        // ListBindingAdapter.
        if ((dirtyFlags & 0xcL) != 0) {

            ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }
    /**
     * Reads mCallback once into a local, so a concurrent setCallback cannot null it between the
     * check and the call. A click while no callback is set does nothing. sourceId is not read,
     * because mCallback3 is the only listener created.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SiteSelectionActivityCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onClickAddNew();
        }
    }
    /**
     * Bit set of pending changes, guarded by this. The all-ones start value is replaced by
     * invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enableNewItem
        flag 1 (0x2L): callback
        flag 2 (0x4L): resource
        flag 3 (0x8L): null
        flag 4 (0x10L): enableNewItem ? View.VISIBLE : View.GONE
        flag 5 (0x20L): enableNewItem ? View.VISIBLE : View.GONE
    flag mapping end*/
}
