/*
 * Binds the section header row to a QMSTemplateEntity. The constructor locates the views from a
 * 4-slot array and forces a full refresh. setTemplate and invalidateAll set bits in mDirtyFlags
 * under the lock and request a rebind, and executeBindings takes and clears those bits. When
 * either bit is set, both header texts are re-applied through TextBinding.setSanitizedText, and
 * the header view hides when its text is empty.
 */
package com.caltetor.qms.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.databinding.TextBinding;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.qms.BR;
import com.caltetor.qms.R;

public class ItemQmsSectionBindingImpl extends ItemQmsSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the link arrow has no expression, so it takes slot 3, after the bound views in slots 0
    // to 2.
    sViewsWithIds.put(R.id.linkArrow, 3);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // state
  private long mDirtyFlags = 0xffffffffffffffffL;
  public ItemQmsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemQmsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the header, slot 3 the arrow and slot 1 the sub-header; swapping them would bind
    // text to the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.headerName.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh and falls inside the 0x3 mask, so every bound view is
        // rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.template belongs to this layout; any other id returns false.
    if (BR.template == variableId) {
      setTemplate((com.caltetor.data.local.entity.projectone.QMSTemplateEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTemplate(@Nullable QMSTemplateEntity Template) {
    this.mTemplate = Template;
    synchronized(this) {
      // Bit 0x1 marks a new template; the rebind requested next applies it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.template);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caltetor.data.local.entity.projectone.QMSTemplateEntity template = mTemplate;
    boolean templateHeaderNameEmpty = false;
    java.lang.String templateHeaderName = null;
    int templateHeaderNameEmptyViewGONEViewVISIBLE = 0;
    java.lang.String templateSubHeaderName = null;

    // A null template leaves both names null, and TextUtils.isEmpty(null) is true, so the header
    // hides. Example: header "" hides the view; "Level 1" shows it.
    if ((dirtyFlags & 0x3L) != 0) {


        if (template != null) {
          // read template.templateSubHeaderName
          templateSubHeaderName = template.getTemplateSubHeaderName();
          // read template.templateHeaderName
          templateHeaderName = template.getTemplateHeaderName();
        }


        // read TextUtils.isEmpty(template.templateHeaderName)
        templateHeaderNameEmpty = TextUtils.isEmpty(templateHeaderName);
      if((dirtyFlags & 0x3L) != 0) {
        // The 0x8 and 0x4 bits are recorded only in the local copy and are not read again.
        if(templateHeaderNameEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // read templateHeaderNameEmpty ? View.GONE : View.VISIBLE
        templateHeaderNameEmptyViewGONEViewVISIBLE = ((templateHeaderNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // The sub-header is written even when empty and has no visibility rule of its own.
    if ((dirtyFlags & 0x3L) != 0) {
        // read TextBinding.setSanitizedText(headerName, template.templateHeaderName)
        TextBinding.setSanitizedText(this.headerName, templateHeaderName);
        // read templateHeaderNameEmpty ? View.GONE : View.VISIBLE
        this.headerName.setVisibility(templateHeaderNameEmptyViewGONEViewVISIBLE);
        // read TextBinding.setSanitizedText(subHeader, template.templateSubHeaderName)
        TextBinding.setSanitizedText(this.subHeader, templateSubHeaderName);
    }
  }
}
