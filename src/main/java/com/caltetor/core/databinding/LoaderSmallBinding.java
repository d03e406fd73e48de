package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;
import com.caltetor.data.Status;

/**
 * A data binding wrapper class generated from the data binding variables  present in the associated layout resource file.
 *
 * Provides access to each {@link androidx.databinding.ViewDataBinding view} that has an ID in the layout file and the variables specified in the layout.
 */
public abstract class LoaderSmallBinding extends ViewDataBinding {
    /**
     * The progress bar whose visibility is driven by the status variable.
     */
    public final ProgressBar loginProgress;


    /**
     * The view is supplied already cast by the subclass constructor from its binding array.
     */
    protected LoaderSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar loginProgress) {
        super(_bindingComponent, _root, _localFieldCount);
            this.loginProgress = loginProgress;
        }




    /**
     * Written only through setStatus, so the change notification and the rebind always happen
     * together.
     */
    @Bindable
    protected Status mStatus;

    /**
     * Implementations must set mStatus, mark it dirty, notify BR.status and request a rebind.
     */
    public abstract void setStatus(@Nullable Status status);

    @Nullable
    public Status getStatus() {
        // This returns the last value set, which the views may not show yet if a rebind is still
        // pending.
        return mStatus;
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
    public static LoaderSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static LoaderSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which binding class comes back, so the cast holds only while
        // loader_small maps to this class.
        return (LoaderSmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loader_small, root, attachToRoot, bindingComponent);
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
        * {@link LoaderSmallBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead and attach the View to the parent.
        *
        * @param inflater The LayoutInflater used to inflate the view.
        * @return A new, bound, inflated instance of the view and its binding or <code>null</code> if there was an error during inflation.
        */
@NonNull
    public static LoaderSmallBinding inflate(@NonNull LayoutInflater inflater) {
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
         * {@link LoaderSmallBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead and attach the View to the parent.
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
    public static LoaderSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the new view is never attached to anything.
        return (LoaderSmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loader_small, null, false, bindingComponent);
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
    public static LoaderSmallBinding bind(@NonNull View view) {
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
    public static LoaderSmallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a loader_small layout, or the cast fails.
        return (LoaderSmallBinding)bind(bindingComponent, view, R.layout.loader_small);
        }

}
