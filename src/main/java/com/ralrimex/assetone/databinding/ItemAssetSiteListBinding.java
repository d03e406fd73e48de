/*
 * Wraps the item_asset_site_list row layout as a typed binding whose variable is a SiteEntity, and
 * exposes the arrow image and right-hand section. Instances come from the inflate overloads, which
 * create the views, or from bind, which wraps an already inflated row. Both hand this layout's id
 * to the data binding library. After that, setSite provides the entity, and the subclass renders
 * its fields.
 */
package com.ralrimex.assetone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.R;

/**
 * One asset site of the project.
 */
public abstract class ItemAssetSiteListBinding extends ViewDataBinding {
  /**
   * Arrow image in the row; the subclass's binding pass never writes to it.
   */
  @NonNull
  public final android.widget.ImageView arrowIndicator;

  /**
   * Right-hand container, exposed as a field; the binding pass sets no values on it.
   */
  @NonNull
  public final android.widget.LinearLayout rightSection;

  /**
   * Current site; the subclass's setSite writes it, and it is null until the first call.
   */
  @Bindable
  protected com.caltetor.data.local.entity.projectone.SiteEntity mSite;

  /**
   * The subclass casts both views out of its bindings array before passing them here.
   */
  protected ItemAssetSiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView arrowIndicator,
      android.widget.LinearLayout rightSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIndicator = arrowIndicator;
    this.rightSection = rightSection;
  }

  /**
   * Calling this with null blanks both text views on the next pass.
   */
  public abstract void setSite(@Nullable com.caltetor.data.local.entity.projectone.SiteEntity site);

  @Nullable
  public com.caltetor.data.local.entity.projectone.SiteEntity getSite() {
    return mSite;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installed one.
   */
  @NonNull
  public static ItemAssetSiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_asset_site_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAssetSiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemAssetSiteListBinding>inflateInternal(inflater, R.layout.item_asset_site_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_asset_site_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAssetSiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetSiteListBinding>inflateInternal(inflater, R.layout.item_asset_site_list, null, false, component);
  }

  /**
   * Wraps an already inflated row, such as one a list adapter is recycling.
   */
  public static ItemAssetSiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAssetSiteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding registered for this layout, and the cast narrows the result
    // to this type.
    return (ItemAssetSiteListBinding)bind(component, view, R.layout.item_asset_site_list);
  }
}
