package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;

/**
 * A data binding wrapper class generated from the data binding variables  present in the associated layout resource file.
 *
 * Provides access to each {@link androidx.databinding.ViewDataBinding view} that has an ID in the layout file and the variables specified in the layout.
 */
public abstract class PhotoViewDialogLayoutBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor. The NonNull marks mean callers
     * need no null checks.
     */
    @NonNull
    public final LinearLayout bottomControls;

    @NonNull
    public final ImageView btnRotateLeft;

    @NonNull
    public final ImageView btnRotateRight;

    @NonNull
    public final ImageView closeViewer;

    @NonNull
    public final ImageView download;

    /**
     * This is a PhotoView from the chrisbanes photoview library, not a plain ImageView, so zoom
     * and pan handling come from that library.
     */
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView photo;

    @NonNull
    public final LinearLayout topActionContainer;


    /**
     * The view arguments must arrive in the same order as the fields they fill, because the
     * subclass passes them by position.
     */
    protected PhotoViewDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomControls, ImageView btnRotateLeft, ImageView btnRotateRight,
        ImageView closeViewer, ImageView download,
        com.github.chrisbanes.photoview.PhotoView photo,
        LinearLayout topActionContainer) {
        super(_bindingComponent, _root, _localFieldCount);
            this.bottomControls = bottomControls;
    this.btnRotateLeft = btnRotateLeft;
    this.btnRotateRight = btnRotateRight;
    this.closeViewer = closeViewer;
    this.download = download;
    this.photo = photo;
    this.topActionContainer = topActionContainer;
        }




    /**
     * Written through setViewerUrl, which the implementing class must pair with a change
     * notification and a rebind.
     */
    @Bindable
    protected String mViewerUrl;
    /**
     * This is a primitive flag, so it reads false until setAllowDownload is called.
     */
    @Bindable
    protected boolean mAllowDownload;

    /**
     * Implementations must set mViewerUrl, mark it dirty and request a rebind.
     */
    public abstract void setViewerUrl(@Nullable String viewerUrl);

    @Nullable
    public String getViewerUrl() {
        // This returns the last URL set, which may be null before the first call to setViewerUrl.
        return mViewerUrl;
    }
    /**
     * Implementations must set mAllowDownload, mark it dirty and request a rebind.
     */
    public abstract void setAllowDownload(boolean allowDownload);

    public boolean getAllowDownload() {
        return mAllowDownload;
    }

    /**
        * This method receives a {@link LayoutInflater} such as from an {@link Activity}'s {@link Activity#getLayoutInflater()} or
        * an {@link Application}'s {@link LayoutInflater#from(Context)} and allows for the inflation of the view while
        * providing data binding to a view. This version of the method allocates and returns a new, independent instance
        * of the binding class.
        *
        * @param inflater The LayoutInflater used to inflate the view.
        * @param root An optional parent view that will be used solely for its {@link ViewGroup.LayoutParams},
        * if attachToRoot is set to false. If attachToRoot is true, then this ViewGroup
        * will be used as a parent for the inflated View hierarchy. This value is optional and can be <code>null</code>,
*               but if attachToRoot is true then the view will not receive layout params from the root.
        * @param attachToRoot If true, attach the inflated hierarchy to root.
        * @return A new, bound, inflated instance of the view and its binding or <code>null</code> if there was an error during inflation.
        */
@NonNull
    public static PhotoViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    /**
         * This method receives a {@link LayoutInflater} such as from an {@link Activity}'s {@link Activity#getLayoutInflater()} or
         * an {@link Application}'s {@link LayoutInflater#from(Context)} and allows for the inflation of the view while
         * providing data binding to a view. This version of the method allocates and returns a new, independent instance
         * of the binding class.
         *
         * @param inflater The LayoutInflater used to inflate the view.
         * @param root An optional parent view that will be used solely for its {@link ViewGroup.LayoutParams},
         * if attachToRoot is set to false. If attachToRoot is true, then this ViewGroup
         * will be used as a parent for the inflated View hierarchy. This value is optional and can be <code>null</code>,
*               but if attachToRoot is true then the view will not receive layout params from the root.
         * @param attachToRoot If true, attach the inflated hierarchy to root.
         * @param bindingComponent The binding component to be used for this inflate call.
         * @return A new, bound, inflated instance of the view and its binding or <code>null</code> if there was an error during inflation.
         */
