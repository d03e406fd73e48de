/*
 * Implements the app bar binding. It records which variables changed in a bit mask, turns them
 * into drawables, text and colours in executeBindings, and routes clicks on five buttons back to
 * the callback. The constructor locates views through mapBindings, builds one click listener per
 * button with a source id from 1 to 5, and calls invalidateAll. Each setter stores its value, sets
 * one bit under the lock and requests a rebind. executeBindings copies and clears the mask, then
 * applies only the view updates whose bits are set. Clicks reach _internalCallbackOnClick, which
 * reads mCallback at click time, so a callback set after binding still receives them.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.BR;
import com.caltetor.qms.R;

public class AppBarDrawingBindingImpl extends AppBarDrawingBinding implements com.caltetor.qms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that are found by id rather than binding tag. They take slots 7 to 11, after the
        // tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * One listener per button. Each forwards to _internalCallbackOnClick with its own source id:
     * mCallback15 sends 1 from btnColorPicker, 16 sends 2 from btnRect, 17 sends 3 from
     * btnPreviousState, 18 sends 4 from btnRefresh, and 19 sends 5 from btnPreview.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;

    public AppBarDrawingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 container, 1 the colour label, 2 btnColorPicker, 3 btnRect, 4
        // btnPreviousState, 5 btnRefresh, 6 btnPreview, then the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppBarDrawingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only the tagged views have their tags cleared here. The views mapped by id in slots 7 to
        // 11 are left untouched.
        this.btnColorPicker.setTag(null);
        this.btnPreview.setTag(null);
        this.btnPreviousState.setTag(null);
        this.btnRect.setTag(null);
        this.btnRefresh.setTag(null);
        this.container.setTag(null);
        // The parent class does not expose the label, so it is held here for executeBindings to
        // set its text and colours.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.caltetor.qms.generated.callback.OnClickListener(this, 3);
        // The listeners are built before invalidateAll, so they exist by the time the first bind
        // attaches them under bit 0x10.
        mCallback15 = new com.caltetor.qms.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.caltetor.qms.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.caltetor.qms.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.caltetor.qms.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for every binding. Every mask tested in executeBindings (0x11,
                // 0x12, 0x18, 0x10) includes it, so the first pass runs every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set, including right after construction until the
            // first bind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id matches one branch, and an unknown id returns false. Passing null for
        // either boolean variable throws a NullPointerException when the value is unboxed.
        if (BR.isSquareMode == variableId) {
            setIsSquareMode((boolean) variable);
        }
        else if (BR.isPreview == variableId) {
            setIsPreview((boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.caltetor.qms.ui.asbuilt.AsbuiltDrawingActivityCallback) variable);
        }
        else if (BR.selectedCoordinate == variableId) {
            setSelectedCoordinate((com.caltetor.data.local.entity.projectone.AsbuiltCoordinate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSquareMode(boolean IsSquareMode) {
        this.mIsSquareMode = IsSquareMode;
        synchronized(this) {
            // Bit 0x1 is for isSquareMode. The other setters follow the same pattern with 0x2, 0x4
            // and 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSquareMode);
        super.requestRebind();
    }
    @Override
    public void setIsPreview(boolean IsPreview) {
        this.mIsPreview = IsPreview;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPreview);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.caltetor.qms.ui.asbuilt.AsbuiltDrawingActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings, so the rebind this requests changes no
            // view unless other bits are also set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setSelectedCoordinate(@Nullable com.caltetor.data.local.entity.projectone.AsbuiltCoordinate SelectedCoordinate) {
        this.mSelectedCoordinate = SelectedCoordinate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectedCoordinate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSquareMode = mIsSquareMode;
        boolean isPreview = mIsPreview;
        com.caltetor.qms.ui.asbuilt.AsbuiltDrawingActivityCallback callback = mCallback;
        com.caltetor.data.local.entity.projectone.AsbuiltCoordinate selectedCoordinate = mSelectedCoordinate;
        android.graphics.drawable.Drawable btnRectDrawable = null;
        java.lang.String selectedCoordinateActiveColorHexCode = null;
        android.graphics.drawable.Drawable btnPreviewDrawable = null;
        com.caltetor.data.local.computed.NXOColor selectedCoordinateActiveColor = null;
        int selectedCoordinateActiveColorColor = 0;
        int selectedCoordinateActiveColorReversedColor = 0;

        // Example: setIsSquareMode(true) leaves a mask of 0x1, and 0x1 & 0x11 is nonzero, so
        // btnRect gets the filled white check box. false picks the outlined black box instead.
        if ((dirtyFlags & 0x11L) != 0) {
                if((dirtyFlags & 0x11L) != 0) {
                    if(isSquareMode) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read isSquareMode ? AppCompatResources.getDrawable(btnRect.getContext(), R.drawable.baseline_check_box_white_36) : AppCompatResources.getDrawable(btnRect.getContext(), R.drawable.baseline_check_box_outline_blank_black_36)
                btnRectDrawable = isSquareMode ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRect.getContext(), com.caltetor.qms.R.drawable.baseline_check_box_white_36) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRect.getContext(), com.caltetor.qms.R.drawable.baseline_check_box_outline_blank_black_36);
        }
        // Same pattern for the preview flag: true picks ic_eye and false picks ic_eye_slash, both
        // resolved against btnPreview's context.
        if ((dirtyFlags & 0x12L) != 0) {
                if((dirtyFlags & 0x12L) != 0) {
                    if(isPreview) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read isPreview ? AppCompatResources.getDrawable(btnPreview.getContext(), R.drawable.ic_eye) : AppCompatResources.getDrawable(btnPreview.getContext(), R.drawable.ic_eye_slash)
                btnPreviewDrawable = isPreview ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPreview.getContext(), com.caltetor.qms.R.drawable.ic_eye) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPreview.getContext(), com.caltetor.qms.R.drawable.ic_eye_slash);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The chain is null-safe. With no coordinate, or a coordinate with no active
                // colour, the hex code stays null and both colour ints stay 0.
                if (selectedCoordinate != null) {
                        // read selectedCoordinate.getActiveColor()
                        selectedCoordinateActiveColor = selectedCoordinate.getActiveColor();
                }
                if (selectedCoordinateActiveColor != null) {
                        // read selectedCoordinate.getActiveColor().getHexCode()
                        selectedCoordinateActiveColorHexCode = selectedCoordinateActiveColor.getHexCode();
                        // read selectedCoordinate.getActiveColor().getColor()
                        selectedCoordinateActiveColorColor = selectedCoordinateActiveColor.getColor();
                        // read selectedCoordinate.getActiveColor().getReversedColor()
                        selectedCoordinateActiveColorReversedColor = selectedCoordinateActiveColor.getReversedColor();
                }
        }
        // Listeners are attached only on a full invalidate, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnColorPicker.setOnClickListener(mCallback15);
            this.btnPreview.setOnClickListener(mCallback19);
            this.btnPreviousState.setOnClickListener(mCallback17);
            this.btnRect.setOnClickListener(mCallback16);
            this.btnRefresh.setOnClickListener(mCallback18);
        }
        // The drawables are applied only when their own bit or the full-invalidate bit is set, so
        // changing one flag leaves the other button's icon as it was.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnPreview, btnPreviewDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnRect, btnRectDrawable);
        }
        // With a null coordinate this sets no text, text colour 0 and a background of colour 0,
        // which are all fully transparent. Otherwise the label shows the hex code in the reversed
        // colour over the active colour.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, selectedCoordinateActiveColorHexCode);
            this.mboundView1.setTextColor(selectedCoordinateActiveColorReversedColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(selectedCoordinateActiveColorColor));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match those given to the listeners in the constructor. An id outside 1 to 5
        // falls through and does nothing.
        switch(sourceId) {
            // Id 1 comes from btnColorPicker's listener.
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.caltetor.qms.ui.asbuilt.AsbuiltDrawingActivityCallback callback = mCallback;



                // mCallback is read once into a local, so the null check and the call use the same
                // reference even if setCallback runs meanwhile. With no callback, the click is
                // dropped.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onSelectColorPicker();
                }
                break;
            }
            // Id 2 comes from btnRect's listener. The rectangle icon itself changes only when
            // setIsSquareMode is called.
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.caltetor.qms.ui.asbuilt.AsbuiltDrawingActivityCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onToggleRectShape();
                }
                break;
            }
            // Id 3 comes from btnPreviousState's listener.
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.caltetor.qms.ui.asbuilt.AsbuiltDrawingActivityCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onSelectPreviousState();
                }
                break;
            }
            // Id 4 comes from btnRefresh's listener.
            case 4: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.caltetor.qms.ui.asbuilt.AsbuiltDrawingActivityCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onSelectRefresh();
                }
                break;
            }
            // Id 5 comes from btnPreview's listener. The eye icon changes only when setIsPreview
            // is called, not on the click itself.
            case 5: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.caltetor.qms.ui.asbuilt.AsbuiltDrawingActivityCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onTogglePreview();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSquareMode
        flag 1 (0x2L): isPreview
        flag 2 (0x4L): callback
        flag 3 (0x8L): selectedCoordinate
        flag 4 (0x10L): null
        flag 5 (0x20L): isPreview ? @drawable/ic_eye : @drawable/ic_eye_slash
        flag 6 (0x40L): isPreview ? @drawable/ic_eye : @drawable/ic_eye_slash
        flag 7 (0x80L): isSquareMode ? @drawable/baseline_check_box_white_36 : @drawable/baseline_check_box_outline_blank_black_36
        flag 8 (0x100L): isSquareMode ? @drawable/baseline_check_box_white_36 : @drawable/baseline_check_box_outline_blank_black_36
    flag mapping end*/
}
