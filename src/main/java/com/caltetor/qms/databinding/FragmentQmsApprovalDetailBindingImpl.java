/*
 * Binds an approval-detail layout to three variables (a QMS details entity, a photos Resource and
 * a name/value result) by tracking changes in a bit mask and rewriting only the views that depend
 * on changed bits. Each setter stores its value, sets its bit (item 0x1, photos 0x2, result 0x4)
 * and requests a rebind, while invalidateAll replaces the mask with 0x8. executeBindings takes and
 * clears the mask, derives strings from local copies of the fields, then writes each view whose
 * test mask overlaps the taken bits. Because 0x8 is part of every test mask, the invalidateAll
 * call that ends construction makes the first pass write every view.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.BR;
import com.caltetor.qms.R;

public class FragmentQmsApprovalDetailBindingImpl extends FragmentQmsApprovalDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slots (6, 7, 8) in the
     * array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.delete, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView allPhotosLabel;

    public FragmentQmsApprovalDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQmsApprovalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass constructor's parameter order; a local field count of 0
        // means no observable fields are watched, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.allPhotosLabel = (android.widget.TextView) bindings[4];
        this.allPhotosLabel.setTag(null);
        this.name.setTag(null);
        this.recyclerView.setTag(null);
        this.severity.setTag(null);
        this.topPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are dropped, but 0x8 alone passes every test in
     * executeBindings and so all views are still rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is touched by the setters and by the rebind pass, and every read and write of
        // it in this class holds this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter and returns false for ids this layout does not declare; a
     * value of the wrong type for a known id fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.entity.projectone.QMSDetailsEntity) variable);
        }
        else if (BR.photosResource == variableId) {
            setPhotosResource((com.caltetor.data.Resource) variable);
        }
        else if (BR.result == variableId) {
            setResult((com.caltetor.data.local.computed.projectone.NameValuePair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass that the bit schedules reads the new
     * value; notifyPropertyChanged then informs listeners on the item property.
     */
    @Override
    public void setItem(@Nullable com.caltetor.data.local.entity.projectone.QMSDetailsEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPhotosResource(@Nullable com.caltetor.data.Resource PhotosResource) {
        this.mPhotosResource = PhotosResource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.photosResource);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable com.caltetor.data.local.computed.projectone.NameValuePair Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask in one locked step means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.caltetor.data.local.entity.projectone.QMSDetailsEntity item = mItem;
        com.caltetor.data.Resource photosResource = mPhotosResource;
        java.lang.String stringResultName = null;
        com.caltetor.data.local.computed.projectone.NameValuePair result = mResult;
        java.lang.String itemTemplateTemplateSubHeaderName = null;
        java.lang.String javaLangStringName = null;
        com.caltetor.data.local.entity.projectone.QMSTemplateEntity itemTemplate = null;

        // 0x9 is the item bit 0x1 or the full-refresh bit 0x8; for example a lone setResult leaves
        // the mask at 0x4, and this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.template
                    itemTemplate = item.getTemplate();
                }


                // read NXOStringUtils.formatQmsDetailTitle(item)
                javaLangStringName = com.caltetor.core.utils.NXOStringUtils.formatQmsDetailTitle(item);


                // With a null item, or an item with no template, the subheader stays null and
                // topPanel is given null text.
                if (itemTemplate != null) {
                    // read item.template.templateSubHeaderName
                    itemTemplateTemplateSubHeaderName = itemTemplate.getTemplateSubHeaderName();
                }
        }
        // 0xc is the result bit 0x4 or 0x8; a null result leaves the severity text null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (result != null) {
                    // read result.name
                    stringResultName = result.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh, since the label comes from a string resource and from
            // no variable.
            com.caltetor.core.databinding.TextBinding.translateText(this.allPhotosLabel, this.allPhotosLabel.getResources().getString(R.string.all_photos));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.name, javaLangStringName);
            this.topPanel.setText(itemTemplateTemplateSubHeaderName);
        }
        // 0xa is the photos bit 0x2 or 0x8; the Resource, null included, goes to the list adapter
        // helper for the recycler view.
        if ((dirtyFlags & 0xaL) != 0) {

            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, photosResource);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.severity, stringResultName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