@NonNull
    @Deprecated
    public static PhotoViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which binding class comes back, so the cast holds only while
        // photo_view_dialog_layout maps to this class.
        return (PhotoViewDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_view_dialog_layout, root, attachToRoot, bindingComponent);
        }
    /**
        * This method receives a {@link LayoutInflater} such as from an {@link Activity}'s {@link Activity#getLayoutInflater()} or
        * an {@link Application}'s {@link LayoutInflater#from(Context)} and provides data binding to a view. This version of
        * the method allocates and returns a new, independent instance of the binding class.
        *
        * This version of the method only binds a view using databinding and assumes the view layout parameters are specified
        * by the layout and not the this method. This version of the method is not efficient for recycling views with
        * {@link androidx.databinding.ViewDataBinding#setRootTag(android.view.View, Object)}. If you plan on taking advantage of
        * {@link androidx.databinding.ViewDataBinding#setRootTag(android.view.View, Object)}, you should set the layout params to null and use
        * {@link PhotoViewDialogLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead and attach the View to the parent.
        *
        * @param inflater The LayoutInflater used to inflate the view.
        * @return A new, bound, inflated instance of the view and its binding or <code>null</code> if there was an error during inflation.
        */
@NonNull
    public static PhotoViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so the layout params come only from the layout itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    /**
         * This method receives a {@link LayoutInflater} such as from an {@link Activity}'s {@link Activity#getLayoutInflater()} or
         * an {@link Application}'s {@link LayoutInflater#from(Context)} and provides data binding to a view. This version of
         * the method allocates and returns a new, independent instance of the binding class.
         *
         * This version of the method only binds a view using databinding and assumes the view layout parameters are specified
         * by the layout and not the this method. This version of the method is not efficient for recycling views with
         * {@link androidx.databinding.ViewDataBinding#setRootTag(android.view.View, Object)}. If you plan on taking advantage of
         * {@link androidx.databinding.ViewDataBinding#setRootTag(android.view.View, Object)}, you should set the layout params to null and use
         * {@link PhotoViewDialogLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead and attach the View to the parent.
         *
    * This version of the method provides a binding component that will be used for the current binding class and any sub-views.
    * It should be the same binding component used by an enclosing data binding layout and must be retrieved via
    * {@link androidx.databinding.DataBindingUtil#getDefaultComponent} or {@link DataBinderMapper#getDataBindingComponent()} that was
    * previously set.
    * When passing in a custom binding component using one of the {@code inflate()} methods with a {@link ViewGroup} and
    * {@code attachToRoot} parameter, the provided binding component should be the same binding component that was previously
    * associated with the {@link ViewGroup} ({@code root} parameter).
         *
         * @param inflater The LayoutInflater used to inflate the view.
         * @param bindingComponent The binding component to be used for this inflate call.
         * @return A new, bound, inflated instance of the view and its binding or <code>null</code> if there was an error during inflation.
         */
