/*
 * Binds a select-style form field: a container LinearLayout with a label row, a nested read-only
 * mark, an AppCompatEditText and a readOnlyContent container. Setters for isRequired, label,
 * isReadOnly and hint each store a value, set bit 0x1, 0x2, 0x4 or 0x8 and request a rebind, and
 * invalidateAll sets 0x10. executeBindings takes the flags under the lock and refreshes only the
 * affected views: the label text with " *" for required fields, the hint (also passed to
 * TextBinding.translateHintText), the field's enabled state and the mark's read-only flag. The
 * nested readOnlyMark binding is invalidated, queried, given the lifecycle owner and executed
 * alongside this one.
 */
package com.ralrimex.assetone.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import com.ralrimex.assetone.BR;
import com.caltetor.core.R;
import com.caltetor.core.databinding.IncludeReadOnlyMarkBinding;
import com.caltetor.core.databinding.TextBinding;

public class IncludeFormFieldTypeSelectBindingImpl extends IncludeFormFieldTypeSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots are mapped; the include inside slot 2, the label container, puts its own
        // binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"include_read_only_mark"},
            new int[] {4},
            new int[] {R.layout.include_read_only_mark});
        sViewsWithIds = new SparseIntArray();
        // R here is the core module's class, so the app id is fully qualified; readOnlyContent is
        // found by id in slot 5.
        sViewsWithIds.put(com.ralrimex.assetone.R.id.readOnlyContent, 5);
    }
    // views
    @NonNull
    private final TextView labelView;
    @NonNull
    private final RelativeLayout labelContainer;
    @NonNull
    private final IncludeReadOnlyMarkBinding readOnlyMark;
    // status bits
    private long mDirtyFlags = -1L;

    public IncludeFormFieldTypeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeFormFieldTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the number field, the container in slot 0 is passed up as a public view, together
        // with the field in slot 3 and readOnlyContent in slot 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatEditText) bindings[3]
            , (RelativeLayout) bindings[5]
            );
        this.container.setTag(null);
        this.field.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.labelContainer = (RelativeLayout) bindings[2];
        this.labelContainer.setTag(null);
        this.readOnlyMark = (IncludeReadOnlyMarkBinding) bindings[4];
        // Registers the nested mark binding as contained in this one.
        setContainedBinding(this.readOnlyMark);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so this bit makes a full
                // pass refresh every view.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the nested binding too, so its views are refreshed on the same pass.
        readOnlyMark.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included mark also counts as pending here.
        if (readOnlyMark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isRequired == variableId) {
            // The boolean casts unbox, so a null value for isRequired or isReadOnly throws a
            // NullPointerException.
            setIsRequired((boolean) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.isReadOnly == variableId) {
            setIsReadOnly((boolean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else {
            // Unknown ids are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRequired(boolean IsRequired) {
        this.mIsRequired = IsRequired;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isRequired);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setIsReadOnly(boolean IsReadOnly) {
        this.mIsReadOnly = IsReadOnly;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isReadOnly);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well.
        readOnlyMark.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so setters that run mid-pass mark
            // new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsRequired = mIsRequired;
        boolean fieldEnabled = false;
        String Label = mLabel;
        boolean IsReadOnly = mIsReadOnly;
        String Hint = mHint;
        String labelText = null;
        // Mask 0x13 is isRequired, label or invalidate-all, which are the inputs to the label
        // text.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (IsRequired) {
                        // Records the true branch of the required-mark conditional in the local
                        // flags only.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // required fields get a trailing asterisk
            String requiredMark = IsRequired ? " *" : "";
            if (Label != null) {
                // For example, label "Status" with isRequired false gives "Status"; a null label
                // keeps labelText null, which clears the label view.
                labelText = Label.concat(requiredMark);
            }
        }
        // Mask 0x14 covers isReadOnly or invalidate-all; the field is enabled only when not
        // read-only.
        if ((dirtyFlags & 0x14L) != 0) {
            fieldEnabled = !IsReadOnly;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.field.setHint(Hint);
            // Runs after the plain setHint, so anything it applies to the hint comes last.
            TextBinding.translateHintText(this.field, Hint);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.field.setEnabled(fieldEnabled);
            // The mark's read-only state always follows the same flag that disables the field.
            this.readOnlyMark.setReadOnly(IsReadOnly);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The label view is written only when its inputs changed or a full pass was requested.
            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        // Runs the nested binding's pending work after this binding's own views are set.
        executeBindingsOn(readOnlyMark);
    }
    /* flag mapping
        flag 0 (0x1L): isRequired
        flag 1 (0x2L): label
        flag 2 (0x4L): isReadOnly
        flag 3 (0x8L): hint
        flag 4 (0x10L): null
        flag 5 (0x20L): isRequired ? " *" : "" == false
        flag 6 (0x40L): isRequired ? " *" : "" == true
    flag mapping end*/
}
