/*
 * Binds the drawing screen's app bar: five image buttons, a colour label and the layout's other
 * views found by id. Four variables drive it: square mode, preview mode, a click callback and the
 * selected coordinate. Each setter stores its value and sets one bit in mDirtyFlags, then asks for
 * a rebind. executeBindings takes and clears those bits under a lock, then updates only the views
 * whose bits are set. Button clicks come back through _internalCallbackOnClick, which reads the
 * current callback at click time.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Implementing the Listener interface lets each of the five click listeners call
 * _internalCallbackOnClick on this object with its own source id.
 */
public class AppBarTicketAsbuiltDrawingBindingImpl extends com.ralrimex.taskone.databinding.AppBarTicketAsbuiltDrawingBinding implements com.ralrimex.taskone.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 11 are found by id, while slots 0 to 6 are the root and the views that carry
        // binding expressions; the 12 slots passed to mapBindings cover indexes 0 to 11.
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * These listener fields differ from the mCallback variable: each wraps this object with a
     * fixed source id, and the constructor builds them once.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;

    public AppBarTicketAsbuiltDrawingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 12-slot array that the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppBarTicketAsbuiltDrawingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, so bindings[2]
        // becomes btnColorPicker, [6] btnPreview, [4] btnPreviousState, [3] btnRect and [5]
        // btnRefresh.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.caltetor.core.ui.common.image.SubsamplingScaleImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other uses.
        this.btnColorPicker.setTag(null);
        this.btnPreview.setTag(null);
        this.btnPreviousState.setTag(null);
        this.btnRect.setTag(null);
        this.btnRefresh.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root so that a later bind or getBinding call on the root view finds this
        // binding.
        setRootTag(root);
        // listeners
        mCallback39 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 5 select the cases in _internalCallbackOnClick: 1 colour picker, 2 rect
        // toggle, 3 previous state, 4 refresh, 5 preview.
        mCallback37 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 2);
        // This must run after the listeners are built, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means "rebind everything". It sits inside each mask tested later (0x11,
                // 0x12, 0x18), so a full invalidation refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the callback bit 0x4 that no view reads, counts as
            // pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The boolean variables are unboxed by cast, so passing null for isSquareMode or isPreview
        // throws a NullPointerException.
        boolean variableSet = true;
        if (BR.isSquareMode == variableId) {
            setIsSquareMode((boolean) variable);
        }
        else if (BR.isPreview == variableId) {
            setIsPreview((boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivityCallback) variable);
        }
        else if (BR.selectedCoordinate == variableId) {
            setSelectedCoordinate((com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate) variable);
        }
        else {
            // An id this layout does not declare leaves everything unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSquareMode(boolean IsSquareMode) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify observers of the property, then schedule a rebind.
        this.mIsSquareMode = IsSquareMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSquareMode);
        super.requestRebind();
    }
    public void setIsPreview(boolean IsPreview) {
        this.mIsPreview = IsPreview;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPreview);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivityCallback Callback) {
        // Bit 0x4 is not tested in executeBindings, because the click handlers read mCallback when
        // a click happens, so no view needs updating.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setSelectedCoordinate(@Nullable com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate SelectedCoordinate) {
        this.mSelectedCoordinate = SelectedCoordinate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectedCoordinate);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and triggers a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep each branch working on one consistent set of values, even if a setter
        // changes a field during the pass.
        boolean isSquareMode = mIsSquareMode;
        boolean isPreview = mIsPreview;
        com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivityCallback callback = mCallback;
        com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate selectedCoordinate = mSelectedCoordinate;
        java.lang.String selectedCoordinateColorHexCode = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableBtnRectAndroidBaselineCheckBoxWhite36ViewBtnRectAndroidBaselineCheckBoxOutlineBlankBlack36 = null;
        int selectedCoordinateColor = 0;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableBtnPreviewAndroidIcEyeViewBtnPreviewAndroidIcEyeSlash = null;
        int selectedCoordinateColorTextColor = 0;
        com.caltetor.data.local.computed.NXOColor selectedCoordinateActiveColor = null;

        // Runs when square mode changed (0x1) or on a full rebind (0x10). For example, after
        // setIsSquareMode(true) the flags are 0x1, so the white check-box drawable is chosen for
        // btnRect.
        if ((dirtyFlags & 0x11L) != 0) {
                if((dirtyFlags & 0x11L) != 0) {
                    if(isSquareMode) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRect.getContext(), isSquareMode ? R.drawable.baseline_check_box_white_36:R.drawable.baseline_check_box_outline_blank_black_36)
                    androidxAppcompatResourcesGetDrawableBtnRectAndroidBaselineCheckBoxWhite36ViewBtnRectAndroidBaselineCheckBoxOutlineBlankBlack36 = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRect.getContext(), isSquareMode ? R.drawable.baseline_check_box_white_36:R.drawable.baseline_check_box_outline_blank_black_36);
        }
        // Runs when preview changed (0x2) or on a full rebind. isPreview true picks ic_eye, false
        // picks ic_eye_slash.
        if ((dirtyFlags & 0x12L) != 0) {
                if((dirtyFlags & 0x12L) != 0) {
                    if(isPreview) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPreview.getContext(), isPreview ? R.drawable.ic_eye:R.drawable.ic_eye_slash)
                    androidxAppcompatResourcesGetDrawableBtnPreviewAndroidIcEyeViewBtnPreviewAndroidIcEyeSlash = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPreview.getContext(), isPreview ? R.drawable.ic_eye:R.drawable.ic_eye_slash);
        }
        // Runs when the coordinate changed (0x8) or on a full rebind. A null coordinate or a null
        // active colour leaves the hex text null and both colours 0.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read selectedCoordinate.getActiveColor()
                    selectedCoordinateActiveColor = (selectedCoordinate != null) ? selectedCoordinate.getActiveColor() : null;


                    // With no active colour the label gets null text, text colour 0 and a colour-0
                    // background, and an ARGB value of 0 is fully transparent.
                    if (selectedCoordinateActiveColor != null) {
                        // read selectedCoordinateActiveColor.getHexCode()
                        selectedCoordinateColorHexCode = selectedCoordinateActiveColor.getHexCode();
                        // read selectedCoordinateActiveColor.getColor()
                        selectedCoordinateColor = selectedCoordinateActiveColor.getColor();
                        // read selectedCoordinateActiveColor.getReversedColor()
                        selectedCoordinateColorTextColor = selectedCoordinateActiveColor.getReversedColor();
                    }
        }
        // Listeners are attached only on a full rebind, because they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnColorPicker.setOnClickListener(mCallback35);
            this.btnPreview.setOnClickListener(mCallback39);
            this.btnPreviousState.setOnClickListener(mCallback37);
            this.btnRect.setOnClickListener(mCallback36);
            this.btnRefresh.setOnClickListener(mCallback38);
        }
        // Each view update reuses the mask of the matching compute block above, so a drawable is
        // only applied in the same pass that computed it.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnPreview, androidxAppcompatResourcesGetDrawableBtnPreviewAndroidIcEyeViewBtnPreviewAndroidIcEyeSlash);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnRect, androidxAppcompatResourcesGetDrawableBtnRectAndroidBaselineCheckBoxWhite36ViewBtnRectAndroidBaselineCheckBoxOutlineBlankBlack36);
        }
        // The label shows the colour's hex code, uses the colour as its background and uses the
        // reversed colour for its text.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, selectedCoordinateColorHexCode);
            this.mboundView1.setTextColor(selectedCoordinateColorTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(selectedCoordinateColor));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivityCallback callback = mCallback;



                // A click that arrives before setCallback, or after the callback is set to null,
                // is ignored.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onSelectColorPicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivityCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onToggleRectShape();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivityCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onSelectPreviousState();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivityCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onSelectRefresh();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivityCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onTogglePreview();
                }
                break;
            }
        }
    }

    /**
     * This binding observes no observable fields, which matches the local field count of 0 passed
     * to super, so no change is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
