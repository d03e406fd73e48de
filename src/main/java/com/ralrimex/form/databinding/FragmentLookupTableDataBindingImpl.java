/*
 * Binds the lookup table data layout: it shows the page text in a TextView and gives the root
 * container and five image buttons click listeners. Each listener is an OnClickListener holding
 * this binding and a source id. A click comes back through _internalCallbackOnClick, which reads
 * the current LookupTableCallback and calls the method for that id when the callback is not null.
 * The dirty mask uses 0x1 for the callback, 0x2 for the page text and 0x4 for a full invalidation.
 * Because handlers read mCallback at click time, listeners are attached once on a full pass, and a
 * new callback needs no rebinding.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class FragmentLookupTableDataBindingImpl extends FragmentLookupTableDataBinding implements com.ralrimex.form.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The action container and table view have ids but no binding expressions, so they follow
        // the tagged views 0 to 6 at indexes 7 and 8; mapBindings is sized 9 to hold all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionContainer, 7);
        sViewsWithIds.put(R.id.tableview, 8);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentLookupTableDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLookupTableDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 7 is the action container, index 0 the root fragment container, and index 8 the
        // table view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.evrencoskun.tableview.TableView) bindings[8]
            );
        this.fragmentContainer.setTag(null);
        // Indexes 1 to 5 are the image buttons and index 6 is the page text view; each tag is
        // cleared once its view is stored.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ralrimex.form.generated.callback.OnClickListener(this, 5);
        // Each listener field's suffix matches the source id it is created with, and
        // _internalCallbackOnClick switches on that id.
        mCallback6 = new com.ralrimex.form.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.ralrimex.form.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrimex.form.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.ralrimex.form.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrimex.form.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners are built, because the full pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 0x4, yet it passes both tests in
                // executeBindings: 0x4 for the listeners and 0x6 for the text.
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
        // Any id other than pageText or callback returns false and leaves the binding unchanged.
        if (BR.pageText == variableId) {
            setPageText((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.form.ui.lookuptable.LookupTableCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageText(@Nullable java.lang.String PageText) {
        this.mPageText = PageText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageText);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.ralrimex.form.ui.lookuptable.LookupTableCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this pass changes no views; the new callback
            // takes effect on the next click, when the handlers read mCallback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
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
        com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;
        java.lang.String pageText = mPageText;
        // Listeners are attached only on a full pass; they are final objects that look up the
        // callback when clicked, so other changes need not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            // Source ids by view: root 1 calls emptyClick, mboundView1 2 calls onPrev, mboundView2
            // 3 calls onNext, mboundView3 4 calls onRefresh, mboundView4 5 calls onSelectAll,
            // mboundView5 6 calls onFilter.
            this.fragmentContainer.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
        }
        // After setPageText alone the mask is 0x2, and 0x2 & 0x6 is nonzero, so the text is set;
        // after setCallback alone it is 0x1, and 0x1 & 0x6 is zero, so the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, pageText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mCallback into a local once, so the null check and the call use the
        // same reference even if setCallback runs in between. With a null callback the click is
        // ignored, and an id without a case does nothing.
        switch(sourceId) {
            // Source id 5 comes from mboundView4.
            case 5: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback.onSelectAll()
                com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;



                callbackJavaLangObjectNull = (((callback) != (null)) ? (true) : (false));
                if (callbackJavaLangObjectNull) {



                    // callback.onSelectAll()
                    callback.onSelectAll();
                }
                break;
            }
            // Source id 6 comes from mboundView5.
            case 6: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback.onFilter()
                com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;



                callbackJavaLangObjectNull = (((callback) != (null)) ? (true) : (false));
                if (callbackJavaLangObjectNull) {



                    // callback.onFilter()
                    callback.onFilter();
                }
                break;
            }
            // Source id 3 comes from mboundView2.
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback.onNext()
                com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;



                callbackJavaLangObjectNull = (((callback) != (null)) ? (true) : (false));
                if (callbackJavaLangObjectNull) {



                    // callback.onNext()
                    callback.onNext();
                }
                break;
            }
            // Source id 4 comes from mboundView3.
            case 4: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback.onRefresh()
                com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;



                callbackJavaLangObjectNull = (((callback) != (null)) ? (true) : (false));
                if (callbackJavaLangObjectNull) {



                    // callback.onRefresh()
                    callback.onRefresh();
                }
                break;
            }
            // Source id 1 comes from the root fragment container.
            case 1: {
                // localize variables for thread safety
                // callback.emptyClick()
                com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (((callback) != (null)) ? (true) : (false));
                if (callbackJavaLangObjectNull) {


                    // callback.emptyClick()
                    callback.emptyClick();
                }
                break;
            }
            // Source id 2 comes from mboundView1.
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback.onPrev()
                com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;



                callbackJavaLangObjectNull = (((callback) != (null)) ? (true) : (false));
                if (callbackJavaLangObjectNull) {



                    // callback.onPrev()
                    callback.onPrev();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
