/*
 * Binds a QMS submit screen's views to fifteen variables that arrive through setVariable or the
 * typed setters. Most setters store the value, set one bit in mDirtyFlags, notify observers and
 * request a rebind. executeBindings then takes and clears those bits, computes visibility and text
 * only for the groups whose mask matches, and pushes the results to the views. mDirtyFlags is
 * shared between the setters and executeBindings and is always read and written under
 * synchronized(this). Clicks on four views reach _internalCallbackOnClick through id-tagged
 * OnClickListener instances, and that method forwards each click to mCallback when one is set.
 */
package com.caltetor.qms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.core.databinding.ListBindingAdapter;
import com.caltetor.core.databinding.TextBinding;
import com.caltetor.core.utils.NXOStringUtils;
import com.caltetor.qms.BR;
import com.caltetor.qms.R;
import com.caltetor.qms.generated.callback.OnClickListener;

/**
 * Implements the generated Listener interface so that the four OnClickListener objects built in
 * the constructor call back into _internalCallbackOnClick with their numeric ids.
 */
public class FragmentQmsSubmitBindingImpl extends FragmentQmsSubmitBinding implements com.caltetor.qms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 21–25 of the array that mapBindings fills; the constructor reads
        // slots 0–20 for the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.ready, 22);
        sViewsWithIds.put(R.id.examplPhotoBtnContainer, 23);
        sViewsWithIds.put(R.id.qrQms, 24);
        sViewsWithIds.put(R.id.btnPanel, 25);
    }
    // dirty flags; 0x8000L rebinds everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootContainer;
    /**
     * Shown or hidden together with samplePhotoContainer: both are GONE when sampleImage is null.
     */
    @NonNull
    private final android.widget.TextView examplePhotosLink;
    @NonNull
    private final android.widget.RelativeLayout samplePhotoContainer;
    @NonNull
    private final android.widget.ImageView sampleImageView;
    @NonNull
    private final android.widget.LinearLayout openCameraButton;
    @NonNull
    private final android.widget.TextView openCameraText;
    @NonNull
    private final android.widget.LinearLayout openGalleryButton;
    @NonNull
    private final android.widget.TextView openGalleryText;
    /**
     * Hidden whenever isPunchlist is true or status selection is disabled.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout statusLayout;
    /**
     * Hidden when hasPhoto is true, so the capture area disappears once a photo exists.
     */
    @NonNull
    private final android.widget.RelativeLayout photoContainer;
    @NonNull
    private final android.widget.TextView imagePreviewHelpText;
    // listeners
    private final android.view.View.OnClickListener mSeverityAndroidViewViewOnClickListener;
    /**
     * The constructor gives each listener a fixed id (severity 1, example photos 2, camera 3,
     * gallery 4), and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mExamplePhotosClickListenerAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener mOpenGalleryClickListenerAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener mOpenCameraClickListenerAndroidViewViewOnClickListener;

    public FragmentQmsSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 26 slots (indices 0–25), which the
        // private constructor then casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentQmsSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false; the views that follow are handed to the superclass in the
        // order its constructor declares.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.ProgressBar) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.examplePhotosLink = (android.widget.TextView) bindings[10];
        // Each captured view's tag is cleared, removing the marker that mapBindings used to locate
        // it.
        this.examplePhotosLink.setTag(null);
        this.name.setTag(null);
        this.openCameraButton = (android.widget.LinearLayout) bindings[16];
        this.openCameraButton.setTag(null);
        this.openCameraText = (android.widget.TextView) bindings[17];
        this.openCameraText.setTag(null);
        this.openGalleryButton = (android.widget.LinearLayout) bindings[18];
        this.openGalleryButton.setTag(null);
        this.openGalleryText = (android.widget.TextView) bindings[19];
        this.openGalleryText.setTag(null);
        this.photoContainer = (android.widget.RelativeLayout) bindings[7];
        this.photoContainer.setTag(null);
        this.photoLoad.setTag(null);
        this.previewText.setTag(null);
        this.reason.setTag(null);
        this.recyclerView.setTag(null);
        this.response.setTag(null);
        this.rootContainer = (android.widget.RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.samplePhotoContainer = (android.widget.RelativeLayout) bindings[11];
        this.samplePhotoContainer.setTag(null);
        this.samplePhotoText.setTag(null);
        this.sampleImageView = (android.widget.ImageView) bindings[12];
        this.sampleImageView.setTag(null);
        this.sessionProgress.setTag(null);
        this.severity.setTag(null);
        this.statusLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.statusLayout.setTag(null);
        this.topPanel.setTag(null);
        this.imagePreviewHelpText = (android.widget.TextView) bindings[9];
        this.imagePreviewHelpText.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mExamplePhotosClickListenerAndroidViewViewOnClickListener = new OnClickListener(this, 2);
        // The id passed here must match a case in _internalCallbackOnClick, or clicks on that view
        // do nothing.
        mSeverityAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        mOpenGalleryClickListenerAndroidViewViewOnClickListener = new OnClickListener(this, 4);
        mOpenCameraClickListenerAndroidViewViewOnClickListener = new OnClickListener(this, 3);
        // Queues the first full bind so every view receives its initial state before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is part of every mask tested in executeBindings, so all blocks run; any
                // pending variable bits are overwritten, but their blocks run anyway under this
                // bit.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for ids this layout does not declare. The
        // boolean branches unbox their argument, so a null passed for one of them throws
        // NullPointerException.
        boolean variableSet = true;
        if (BR.details == variableId) {
            setDetails((com.caltetor.data.local.entity.projectone.QMSDetailsEntity) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.checklist == variableId) {
            setChecklist((com.caltetor.data.local.entity.projectone.QMSEntity) variable);
        }
        else if (BR.isGalleryOptionDisabled == variableId) {
            setIsGalleryOptionDisabled((boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.caltetor.qms.ui.qmssubmit.QMSSubmitLayoutCallback) variable);
        }
        else if (BR.isPunchlist == variableId) {
            setIsPunchlist((boolean) variable);
        }
        else if (BR.photoStatus == variableId) {
            setPhotoStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.sampleImage == variableId) {
            setSampleImage((com.caltetor.data.local.entity.projectone.QMSSampleImage) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else if (BR.site == variableId) {
            setSite((com.caltetor.data.local.entity.projectone.SiteEntity) variable);
        }
        else if (BR.photoResource == variableId) {
            setPhotoResource((com.caltetor.data.Resource) variable);
        }
        else if (BR.isQmsStatusSelectionDisabled == variableId) {
            setIsQmsStatusSelectionDisabled((boolean) variable);
        }
        else if (BR.isUpdated == variableId) {
            setIsUpdated((boolean) variable);
        }
        else if (BR.punchlist == variableId) {
            setPunchlist((com.caltetor.data.local.entity.projectone.QMSPunchListEntity) variable);
        }
        else if (BR.hasPhoto == variableId) {
            setHasPhoto((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetails(@Nullable com.caltetor.data.local.entity.projectone.QMSDetailsEntity Details) {
        // Stores the value, marks bit 0x1 under the same lock that executeBindings uses, notifies
        // property observers and schedules a pass. With isPunchlist false, this bit alone
        // refreshes the severity view and the name title.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setChecklist(@Nullable com.caltetor.data.local.entity.projectone.QMSEntity Checklist) {
        this.mChecklist = Checklist;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checklist);
        super.requestRebind();
    }
    public void setIsGalleryOptionDisabled(boolean IsGalleryOptionDisabled) {
        this.mIsGalleryOptionDisabled = IsGalleryOptionDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isGalleryOptionDisabled);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.caltetor.qms.ui.qmssubmit.QMSSubmitLayoutCallback Callback) {
        // Bit 0x10 appears in no mask in executeBindings; the click handlers read mCallback when a
        // click happens, so a new callback applies from the next click onward.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setIsPunchlist(boolean IsPunchlist) {
        // Bit 0x20 drives the response hint, the reason visibility, the status layout visibility
        // and the choice between punchlist and details title.
        this.mIsPunchlist = IsPunchlist;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isPunchlist);
        super.requestRebind();
    }
    public void setPhotoStatus(@Nullable com.caltetor.data.Status PhotoStatus) {
        this.mPhotoStatus = PhotoStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.photoStatus);
        super.requestRebind();
    }
    public void setSampleImage(@Nullable com.caltetor.data.local.entity.projectone.QMSSampleImage SampleImage) {
        this.mSampleImage = SampleImage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.sampleImage);
        super.requestRebind();
    }
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    public void setSite(@Nullable com.caltetor.data.local.entity.projectone.SiteEntity Site) {
        this.mSite = Site;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.site);
        super.requestRebind();
    }
    public void setPhotoResource(@Nullable com.caltetor.data.Resource PhotoResource) {
        this.mPhotoResource = PhotoResource;
    }
    public void setIsQmsStatusSelectionDisabled(boolean IsQmsStatusSelectionDisabled) {
        this.mIsQmsStatusSelectionDisabled = IsQmsStatusSelectionDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isQmsStatusSelectionDisabled);
        super.requestRebind();
    }
    public void setIsUpdated(boolean IsUpdated) {
        this.mIsUpdated = IsUpdated;
    }
    public void setPunchlist(@Nullable com.caltetor.data.local.entity.projectone.QMSPunchListEntity Punchlist) {
        this.mPunchlist = Punchlist;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.punchlist);
        super.requestRebind();
    }
    public void setHasPhoto(boolean HasPhoto) {
        // Bit 0x4000 together with 0x8000 forms mask 0xc000, which gates photoContainer
        // visibility.
        this.mHasPhoto = HasPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.hasPhoto);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter that runs during binding set
        // fresh bits, which then trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so that one pass works from a single set of values even
        // if a setter runs meanwhile.
        com.caltetor.data.local.entity.projectone.QMSDetailsEntity details = mDetails;
        com.caltetor.data.Status status = mStatus;
        com.caltetor.data.local.entity.projectone.QMSEntity checklist = mChecklist;
        boolean isGalleryOptionDisabled = mIsGalleryOptionDisabled;
        boolean isPunchlist = mIsPunchlist;
        com.caltetor.data.Status photoStatus = mPhotoStatus;
        com.caltetor.data.local.entity.projectone.QMSSampleImage sampleImage = mSampleImage;
        com.caltetor.data.Resource resource = mResource;
        com.caltetor.data.local.entity.projectone.SiteEntity site = mSite;
        boolean isQmsStatusSelectionDisabled = mIsQmsStatusSelectionDisabled;
        com.caltetor.data.local.entity.projectone.QMSPunchListEntity punchlist = mPunchlist;
        boolean hasPhoto = mHasPhoto;
        // Defaults of 0 (View.VISIBLE) and null are only pushed to views when the matching mask
        // fires, which always overwrites them first.
        int sessionProgressVisibility = 0;
        java.lang.String sessionSiteTitle = null;
        int openGalleryVisibility = 0;
        java.lang.String responseHint = null;
        int reasonVisibility = 0;
        int photoLoadVisibility = 0;
        int samplePhotoVisibility = 0;
        java.lang.String punchlistDescription = null;
        int photoContainerVisibility = 0;
        java.lang.String detailsTitle = null;
        java.lang.String punchlistTitle = null;
        int statusLayoutVisibility = 0;
        java.lang.String nameText = null;

        // Each mask is a variable's bit OR 0x8000. Bits from 0x10000 upward record which side of a
        // condition was taken; in this method only 0x100000000 and 0x200000000 are read again
        // later.
        if ((dirtyFlags & 0x8002L) != 0) {
            // read status == com.caltetor.data.Status.LOADING
            boolean statusIsLoading = (status) == (com.caltetor.data.Status.LOADING);
            if (statusIsLoading) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            // read status == LOADING ? View.VISIBLE : View.GONE
            sessionProgressVisibility = ((statusIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8204L) != 0) {
            // Recomputed when either site (0x200) or checklist (0x4) changes, because the
            // formatter reads both.
            sessionSiteTitle = NXOStringUtils.formatSiteIdAndQMS(site, checklist);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            if (isGalleryOptionDisabled) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
            // read isGalleryOptionDisabled ? View.GONE : View.VISIBLE
            openGalleryVisibility = ((isGalleryOptionDisabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa821 is the union of the three inner masks 0x8020, 0x8820 and 0xa021, so this block is
        // skipped when nothing that depends on isPunchlist changed.
        if ((dirtyFlags & 0xa821L) != 0) {
            if ((dirtyFlags & 0x8020L) != 0) {
                if (isPunchlist) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x8820L) != 0) {
                if (isPunchlist) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Selects which title to format. For example, if only setDetails ran (flags 0x1) with
            // isPunchlist false, bit 0x100000000 is set, so only formatQmsDetailTitle(details)
            // runs and nameText becomes that title.
            if ((dirtyFlags & 0xa021L) != 0) {
                if (isPunchlist) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x8020L) != 0) {
                // read isPunchlist ? @string/proposed_remedy : @string/enter_comment
                responseHint = ((isPunchlist) ? (response.getResources().getString(R.string.proposed_remedy)) : (response.getResources().getString(R.string.enter_comment)));
                // read isPunchlist ? View.VISIBLE : View.GONE
                reasonVisibility = ((isPunchlist) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            // read photoStatus == com.caltetor.data.Status.LOADING
            boolean photoStatusIsLoading = (photoStatus) == (com.caltetor.data.Status.LOADING);
            if (photoStatusIsLoading) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
            // read photoStatus == LOADING ? View.VISIBLE : View.GONE
            photoLoadVisibility = ((photoStatusIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            // read sampleImage == null
            boolean sampleImageIsNull = (sampleImage) == (null);
            if (sampleImageIsNull) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            // read sampleImage == null ? View.GONE : View.VISIBLE
            samplePhotoVisibility = ((sampleImageIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // Mask 0xa000 is the punchlist bit or a full rebind.
            punchlistDescription = NXOStringUtils.formatPunchlistDataDescription(punchlist);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            if (hasPhoto) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            // read hasPhoto ? View.GONE : View.VISIBLE
            photoContainerVisibility = ((hasPhoto) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            // Only the title selected by the branch bits above is formatted, so the formatter
            // never runs for the entity that will not be shown.
            detailsTitle = NXOStringUtils.formatQmsDetailTitle(details);
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            punchlistTitle = NXOStringUtils.formatQmsDetailTitle(punchlist);
        }
        if ((dirtyFlags & 0x8820L) != 0) {
            // status selection is always hidden for punchlists
            if (isPunchlist) {
                isQmsStatusSelectionDisabled = true;
            }
            if (isQmsStatusSelectionDisabled) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            // read isQmsStatusSelectionDisabled ? View.GONE : View.VISIBLE
            statusLayoutVisibility = ((isQmsStatusSelectionDisabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xa021L) != 0) {
            // read isPunchlist ? punchlist title : details title
            nameText = ((isPunchlist) ? (punchlistTitle) : (detailsTitle));
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            // These run only on a full rebind, so listeners and fixed translated labels are set
            // once rather than on every variable change.
            this.examplePhotosLink.setOnClickListener(mExamplePhotosClickListenerAndroidViewViewOnClickListener);
            TextBinding.translateText(this.examplePhotosLink, NXOStringUtils.getExamplePhotosLinkText());
            this.openCameraButton.setOnClickListener(mOpenCameraClickListenerAndroidViewViewOnClickListener);
            TextBinding.translateText(this.openCameraText, this.openCameraText.getResources().getString(R.string.open_camera));
            this.openGalleryButton.setOnClickListener(mOpenGalleryClickListenerAndroidViewViewOnClickListener);
            TextBinding.translateText(this.openGalleryText, this.openGalleryText.getResources().getString(R.string.open_gallery));
            TextBinding.translateText(this.imagePreviewHelpText, NXOStringUtils.getImagePreviewHelpText());
            TextBinding.translateText(this.previewText, NXOStringUtils.getImagePreviewText());
            TextBinding.translateText(this.samplePhotoText, NXOStringUtils.getExamplePhotosText());
            this.severity.setOnClickListener(mSeverityAndroidViewViewOnClickListener);
            TextBinding.translateHintText(this.severity, this.severity.getResources().getString(R.string.severity));
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            this.examplePhotosLink.setVisibility(samplePhotoVisibility);
            this.samplePhotoContainer.setVisibility(samplePhotoVisibility);
            // The image loader is called even when sampleImage is null, which is also the case
            // that hides its container.
            QMSBinding.loadQmsSampleImage(this.sampleImageView, sampleImage);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            this.openGalleryButton.setVisibility(openGalleryVisibility);
        }
        if ((dirtyFlags & 0x8820L) != 0) {
            this.statusLayout.setVisibility(statusLayoutVisibility);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            this.photoContainer.setVisibility(photoContainerVisibility);
        }
        if ((dirtyFlags & 0xa021L) != 0) {
            // Sets the title computed above, which comes from the punchlist or the details
            // depending on isPunchlist.
            TextBinding.setSanitizedText(this.name, nameText);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            this.photoLoad.setVisibility(photoLoadVisibility);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            // Reason visibility and the response hint share the isPunchlist gate 0x8020.
            this.reason.setVisibility(reasonVisibility);
            TextBinding.translateHintText(this.response, responseHint);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // The reason text follows the punchlist on its own 0xa000 gate, whether or not the
            // view is currently visible.
            TextBinding.setSanitizedText(this.reason, punchlistDescription);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            // Hands the whole resource to the list adapter helper, which fills the recycler view
            // from it.
            ListBindingAdapter.setResource(this.recyclerView, resource);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            this.sessionProgress.setVisibility(sessionProgressVisibility);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            // Severity display follows details alone (mask 0x8001).
            QMSBinding.setSeverity(this.severity, details);
        }
        if ((dirtyFlags & 0x8204L) != 0) {
            // topPanel gets the combined site and checklist title computed under the same mask.
            this.topPanel.setText(sessionSiteTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View arg0) {
        // sourceId is the id given to each OnClickListener in the constructor. Each case reads
        // mCallback when the click happens and does nothing if it is null; ids outside 1–4 match
        // no case.
        boolean callbackOpenGallery = false;
        com.caltetor.data.local.entity.projectone.QMSSampleImage sampleImage = null;
        com.caltetor.qms.ui.qmssubmit.QMSSubmitLayoutCallback callback = null;
        boolean callbackOpenCamera = false;
        boolean callbackSeverityClicked = false;

        switch(sourceId) {
            case 1: {
                callback = this.mCallback;
                callbackSeverityClicked = (callback) != (null);
                if (callbackSeverityClicked) {
                    callback.onSeverityClicked(arg0);
                }
                break;
            }
            case 2: {
                // mSampleImage is read when the click happens, so the current sample, possibly
                // null, is passed to openSamplePhotos.
                sampleImage = this.mSampleImage;
                callback = this.mCallback;
                callbackSeverityClicked = (callback) != (null);
                if (callbackSeverityClicked) {
                    callback.openSamplePhotos(sampleImage);
                }
                break;
            }
            case 3: {
                callback = this.mCallback;
                callbackOpenCamera = (callback) != (null);
                if (callbackOpenCamera) {
                    callback.onOpenCameraClicked();
                }
                break;
            }
            case 4: {
                callback = this.mCallback;
                callbackOpenGallery = (callback) != (null);
                if (callbackOpenGallery) {
                    callback.onOpenGalleryClicked();
                }
                break;
            }
        }
    }
}
