/*
 * Concrete text-field binding that maps eight slots, one of them an embedded read-only mark
 * binding, and updates them from a FormDetail. setFormDetail sets dirty bit 0x1 and requests a
 * rebind. executeBindings then copies the label and value into the text views and derives the
 * enabled state and the help-icon visibility. It also forwards the read-only flag to the embedded
 * binding before running that binding's own pass. The hint text is applied only on full
 * invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner each reach into the
 * embedded binding, so the two stay in step.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;
import com.caltetor.core.databinding.TextBinding;
import com.caltetor.data.local.entity.projectone.FormDetail;

public class ItemFormFieldTextBindingImpl extends ItemFormFieldTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Slot 3, the RelativeLayout, hosts the includes_read_only_mark layout, and its binding lands
    // in slot 5.
    sIncludes.setIncludes(3, 
        new String[] {"includes_read_only_mark"},
        new int[] {5},
        new int[] {R.layout.includes_read_only_mark});
    sViewsWithIds = new SparseIntArray();
    // These views are found by id rather than by binding expressions: help goes to slot 6 and
    // readOnlyContent to slot 7.
    sViewsWithIds.put(R.id.help, 6);
    sViewsWithIds.put(R.id.readOnlyContent, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final RelativeLayout mboundView3;
  @NonNull
  private final IncludesReadOnlyMarkBinding mboundView31;

  public ItemFormFieldTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemFormFieldTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots: 0 is the root LinearLayout, 1 the label TextView, 2 the help icon, 3 the read-only
    // host, 4 the edit text, 5 the embedded binding, 6 help and 7 readOnlyContent.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[7]
        , (AppCompatEditText) bindings[4]
        );
    this.btnHelp.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView31 = (IncludesReadOnlyMarkBinding) bindings[5];
    // Registers the embedded binding as contained by this one.
    setContainedBinding(this.mboundView31);
    this.textField.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means full invalidation and is the only bit that triggers the hint. The embedded
        // binding is invalidated as well.
        mDirtyFlags = 0x2L;
    }
    mboundView31.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also reports true when only the embedded binding has pending work.
    if (mboundView31.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.formDetail == variableId) {
      setFormDetail((FormDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFormDetail(@Nullable FormDetail FormDetail) {
    this.mFormDetail = FormDetail;
    synchronized(this) {
      // Bit 0x1 marks the detail. It passes the 0x3 mask but not the hint's 0x2 check.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.formDetail);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the embedded binding too.
    mboundView31.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock means changes made during this pass schedule
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textAFormFieldAFormDetailLabelDisplay = null;
    FormDetail formDetail = mFormDetail;
    int formDetailCommentAddedViewVISIBLEViewGONE = 0;
    java.lang.String textAFormFieldAValue = null;
    boolean textAFormFieldAReadOnlyBOOLEANFalseBOOLEANTrue = false;
    boolean formDetailCommentAdded = false;
    boolean formDetailReadOnly = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null detail, the label and value stay null and readOnly and commentAdded stay
        // false, so the field ends up enabled and the help icon GONE.
        if (formDetail != null) {
            // read formDetail.formDetailLabelDisplay
            textAFormFieldAFormDetailLabelDisplay = formDetail.getFormDetailLabelDisplay();
            // read formDetail.value
            textAFormFieldAValue = formDetail.getValue();
            // read formDetail.readOnly
            formDetailReadOnly = formDetail.isReadOnly();
            // read formDetail.commentAdded
            formDetailCommentAdded = formDetail.isCommentAdded();
        }
        if((dirtyFlags & 0x3L) != 0) {
            // Example: a detail with readOnly true and commentAdded true yields enabled false and
            // the help icon VISIBLE.
            if(formDetailCommentAdded) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // read !formDetail.readOnly
        textAFormFieldAReadOnlyBOOLEANFalseBOOLEANTrue = !formDetailReadOnly;
        // read formDetail.commentAdded ? View.VISIBLE : View.GONE
        formDetailCommentAddedViewVISIBLEViewGONE = formDetailCommentAdded ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnHelp.setVisibility(formDetailCommentAddedViewVISIBLEViewGONE);
      TextBinding.setSanitizedText(this.mboundView1, textAFormFieldAFormDetailLabelDisplay);
      // The embedded mark receives the raw readOnly flag, while the edit text gets its negation as
      // its enabled state.
      this.mboundView31.setReadOnly(formDetailReadOnly);
      TextViewBindingAdapter.setText(this.textField, textAFormFieldAValue);
      this.textField.setEnabled(textAFormFieldAReadOnlyBOOLEANFalseBOOLEANTrue);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The hint string is read from resources and passed through TextBinding.translateHintText. A
      // setFormDetail call alone does not reapply it, because it sets only bit 0x1.
      TextBinding.translateHintText(this.textField, this.textField.getResources().getString(R.string.write_hint));
    }
    // Runs the embedded binding's pass after its readOnly value has been set above.
    executeBindingsOn(mboundView31);
  }

  /**
   * All bits are set at start; the constructor's invalidateAll narrows the mask to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
