/*
 * Declares the views and two variables of fragment_chat, a Resource and a Status, together with
 * the factories that inflate or bind that layout. The setters and the binding work come from a
 * subclass. Inflate overloads without a component pass DataBindingUtil's default one to
 * inflateInternal. bind casts the binding made for an already inflated view.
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
 * Binds the chat tab: the comment list, the message field and its send button, and the loader.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSend;

  @NonNull
  public final android.widget.RelativeLayout container;

  @NonNull
  public final android.widget.EditText message;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView;

  /**
   * Raw Resource type, null until a value is stored.
   */
  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * Null until a status is stored.
   */
  @Bindable
  protected com.caltetor.data.Status mStatus;

  /**
   * Views arrive from the subclass in parameter order. The fields are final, so the same views
   * serve the binding's whole life.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSend,
      android.widget.RelativeLayout container,
      android.widget.EditText message,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.container = container;
    this.message = message;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
  }

  /**
   * Abstract; getResource only reads mResource, so it returns whatever the implementation stored.
   */
  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  /**
   * Abstract as well; getStatus returns only what the implementation stored in mStatus.
   */
  public abstract void setStatus(@Nullable com.caltetor.data.Status status);

  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, as LayoutInflater does.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_chat layout.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
