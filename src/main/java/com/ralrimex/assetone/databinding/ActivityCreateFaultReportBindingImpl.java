/*
 * Binds the fault report screen: a coordinator root, a toolbar, a popup panel, a progress bar and
 * twenty included form-field layouts that sit inside one linear layout, with two visibilities kept
 * in step with two variables. Setting the status or the popup flag marks a bit in mDirtyFlags and
 * requests a rebind. executeBindings then clears the bits, sets both visibilities and runs the
 * pending bindings of every included field. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each reach all twenty included bindings, so a new included field has to be
 * added to each of them.
 */
package com.ralrimex.assetone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.BR;
import com.ralrimex.assetone.R;

/**
 * The fault report form.
 */
public class ActivityCreateFaultReportBindingImpl extends ActivityCreateFaultReportBinding {

    /**
     * Describes which slots of the 25-entry bindings array hold included layouts; mapBindings
     * reads it to inflate and bind each include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 25 matches the slot count passed to mapBindings: slot 0 is the root, 1 the
        // toolbar, 2 to 21 the includes, 22 and 23 the popup and progress views, and 24 the linear
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Slot 24, the linear layout, is the parent of the includes. The three arrays pair up
        // position by position, so the first entry puts the select-field layout in slot 2 and the
        // last puts the textarea layout in slot 21. All three arrays must keep the same length and
        // order.
        sIncludes.setIncludes(24,
            new String[] {"include_form_field_type_select", "include_form_field_type_select", "include_form_field_type_select", "include_form_field_type_select", "include_form_field_type_text", "include_form_field_type_text", "include_form_field_type_select", "include_form_field_type_select", "include_form_field_type_text", "include_form_field_type_text", "include_form_field_type_number", "include_form_field_type_select", "include_form_field_type_select", "include_form_field_type_select", "include_form_field_type_select", "include_form_field_type_select", "include_form_field_type_number", "include_form_type_text_note", "include_form_type_text_note", "include_form_field_type_textarea"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
            new int[] {R.layout.include_form_field_type_select, R.layout.include_form_field_type_select, R.layout.include_form_field_type_select, R.layout.include_form_field_type_select, R.layout.include_form_field_type_text, R.layout.include_form_field_type_text, R.layout.include_form_field_type_select, R.layout.include_form_field_type_select, R.layout.include_form_field_type_text, R.layout.include_form_field_type_text, R.layout.include_form_field_type_number, R.layout.include_form_field_type_select, R.layout.include_form_field_type_select, R.layout.include_form_field_type_select, R.layout.include_form_field_type_select, R.layout.include_form_field_type_select, R.layout.include_form_field_type_number, R.layout.include_form_type_text_note, R.layout.include_form_type_text_note, R.layout.include_form_field_type_textarea});
        // Maps view ids to slots for the views that are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.popupContent, 22);
        sViewsWithIds.put(R.id.sessionProgress, 23);
    }
    /**
     * Parent of the twenty included form fields, kept only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Bit set of changes not yet applied. Starting with every bit set makes the views count as
     * pending even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 25-slot array, which the private constructor
     * then casts slot by slot.
     */
    public ActivityCreateFaultReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCreateFaultReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot numbers, so a wrong index
        // would throw ClassCastException or hand the wrong include to a field. Zero local fields
        // means no observable is watched.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (IncludeFormFieldTypeSelectBinding) bindings[17]
            , (IncludeFormFieldTypeNumberBinding) bindings[18]
            , (IncludeFormFieldTypeSelectBinding) bindings[16]
            , (IncludeFormFieldTypeSelectBinding) bindings[14]
            , (IncludeFormTypeTextNoteBinding) bindings[19]
            , (IncludeFormTypeTextNoteBinding) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (IncludeFormFieldTypeSelectBinding) bindings[4]
            , (IncludeFormFieldTypeNumberBinding) bindings[12]
            , (IncludeFormFieldTypeTextBinding) bindings[11]
            , (IncludeFormFieldTypeSelectBinding) bindings[13]
            , (IncludeFormFieldTypeSelectBinding) bindings[9]
            , (IncludeFormFieldTypeTextBinding) bindings[10]
            , (IncludeFormFieldTypeTextareaBinding) bindings[21]
            , (IncludeFormFieldTypeSelectBinding) bindings[3]
            , (IncludeFormFieldTypeSelectBinding) bindings[8]
            , (IncludeFormFieldTypeTextBinding) bindings[7]
            , (IncludeFormFieldTypeSelectBinding) bindings[5]
            , (IncludeFormFieldTypeTextBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[23]
            , (IncludeFormFieldTypeSelectBinding) bindings[15]
            , (IncludeFormFieldTypeSelectBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tag the layout used to mark this view for binding, leaving the view's tag
        // free.
        this.container.setTag(null);
        // Registering each include as contained ties its rebinds to this binding.
        setContainedBinding(this.correctPartNumberGroup);
        setContainedBinding(this.correctQuantityGroup);
        setContainedBinding(this.dropOffGroup);
        setContainedBinding(this.feTruck);
        setContainedBinding(this.idFoundWarehouse);
        setContainedBinding(this.locationOfSpare);
        setContainedBinding(this.reasonFormRequestGroup);
        setContainedBinding(this.replacementAssetQuantityGroup);
        setContainedBinding(this.replacementAssetTagGroup);
        setContainedBinding(this.replacementDestination);
        setContainedBinding(this.replacementPartNumberGroup);
        setContainedBinding(this.replacementSerialNumberGroup);
        setContainedBinding(this.reportNoteGroup);
        setContainedBinding(this.requestTypeGroup);
        setContainedBinding(this.returnAssetQuantityGroup);
        setContainedBinding(this.returnAssetTagGroup);
        setContainedBinding(this.returnPartNumberGroup);
        setContainedBinding(this.returnSerialNumberGroup);
        setContainedBinding(this.shipToGroup);
        setContainedBinding(this.siteIdGroup);
        // Slot 24 is read here because the superclass has no field for it.
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it later for the same view.
        setRootTag(root);
        // Marks everything dirty so the first pass applies both visibilities and all includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 is the bit that stands for all variables, and any nonzero
        // value makes executeBindings apply both visibilities.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated as well, since its dirty bits are separate from this
        // binding's.
        correctPartNumberGroup.invalidateAll();
        correctQuantityGroup.invalidateAll();
        dropOffGroup.invalidateAll();
        feTruck.invalidateAll();
        idFoundWarehouse.invalidateAll();
        locationOfSpare.invalidateAll();
        reasonFormRequestGroup.invalidateAll();
        replacementAssetQuantityGroup.invalidateAll();
        replacementAssetTagGroup.invalidateAll();
        replacementDestination.invalidateAll();
        replacementPartNumberGroup.invalidateAll();
        replacementSerialNumberGroup.invalidateAll();
        reportNoteGroup.invalidateAll();
        requestTypeGroup.invalidateAll();
        returnAssetQuantityGroup.invalidateAll();
        returnAssetTagGroup.invalidateAll();
        returnPartNumberGroup.invalidateAll();
        returnSerialNumberGroup.invalidateAll();
        shipToGroup.invalidateAll();
        siteIdGroup.invalidateAll();
        // Schedules a later executeBindings pass rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding has dirty bits or the first include with pending
        // work is found. It returns false only when all twenty includes are idle as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (correctPartNumberGroup.hasPendingBindings()) {
            return true;
        }
        if (correctQuantityGroup.hasPendingBindings()) {
            return true;
        }
        if (dropOffGroup.hasPendingBindings()) {
            return true;
        }
        if (feTruck.hasPendingBindings()) {
            return true;
        }
        if (idFoundWarehouse.hasPendingBindings()) {
            return true;
        }
        if (locationOfSpare.hasPendingBindings()) {
            return true;
        }
        if (reasonFormRequestGroup.hasPendingBindings()) {
            return true;
        }
        if (replacementAssetQuantityGroup.hasPendingBindings()) {
            return true;
        }
        if (replacementAssetTagGroup.hasPendingBindings()) {
            return true;
        }
        if (replacementDestination.hasPendingBindings()) {
            return true;
        }
        if (replacementPartNumberGroup.hasPendingBindings()) {
            return true;
        }
        if (replacementSerialNumberGroup.hasPendingBindings()) {
            return true;
        }
        if (reportNoteGroup.hasPendingBindings()) {
            return true;
        }
        if (requestTypeGroup.hasPendingBindings()) {
            return true;
        }
        if (returnAssetQuantityGroup.hasPendingBindings()) {
            return true;
        }
        if (returnAssetTagGroup.hasPendingBindings()) {
            return true;
        }
        if (returnPartNumberGroup.hasPendingBindings()) {
            return true;
        }
        if (returnSerialNumberGroup.hasPendingBindings()) {
            return true;
        }
        if (shipToGroup.hasPendingBindings()) {
            return true;
        }
        if (siteIdGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sets variables by BR id without needing the concrete class; an unknown id returns false
        // and changes nothing. A null passed for showPopupContent throws on unboxing to boolean,
        // and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.showPopupContent == variableId) {
            setShowPopupContent((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new value. A null status is accepted and hides the progress bar.
        this.mStatus = Status;
        synchronized(this) {
            // OR keeps bits already set by other setters until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the status property changed.
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public void setShowPopupContent(boolean ShowPopupContent) {
        this.mShowPopupContent = ShowPopupContent;
        synchronized(this) {
            // Bit 0x2 records the popup flag; executeBindings treats it like any other bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showPopupContent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include so any lifecycle-aware observation inside them
        // follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        correctPartNumberGroup.setLifecycleOwner(lifecycleOwner);
        correctQuantityGroup.setLifecycleOwner(lifecycleOwner);
        dropOffGroup.setLifecycleOwner(lifecycleOwner);
        feTruck.setLifecycleOwner(lifecycleOwner);
        idFoundWarehouse.setLifecycleOwner(lifecycleOwner);
        locationOfSpare.setLifecycleOwner(lifecycleOwner);
        reasonFormRequestGroup.setLifecycleOwner(lifecycleOwner);
        replacementAssetQuantityGroup.setLifecycleOwner(lifecycleOwner);
        replacementAssetTagGroup.setLifecycleOwner(lifecycleOwner);
        replacementDestination.setLifecycleOwner(lifecycleOwner);
        replacementPartNumberGroup.setLifecycleOwner(lifecycleOwner);
        replacementSerialNumberGroup.setLifecycleOwner(lifecycleOwner);
        reportNoteGroup.setLifecycleOwner(lifecycleOwner);
        requestTypeGroup.setLifecycleOwner(lifecycleOwner);
        returnAssetQuantityGroup.setLifecycleOwner(lifecycleOwner);
        returnAssetTagGroup.setLifecycleOwner(lifecycleOwner);
        returnPartNumberGroup.setLifecycleOwner(lifecycleOwner);
        returnSerialNumberGroup.setLifecycleOwner(lifecycleOwner);
        shipToGroup.setLifecycleOwner(lifecycleOwner);
        siteIdGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes zero), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the same lock the setters use. A setter that runs during
        // this pass therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.Status status = mStatus;
        boolean showPopupContent = mShowPopupContent;
        // Any set bit re-applies both visibilities; with no bits set, only the includes are
        // processed.
        if (dirtyFlags != 0) {
            // Example: status LOADING shows the progress bar. Any other value, including null,
            // gives GONE, because the enum is compared with == and never dereferenced.
            this.sessionProgress.setVisibility(status == com.caltetor.data.Status.LOADING ? android.view.View.VISIBLE : android.view.View.GONE);
            // True shows the popup panel; false uses GONE, which removes it from layout rather
            // than leaving a blank space.
            this.popupContent.setVisibility(showPopupContent ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs whatever each include has pending in this same pass, whether or not this binding
        // had bits set.
        executeBindingsOn(correctPartNumberGroup);
        executeBindingsOn(correctQuantityGroup);
        executeBindingsOn(dropOffGroup);
        executeBindingsOn(feTruck);
        executeBindingsOn(idFoundWarehouse);
        executeBindingsOn(locationOfSpare);
        executeBindingsOn(reasonFormRequestGroup);
        executeBindingsOn(replacementAssetQuantityGroup);
        executeBindingsOn(replacementAssetTagGroup);
        executeBindingsOn(replacementDestination);
        executeBindingsOn(replacementPartNumberGroup);
        executeBindingsOn(replacementSerialNumberGroup);
        executeBindingsOn(reportNoteGroup);
        executeBindingsOn(requestTypeGroup);
        executeBindingsOn(returnAssetQuantityGroup);
        executeBindingsOn(returnAssetTagGroup);
        executeBindingsOn(returnPartNumberGroup);
        executeBindingsOn(returnSerialNumberGroup);
        executeBindingsOn(shipToGroup);
        executeBindingsOn(siteIdGroup);
    }
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): showPopupContent
        flag 2 (0x4L): null
    flag mapping end*/
}
