/*
 * Declares the views and bindable variables of the fragment_qms_submit layout, plus static
 * factories that inflate it or bind an existing view. Fifteen view handles are final and assigned
 * once, in parameter order, by the constructor. Fifteen bindable variables each pair an abstract
 * setter, left to a subclass, with a getter that returns the protected field. Factories without a
 * component argument pass DataBindingUtil's default component and cast the result to this type.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.local.entity.projectone.QMSSampleImage;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.qms.R;

public abstract class FragmentQmsSubmitBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnPanel;
    @NonNull
    public final RelativeLayout examplPhotoBtnContainer;
    @NonNull
    public final TextView name;
    @NonNull
    public final ProgressBar photoLoad;
    @NonNull
    public final TextView previewText;
    @NonNull
    public final FloatingActionButton qrQms;
    /**
     * Here ready is a RelativeLayout, unlike the TextView of the same name in
     * FragmentQmsSectionBinding.
     */
    @NonNull
    public final RelativeLayout ready;
    @NonNull
    public final TextView reason;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * response and severity are Material TextInputEditText fields, so their text can be edited in
     * the view.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText response;
    @NonNull
    public final TextView samplePhotoText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ProgressBar sessionProgress;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText severity;
    /**
     * A TextView here, whereas topPanel in FragmentQmsSectionBinding is a RelativeLayout.
     */
    @NonNull
    public final TextView topPanel;
    /**
     * Object variables stay null and boolean variables stay false until something assigns them.
     */
    @Bindable
    protected SiteEntity mSite;
    @Bindable
    protected QMSEntity mChecklist;
    @Bindable
    protected QMSDetailsEntity mDetails;
    @Bindable
    protected QMSPunchListEntity mPunchlist;
    /**
     * Held separately from mPunchlist: the entity and this flag are set independently, and nothing
     * in this class keeps them consistent.
     */
    @Bindable
    protected boolean mIsPunchlist;
    @Bindable
    protected com.caltetor.qms.ui.qmssubmit.QMSSubmitLayoutCallback mCallback;
    @Bindable
    protected Resource mResource;
    @Bindable
    protected Resource mPhotoResource;
    @Bindable
    protected boolean mHasPhoto;
    /**
     * mStatus and mPhotoStatus share the Status type and their setters take the same type, so
     * passing one in place of the other compiles.
     */
    @Bindable
    protected Status mStatus;
    @Bindable
    protected Status mPhotoStatus;
    @Bindable
    protected QMSSampleImage mSampleImage;
    @Bindable
    protected boolean mIsQmsStatusSelectionDisabled;
    @Bindable
    protected boolean mIsUpdated;
    @Bindable
    protected boolean mIsGalleryOptionDisabled;

    /**
     * Views must arrive in this order. Several neighbours share a type: name, previewText, reason,
     * samplePhotoText and topPanel are all TextViews, and photoLoad and sessionProgress are both
     * ProgressBars. A swapped argument therefore compiles but binds the wrong view.
     */
    protected FragmentQmsSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnPanel
        , RelativeLayout examplPhotoBtnContainer
        , TextView name
        , ProgressBar photoLoad
        , TextView previewText
        , FloatingActionButton qrQms
        , RelativeLayout ready
        , TextView reason
        , RecyclerView recyclerView
        , com.google.android.material.textfield.TextInputEditText response
        , TextView samplePhotoText
        , ScrollView scrollView
        , ProgressBar sessionProgress
        , com.google.android.material.textfield.TextInputEditText severity
        , TextView topPanel
    ) {
        // _localFieldCount sizes the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPanel = btnPanel;
        this.examplPhotoBtnContainer = examplPhotoBtnContainer;
        this.name = name;
        this.photoLoad = photoLoad;
        this.previewText = previewText;
        this.qrQms = qrQms;
        this.ready = ready;
        this.reason = reason;
        this.recyclerView = recyclerView;
        this.response = response;
        this.samplePhotoText = samplePhotoText;
        this.scrollView = scrollView;
        this.sessionProgress = sessionProgress;
        this.severity = severity;
        this.topPanel = topPanel;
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

    public abstract void setDetails(@Nullable QMSDetailsEntity Details);

    @Nullable
    public QMSDetailsEntity getDetails() {
        return mDetails;
    }

    public abstract void setPunchlist(@Nullable QMSPunchListEntity Punchlist);

    @Nullable
    public QMSPunchListEntity getPunchlist() {
        return mPunchlist;
    }

    public abstract void setIsPunchlist(boolean IsPunchlist);

    public boolean getIsPunchlist() {
        return mIsPunchlist;
    }

    public abstract void setCallback(@Nullable com.caltetor.qms.ui.qmssubmit.QMSSubmitLayoutCallback Callback);

    @Nullable
    public com.caltetor.qms.ui.qmssubmit.QMSSubmitLayoutCallback getCallback() {
        return mCallback;
    }

    public abstract void setResource(@Nullable Resource Resource);

    @Nullable
    public Resource getResource() {
        return mResource;
    }

    public abstract void setPhotoResource(@Nullable Resource PhotoResource);

    @Nullable
    public Resource getPhotoResource() {
        return mPhotoResource;
    }

    public abstract void setHasPhoto(boolean HasPhoto);

    /**
     * Plain field read that does not flush pending bindings, so it can return a value the views do
     * not show yet.
     */
    public boolean getHasPhoto() {
        return mHasPhoto;
    }

    public abstract void setStatus(@Nullable Status Status);

    @Nullable
    public Status getStatus() {
        return mStatus;
    }

    public abstract void setPhotoStatus(@Nullable Status PhotoStatus);

    @Nullable
    public Status getPhotoStatus() {
        return mPhotoStatus;
    }

    public abstract void setSampleImage(@Nullable QMSSampleImage SampleImage);

    @Nullable
    public QMSSampleImage getSampleImage() {
        return mSampleImage;
    }

    public abstract void setIsQmsStatusSelectionDisabled(boolean IsQmsStatusSelectionDisabled);

    public boolean getIsQmsStatusSelectionDisabled() {
        return mIsQmsStatusSelectionDisabled;
    }

    public abstract void setIsUpdated(boolean IsUpdated);

    public boolean getIsUpdated() {
        return mIsUpdated;
    }

    public abstract void setIsGalleryOptionDisabled(boolean IsGalleryOptionDisabled);

    public boolean getIsGalleryOptionDisabled() {
        return mIsGalleryOptionDisabled;
    }

    @NonNull
    public static FragmentQmsSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent so the root's layout params are resolved against it; attachToRoot
        // decides whether the view is added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQmsSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated variant with an explicit component. The cast assumes the binding created for
        // R.layout.fragment_qms_submit is a FragmentQmsSubmitBinding.
        return (FragmentQmsSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qms_submit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentQmsSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQmsSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentQmsSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qms_submit, null, false, bindingComponent);
    }

    public static FragmentQmsSubmitBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQmsSubmitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this view under R.layout.fragment_qms_submit, then casts it to
        // this type.
        return (FragmentQmsSubmitBinding)bind(bindingComponent, view, R.layout.fragment_qms_submit);
    }
}