@NonNull
    @Deprecated
    public static PhotoViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the new view is never attached to anything.
        return (PhotoViewDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_view_dialog_layout, null, false, bindingComponent);
        }
    /**
        * This version of the method binds a root view with the associated binding class if it has not already been bound with
        * the specified binding. If the specified view (the {@code root} parameter) is {@code null} or has already
        * been bound with another binding and a <code>RuntimeException</code> will be thrown.
        *
        * This version of the method cannot take advantage of data binding's custom binding component backed recycling
        * that is provided if using {@link #inflate(LayoutInflater, ViewGroup, boolean)}} since it only binds to an
        * existing {@link View}. Instead, this version of the method should only be called if the view is being reused and
        * the previous binding will be saved. See the example below.
        *
        * <pre>
        * ViewDataBinding binding = (ViewDataBinding)convertView.getTag(R.id.MyCustomIndexForTheBindingClass);
        * if (binding == null) {
        *     binding = DataBindingUtil.bind(convertView);
        *     convertView.setTag(R.id.MyCustomIndexForTheBindingClass, binding);
        * }
        *
        * ...
        * </pre>
        *
        * If you wish to use your custom binding component, it is also useful to use another tag onto the
        * root view such that if the binding component needs to be changed between layouts, a new inflater can be
        * used instead.
        *
        * If you don't have another tag, just use the version of the method without binding components.
        *
        * <pre>
        * ViewDataBinding binding = (ViewDataBinding)convertView.getTag(R.id.MyCustomBindingTag);
        * if (binding == null || convertView.getTag(R.id.MyCustomBindingComponent) != myCustomBindingComponent) {
        *     binding = DataBindingUtil.bind(myCustomBindingComponent, convertView, R.layout.my_layout_id);
        *     convertView.setTag(R.id.MyCustomBindingTag, binding);
        *     convertView.setTag(R.id.MyCustomBindingComponent, myCustomBindingComponent);
        * }
        *
        * ...
        * </pre>
        *
        * @param view The root view of a layout that needs to be bound.
        * @return A bound view
        */
@NonNull
    public static PhotoViewDialogLayoutBinding bind(@NonNull View view) {
        // Uses the process-wide default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    /**
         * This version of the method binds a root view with the associated binding class if it has not already been bound with
         * the specified binding. If the specified view (the {@code root} parameter) is {@code null} or has already
         * been bound with another binding and a <code>RuntimeException</code> will be thrown.
         *
         * This version of the method cannot take advantage of data binding's custom binding component backed recycling
         * that is provided if using {@link #inflate(LayoutInflater, ViewGroup, boolean)}} since it only binds to an
         * existing {@link View}. Instead, this version of the method should only be called if the view is being reused and
         * the previous binding will be saved. See the example below.
         *
         * <pre>
         * ViewDataBinding binding = (ViewDataBinding)convertView.getTag(R.id.MyCustomIndexForTheBindingClass);
         * if (binding == null) {
         *     binding = DataBindingUtil.bind(convertView);
         *     convertView.setTag(R.id.MyCustomIndexForTheBindingClass, binding);
         * }
         *
         * ...
         * </pre>
         *
         * If you wish to use your custom binding component, it is also useful to use another tag onto the
         * root view such that if the binding component needs to be changed between layouts, a new inflater can be
         * used instead.
         *
         * If you don't have another tag, just use the version of the method without binding components.
         *
         * <pre>
         * ViewDataBinding binding = (ViewDataBinding)convertView.getTag(R.id.MyCustomBindingTag);
         * if (binding == null || convertView.getTag(R.id.MyCustomBindingComponent) != myCustomBindingComponent) {
         *     binding = DataBindingUtil.bind(myCustomBindingComponent, convertView, R.layout.my_layout_id);
         *     convertView.setTag(R.id.MyCustomBindingTag, binding);
         *     convertView.setTag(R.id.MyCustomBindingComponent, myCustomBindingComponent);
         * }
         *
         * ...
         * </pre>
         *
    * This version of the method provides a binding component that will be used for the current binding class and any sub-views.
    * It should be the same binding component used by an enclosing data binding layout and must be retrieved via
    * {@link androidx.databinding.DataBindingUtil#getDefaultComponent} or {@link DataBinderMapper#getDataBindingComponent()} that was
    * previously set.
         *
         * @param view The root view of a layout that needs to be bound.
         * @param bindingComponent The binding component to be used for this bind call.
         * @return A bound view
         */
@NonNull
    @Deprecated
    public static PhotoViewDialogLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a photo_view_dialog_layout layout, or the cast fails.
        return (PhotoViewDialogLayoutBinding)bind(bindingComponent, view, R.layout.photo_view_dialog_layout);
        }

}
