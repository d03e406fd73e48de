/*
 * Declares the binding for the activity_ms_update_board_edit layout. It holds final references to
 * its three date fields, the save, accept and reject buttons, the two containers and the toolbar,
 * and keeps three bindable variables (item, callback, status) whose setters a concrete subclass
 * supplies. The static inflate and bind methods are the entry points. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its sibling, which hands the
 * layout id to ViewDataBinding to build the binding.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.msupdates.MSUpdateBoardEditCallback;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.projectone.MSUpdateEntity;

public abstract class ActivityMsUpdateBoardEditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText actualDate;
    @NonNull
    public final AppCompatButton btnAccept;
    @NonNull
    public final AppCompatButton btnReject;
    @NonNull
    public final AppCompatButton btnSaveActualDate;
    @NonNull
    public final AppCompatButton btnSaveForecastDate;
    @NonNull
    public final AppCompatButton btnSavePlannedDate;
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final AppCompatEditText forecastDate;
    @NonNull
    public final AppCompatEditText plannedDate;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected MSUpdateEntity mItem;
    @Bindable
    protected MSUpdateBoardEditCallback mCallback;
    @Bindable
    protected Status mStatus;

    /**
     * Only stores the view references handed in by the subclass; _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    protected ActivityMsUpdateBoardEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText actualDate, AppCompatButton btnAccept, AppCompatButton btnReject,
        AppCompatButton btnSaveActualDate, AppCompatButton btnSaveForecastDate,
        AppCompatButton btnSavePlannedDate, CoordinatorLayout container, LinearLayout content,
        AppCompatEditText forecastDate, AppCompatEditText plannedDate, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actualDate = actualDate;
        this.btnAccept = btnAccept;
        this.btnReject = btnReject;
        this.btnSaveActualDate = btnSaveActualDate;
        this.btnSaveForecastDate = btnSaveForecastDate;
        this.btnSavePlannedDate = btnSavePlannedDate;
        this.container = container;
        this.content = content;
        this.forecastDate = forecastDate;
        this.plannedDate = plannedDate;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the concrete binding can record which variable changed and schedule a rebind;
     * the getters just return the stored field.
     */
    public abstract void setItem(@Nullable MSUpdateEntity Item);

    @Nullable
    public MSUpdateEntity getItem() {
        return mItem;
    }

    public abstract void setCallback(@Nullable MSUpdateBoardEditCallback Callback);

    @Nullable
    public MSUpdateBoardEditCallback getCallback() {
        return mCallback;
    }

    public abstract void setStatus(@Nullable Status Status);

    @Nullable
    public Status getStatus() {
        return mStatus;
    }

    @NonNull
    public static ActivityMsUpdateBoardEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMsUpdateBoardEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMsUpdateBoardEditBinding>inflateInternal(inflater, com.ralrimex.gtacv3.R.layout.activity_ms_update_board_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMsUpdateBoardEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMsUpdateBoardEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMsUpdateBoardEditBinding>inflateInternal(inflater, com.ralrimex.gtacv3.R.layout.activity_ms_update_board_edit, null, false, component);
    }

    public static ActivityMsUpdateBoardEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsUpdateBoardEditBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view is the root of an activity_ms_update_board_edit layout;
        // ViewDataBinding checks the layout tag before building the binding.
        return (ActivityMsUpdateBoardEditBinding)bind(component, view, com.ralrimex.gtacv3.R.layout.activity_ms_update_board_edit);
    }
}
