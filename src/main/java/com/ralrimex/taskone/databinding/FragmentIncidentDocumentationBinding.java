/*
 * Exposes typed references to the views of the incident-documentation layout, and holds the four
 * bindable values that drive it: a resource for the list, a has-parent flag, a parent title and a
 * click callback. A subclass implements the abstract setters. Each setter stores its value, marks
 * it dirty and asks for a rebind. The static inflate and bind factories either inflate the layout
 * or attach to an already inflated view, then return the binding cast to this type.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.ui.incident.details.IncidentDocumentationCallback;
import com.caltetor.data.Resource;

/**
 * Views that carry an id are kept in public final fields, so callers can reach them directly
 * without looking views up by id.
 */
public abstract class FragmentIncidentDocumentationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout breadCrum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final TextView title;

  /**
   * Only the subclass writes this value, through setResource; getResource returns whatever was
   * stored last, including null.
   */
  @Bindable
  protected Resource mResource;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false when it computes the visibility
   * of the back-navigation row.
   */
  @Bindable
  protected Boolean mHasParent;

  @Bindable
  protected IncidentDocumentationCallback mCallback;

  @Bindable
  protected String mParentTitle;

  /**
   * The views come in already resolved from the mapped binding slots. The local field count is
   * passed through to ViewDataBinding, which sizes its observer bookkeeping from it.
   */
  protected FragmentIncidentDocumentationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout breadCrum, RecyclerView recyclerView,
      SearchView search, SwipeRefreshLayout swipeRefreshView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breadCrum = breadCrum;
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshView = swipeRefreshView;
    this.title = title;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setHasParent(@Nullable Boolean hasParent);

  @Nullable
  public Boolean getHasParent() {
    return mHasParent;
  }

  public abstract void setCallback(@Nullable IncidentDocumentationCallback callback);

  @Nullable
  public IncidentDocumentationCallback getCallback() {
    return mCallback;
  }

  public abstract void setParentTitle(@Nullable String parentTitle);

  @Nullable
  public String getParentTitle() {
    return mParentTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root as it is inflated.
   */
  @NonNull
  public static FragmentIncidentDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here; inflateInternal inflates the fixed layout resource and returns
   * the binding object tied to it.
   */
  @NonNull
  @Deprecated
  public static FragmentIncidentDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncidentDocumentationBinding>inflateInternal(inflater, R.layout.fragment_incident_documentation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncidentDocumentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncidentDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIncidentDocumentationBinding>inflateInternal(inflater, R.layout.fragment_incident_documentation, null, false, component);
  }

  /**
   * For a view tree that is already inflated; it must come from fragment_incident_documentation,
   * or the lookup by layout id cannot produce this type.
   */
  public static FragmentIncidentDocumentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncidentDocumentationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (FragmentIncidentDocumentationBinding)bind(component, view, R.layout.fragment_incident_documentation);
  }
}
