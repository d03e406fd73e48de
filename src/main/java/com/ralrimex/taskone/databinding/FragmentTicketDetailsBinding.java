/*
 * Exposes typed fields for twelve views of the fragment_ticket_details layout (seven text views
 * for the ticket's subject, status, priority, type, category, creator and description, three
 * linear layouts, a button and a swipe-refresh layout) plus one bindable TicketEntity. Static
 * inflate and bind methods build the binding through ViewDataBinding with the default component
 * unless one is passed. The subclass implements setTicket and fills the seven text views from the
 * entity.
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
 * Binds the ticket details tab: the ticket's fields, and the containers of its detail rows, departments and team.
 */
public abstract class FragmentTicketDetailsBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this button or to the three linear layouts; they are exposed
   * so callers can wire or fill them directly.
   */
  @NonNull
  public final android.widget.Button btnTeams;

  @NonNull
  public final android.widget.TextView category;

  @NonNull
  public final android.widget.TextView createdBy;

  @NonNull
  public final android.widget.LinearLayout departmentsContainer;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.LinearLayout detailsContainer;

  @NonNull
  public final android.widget.TextView priority;

  @NonNull
  public final android.widget.TextView status;

  @NonNull
  public final android.widget.TextView subject;

  /**
   * This is the layout's root view, mapped from slot 0 of the bindings array.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final android.widget.LinearLayout teamsContainer;

  @NonNull
  public final android.widget.TextView type;

  /**
   * Last ticket set through setTicket; null until set, and a null ticket empties all seven text
   * fields on the next binding pass.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketEntity mTicket;

  /**
   * Parameters follow the field names alphabetically, not the layout order; the subclass must pass
   * views in exactly this order, since swapping two text views would compile but bind the wrong
   * widgets.
   */
  protected FragmentTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnTeams,
      android.widget.TextView category,
      android.widget.TextView createdBy,
      android.widget.LinearLayout departmentsContainer,
      android.widget.TextView description,
      android.widget.LinearLayout detailsContainer,
      android.widget.TextView priority,
      android.widget.TextView status,
      android.widget.TextView subject,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView,
      android.widget.LinearLayout teamsContainer,
      android.widget.TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTeams = btnTeams;
    this.category = category;
    this.createdBy = createdBy;
    this.departmentsContainer = departmentsContainer;
    this.description = description;
    this.detailsContainer = detailsContainer;
    this.priority = priority;
    this.status = status;
    this.subject = subject;
    this.swipeRefreshView = swipeRefreshView;
    this.teamsContainer = teamsContainer;
    this.type = type;
  }

  /**
   * The implementation stores the entity, sets its dirty bit and requests a rebind; the text views
   * change only when that rebind runs.
   */
  public abstract void setTicket(@Nullable com.caltetor.data.local.entity.taskone.TicketEntity ticket);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketEntity getTicket() {
    return mTicket;
  }

  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTicketDetailsBinding>inflateInternal(inflater, R.layout.fragment_ticket_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached.
    return ViewDataBinding.<FragmentTicketDetailsBinding>inflateInternal(inflater, R.layout.fragment_ticket_details, null, false, component);
  }

  public static FragmentTicketDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_ticket_details and casts the result to this
    // type.
    return (FragmentTicketDetailsBinding)bind(component, view, R.layout.fragment_ticket_details);
  }
}
