/*
 * Abstract binding for the activity_record layout. It exposes ten views as final fields and holds
 * seven bindable values: a Status, a RecordPresenter, three flags (playing, recording, recording
 * available) and two int durations. A concrete subclass must supply every setter, and each getter
 * here only returns the stored field. So a value read back is whatever the subclass last stored,
 * not anything read from the views. The static inflate and bind helpers create a binding for
 * R.layout.activity_record or attach one to an existing view, using either the default binding
 * component or one the caller passes.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;

/**
 * Binding for activity_record.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor and stay the same for the life of the binding.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.ImageView btnPlay;

  @NonNull
  public final android.widget.ImageView btnStartRecording;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.widget.ImageView ivDone;

  @NonNull
  public final android.widget.RelativeLayout rlBottomLayout;

  @NonNull
  public final android.widget.RelativeLayout rlPlayerLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvPlayDuration;

  @NonNull
  public final android.widget.TextView tvRecordDuration;

  @Bindable
  protected com.caltetor.data.Status mStatus;

  @Bindable
  protected com.ralrimex.taskone.ui.workflow.RecordPresenter mPresenter;

  @Bindable
  protected boolean mIsPlaying;

  @Bindable
  protected boolean mIsRecording;

  /**
   * The durations are plain ints with no range enforced here. Like the flags, they start at the
   * language default: 0 for the ints and false for the booleans.
   */
  @Bindable
  protected int mRecordDuration;

  @Bindable
  protected boolean mIsRecordingAvailable;

  @Bindable
  protected int mPlayDuration;

  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.ImageView btnPlay,
      android.widget.ImageView btnStartRecording,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.ImageView ivDone,
      android.widget.RelativeLayout rlBottomLayout,
      android.widget.RelativeLayout rlPlayerLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvPlayDuration,
      android.widget.TextView tvRecordDuration) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    // The view arguments that follow must be given in this exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnPlay = btnPlay;
    this.btnStartRecording = btnStartRecording;
    this.container = container;
    this.ivDone = ivDone;
    this.rlBottomLayout = rlBottomLayout;
    this.rlPlayerLayout = rlPlayerLayout;
    this.toolbar = toolbar;
    this.tvPlayDuration = tvPlayDuration;
    this.tvRecordDuration = tvRecordDuration;
  }

  /**
   * Each setter is abstract so the subclass can both store the value and mark it for rebinding.
   */
  public abstract void setStatus(@Nullable com.caltetor.data.Status status);

  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  public abstract void setPresenter(@Nullable com.ralrimex.taskone.ui.workflow.RecordPresenter presenter);

  @Nullable
  public com.ralrimex.taskone.ui.workflow.RecordPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setIsPlaying(boolean isPlaying);

  public boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setIsRecording(boolean isRecording);

  public boolean getIsRecording() {
    return mIsRecording;
  }

  public abstract void setRecordDuration(int recordDuration);

  public int getRecordDuration() {
    return mRecordDuration;
  }

  public abstract void setIsRecordingAvailable(boolean isRecordingAvailable);

  public boolean getIsRecordingAvailable() {
    return mIsRecordingAvailable;
  }

  public abstract void setPlayDuration(int playDuration);

  public int getPlayDuration() {
    return mPlayDuration;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_record, using the default component.
   */
  public static ActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
