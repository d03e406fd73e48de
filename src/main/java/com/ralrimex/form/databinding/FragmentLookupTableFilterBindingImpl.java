/*
 * Binds the lookup table filter layout. On a full pass it sets click listeners on the root and two
 * buttons and labels the buttons, and whenever the resource changes it passes the resource to
 * ListBindingAdapter.setResource for the recycler. Clicks return through _internalCallbackOnClick
 * by source id, which calls the matching LookupTableFilterCallback method if a callback is set.
 * The dirty mask uses 0x1 for the callback, 0x2 for the resource and 0x4 for a full invalidation;
 * executeBindings takes and clears it under the lock.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class FragmentLookupTableFilterBindingImpl extends FragmentLookupTableFilterBinding implements com.ralrimex.form.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The action container has an id but no binding expression, so it gets index 4 after the
        // tagged views 0 to 3; mapBindings is sized 5.
        sViewsWithIds.put(R.id.actionContainer, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;

    public FragmentLookupTableFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLookupTableFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is the action container and index 3 the recycler; indexes 0 to 2 are the root
        // and the two buttons kept below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.ralrimex.form.generated.callback.OnClickListener(this, 2);
        // Field suffixes do not match source ids here: mCallback11 carries 1, mCallback12 carries
        // 2 and mCallback13 carries 3, and the id picks the handler.
        mCallback13 = new com.ralrimex.form.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.ralrimex.form.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist, because the full pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.callback == variableId) {
            setCallback((com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings never tests bit 0x1, so a new callback alone rebinds no views; the handlers
     * read mCallback at click time.
     */
    public void setCallback(@Nullable com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback callback = mCallback;
        com.caltetor.data.Resource resource = mResource;
        // Full pass only: the root gets source id 1 (emptyClick), the clear button id 2 (onClear)
        // and the done button id 3 (onDone).
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
            androidx.appcompat.widget.AppCompatButton javaLangObjectNullmBoundView1MboundView1AndroidStringClear = null;
            java.lang.String localizedString = null;
            javaLangObjectNullmBoundView1MboundView1AndroidStringClear = this.mboundView1;
            // The label is read from the view's own resources and then passed with the button to
            // TextBinding.translateText. This runs only on a full pass, so labels are not
            // refreshed when the resource or callback changes.
            localizedString = javaLangObjectNullmBoundView1MboundView1AndroidStringClear.getResources().getString(R.string.clear);
            com.caltetor.core.databinding.TextBinding.translateText(javaLangObjectNullmBoundView1MboundView1AndroidStringClear, localizedString);
            this.mboundView1.setOnClickListener(mCallback12);
            androidx.appcompat.widget.AppCompatButton javaLangObjectNullmBoundView2MboundView2AndroidStringDone = null;
            java.lang.String localizedString1 = null;
            javaLangObjectNullmBoundView2MboundView2AndroidStringDone = this.mboundView2;
            localizedString1 = javaLangObjectNullmBoundView2MboundView2AndroidStringDone.getResources().getString(R.string.done);
            com.caltetor.core.databinding.TextBinding.translateText(javaLangObjectNullmBoundView2MboundView2AndroidStringDone, localizedString1);
            this.mboundView2.setOnClickListener(mCallback13);
        }
        // After setResource alone the mask is 0x2, and 0x2 & 0x6 is nonzero, so the recycler gets
        // the new resource; setCallback alone leaves 0x1, which matches neither test.
        if ((dirtyFlags & 0x6L) != 0) {

            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mCallback into a local, so the check and the call use the same
        // reference; a null callback makes the click do nothing.
        switch(sourceId) {
            // Source id 2 comes from the clear button.
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback.onClear()
                com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback callback = mCallback;



                callbackJavaLangObjectNull = (((callback) != (null)) ? (true) : (false));
                if (callbackJavaLangObjectNull) {



                    // callback.onClear()
                    callback.onClear();
                }
                break;
            }
            // Source id 3 comes from the done button.
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback.onDone()
                com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback callback = mCallback;



                callbackJavaLangObjectNull = (((callback) != (null)) ? (true) : (false));
                if (callbackJavaLangObjectNull) {



                    // callback.onDone()
                    callback.onDone();
                }
                break;
            }
            // Source id 1 comes from the root layout.
            case 1: {
                // localize variables for thread safety
                // callback.emptyClick()
                com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (((callback) != (null)) ? (true) : (false));
                if (callbackJavaLangObjectNull) {


                    // callback.emptyClick()
                    callback.emptyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
