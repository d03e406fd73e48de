/*
 * Keeps an edit screen's views in step with three bound variables: an item whose getters fill
 * labels, date fields, colours, visibility and enabled states; a status that is passed to an
 * included loader layout; and a click callback. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views those bits cover. Click listeners are attached on the
 * full-refresh pass, and every click goes through _internalCallbackOnClick by a numeric source id,
 * which reads the callback at the moment of the click. The included loader binding is invalidated
 * with this one, gets the same lifecycle owner and is executed in the same pass.
 */
package com.ralrimex.gtacv3.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrimex.gtacv3.R;

public class ActivityMsUpdateBoardEditBindingImpl extends ActivityMsUpdateBoardEditBinding implements com.ralrimex.gtacv3.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: a loader layout placed under the root view in slot 0,
     * whose binding is stored in slot 17 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 20 must match the 20 passed to mapBindings, since slots 0 to 19 are all read
        // by the constructors.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"loader_large"},
            new int[] {17},
            new int[] {com.ralrimex.gtacv3.R.layout.loader_large});
        // These views are found by id rather than by tag. The toolbar goes to slot 18 and content
        // to slot 19, so the parent constructor's casts of bindings[18] and bindings[19] depend on
        // these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrimex.gtacv3.R.id.toolbar, 18);
        sViewsWithIds.put(com.ralrimex.gtacv3.R.id.content, 19);
    }
    // views
    @Nullable
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView01;
    /**
     * mboundView1 to mboundView6 come from slots 1 to 6. In order they show the location name, the
     * due text, msRef, msRef1, the actual date and the groups.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shown only when the item is not a VM form, while mboundView14 is shown only when it is, so
     * the two are always opposite.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * Each listener wraps this binding with a source id, and that id, not the field's number,
     * picks the branch in _internalCallbackOnClick; for example mCallback3 carries id 1 and
     * mCallback10 carries id 8.
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated tree into a 20-slot array using the include and id tables above, then
     * hands the array to the private constructor.
     */
    public ActivityMsUpdateBoardEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts array slots to typed view fields, and the order of arguments to super must match the
     * parent constructor. The zero local field count fits onFieldChange, which never reports a
     * change.
     */
    private ActivityMsUpdateBoardEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            );
        // The tag of each bound view is cleared once its slot has been taken.
        this.actualDate.setTag(null);
        this.btnAccept.setTag(null);
        this.btnReject.setTag(null);
        this.btnSaveActualDate.setTag(null);
        this.btnSaveForecastDate.setTag(null);
        this.btnSavePlannedDate.setTag(null);
        this.container.setTag(null);
        this.forecastDate.setTag(null);
        // Registering the loader binding as contained ties it to this binding as its parent.
        this.mboundView01 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[17];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.plannedDate.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass attaches the listeners and fills every view.
        invalidateAll();
    }

    /**
     * Assigning 0x8 replaces any pending bits rather than adding to them. 0x8 is the full-refresh
     * bit, and it is matched by the masks 0x9, 0x8 and 0xa in executeBindings, so one pass covers
     * the item views, the listeners and the status.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included loader is invalidated as well, so that a full refresh reaches its views
        // too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set here, or when the included loader still has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; these ids are the same ones each setter passes to
     * notifyPropertyChanged. An unknown id returns false, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setItem((com.caltetor.data.local.entity.projectone.MSUpdateEntity) variable);
        }
        else if (134 == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (7 == variableId) {
            setCallback((com.ralrimex.gtacv3.ui.msupdates.MSUpdateBoardEditCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings reads through mask 0x9 to refresh every view that
     * depends on the item.
     */
    @Override
    public void setItem(@Nullable com.caltetor.data.local.entity.projectone.MSUpdateEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which is read only through mask 0xa, so a change of status only updates the
     * included loader.
     */
    @Override
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is not tested in executeBindings. The callback is read when a click happens, so
     * replacing it changes no view.
     */
    @Override
    public void setCallback(@Nullable com.ralrimex.gtacv3.ui.msupdates.MSUpdateBoardEditCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included loader as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The dirty bits are copied and zeroed under the lock, so a setter called during this pass
     * marks a new rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPlannedDate = null;
        boolean itemIsForecastDateDisabled = false;
        boolean notItemIsForecastDateDisabled = false;
        java.lang.String itemGroups = null;
        boolean itemIsPlannedDateDisabled = false;
        boolean notItemIsPlannedDateDisabled = false;
        boolean itemIsVMForm = false;
        int itemIsVMFormViewVISIBLEViewGONE = 0;
        int itemIsVMFormViewGONEViewVISIBLE = 0;
        boolean itemIsActualDateDisabled = false;
        boolean notItemIsActualDateDisabled = false;
        java.lang.String itemLocationName = null;
        boolean itemIsOverDue = false;
        int itemIsOverDueTextColor = 0;
        java.lang.String itemDueText = null;
        java.lang.String itemForecastDate = null;
        java.lang.String itemActualDate = null;
        // Item and status are each read once into locals, so the whole pass works from one
        // snapshot even if a setter runs in the middle of it.
        com.caltetor.data.local.entity.projectone.MSUpdateEntity item = mItem;
        java.lang.String itemMsRef1 = null;
        java.lang.String itemMsRef = null;
        boolean itemGroupsEmpty = false;
        boolean itemMsRef1Empty = false;
        boolean itemActualDateEmpty = false;
        boolean itemMsRefEmpty = false;
        com.caltetor.data.Status status = mStatus;

        // Mask 0x9 matches an item change (0x1) or a full refresh (0x8). With a null item every
        // string stays null and every flag stays false, so all date fields are enabled, the
        // VM-only section is hidden and the placeholder texts show ----.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.isForecastDateDisabled
                    itemIsForecastDateDisabled = item.isForecastDateDisabled();
                    // read item.plannedDate
                    itemPlannedDate = item.getPlannedDate();
                    // read item.isVMForm
                    itemIsVMForm = item.isVMForm();
                    // read item.groups
                    itemGroups = item.getGroups();
                    // read item.locationName
                    itemLocationName = item.getLocationName();
                    // read item.isActualDateDisabled
                    itemIsActualDateDisabled = item.isActualDateDisabled();
                    // read item.msRef1
                    itemMsRef1 = item.getMsRef1();
                    // read item.isOverDue
                    itemIsOverDue = item.isOverDue();
                    // read item.dueText
                    itemDueText = item.getDueText();
                    // read item.forecastDate
                    itemForecastDate = item.getForecastDate();
                    // read item.isPlannedDateDisabled
                    itemIsPlannedDateDisabled = item.isPlannedDateDisabled();
                    // read item.actualDate
                    itemActualDate = item.getActualDate();
                    // read item.msRef
                    itemMsRef = item.getMsRef();
                }


                // Bits from 0x10 upward are set only on the local copy and record which branch of
                // each choice was taken. They never reach mDirtyFlags.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemIsVMForm) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // An overdue item gets colorDanger for its due text and any other item gets
                // colorActive, both looked up through mboundView2.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemIsOverDue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read !item.isForecastDateDisabled
            notItemIsForecastDateDisabled = !itemIsForecastDateDisabled;
            // read item.isVMForm ? View.GONE : View.VISIBLE
            itemIsVMFormViewGONEViewVISIBLE = ((itemIsVMForm) ? (View.GONE) : (View.VISIBLE));
            // read item.isVMForm ? View.VISIBLE : View.GONE
            itemIsVMFormViewVISIBLEViewGONE = ((itemIsVMForm) ? (View.VISIBLE) : (View.GONE));
            // read TextUtils.isEmpty(item.groups)
            itemGroupsEmpty = TextUtils.isEmpty(itemGroups);
            // read !item.isActualDateDisabled
            notItemIsActualDateDisabled = !itemIsActualDateDisabled;
            // read TextUtils.isEmpty(item.msRef1)
            itemMsRef1Empty = TextUtils.isEmpty(itemMsRef1);
            // read item.isOverDue ? getColorFromResource(mboundView2, R.color.colorDanger) : getColorFromResource(mboundView2, R.color.colorActive)
            itemIsOverDueTextColor = ((itemIsOverDue) ? (getColorFromResource(mboundView2, R.color.colorDanger)) : (getColorFromResource(mboundView2, R.color.colorActive)));
            // read !item.isPlannedDateDisabled
            notItemIsPlannedDateDisabled = !itemIsPlannedDateDisabled;
            // read TextUtils.isEmpty(item.actualDate)
            itemActualDateEmpty = TextUtils.isEmpty(itemActualDate);
            // read TextUtils.isEmpty(item.msRef)
            itemMsRefEmpty = TextUtils.isEmpty(itemMsRef);
        // TextUtils.isEmpty treats null and an empty string the same way, so either one leads to
        // the ---- placeholder below.
        if((dirtyFlags & 0x9L) != 0) {
            if(itemGroupsEmpty) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(itemMsRef1Empty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(itemActualDateEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(itemMsRefEmpty) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }



        }
        java.lang.String itemMsRef1OrPlaceholder = null;
        java.lang.String itemGroupsOrPlaceholder = null;
        java.lang.String itemActualDateOrPlaceholder = null;
        java.lang.String itemMsRefOrPlaceholder = null;

        // Example: an item with msRef "" and msRef1 "A" shows ---- in mboundView3 and A in
        // mboundView4.
        if ((dirtyFlags & 0x9L) != 0) {

                // read TextUtils.isEmpty(item.actualDate) ? "----" : item.actualDate
                itemActualDateOrPlaceholder = ((itemActualDateEmpty) ? ("----") : (itemActualDate));
                // read TextUtils.isEmpty(item.groups) ? "----" : item.groups
                itemGroupsOrPlaceholder = ((itemGroupsEmpty) ? ("----") : (itemGroups));
                // read TextUtils.isEmpty(item.msRef) ? "----" : item.msRef
                itemMsRefOrPlaceholder = ((itemMsRefEmpty) ? ("----") : (itemMsRef));
                // read TextUtils.isEmpty(item.msRef1) ? "----" : item.msRef1
                itemMsRef1OrPlaceholder = ((itemMsRef1Empty) ? ("----") : (itemMsRef1));
            // The editable date fields get the raw date, which may be null, while mboundView5 gets
            // the version with a placeholder. Each date field shares one enabled flag with its
            // save button, so isActualDateDisabled being true disables both actualDate and
            // btnSaveActualDate.
            TextViewBindingAdapter.setText(this.actualDate, itemActualDate);
            this.actualDate.setEnabled(notItemIsActualDateDisabled);
            this.btnSaveActualDate.setEnabled(notItemIsActualDateDisabled);
            this.btnSaveForecastDate.setEnabled(notItemIsForecastDateDisabled);
            this.btnSavePlannedDate.setEnabled(notItemIsPlannedDateDisabled);
            TextViewBindingAdapter.setText(this.forecastDate, itemForecastDate);
            this.forecastDate.setEnabled(notItemIsForecastDateDisabled);
            TextViewBindingAdapter.setText(this.mboundView1, itemLocationName);
            // isVMForm set to true hides mboundView11 and shows mboundView14, and false does the
            // opposite.
            this.mboundView11.setVisibility(itemIsVMFormViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(itemIsVMFormViewVISIBLEViewGONE);
            this.mboundView2.setTextColor(itemIsOverDueTextColor);
            TextViewBindingAdapter.setText(this.mboundView2, itemDueText);
            TextViewBindingAdapter.setText(this.mboundView3, itemMsRefOrPlaceholder);
            TextViewBindingAdapter.setText(this.mboundView4, itemMsRef1OrPlaceholder);
            TextViewBindingAdapter.setText(this.mboundView5, itemActualDateOrPlaceholder);
            TextViewBindingAdapter.setText(this.mboundView6, itemGroupsOrPlaceholder);
            TextViewBindingAdapter.setText(this.plannedDate, itemPlannedDate);
            this.plannedDate.setEnabled(notItemIsPlannedDateDisabled);
        }
        // Listeners are set only on a full refresh, which the constructor causes once; a later
        // change of item does not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actualDate.setOnClickListener(mCallback7);
            this.btnAccept.setOnClickListener(mCallback9);
            this.btnReject.setOnClickListener(mCallback10);
            this.btnSaveActualDate.setOnClickListener(mCallback8);
            this.btnSaveForecastDate.setOnClickListener(mCallback6);
            this.btnSavePlannedDate.setOnClickListener(mCallback4);
            this.forecastDate.setOnClickListener(mCallback5);
            this.plannedDate.setOnClickListener(mCallback3);
        }
        // Mask 0xa matches a status change or a full refresh, and either one pushes the status
        // into the loader.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView01.setStatus(status);
        }
        // Runs the included loader's pending bindings in this same pass.
        executeBindingsOn(mboundView01);
    }
    /**
     * Dispatches a click by source id to the callback held at that moment, and a null callback
     * turns every click into a no-op. Ids 1, 3 and 5 select the planned, forecast and actual
     * dates, and 2, 4 and 6 save them.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.ralrimex.gtacv3.ui.msupdates.MSUpdateBoardEditCallback callback = mCallback;



        switch(sourceId) {
            case 1: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickSelectPlannedDate();
                }
                break;
            }
            case 6: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickSaveActualDate();
                }
                break;
            }
            case 7: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickAccept();
                }
                break;
            }
            case 4: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickSaveForecastDate();
                }
                break;
            }
            case 5: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickSelectActualDate();
                }
                break;
            }
            case 8: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickReject();
                }
                break;
            }
            case 3: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickSelectForecastDate();
                }
                break;
            }
            case 2: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickSavePlannedDate();
                }
                break;
            }
        }
    }

}
