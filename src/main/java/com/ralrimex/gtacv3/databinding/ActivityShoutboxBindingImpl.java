/*
 * Concrete binding for activity_shoutbox. It finds the views, wires three buttons to a single
 * click dispatcher and pushes the resource into the RecyclerView. The setters set bit 0x1 for the
 * callback or 0x2 for the resource, then schedule a rebind. invalidateAll sets 0x4, which
 * re-applies the resource and also performs the one-time setup of click listeners, button text and
 * comment hint. Clicks arrive in _internalCallbackOnClick with a source id from 1 to 3. They are
 * routed to whichever ChatPresenter is set at click time, so a new callback needs no new
 * listeners.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

/**
 * The shoutbox: the comment list (from resource), the comment field and the camera, attach and send buttons.
 */
public class ActivityShoutboxBindingImpl extends ActivityShoutboxBinding  implements com.ralrimex.gtacv3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts in this screen.
        sIncludes = null;
        // Views without bound expressions are found by id: the toolbar goes to slot 5, the refresh
        // view to slot 6 and the comment field to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.swipeRefreshView, 6);
        sViewsWithIds.put(R.id.etComment, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView2;
    /**
     * This is the attachment button, wired to source id 2.
     */
    @NonNull
    private final android.widget.ImageButton mboundView3;
    /**
     * This is the send button. Its label is set during the full-rebind pass.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The listeners are created once, in the constructor. Each one carries the source id that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShoutboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sets up eight slots. Slot 0 is the root and slot 1 the list. Slots 2 to 4 are the
        // buttons with expressions, and slots 5 to 7 are views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShoutboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers, not the order of the parameters.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the layout tags on every view that carries an expression, once it has been
        // mapped.
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        // Slot 2 holds the camera button, which is wired to source id 1.
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Each OnClickListener reports back to this binding with its id: 1 for capture photo, 2
        // for attachment and 3 for send.
        mCallback1 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 3);
        // Sets 0x4 so that the first pass installs the listeners and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 triggers the setup of listeners and texts. It also re-applies the
                // resource.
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
        // 7 is the id that setCallback announces, and 112 is the id used by setResource. Any other
        // id returns false.
        if (7 == variableId) {
            setCallback((com.ralrimex.gtacv3.ui.shoutbox.ChatPresenter) variable);
        }
        else if (112 == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.ralrimex.gtacv3.ui.shoutbox.ChatPresenter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 triggers nothing in executeBindings, because the click dispatcher reads
            // mCallback when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Marks 0x2 so that the next pass refreshes only the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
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
            // Takes a snapshot of the flags and resets them under the lock. Flags set after this
            // point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrimex.gtacv3.ui.shoutbox.ChatPresenter callback = mCallback;
        com.caltetor.data.Resource resource = mResource;
        // For example, after setResource alone the flags are 0x2. Then 0x2 & 0x6 is nonzero, so
        // the list gets the resource. The test 0x2 & 0x4 is zero, so the listener setup is
        // skipped.
        if ((dirtyFlags & (0x2L | 0x4L)) != 0) {
            // A null resource is passed through unchanged.
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are installed only on a full rebind. They do not need to change when the
            // callback does.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            // The send label and the comment hint are read from string resources and passed to
            // TextBinding's translate helpers, rather than set directly on the views.
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView4, mboundView4.getResources().getString(R.string.app_action_send));
            com.caltetor.core.databinding.TextBinding.translateHintText(this.etComment, etComment.getResources().getString(R.string.app_prompt_comment));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor. An id not listed here
        // does nothing.
        switch(sourceId) {
            case 1: {
                // Reads the field once, so the null check and the call use the same object.
                com.ralrimex.gtacv3.ui.shoutbox.ChatPresenter callback = mCallback;
                // With no callback set, the tap is dropped.
                if ((callback) != (null)) {
                    callback.onCapturePhotoClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.ralrimex.gtacv3.ui.shoutbox.ChatPresenter callback = mCallback;
                if ((callback) != (null)) {
                    // Forwards the tapped view to the presenter, unchanged.
                    callback.onAttachmentClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.ralrimex.gtacv3.ui.shoutbox.ChatPresenter callback = mCallback;
                if ((callback) != (null)) {
                    // The send tap reaches the presenter here. The comment text is not read by
                    // this binding.
                    callback.onSendClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): resource
        flag 2 (0x4L): null
    flag mapping end*/
}
