/*
 * Implements the documentation-screen binding by tracking which bindable values changed in a bit
 * mask, then pushing only the affected ones into the views. Setters OR a bit into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the mask under a lock, then tests it against
 * per-view masks that decide the title text, the visibility of the back row, the list resource and
 * the one-time click listener. A click on the back row comes back through
 * _internalCallbackOnClick, which forwards it to the current callback if one is set.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.generated.callback.OnClickListener;
import com.ralrimex.taskone.ui.incident.details.IncidentDocumentationCallback;
import com.caltetor.data.Resource;

public class FragmentIncidentDocumentationBindingImpl extends FragmentIncidentDocumentationBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take no binding expression are found by id and placed at slots 4 to 6. Slots
        // 0 to 3 belong to the root and to the views whose bindings are set in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.breadCrum, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.swipeRefreshView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout backTreeLayout;
    // bindings
    private final android.view.View.OnClickListener mBackTreeClickListener;

    /**
     * Starts with every bit set, so a rebind before invalidateAll still counts as dirty.
     */
    private long mDirtyFlags = -1L;

    public FragmentIncidentDocumentationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the three bound views and the three id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentIncidentDocumentationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SearchView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags left on the views by inflation, so the bound views keep no
        // leftover tag.
        this.rootLayout.setTag(null);
        this.backTreeLayout = (android.widget.LinearLayout) bindings[1];
        this.backTreeLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mBackTreeClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit, and every check in executeBindings includes it.
                // The title mask is 0x11, the visibility mask 0x12, the resource mask 0x18 and the
                // listener mask 0x10. So the first pass binds all views, even if no variable was
                // ever set.
                mDirtyFlags = 0x10L;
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
        // Maps the BR ids of the four variables to their typed setters. For any other id it
        // returns false, so the caller can tell that the layout lacks that variable.
        if (BR.parentTitle == variableId) {
            setParentTitle((String) variable);
        }
        else if (BR.hasParent == variableId) {
            setHasParent((Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((IncidentDocumentationCallback) variable);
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
    public void setParentTitle(@Nullable String ParentTitle) {
        this.mParentTitle = ParentTitle;
        synchronized(this) {
            // Each setter owns one bit, 0x1 to 0x8, as listed in the flag mapping below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parentTitle);
        super.requestRebind();
    }
    @Override
    public void setHasParent(@Nullable Boolean HasParent) {
        this.mHasParent = HasParent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasParent);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable IncidentDocumentationCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are tracked and
        // no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during binding sets a
            // new bit, which triggers the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String parentTitle = mParentTitle;
        java.lang.Boolean hasParent = mHasParent;
        com.ralrimex.taskone.ui.incident.details.IncidentDocumentationCallback callback = mCallback;
        com.caltetor.data.Resource resource = mResource;
        long dirtyFlagsHasParent = dirtyFlags & 0x12L;
        boolean backTreeHidden = false;
        int backTreeVisibility = 0;
        // safeUnbox turns null into false. So hasParent null or false gives GONE, and true gives
        // VISIBLE.
        if (dirtyFlagsHasParent != 0) { if ((safeUnbox(hasParent))) {
                dirtyFlags |= 64L;
            } else {
                dirtyFlags |= 32L;
                backTreeHidden = true;
            }}
        // If neither hasParent nor the full-rebind bit is dirty, backTreeHidden stays false. That
        // VISIBLE value is never applied, because the check against 0x12 below skips
        // setVisibility.
        backTreeVisibility = (backTreeHidden)?(8):(android.view.View.VISIBLE);
        long dirtyFlagsBindingAdapterListResource = dirtyFlags & 0x18L;


        // The listener object never changes, so it is set only on a full rebind and not for each
        // variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backTreeLayout.setOnClickListener(mBackTreeClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.backTreeLayout.setVisibility(backTreeVisibility);
        }
        if ((dirtyFlagsBindingAdapterListResource) != 0) {

            // Runs when resource (0x8) or a full rebind (0x10) is dirty. A null resource is still
            // passed through.
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs when parentTitle (0x1) or a full rebind is dirty. Setting only the callback
            // (0x4) touches no view, because the callback is read only at click time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, parentTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // The field is read once into a local, so the null check and the call below use the same
        // reference even if setCallback runs in between.
        com.ralrimex.taskone.ui.incident.details.IncidentDocumentationCallback callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set, the click is ignored. sourceId is not checked, because only
        // listener 1 exists.
        if (callbackJavaLangObjectNull) {



            callback.onBackTreeClicked();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): parentTitle
        flag 1 (0x2L): hasParent
        flag 2 (0x4L): callback
        flag 3 (0x8L): resource
        flag 4 (0x10L): null
        flag 5 (0x20L): hasParent ? VISIBLE : GONE
        flag 6 (0x40L): hasParent ? VISIBLE : GONE
    flag mapping end*/
}
