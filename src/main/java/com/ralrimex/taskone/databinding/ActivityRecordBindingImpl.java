/*
 * Binds the recording screen. It keeps seven bound values: status, presenter, the playing and
 * recording states, two durations and whether a recording is available. It turns them into icons,
 * visibility and timer text on the play, record and done controls, and forwards their clicks to
 * the presenter. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * Status goes to an included loader binding, which is executed at the end of each pass and shares
 * this binding's lifecycle owner and pending-work check.
 */
package com.ralrimex.taskone.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrimex.taskone.BR;
import com.caltetor.core.utils.NXOStringUtils;

public class ActivityRecordBindingImpl extends ActivityRecordBinding implements com.ralrimex.taskone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all: 0 to 6 hold tagged layout views, 7 holds the included loader
        // binding, and 8 to 10 hold the id-only views named below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The loader_large layout is included inside the view in slot 1, and its binding object is
        // placed in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"loader_large"},
            new int[] {7},
            new int[] {com.caltetor.core.R.layout.loader_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrimex.taskone.R.id.appbar, 8);
        sViewsWithIds.put(com.ralrimex.taskone.R.id.toolbar, 9);
        sViewsWithIds.put(com.ralrimex.taskone.R.id.rlBottomLayout, 10);
    }
    // views
    @Nullable
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each click listener is created once and carries a source id. _internalCallbackOnClick
     * switches on that id, so the ids 1, 2 and 3 must stay in step with its cases.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree and fills the 11-slot array described by sIncludes and
     * sViewsWithIds before the private constructor reads it.
     */
    public ActivityRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the mapped slots into the base view fields, clears the tags, registers the loader
     * binding and ends with invalidateAll, so the first pass fills every view.
     */
    private ActivityRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were needed only to locate these views while mapping, so they are cleared once
        // each view is held in a field.
        this.btnPlay.setTag(null);
        this.btnStartRecording.setTag(null);
        this.container.setTag(null);
        this.ivDone.setTag(null);
        this.mboundView1 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[7];
        // Marks the loader binding as owned by this one; this binding then drives it through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.mboundView1);
        this.rlPlayerLayout.setTag(null);
        this.tvPlayDuration.setTag(null);
        this.tvRecordDuration.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the invalidate-all bit 0x80. Every mask tested in
                // executeBindings contains 0x80, so the next pass rewrites every view and
                // reattaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        // The loader keeps its own dirty flags, so it must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included loader also counts, even when this binding's own flags are
        // zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the typed setter and returns false, changing nothing, for an id
     * this layout does not declare. The boolean and int variables are unboxed, so passing null for
     * them throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.ralrimex.taskone.ui.workflow.RecordPresenter) variable);
        }
        else if (BR.isPlaying == variableId) {
            setIsPlaying((boolean) variable);
        }
        else if (BR.isRecording == variableId) {
            setIsRecording((boolean) variable);
        }
        else if (BR.recordDuration == variableId) {
            setRecordDuration((int) variable);
        }
        else if (BR.isRecordingAvailable == variableId) {
            setIsRecordingAvailable((boolean) variable);
        }
        else if (BR.playDuration == variableId) {
            setPlayDuration((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        // Each setter follows the same order: store the field, set its dirty bit under the lock,
        // notify property observers, then schedule a rebind. Views change only when
        // executeBindings runs.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.ralrimex.taskone.ui.workflow.RecordPresenter Presenter) {
        // The presenter is read only when a click arrives, so changing it updates no view.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }
    @Override
    public void setIsRecording(boolean IsRecording) {
        this.mIsRecording = IsRecording;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isRecording);
        super.requestRebind();
    }
    @Override
    public void setRecordDuration(int RecordDuration) {
        this.mRecordDuration = RecordDuration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.recordDuration);
        super.requestRebind();
    }
    @Override
    public void setIsRecordingAvailable(boolean IsRecordingAvailable) {
        this.mIsRecordingAvailable = IsRecordingAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isRecordingAvailable);
        super.requestRebind();
    }
    @Override
    public void setPlayDuration(int PlayDuration) {
        this.mPlayDuration = PlayDuration;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.playDuration);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included loader binding, so both bindings use one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter called during this pass
        // therefore sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.caltetor.data.Status status = mStatus;
        com.ralrimex.taskone.ui.workflow.RecordPresenter presenter = mPresenter;
        boolean isPlaying = mIsPlaying;
        boolean isRecording = mIsRecording;
        int recordDuration = mRecordDuration;
        boolean isRecordingAvailable = mIsRecordingAvailable;
        int playDuration = mPlayDuration;
        java.lang.String recordDurationFormatTimerTextRecordDuration = null;
        java.lang.String playDurationFormatTimerTextPlayDuration = null;
        Drawable btnPlayDrawable = null;
        int tvPlayDurationVisibility = 0;
        Drawable btnStartRecordingDrawable = null;
        int tvRecordDurationVisibility = 0;
        int ivDoneVisibility = 0;

        // Mask 0x84 means isPlaying changed or a full rebind. The play duration text is VISIBLE
        // only while playing and GONE otherwise, so it takes no space when stopped.
        if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= isPlaying ? 0x800L : 0x400L;
                tvPlayDurationVisibility = isPlaying ? View.VISIBLE : View.GONE;
                boolean notPlaying = !isPlaying;
                dirtyFlags |= notPlaying ? 0x8000L : 0x4000L;
                // play icon while stopped, pause icon while playing
                btnPlayDrawable = notPlaying
                        ? AppCompatResources.getDrawable(btnPlay.getContext(), com.ralrimex.taskone.R.drawable.ic_play_circle_outline_white_24dp)
                        : AppCompatResources.getDrawable(btnPlay.getContext(), com.ralrimex.taskone.R.drawable.ic_pause_circle_outline_white_24dp);
        }
        // Mask 0xa8 covers isRecording, isRecordingAvailable and invalidate-all. Any of them sets
        // bit 0x100 when not recording, and that bit gates the done-button visibility computed
        // further down.
        if ((dirtyFlags & 0xa8L) != 0) {
                // 0x100L marks "not recording", read below for the done/player visibility
                dirtyFlags |= isRecording ? 0x200L : 0x100L;
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= isRecording ? (0x20000L | 0x80000L) : (0x10000L | 0x40000L);
                }
                // While recording, the record button shows the mic-off icon and the record timer
                // is visible. Otherwise it shows the mic icon and the timer is GONE.
                if ((dirtyFlags & 0x88L) != 0) {
                    tvRecordDurationVisibility = isRecording ? View.VISIBLE : View.GONE;
                    btnStartRecordingDrawable = isRecording
                            ? AppCompatResources.getDrawable(btnStartRecording.getContext(), com.ralrimex.taskone.R.drawable.ic_mic_off_white_24dp)
                            : AppCompatResources.getDrawable(btnStartRecording.getContext(), com.ralrimex.taskone.R.drawable.ic_mic_white_24dp);
                }
        }
        // Each timer text is formatted only when its own duration or invalidate-all is dirty, so a
        // play-duration change does not reformat the record timer.
        if ((dirtyFlags & 0x90L) != 0) {
                // read NXOStringUtils.formatTimerText(recordDuration)
                recordDurationFormatTimerTextRecordDuration = NXOStringUtils.formatTimerText(recordDuration);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // read NXOStringUtils.formatTimerText(playDuration)
                playDurationFormatTimerTextPlayDuration = NXOStringUtils.formatTimerText(playDuration);
        }
        // Example: with isRecording false, setting isRecordingAvailable to true marks 0x20. That
        // matches 0xa8 and sets 0x100, so ivDoneVisibility becomes VISIBLE here and the next block
        // leaves it alone.
        if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= isRecordingAvailable ? 0x2000L : 0x1000L;
                ivDoneVisibility = isRecordingAvailable ? View.VISIBLE : View.GONE;
        }
        // Recording overrides availability. With isRecording true, bit 0x100 is never set and the
        // value is forced to GONE, which hides both the done button and the player layout.
        if ((dirtyFlags & 0xa8L) != 0) {
                if (isRecording) {
                    ivDoneVisibility = View.GONE;
                }
        } else {
                ivDoneVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnPlay, btnPlayDrawable);
            this.tvPlayDuration.setVisibility(tvPlayDurationVisibility);
        }
        // Listeners are attached only on a full rebind, because the same three objects serve for
        // the binding's whole life.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnPlay.setOnClickListener(mCallback6);
            this.btnStartRecording.setOnClickListener(mCallback7);
            this.ivDone.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnStartRecording, btnStartRecordingDrawable);
            this.tvRecordDuration.setVisibility(tvRecordDurationVisibility);
        }
        // ivDone and rlPlayerLayout share one computed visibility, so the player area appears and
        // hides together with the done button.
        if ((dirtyFlags & 0xa8L) != 0) {
            this.ivDone.setVisibility(ivDoneVisibility);
            this.rlPlayerLayout.setVisibility(ivDoneVisibility);
        }
        // A status change (0x1) or a full rebind pushes the status into the included loader
        // binding.
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView1.setStatus(status);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlayDuration, playDurationFormatTimerTextPlayDuration);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.tvRecordDuration, recordDurationFormatTimerTextRecordDuration);
        }
        // The loader is executed last, after it has received the status, so it shows the current
        // value in the same pass.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by source id: 1 is btnPlay (onPlayClicked), 2 is btnStartRecording
        // (onStartRecordClicked) and 3 is ivDone (onDoneClicked). The presenter is read fresh on
        // each click, and with no presenter set the click does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // presenter
                com.ralrimex.taskone.ui.workflow.RecordPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDoneClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                com.ralrimex.taskone.ui.workflow.RecordPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onPlayClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.ralrimex.taskone.ui.workflow.RecordPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onStartRecordClicked(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * The base was given a local field count of 0, so no observable fields are registered and
     * there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): presenter
        flag 2 (0x4L): isPlaying
        flag 3 (0x8L): isRecording
        flag 4 (0x10L): recordDuration
        flag 5 (0x20L): isRecordingAvailable
        flag 6 (0x40L): playDuration
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): not recording
    flag mapping end*/
}
