/*
 * Maps layout resource ids to binding classes for two layouts and links this module's mapper to
 * three other mappers. getDataBinder converts a layout id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a layout id, and convertBrIdToString reads
 * the InnerBrLookup table. collectDependencies returns the library mappers, so layouts not handled
 * here can be resolved by them.
 */
package com.ralrimex.fileone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.fileone.databinding.FragmentFoldersBindingImpl;
import com.ralrimex.fileone.databinding.ListItemCrumbHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTFOLDERS = 1;

  private static final int LAYOUT_LISTITEMCRUMBHOME = 2;

  /**
   * SparseIntArray.get returns 0 for an unknown key, which is why the local constants start at 1
   * and 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folders, LAYOUT_FRAGMENTFOLDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_crumb_home, LAYOUT_LISTITEMCRUMBHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout falls through to null rather than throwing, which leaves it to the other
    // mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFOLDERS: {
          // The tag must equal this exact string; a tagged view carrying any other tag throws
          // instead of returning null.
          if ("layout/fragment_folders_0".equals(tag)) {
            return new FragmentFoldersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folders is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCRUMBHOME: {
          if ("layout/list_item_crumb_home_0".equals(tag)) {
            return new ListItemCrumbHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_crumb_home is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-view variant: after checking that the first view has a tag, it returns null for every
    // layout, including both of the ones handled here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id missing from InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new com.caltetor.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_folders_0", R.layout.fragment_folders);
      sKeys.put("layout/list_item_crumb_home_0", R.layout.list_item_crumb_home);
    }
  }

  private static class InnerBrLookup {
    /**
     * Local ids 0 to 14 cover 15 names in alphabetical order, numbered apart from BR; for example,
     * allowDownload is 1 here but BR.allowDownload is 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "allowDownload");
      sKeys.put(2, "callback");
      sKeys.put(3, "enableItemDetails");
      sKeys.put(4, "enableNewItem");
      sKeys.put(5, "hint");
      sKeys.put(6, "isSelected");
      sKeys.put(7, "item");
      sKeys.put(8, "presenter");
      sKeys.put(9, "project");
      sKeys.put(10, "readOnly");
      sKeys.put(11, "resource");
      sKeys.put(12, "site");
      sKeys.put(13, "status");
      sKeys.put(14, "viewerUrl");
    }
  }
}
