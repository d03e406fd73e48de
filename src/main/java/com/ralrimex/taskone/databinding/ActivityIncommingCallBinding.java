/*
 * Abstract binding type for activity_incomming_call that only exposes views. It declares no
 * bindable variables, so code using it works with the ten public final view fields directly. The
 * subclass finds the views, casts them and passes them in through the constructor; static inflate
 * and bind methods are how an instance is obtained.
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
 * Binds the video call screen: the main video, the strip of other participants, the call controls and the timer.
 */
public abstract class ActivityIncommingCallBinding extends ViewDataBinding {
  /**
   * The binding classes set no listener on this or the other three control images; whoever holds
   * the binding must attach any handlers.
   */
  @NonNull
  public final android.widget.ImageView btnAudio;

  @NonNull
  public final android.widget.ImageView btnCycleCamera;

  @NonNull
  public final android.widget.ImageView btnStop;

  @NonNull
  public final android.widget.ImageView btnVideo;

  /**
   * The root RelativeLayout, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final android.widget.RelativeLayout container;

  /**
   * Found by id in slot 9; no expression writes to it, so its children are managed outside the
   * binding.
   */
  @NonNull
  public final android.widget.LinearLayout llListContainer;

  /**
   * The m prefix on this field and on mControlsView comes from the view ids R.id.mContentView and
   * R.id.mControlsView; it does not mark internal state of this class.
   */
  @NonNull
  public final android.widget.RelativeLayout mContentView;

  @NonNull
  public final android.widget.LinearLayout mControlsView;

  /**
   * No binding expression drives this progress bar or the elapsed-time text, so their state is set
   * by the code holding the binding.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvElapsedTime;

  /**
   * Parameters arrive in alphabetical order of field name, not in slot order; the subclass passes
   * the right slot to each one.
   */
  protected ActivityIncommingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnAudio,
      android.widget.ImageView btnCycleCamera,
      android.widget.ImageView btnStop,
      android.widget.ImageView btnVideo,
      android.widget.RelativeLayout container,
      android.widget.LinearLayout llListContainer,
      android.widget.RelativeLayout mContentView,
      android.widget.LinearLayout mControlsView,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvElapsedTime) {
    // The local field count is 0 from the subclass, because the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.btnCycleCamera = btnCycleCamera;
    this.btnStop = btnStop;
    this.btnVideo = btnVideo;
    this.container = container;
    this.llListContainer = llListContainer;
    this.mContentView = mContentView;
    this.mControlsView = mControlsView;
    this.progressBar = progressBar;
    this.tvElapsedTime = tvElapsedTime;
  }

  @NonNull
  public static ActivityIncommingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncommingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the call layout; with attachToRoot false, the parent still supplies layout params.
    return ViewDataBinding.<ActivityIncommingCallBinding>inflateInternal(inflater, R.layout.activity_incomming_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncommingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncommingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout_ attributes on the root view produce no layout params.
    return ViewDataBinding.<ActivityIncommingCallBinding>inflateInternal(inflater, R.layout.activity_incomming_call, null, false, component);
  }

  public static ActivityIncommingCallBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncommingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The same as bind(view), but with an explicit component.
    return (ActivityIncommingCallBinding)bind(component, view, R.layout.activity_incomming_call);
  }
}
