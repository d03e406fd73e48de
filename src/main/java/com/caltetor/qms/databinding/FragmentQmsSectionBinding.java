/*
 * Declares the views and bindable variables of the fragment_qms_section layout, plus the static
 * factories that inflate it or attach it to an existing view. Views are final and assigned once
 * from the constructor. Each variable has an abstract setter and a getter that returns the stored
 * field. FragmentQmsSectionBindingImpl implements the setters to store the value and schedule a
 * rebind. Factories without a component argument pass DataBindingUtil's default component, and
 * each result is cast to this type from the binding found for that layout.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.data.Resource;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.qms.R;

public abstract class FragmentQmsSectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView ready;
    /**
     * Shows the list from mResource; recyclerViewPunchlist shows the list from mResourcePunchlist.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewPunchlist;
    /**
     * Visible while mIsSubmitted is false; swipeRefreshView2 is visible only while it is true.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView2;
    @NonNull
    public final android.widget.RelativeLayout topPanel;
    /**
     * FragmentQmsSectionBindingImpl stores this without marking anything dirty, so setting it
     * causes no rebind.
     */
    @Bindable
    protected com.caltetor.qms.ui.qmssection.QMSSectionCallback mCallback;
    @Bindable
    protected SiteEntity mSite;
    @Bindable
    protected QMSEntity mChecklist;
    /**
     * Picks the ready label text and which of the two swipe containers is shown.
     */
    @Bindable
    protected boolean mIsSubmitted;
    @Bindable
    protected Resource mResource;
    @Bindable
    protected Resource mResourcePunchlist;

    /**
     * Views must arrive in this parameter order. Swapping the two RecyclerViews or the two
     * SwipeRefreshLayouts would still compile but would bind each resource to the wrong list.
     */
    protected FragmentQmsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ready
        , RecyclerView recyclerView
        , RecyclerView recyclerViewPunchlist
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView2
        , android.widget.RelativeLayout topPanel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ready = ready;
        this.recyclerView = recyclerView;
        this.recyclerViewPunchlist = recyclerViewPunchlist;
        this.swipeRefreshView = swipeRefreshView;
        this.swipeRefreshView2 = swipeRefreshView2;
        this.topPanel = topPanel;
    }

    public abstract void setCallback(@Nullable com.caltetor.qms.ui.qmssection.QMSSectionCallback Callback);

    @Nullable
    public com.caltetor.qms.ui.qmssection.QMSSectionCallback getCallback() {
        return mCallback;
    }

    public abstract void setSite(@Nullable SiteEntity Site);

    @Nullable
    public SiteEntity getSite() {
        return mSite;
    }

    public abstract void setChecklist(@Nullable QMSEntity Checklist);

    @Nullable
    public QMSEntity getChecklist() {
        return mChecklist;
    }

    public abstract void setIsSubmitted(boolean IsSubmitted);

    public boolean getIsSubmitted() {
        return mIsSubmitted;
    }

    public abstract void setResource(@Nullable Resource Resource);

    @Nullable
    public Resource getResource() {
        return mResource;
    }

    public abstract void setResourcePunchlist(@Nullable Resource ResourcePunchlist);

    @Nullable
    public Resource getResourcePunchlist() {
        return mResourcePunchlist;
    }

    @NonNull
    public static FragmentQmsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent so the root's layout params are resolved against it; attachToRoot
        // decides whether the view is added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQmsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for R.layout.fragment_qms_section is a
        // FragmentQmsSectionBinding.
        return (FragmentQmsSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qms_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentQmsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQmsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentQmsSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qms_section, null, false, bindingComponent);
    }

    public static FragmentQmsSectionBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQmsSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentQmsSectionBinding)bind(bindingComponent, view, R.layout.fragment_qms_section);
    }
}
