/*
 * Declares the binding base for the item_ticket_team layout. It exposes two text views, one for
 * the job title and one for the name, and holds one bindable team entity that a concrete subclass
 * turns into view content. The inflate overloads build a new view tree from the layout and return
 * its binding, and bind wraps a view already inflated from it. The shorter overloads pass
 * DataBindingUtil's default component on to the longer ones. Callers get a binding and then call
 * setTeam, and getTeam only reads back the last value set.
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
 * Binds one team member of a ticket.
 */
public abstract class ItemTicketTeamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView jobTitle;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Holds the entity last passed to setTeam and is null until then. While it is null, the
   * implementation leaves both text views empty.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketTeamEntity mTeam;

  protected ItemTicketTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView jobTitle,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobTitle = jobTitle;
    this.name = name;
  }

  /**
   * Implementations store the entity and schedule a rebind instead of writing the text views
   * during this call.
   */
  public abstract void setTeam(@Nullable com.caltetor.data.local.entity.taskone.TicketTeamEntity team);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketTeamEntity getTeam() {
    return mTeam;
  }

  @NonNull
  public static ItemTicketTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ItemTicketTeamBinding>inflateInternal(inflater, R.layout.item_ticket_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemTicketTeamBinding>inflateInternal(inflater, R.layout.item_ticket_team, null, false, component);
  }

  public static ItemTicketTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree was inflated from item_ticket_team, and casts the looked-up
    // binding to this type.
    return (ItemTicketTeamBinding)bind(component, view, R.layout.item_ticket_team);
  }
}
