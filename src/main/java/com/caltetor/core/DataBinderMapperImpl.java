/*
 * Maps this module's layout resource IDs and root view tags to their data binding classes, for the
 * androidx data binding runtime. A static table turns each R.layout ID into a local number from 1
 * to 36. getDataBinder switches on that number, checks that the root view's tag equals the
 * expected "layout/<name>_0" string, and constructs the matching binding. getLayoutId goes the
 * other way, from a tag string back to an R.layout ID, and convertBrIdToString turns binding
 * variable IDs into names. All tables are static, filled once during class initialization and only
 * read afterwards, while collectDependencies returns mappers from two other libraries for layouts
 * these tables do not hold.
 */
package com.caltetor.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.databinding.ActivityAddNewSelectionItemBindingImpl;
import com.caltetor.core.databinding.ActivityGeolocationPickerBindingImpl;
import com.caltetor.core.databinding.ActivityItemSelectionBindingImpl;
import com.caltetor.core.databinding.ActivityJobSelectionBindingImpl;
import com.caltetor.core.databinding.ActivityLocationSelectionBindingImpl;
import com.caltetor.core.databinding.ActivityLookupSelectionBindingImpl;
import com.caltetor.core.databinding.ActivityMultiItemSelectionBindingImpl;
import com.caltetor.core.databinding.ActivitySiteDetailsBindingImpl;
import com.caltetor.core.databinding.ActivitySiteSelectionBindingImpl;
import com.caltetor.core.databinding.DialogSelectValueBindingImpl;
import com.caltetor.core.databinding.DialogueCommentInputBindingImpl;
import com.caltetor.core.databinding.DialogueInputBindingImpl;
import com.caltetor.core.databinding.FragmentProjectsBindingImpl;
import com.caltetor.core.databinding.FragmentSiteSelectionBindingImpl;
import com.caltetor.core.databinding.IncludeReadOnlyMarkBindingImpl;
import com.caltetor.core.databinding.ItemFileListBindingImpl;
import com.caltetor.core.databinding.ItemFileListTypeFolderBindingImpl;
import com.caltetor.core.databinding.ItemGenericListTypeHorizontalBindingImpl;
import com.caltetor.core.databinding.ItemGenericListTypeLinkBindingImpl;
import com.caltetor.core.databinding.ItemGenericListTypeLinkWithIconBindingImpl;
import com.caltetor.core.databinding.ItemGenericListTypeVerticalBindingImpl;
import com.caltetor.core.databinding.ItemGenericListTypeVerticalColoredBindingImpl;
import com.caltetor.core.databinding.ItemJobSelectionListBindingImpl;
import com.caltetor.core.databinding.ItemLocationSelectionListBindingImpl;
import com.caltetor.core.databinding.ItemMultiSelectionListBindingImpl;
import com.caltetor.core.databinding.ItemProjectListBindingImpl;
import com.caltetor.core.databinding.ItemSelectValueBindingImpl;
import com.caltetor.core.databinding.ItemSelectionListBindingImpl;
import com.caltetor.core.databinding.ItemSiteDetailListBindingImpl;
import com.caltetor.core.databinding.ItemSiteListBindingImpl;
import com.caltetor.core.databinding.ItemSiteSelectionListBindingImpl;
import com.caltetor.core.databinding.LoaderLargeBindingImpl;
import com.caltetor.core.databinding.LoaderSmallBindingImpl;
import com.caltetor.core.databinding.PhotoViewDialogLayoutBindingImpl;
import com.caltetor.core.databinding.WebViewDialogLayoutBindingImpl;
import com.caltetor.core.databinding.YoutubePlayerDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five DataBinderMapper methods and has no instance fields, so all state lives in the
 * static tables and every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers, one per layout of this module, used only as switch keys in
   * getDataBinder. They start at 1 because INTERNAL_LAYOUT_ID_LOOKUP reports a missing key as 0; a
   * constant of 0 would make its layout look the same as an unknown one.
   */
  private static final int LAYOUT_ACTIVITYADDNEWSELECTIONITEM = 1;

  private static final int LAYOUT_ACTIVITYGEOLOCATIONPICKER = 2;

  private static final int LAYOUT_ACTIVITYITEMSELECTION = 3;

  private static final int LAYOUT_ACTIVITYJOBSELECTION = 4;

  private static final int LAYOUT_ACTIVITYLOCATIONSELECTION = 5;

  private static final int LAYOUT_ACTIVITYLOOKUPSELECTION = 6;

  private static final int LAYOUT_ACTIVITYMULTIITEMSELECTION = 7;

  private static final int LAYOUT_ACTIVITYSITEDETAILS = 8;

  private static final int LAYOUT_ACTIVITYSITESELECTION = 9;

  private static final int LAYOUT_DIALOGSELECTVALUE = 10;

  private static final int LAYOUT_DIALOGUECOMMENTINPUT = 11;

  private static final int LAYOUT_DIALOGUEINPUT = 12;

  private static final int LAYOUT_FRAGMENTPROJECTS = 13;

  private static final int LAYOUT_FRAGMENTSITESELECTION = 14;

  private static final int LAYOUT_INCLUDEREADONLYMARK = 15;

  private static final int LAYOUT_ITEMFILELIST = 16;

  private static final int LAYOUT_ITEMFILELISTTYPEFOLDER = 17;

  private static final int LAYOUT_ITEMGENERICLISTTYPEHORIZONTAL = 18;

  private static final int LAYOUT_ITEMGENERICLISTTYPELINK = 19;

  private static final int LAYOUT_ITEMGENERICLISTTYPELINKWITHICON = 20;

  private static final int LAYOUT_ITEMGENERICLISTTYPEVERTICAL = 21;

  private static final int LAYOUT_ITEMGENERICLISTTYPEVERTICALCOLORED = 22;

  private static final int LAYOUT_ITEMJOBSELECTIONLIST = 23;

  private static final int LAYOUT_ITEMLOCATIONSELECTIONLIST = 24;

  private static final int LAYOUT_ITEMMULTISELECTIONLIST = 25;

  private static final int LAYOUT_ITEMPROJECTLIST = 26;

  /**
   * The numbers need not follow declaration order: this one is 28 while LAYOUT_ITEMSELECTVALUE
   * below is 27. Only uniqueness and being above zero matter, since the values are only switch
   * keys and the lookup uses 0 for a miss.
   */
  private static final int LAYOUT_ITEMSELECTION = 28;

  private static final int LAYOUT_ITEMSELECTVALUE = 27;

  private static final int LAYOUT_ITEMSITEDETAILLIST = 29;

  private static final int LAYOUT_ITEMSITELIST = 30;

  private static final int LAYOUT_ITEMSITESELECTIONLIST = 31;

  private static final int LAYOUT_LOADERLARGE = 32;

  private static final int LAYOUT_LOADERSMALL = 33;

  private static final int LAYOUT_PHOTOVIEWDIALOGLAYOUT = 34;

  private static final int LAYOUT_WEBVIEWDIALOGLAYOUT = 35;

  private static final int LAYOUT_YOUTUBEPLAYERDIALOGLAYOUT = 36;

  /**
   * Maps R.layout IDs, which are large resource integers, to the small local numbers above. The
   * initial capacity of 36 equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each line pairs a resource ID with its local number. Adding a layout needs an entry here, a
    // constant, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup; a layout
    // missing from this table resolves to 0 and gets no binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.activity_add_new_selection_item, LAYOUT_ACTIVITYADDNEWSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.activity_geolocation_picker, LAYOUT_ACTIVITYGEOLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.activity_item_selection, LAYOUT_ACTIVITYITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.activity_job_selection, LAYOUT_ACTIVITYJOBSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.activity_location_selection, LAYOUT_ACTIVITYLOCATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.activity_lookup_selection, LAYOUT_ACTIVITYLOOKUPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.activity_multi_item_selection, LAYOUT_ACTIVITYMULTIITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.activity_site_details, LAYOUT_ACTIVITYSITEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.activity_site_selection, LAYOUT_ACTIVITYSITESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.dialog_select_value, LAYOUT_DIALOGSELECTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.dialogue_comment_input, LAYOUT_DIALOGUECOMMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.dialogue_input, LAYOUT_DIALOGUEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.fragment_projects, LAYOUT_FRAGMENTPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.fragment_site_selection, LAYOUT_FRAGMENTSITESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.include_read_only_mark, LAYOUT_INCLUDEREADONLYMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_file_list, LAYOUT_ITEMFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_file_list_type_folder, LAYOUT_ITEMFILELISTTYPEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_generic_list_type_horizontal, LAYOUT_ITEMGENERICLISTTYPEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_generic_list_type_link, LAYOUT_ITEMGENERICLISTTYPELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_generic_list_type_link_with_icon, LAYOUT_ITEMGENERICLISTTYPELINKWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_generic_list_type_vertical, LAYOUT_ITEMGENERICLISTTYPEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_generic_list_type_vertical_colored, LAYOUT_ITEMGENERICLISTTYPEVERTICALCOLORED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_job_selection_list, LAYOUT_ITEMJOBSELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_location_selection_list, LAYOUT_ITEMLOCATIONSELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_multi_selection_list, LAYOUT_ITEMMULTISELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_project_list, LAYOUT_ITEMPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_select_value, LAYOUT_ITEMSELECTVALUE);
    // item_selection_list is keyed to LAYOUT_ITEMSELECTION (28), while the line above keys
    // item_select_value to 27, so these two rows must not be swapped when editing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_selection_list, LAYOUT_ITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_site_detail_list, LAYOUT_ITEMSITEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_site_list, LAYOUT_ITEMSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_site_selection_list, LAYOUT_ITEMSITESELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.loader_large, LAYOUT_LOADERLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.loader_small, LAYOUT_LOADERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.photo_view_dialog_layout, LAYOUT_PHOTOVIEWDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.web_view_dialog_layout, LAYOUT_WEBVIEWDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.youtube_player_dialog_layout, LAYOUT_YOUTUBEPLAYERDIALOGLAYOUT);
  }

  /**
   * Resolves the binding for a single inflated root view in two steps: resource ID to local
   * number, then local number plus the view's tag to a constructor. The component is handed to the
   * binding constructor as received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key that was never put, and no local constant is 0, so
    // this test separates this module's layouts from all others. For example,
    // R.layout.loader_small maps to 33 and enters the switch, while an ID not in the table maps to
    // 0 and reaches return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after a match, so views of layouts outside this table are never
      // required to carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so it is
      // treated as an error rather than given a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests exactly one tag string and then either returns a new binding or throws.
      // The constants cover 1 through 36 and the table holds only those values, so a matched ID
      // never leaves the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNEWSELECTIONITEM: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String such
          // as "layout/activity_add_new_selection_item_1", compares false and reaches the
          // exception instead of building a binding over that view.
          if ("layout/activity_add_new_selection_item_0".equals(tag)) {
            return new ActivityAddNewSelectionItemBindingImpl(component, view);
          }
          // The message includes the received tag, which distinguishes a wrong tag from a missing
          // one, and a missing tag has already thrown RuntimeException above.
          throw new IllegalArgumentException("The tag for activity_add_new_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGEOLOCATIONPICKER: {
          if ("layout/activity_geolocation_picker_0".equals(tag)) {
            return new ActivityGeolocationPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_geolocation_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMSELECTION: {
          if ("layout/activity_item_selection_0".equals(tag)) {
            return new ActivityItemSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBSELECTION: {
          if ("layout/activity_job_selection_0".equals(tag)) {
            return new ActivityJobSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONSELECTION: {
          if ("layout/activity_location_selection_0".equals(tag)) {
            return new ActivityLocationSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKUPSELECTION: {
          if ("layout/activity_lookup_selection_0".equals(tag)) {
            return new ActivityLookupSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lookup_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIITEMSELECTION: {
          if ("layout/activity_multi_item_selection_0".equals(tag)) {
            return new ActivityMultiItemSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_item_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITEDETAILS: {
          if ("layout/activity_site_details_0".equals(tag)) {
            return new ActivitySiteDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITESELECTION: {
          if ("layout/activity_site_selection_0".equals(tag)) {
            return new ActivitySiteSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTVALUE: {
          if ("layout/dialog_select_value_0".equals(tag)) {
            return new DialogSelectValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_value is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUECOMMENTINPUT: {
          if ("layout/dialogue_comment_input_0".equals(tag)) {
            return new DialogueCommentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogue_comment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUEINPUT: {
          if ("layout/dialogue_input_0".equals(tag)) {
            return new DialogueInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogue_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTS: {
          if ("layout/fragment_projects_0".equals(tag)) {
            return new FragmentProjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_projects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITESELECTION: {
          if ("layout/fragment_site_selection_0".equals(tag)) {
            return new FragmentSiteSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREADONLYMARK: {
          if ("layout/include_read_only_mark_0".equals(tag)) {
            return new IncludeReadOnlyMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_read_only_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILELIST: {
          if ("layout/item_file_list_0".equals(tag)) {
            return new ItemFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILELISTTYPEFOLDER: {
          if ("layout/item_file_list_type_folder_0".equals(tag)) {
            return new ItemFileListTypeFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_list_type_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERICLISTTYPEHORIZONTAL: {
          if ("layout/item_generic_list_type_horizontal_0".equals(tag)) {
            return new ItemGenericListTypeHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generic_list_type_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERICLISTTYPELINK: {
          if ("layout/item_generic_list_type_link_0".equals(tag)) {
            return new ItemGenericListTypeLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generic_list_type_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERICLISTTYPELINKWITHICON: {
          if ("layout/item_generic_list_type_link_with_icon_0".equals(tag)) {
            return new ItemGenericListTypeLinkWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generic_list_type_link_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERICLISTTYPEVERTICAL: {
          if ("layout/item_generic_list_type_vertical_0".equals(tag)) {
            return new ItemGenericListTypeVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generic_list_type_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERICLISTTYPEVERTICALCOLORED: {
          if ("layout/item_generic_list_type_vertical_colored_0".equals(tag)) {
            return new ItemGenericListTypeVerticalColoredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generic_list_type_vertical_colored is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBSELECTIONLIST: {
          if ("layout/item_job_selection_list_0".equals(tag)) {
            return new ItemJobSelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_selection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONSELECTIONLIST: {
          if ("layout/item_location_selection_list_0".equals(tag)) {
            return new ItemLocationSelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_selection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTISELECTIONLIST: {
          if ("layout/item_multi_selection_list_0".equals(tag)) {
            return new ItemMultiSelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_selection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTLIST: {
          if ("layout/item_project_list_0".equals(tag)) {
            return new ItemProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTVALUE: {
          if ("layout/item_select_value_0".equals(tag)) {
            return new ItemSelectValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_value is invalid. Received: " + tag);
        }
        // This case's constant is named for item selection, but it serves the item_selection_list
        // layout, and its tag check and binding class both use that layout name.
        case  LAYOUT_ITEMSELECTION: {
          if ("layout/item_selection_list_0".equals(tag)) {
            return new ItemSelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSITEDETAILLIST: {
          if ("layout/item_site_detail_list_0".equals(tag)) {
            return new ItemSiteDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_site_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSITELIST: {
          if ("layout/item_site_list_0".equals(tag)) {
            return new ItemSiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_site_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSITESELECTIONLIST: {
          if ("layout/item_site_selection_list_0".equals(tag)) {
            return new ItemSiteSelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_site_selection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERLARGE: {
          if ("layout/loader_large_0".equals(tag)) {
            return new LoaderLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_large is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERSMALL: {
          if ("layout/loader_small_0".equals(tag)) {
            return new LoaderSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_small is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOVIEWDIALOGLAYOUT: {
          if ("layout/photo_view_dialog_layout_0".equals(tag)) {
            return new PhotoViewDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_view_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWDIALOGLAYOUT: {
          if ("layout/web_view_dialog_layout_0".equals(tag)) {
            return new WebViewDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_YOUTUBEPLAYERDIALOGLAYOUT: {
          if ("layout/youtube_player_dialog_layout_0".equals(tag)) {
            return new YoutubePlayerDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for youtube_player_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is outside INTERNAL_LAYOUT_ID_LOOKUP. Null means this mapper has
    // no binding for the ID.
    return null;
  }

  /**
   * Takes several root views of one layout as an array. It returns null for a null or empty array
   * and checks the first view's tag when the layout is known. It has no switch over layouts, so
   * every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array before views[0] is read keeps an empty array from raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method, and it decides whether a tag is
    // required.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the other elements are never read.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first root throws, as in the single-view method, even
      // though this method returns no binding for it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout ID through InnerLayoutIdLookup. A result of 0
   * means the tag is not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. No null key is stored, so the lookup would
    // miss in any case.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/loader_small_0" yields R.layout.loader_small, while
    // "layout/loader_small_1" or any other string not stored yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because returning tmpVal directly on a miss would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable ID back into its name through InnerBrLookup: 7 gives "item" and 14
   * gives "viewerUrl". IDs outside 0 to 14 give null, since SparseArray.get returns null for keys
   * it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers from the two libraries named below, in a new list with new instances on each
   * call, so that layouts and variables those libraries own can be looked up as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. A nested class is initialized, and its static block run,
   * only on first use, so the table is built when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by binding variable ID: 15 entries, IDs 0 through 14 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // ID 0 is "_all". From ID 1 onward the names are in alphabetical order, so the IDs count up
      // with the names.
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

  /**
   * Tag-to-resource table used by getLayoutId, initialized on first use like InnerBrLookup. Its
   * keys must match the literals tested in getDataBinder exactly, or the two directions would
   * disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 36 equals the number of tags put below, one per entry in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same strings getDataBinder
      // compares against.
      sKeys.put("layout/activity_add_new_selection_item_0", com.caltetor.core.R.layout.activity_add_new_selection_item);
      sKeys.put("layout/activity_geolocation_picker_0", com.caltetor.core.R.layout.activity_geolocation_picker);
      sKeys.put("layout/activity_item_selection_0", com.caltetor.core.R.layout.activity_item_selection);
      sKeys.put("layout/activity_job_selection_0", com.caltetor.core.R.layout.activity_job_selection);
      sKeys.put("layout/activity_location_selection_0", com.caltetor.core.R.layout.activity_location_selection);
      sKeys.put("layout/activity_lookup_selection_0", com.caltetor.core.R.layout.activity_lookup_selection);
      sKeys.put("layout/activity_multi_item_selection_0", com.caltetor.core.R.layout.activity_multi_item_selection);
      sKeys.put("layout/activity_site_details_0", com.caltetor.core.R.layout.activity_site_details);
      sKeys.put("layout/activity_site_selection_0", com.caltetor.core.R.layout.activity_site_selection);
      sKeys.put("layout/dialog_select_value_0", com.caltetor.core.R.layout.dialog_select_value);
      sKeys.put("layout/dialogue_comment_input_0", com.caltetor.core.R.layout.dialogue_comment_input);
      sKeys.put("layout/dialogue_input_0", com.caltetor.core.R.layout.dialogue_input);
      sKeys.put("layout/fragment_projects_0", com.caltetor.core.R.layout.fragment_projects);
      sKeys.put("layout/fragment_site_selection_0", com.caltetor.core.R.layout.fragment_site_selection);
      sKeys.put("layout/include_read_only_mark_0", com.caltetor.core.R.layout.include_read_only_mark);
      sKeys.put("layout/item_file_list_0", com.caltetor.core.R.layout.item_file_list);
      sKeys.put("layout/item_file_list_type_folder_0", com.caltetor.core.R.layout.item_file_list_type_folder);
      sKeys.put("layout/item_generic_list_type_horizontal_0", com.caltetor.core.R.layout.item_generic_list_type_horizontal);
      sKeys.put("layout/item_generic_list_type_link_0", com.caltetor.core.R.layout.item_generic_list_type_link);
      sKeys.put("layout/item_generic_list_type_link_with_icon_0", com.caltetor.core.R.layout.item_generic_list_type_link_with_icon);
      sKeys.put("layout/item_generic_list_type_vertical_0", com.caltetor.core.R.layout.item_generic_list_type_vertical);
      sKeys.put("layout/item_generic_list_type_vertical_colored_0", com.caltetor.core.R.layout.item_generic_list_type_vertical_colored);
      sKeys.put("layout/item_job_selection_list_0", com.caltetor.core.R.layout.item_job_selection_list);
      sKeys.put("layout/item_location_selection_list_0", com.caltetor.core.R.layout.item_location_selection_list);
      sKeys.put("layout/item_multi_selection_list_0", com.caltetor.core.R.layout.item_multi_selection_list);
      sKeys.put("layout/item_project_list_0", com.caltetor.core.R.layout.item_project_list);
      sKeys.put("layout/item_select_value_0", com.caltetor.core.R.layout.item_select_value);
      sKeys.put("layout/item_selection_list_0", com.caltetor.core.R.layout.item_selection_list);
      sKeys.put("layout/item_site_detail_list_0", com.caltetor.core.R.layout.item_site_detail_list);
      sKeys.put("layout/item_site_list_0", com.caltetor.core.R.layout.item_site_list);
      sKeys.put("layout/item_site_selection_list_0", com.caltetor.core.R.layout.item_site_selection_list);
      sKeys.put("layout/loader_large_0", com.caltetor.core.R.layout.loader_large);
      sKeys.put("layout/loader_small_0", com.caltetor.core.R.layout.loader_small);
      sKeys.put("layout/photo_view_dialog_layout_0", com.caltetor.core.R.layout.photo_view_dialog_layout);
      sKeys.put("layout/web_view_dialog_layout_0", com.caltetor.core.R.layout.web_view_dialog_layout);
      sKeys.put("layout/youtube_player_dialog_layout_0", com.caltetor.core.R.layout.youtube_player_dialog_layout);
    }
  }
}
