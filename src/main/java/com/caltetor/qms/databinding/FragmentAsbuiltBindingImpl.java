/*
 * Binds the as-built fragment layout to four variables: site, checklist, callback and resource.
 * Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears those bits under the lock and updates only the views whose inputs changed:
 * the title from site and checklist, and the recycler view from resource. The click listener on
 * fabAsbuiltAdd is attached only on a full rebind. A click reaches _internalCallbackOnClick
 * through the OnClickListener wrapper with source id 1, and that method calls onUploadAsbuiltPhoto
 * on whatever callback is set at that moment.
 */
package com.caltetor.qms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.qms.BR;
import com.caltetor.qms.R;

public class FragmentAsbuiltBindingImpl extends FragmentAsbuiltBinding implements com.caltetor.qms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are mapped to fixed slots here, so
        // mapBindings puts topPanel in slot 4 and swipeRefreshView in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topPanel, 4);
        sViewsWithIds.put(R.id.swipeRefreshView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    // listeners
    private final View.OnClickListener mClickListener;

    public FragmentAsbuiltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 6-slot array. Slots 0 to 3 come from
        // tagged views and slots 4 and 5 come from sViewsWithIds, and the private constructor then
        // casts those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAsbuiltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clearing each tag that mapBindings used to locate the view leaves the tags free for
        // other use.
        this.fabAsbuiltAdd.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.caltetor.qms.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set every bit, but invalidateAll overwrites that with
        // 0x10, so the first executeBindings pass sees exactly the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it is enough, because bit 0x10 is part of every
                // mask in executeBindings. For example, with dirty flags 0x10 the tests against
                // 0x13, 0x10 and 0x18 all pass, so every view is rebound.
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
        // Unknown variable ids leave variableSet false, so the caller learns that this layout does
        // not declare that variable.
        boolean variableSet = true;
        if (BR.site == variableId) {
            setSite((com.caltetor.data.local.entity.projectone.SiteEntity) variable);
        }
        else if (BR.checklist == variableId) {
            setChecklist((com.caltetor.data.local.entity.projectone.QMSEntity) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.caltetor.qms.ui.asbuilt.AsbuiltFragmentCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSite(@Nullable com.caltetor.data.local.entity.projectone.SiteEntity Site) {
        this.mSite = Site;
        synchronized(this) {
            // Bit 0x1 marks site as changed; requestRebind then schedules executeBindings instead
            // of updating views immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.site);
        super.requestRebind();
    }
    @Override
    public void setChecklist(@Nullable com.caltetor.data.local.entity.projectone.QMSEntity Checklist) {
        this.mChecklist = Checklist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checklist);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.caltetor.qms.ui.asbuilt.AsbuiltFragmentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Taking the flags and zeroing them in one locked step means a setter running after
            // this point sets its bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.SiteEntity site = mSite;
        com.caltetor.data.local.entity.projectone.QMSEntity checklist = mChecklist;
        com.caltetor.qms.ui.asbuilt.AsbuiltFragmentCallback callback = mCallback;
        com.caltetor.data.Resource resource = mResource;
        java.lang.String siteIdAndQMS = null;

        // 0x13 covers site (0x1), checklist (0x2) and a full rebind (0x10). A change to callback
        // alone (0x4) updates nothing here, because the callback is only read when a click
        // happens.
        if ((dirtyFlags & 0x13L) != 0) {


                // read siteIdAndQMS
                siteIdAndQMS = com.caltetor.core.utils.NXOStringUtils.formatSiteIdAndQMS(site, checklist);
        }
        // The listener is attached once per full rebind. It reads mCallback at click time, so
        // replacing the callback needs no rebinding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.fabAsbuiltAdd.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, siteIdAndQMS);
        }
        // 0x18 is resource (0x8) or a full rebind (0x10); the adapter receives the resource even
        // when it is null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.caltetor.qms.ui.asbuilt.AsbuiltFragmentCallback callback = mCallback;



        // Clicks that arrive before any callback is set are ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onUploadAsbuiltPhoto();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): site
        flag 1 (0x2L): checklist
        flag 2 (0x4L): callback
        flag 3 (0x8L): resource
        flag 4 (0x10L): null
    flag mapping end*/
}
