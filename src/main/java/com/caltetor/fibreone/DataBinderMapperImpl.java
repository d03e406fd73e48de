/*
 * Resolves this module's layouts to their data binding classes, and answers the reverse and name
 * lookups that the data binding library asks of a module mapper. A static SparseIntArray turns an
 * R.layout id into a local number from 1 to 16. getDataBinder switches on that number, checks the
 * root view's tag against one exact string and builds the matching BindingImpl. getLayoutId runs
 * the other way, from tag string to R.layout id, and convertBrIdToString turns a property id into
 * its name. collectDependencies returns four further mappers for layouts outside this table, and
 * every table is filled once in a static initialiser and only read afterwards.
 */
package com.caltetor.fibreone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.databinding.ActivityFibreEntryBindingImpl;
import com.caltetor.fibreone.databinding.ActivityMarkerValueSelectionBindingImpl;
import com.caltetor.fibreone.databinding.FragmentFibreEntryBindingImpl;
import com.caltetor.fibreone.databinding.FragmentFibreMapBindingImpl;
import com.caltetor.fibreone.databinding.FragmentLinkSelectionBindingImpl;
import com.caltetor.fibreone.databinding.FragmentMarkerActionBindingImpl;
import com.caltetor.fibreone.databinding.FragmentMarkerListBindingImpl;
import com.caltetor.fibreone.databinding.FragmentMarkerTypeSelectBindingImpl;
import com.caltetor.fibreone.databinding.IncludeOspFieldTypeNumberBindingImpl;
import com.caltetor.fibreone.databinding.IncludeOspFieldTypeSelectBindingImpl;
import com.caltetor.fibreone.databinding.IncludeOspFieldTypeTextBindingImpl;
import com.caltetor.fibreone.databinding.IncludeOspFieldTypeTextareaBindingImpl;
import com.caltetor.fibreone.databinding.IncludeOspReadOnlyMarkBindingImpl;
import com.caltetor.fibreone.databinding.ItemLinkSelectionListBindingImpl;
import com.caltetor.fibreone.databinding.MarkerFarEndItemBindingImpl;
import com.caltetor.fibreone.databinding.MarkerWaypointListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must stay in step: INTERNAL_LAYOUT_ID_LOOKUP, the switch cases with their tag
 * strings, and InnerLayoutIdLookup. A layout added to one but not the others is either left
 * unresolved or rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYFIBREENTRY = 1;

  private static final int LAYOUT_ACTIVITYMARKERVALUESELECTION = 2;

  private static final int LAYOUT_FRAGMENTFIBREENTRY = 3;

  private static final int LAYOUT_FRAGMENTFIBREMAP = 4;

  private static final int LAYOUT_FRAGMENTLINKSELECTION = 5;

  private static final int LAYOUT_FRAGMENTMARKERACTION = 6;

  private static final int LAYOUT_FRAGMENTMARKERLIST = 7;

  private static final int LAYOUT_FRAGMENTMARKERTYPESELECT = 8;

  private static final int LAYOUT_INCLUDEOSPFIELDTYPENUMBER = 9;

  private static final int LAYOUT_INCLUDEOSPFIELDTYPESELECT = 10;

  private static final int LAYOUT_INCLUDEOSPFIELDTYPETEXT = 11;

  private static final int LAYOUT_INCLUDEOSPFIELDTYPETEXTAREA = 12;

  private static final int LAYOUT_INCLUDEOSPREADONLYMARK = 13;

  private static final int LAYOUT_ITEMLINKSELECTIONLIST = 14;

  private static final int LAYOUT_MARKERFARENDITEM = 15;

  private static final int LAYOUT_MARKERWAYPOINTLISTITEM = 16;

  /**
   * Keyed by R.layout id and valued by the local constants above; its capacity of 16 matches the
   * 16 puts, so the array is not regrown while loading.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fibre_entry, LAYOUT_ACTIVITYFIBREENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marker_value_selection, LAYOUT_ACTIVITYMARKERVALUESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fibre_entry, LAYOUT_FRAGMENTFIBREENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fibre_map, LAYOUT_FRAGMENTFIBREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_selection, LAYOUT_FRAGMENTLINKSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marker_action, LAYOUT_FRAGMENTMARKERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marker_list, LAYOUT_FRAGMENTMARKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marker_type_select, LAYOUT_FRAGMENTMARKERTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_osp_field_type_number, LAYOUT_INCLUDEOSPFIELDTYPENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_osp_field_type_select, LAYOUT_INCLUDEOSPFIELDTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_osp_field_type_text, LAYOUT_INCLUDEOSPFIELDTYPETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_osp_field_type_textarea, LAYOUT_INCLUDEOSPFIELDTYPETEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_osp_read_only_mark, LAYOUT_INCLUDEOSPREADONLYMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link_selection_list, LAYOUT_ITEMLINKSELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_far_end_item, LAYOUT_MARKERFARENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_waypoint_list_item, LAYOUT_MARKERWAYPOINTLISTITEM);
  }

  /**
   * Example: for R.layout.fragment_fibre_map the table gives 4, the tag must be exactly
   * "layout/fragment_fibre_map_0", and the method returns a FragmentFibreMapBindingImpl built over
   * component and view. For a layout id absent from the table it returns null without reading the
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be this module's, so views from other
      // modules' layouts never reach the null-tag check here.
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to any expected string, so the method fails at
      // once with RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string and otherwise throws IllegalArgumentException
      // naming the layout and the tag it received. The 16 cases cover every value the lookup table
      // can return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFIBREENTRY: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // falls to the throw below.
          if ("layout/activity_fibre_entry_0".equals(tag)) {
            return new ActivityFibreEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fibre_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKERVALUESELECTION: {
          if ("layout/activity_marker_value_selection_0".equals(tag)) {
            return new ActivityMarkerValueSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_marker_value_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIBREENTRY: {
          if ("layout/fragment_fibre_entry_0".equals(tag)) {
            return new FragmentFibreEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fibre_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIBREMAP: {
          if ("layout/fragment_fibre_map_0".equals(tag)) {
            return new FragmentFibreMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fibre_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKSELECTION: {
          if ("layout/fragment_link_selection_0".equals(tag)) {
            return new FragmentLinkSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKERACTION: {
          if ("layout/fragment_marker_action_0".equals(tag)) {
            return new FragmentMarkerActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marker_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKERLIST: {
          if ("layout/fragment_marker_list_0".equals(tag)) {
            return new FragmentMarkerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKERTYPESELECT: {
          if ("layout/fragment_marker_type_select_0".equals(tag)) {
            return new FragmentMarkerTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marker_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEOSPFIELDTYPENUMBER: {
          if ("layout/include_osp_field_type_number_0".equals(tag)) {
            return new IncludeOspFieldTypeNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_osp_field_type_number is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEOSPFIELDTYPESELECT: {
          if ("layout/include_osp_field_type_select_0".equals(tag)) {
            return new IncludeOspFieldTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_osp_field_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEOSPFIELDTYPETEXT: {
          if ("layout/include_osp_field_type_text_0".equals(tag)) {
            return new IncludeOspFieldTypeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_osp_field_type_text is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEOSPFIELDTYPETEXTAREA: {
          if ("layout/include_osp_field_type_textarea_0".equals(tag)) {
            return new IncludeOspFieldTypeTextareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_osp_field_type_textarea is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEOSPREADONLYMARK: {
          if ("layout/include_osp_read_only_mark_0".equals(tag)) {
            return new IncludeOspReadOnlyMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_osp_read_only_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINKSELECTIONLIST: {
          if ("layout/item_link_selection_list_0".equals(tag)) {
            return new ItemLinkSelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link_selection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKERFARENDITEM: {
          if ("layout/marker_far_end_item_0".equals(tag)) {
            return new MarkerFarEndItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marker_far_end_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKERWAYPOINTLISTITEM: {
          if ("layout/marker_waypoint_list_item_0".equals(tag)) {
            return new MarkerWaypointListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marker_waypoint_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this mapper has
    // no binding for that layout.
    return null;
  }

  /**
   * Returns null for every input. For one of this module's layouts it only checks that the first
   * view carries a tag, throws RuntimeException if it does not, and builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handled before indexing, so views[0] below cannot throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder, mapping an exact tag string to its R.layout id.
   * Example: "layout/fragment_marker_list_0" gives R.layout.fragment_marker_list, while null or
   * any unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the Integer is checked before unboxing to
    // avoid a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup, and SparseArray.get returns null for an id with no entry.
   * Example: 0 gives "_all", 3 gives "callback", and 99 or any negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call: the androidx base adapters mapper first, then the mappers of
   * three further packages in the order added. The capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new com.ralrimex.taskone.DataBinderMapperImpl());
    result.add(new com.caltetor.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds 99 names under ids 0 to 98, in the same case-sensitive order as BR but over a smaller
   * set, so every name except _all has a different id from its BR constant. For example, value is
   * 93 here and 148 in BR.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 99 equals the number of puts, so loading never grows the array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(99);

    static {
      // This block runs once, when convertBrIdToString first touches sKeys, because Java
      // initialises a nested class only on first use.
      sKeys.put(0, "_all");
      sKeys.put(1, "alert");
      sKeys.put(2, "allowDownload");
      sKeys.put(3, "callback");
      sKeys.put(4, "chatType");
      sKeys.put(5, "column");
      sKeys.put(6, "comment");
      sKeys.put(7, "costType");
      sKeys.put(8, "daysWorked");
      sKeys.put(9, "department");
      sKeys.put(10, "departments");
      sKeys.put(11, "drone");
      sKeys.put(12, "editTitle");
      sKeys.put(13, "editValue");
      sKeys.put(14, "enableItemDetails");
      sKeys.put(15, "enableNewItem");
      sKeys.put(16, "endDate");
      sKeys.put(17, "endTime");
      sKeys.put(18, "entryType");
      sKeys.put(19, "expectedHours");
      sKeys.put(20, "formDetail");
      sKeys.put(21, "formFieldTypeName");
      sKeys.put(22, "hasEntries");
      sKeys.put(23, "hasParent");
      sKeys.put(24, "hideMenu");
      sKeys.put(25, "hint");
      sKeys.put(26, "holHours");
      sKeys.put(27, "imsEnabled");
      sKeys.put(28, "imsTicketShowAll");
      sKeys.put(29, "isAllTaskMode");
      sKeys.put(30, "isClockOut");
      sKeys.put(31, "isDropdownShowing");
      sKeys.put(32, "isEditing");
      sKeys.put(33, "isEmpty");
      sKeys.put(34, "isExpanded");
      sKeys.put(35, "isLookupTableColumnFilterOptionsShowing");
      sKeys.put(36, "isLookupTableFilterShowing");
      sKeys.put(37, "isLookupTableShowing");
      sKeys.put(38, "isMyTask");
      sKeys.put(39, "isOnline");
      sKeys.put(40, "isParent");
      sKeys.put(41, "isPlaying");
      sKeys.put(42, "isPreview");
      sKeys.put(43, "isReadOnly");
      sKeys.put(44, "isRecording");
      sKeys.put(45, "isRecordingAvailable");
      sKeys.put(46, "isRequired");
      sKeys.put(47, "isSelected");
      sKeys.put(48, "isShowingDetail");
      sKeys.put(49, "isSquareMode");
      sKeys.put(50, "item");
      sKeys.put(51, "job");
      sKeys.put(52, "label");
      sKeys.put(53, "listType");
      sKeys.put(54, "location");
      sKeys.put(55, "methane");
      sKeys.put(56, "multiSelect");
      sKeys.put(57, "otHours");
      sKeys.put(58, "pageText");
      sKeys.put(59, "parentTitle");
      sKeys.put(60, "playDuration");
      sKeys.put(61, "position");
      sKeys.put(62, "presenter");
      sKeys.put(63, "project");
      sKeys.put(64, "readOnly");
      sKeys.put(65, "recordDuration");
      sKeys.put(66, "regularMinutes");
      sKeys.put(67, "resource");
      sKeys.put(68, "responseValue");
      sKeys.put(69, "route");
      sKeys.put(70, "row");
      sKeys.put(71, "selected");
      sKeys.put(72, "selectedCoordinate");
      sKeys.put(73, "selectedItem");
      sKeys.put(74, "selectedTab");
      sKeys.put(75, "selectionText");
      sKeys.put(76, "showSelection");
      sKeys.put(77, "site");
      sKeys.put(78, "sortField");
      sKeys.put(79, "startDate");
      sKeys.put(80, "startTime");
      sKeys.put(81, "status");
      sKeys.put(82, "subject");
      sKeys.put(83, "targetDate");
      sKeys.put(84, "team");
      sKeys.put(85, "teams");
      sKeys.put(86, "template");
      sKeys.put(87, "ticket");
      sKeys.put(88, "ticketAccess");
      sKeys.put(89, "ticketMethane");
      sKeys.put(90, "title");
      sKeys.put(91, "totalHours");
      sKeys.put(92, "vacHours");
      sKeys.put(93, "value");
      sKeys.put(94, "viewerUrl");
      sKeys.put(95, "withPerDiem");
      sKeys.put(96, "workflowData");
      sKeys.put(97, "workflowItem");
      sKeys.put(98, "workflowItemType");
    }
  }

  /**
   * Keys must match the tag strings tested in getDataBinder character for character, because
   * getLayoutId matches them exactly. There are 16 entries, one per layout in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a capacity of 16 allows 12 entries before
     * resizing, so the 16 puts below cause one resize during loading. Later lookups are
     * unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Like InnerBrLookup, this block runs only when getLayoutId first reads sKeys.
      sKeys.put("layout/activity_fibre_entry_0", R.layout.activity_fibre_entry);
      sKeys.put("layout/activity_marker_value_selection_0", R.layout.activity_marker_value_selection);
      sKeys.put("layout/fragment_fibre_entry_0", R.layout.fragment_fibre_entry);
      sKeys.put("layout/fragment_fibre_map_0", R.layout.fragment_fibre_map);
      sKeys.put("layout/fragment_link_selection_0", R.layout.fragment_link_selection);
      sKeys.put("layout/fragment_marker_action_0", R.layout.fragment_marker_action);
      sKeys.put("layout/fragment_marker_list_0", R.layout.fragment_marker_list);
      sKeys.put("layout/fragment_marker_type_select_0", R.layout.fragment_marker_type_select);
      sKeys.put("layout/include_osp_field_type_number_0", R.layout.include_osp_field_type_number);
      sKeys.put("layout/include_osp_field_type_select_0", R.layout.include_osp_field_type_select);
      sKeys.put("layout/include_osp_field_type_text_0", R.layout.include_osp_field_type_text);
      sKeys.put("layout/include_osp_field_type_textarea_0", R.layout.include_osp_field_type_textarea);
      sKeys.put("layout/include_osp_read_only_mark_0", R.layout.include_osp_read_only_mark);
      sKeys.put("layout/item_link_selection_list_0", R.layout.item_link_selection_list);
      sKeys.put("layout/marker_far_end_item_0", R.layout.marker_far_end_item);
      sKeys.put("layout/marker_waypoint_list_item_0", R.layout.marker_waypoint_list_item);
    }
  }
}
