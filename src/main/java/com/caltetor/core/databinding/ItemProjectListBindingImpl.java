/*
 * Binds a project row: the project fills the name and description, and the selection flag picks
 * the row background. setProject owns dirty bit 0x1, setIsSelected owns 0x2, and invalidateAll
 * owns 0x4. Each setter requests a rebind. executeBindings clears the flags under the lock and
 * updates the texts, the background, or both, according to which bits were set.
 */
package com.caltetor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.BR;
import com.caltetor.core.R;

/**
 * Binds one project row; the project in use is highlighted.
 */
public class ItemProjectListBindingImpl extends ItemProjectListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Overwritten with 0x4 by the constructor's invalidateAll call.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemProjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the LinearLayout root at 0, projectName at 1, and projectDescription at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemProjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 2 feeds the description parameter and index 1 feeds the name, matching the super
    // constructor's order of description then name.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.projectName.setTag(null);
    this.projectDescription.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 passes both the 0x5 and 0x6 masks, so the first pass sets the texts and the
      // background.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any of the three bits is waiting for a pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.project == variableId) {
      setProject((com.caltetor.data.local.entity.projectone.ProjectEntity) variable);
    }
    else if (BR.isSelected == variableId) {
      // Unboxed from the Object argument, so a null value or a non-Boolean cannot be applied here.
      setIsSelected((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProject(@Nullable com.caltetor.data.local.entity.projectone.ProjectEntity Project) {
    this.mProject = Project;
    synchronized(this) {
      // This bit feeds only the texts, through the 0x5 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.project);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      // This bit feeds only the background, through the 0x6 mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caltetor.data.local.entity.projectone.ProjectEntity project = mProject;
    boolean isSelected = mIsSelected;
    // 0x5 is the project bit or the invalidate bit. For example, flags 0x2 from setIsSelected
    // alone give 0, so neither text is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      TextBinding.setSanitizedText(this.projectName, project != null ? project.getProjectName() : null);
      TextBinding.setSanitizedText(this.projectDescription, project != null ? project.getProjectShortDescription() : null);
    }
    // 0x6 is the selection bit or the invalidate bit. For example, flags 0x1 from setProject alone
    // give 0, so the background stays as it was.
    if ((dirtyFlags & 0x6L) != 0) {
      // A selected row takes R.color.colorSelectedRow, resolved through the root view's context,
      // and any other row gets Color.TRANSPARENT, which clears an earlier highlight.
      this.mboundView0.setBackgroundColor(isSelected ? getColorFromResource(this.mboundView0, R.color.colorSelectedRow) : android.graphics.Color.TRANSPARENT);
    }
  }
}
