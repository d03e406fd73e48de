/*
 * Concrete binding for the site document row, built around a bitmask of dirty inputs. Each setter
 * that affects a view records its bit and requests a rebind. executeBindings later updates only
 * the views whose inputs changed: the selected flag sets the root layout's background colour and
 * the item sets the image view. The constructor maps both views, clears their tags and marks
 * everything dirty, so the first pass fills both views.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;
import com.caltetor.data.local.computed.projectone.FormFieldImage;

public class ItemFormFieldSiteDocListBindingImpl extends ItemFormFieldSiteDocListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;

  public ItemFormFieldSiteDocListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two bound views: slot 0 is the root RelativeLayout and slot 1 the ImageView. No includes or
    // id table are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemFormFieldSiteDocListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means full invalidation. It is covered by both the 0xc and the 0x9 checks in
        // executeBindings, so the background and the image are both set.
        mDirtyFlags = 0x8L;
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
    // Returns false for an unknown id, so callers can tell the variable is not part of this
    // layout. A null value for position or selected would throw NullPointerException when unboxed.
    if (BR.item == variableId) {
      setItem((FormFieldImage) variable);
    }
    else if (BR.position == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (BR.selected == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable FormFieldImage Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks the item; only the image update checks it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // Bit 0x4 marks selection; only the background update checks it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }
  public void setPosition(int Position) {
    // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
    // never reads it.
    this.mPosition = Position;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means setter calls that arrive during this pass mark a
      // fresh rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FormFieldImage item = mItem;
    boolean selected = mSelected;
    int androidxDatabindingAdaptersViewColor = 0;
    // Example: after only setSelected(true) the flags are 0x4. Since 0x4 & 0xc is non-zero, the
    // background is recomputed; since 0x4 & 0x9 is zero, the image is left alone.
    if ((dirtyFlags & 0xcL) != 0) {
      if((dirtyFlags & 0xcL) != 0) {
        if(selected) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }

        // selected ? colorSiteDocSelectedBg : dark
        androidxDatabindingAdaptersViewColor = selected ? getColorFromResource(mboundView0, R.color.colorSiteDocSelectedBg) : getColorFromResource(mboundView0, R.color.dark);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The chosen colour is wrapped in a drawable and set as the root's background.
      ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(androidxDatabindingAdaptersViewColor));
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Runs when the item changed or on full invalidation, and passes the item even when it is
      // null.
      ImageBindingAdapter.setFormFieldImage(this.mboundView1, item);
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
