/*
 * Resolves this module's data-binding layouts. Given a layout resource id and an inflated root
 * view, it picks and builds the matching binding class; it also turns a root tag back into a
 * layout id, and a binding-variable id into its name. Resource ids are first narrowed through a
 * static table to indices 1 to 32, which drive a switch where each case also demands one exact tag
 * string. The same tag strings fill the reverse table, so the two must agree. Tables are filled
 * once at class initialization and only read afterward. Unknown layouts give null or 0 rather than
 * an error.
 */
package com.caltetor.qms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.databinding.ActivityAsbuiltDrawingBindingImpl;
import com.caltetor.qms.databinding.ActivityChecklistSubmittionFormBindingImpl;
import com.caltetor.qms.databinding.ActivityPhotoGalleryBindingImpl;
import com.caltetor.qms.databinding.ActivityPhotoViewerBindingImpl;
import com.caltetor.qms.databinding.ActivityQmsApprovalBindingImpl;
import com.caltetor.qms.databinding.ActivityQmsPhotoApprovalBindingImpl;
import com.caltetor.qms.databinding.ActivitySamplePhotoGalleryBindingImpl;
import com.caltetor.qms.databinding.AppBarDrawingBindingImpl;
import com.caltetor.qms.databinding.FragmentAsbuiltBindingImpl;
import com.caltetor.qms.databinding.FragmentChecklistBindingImpl;
import com.caltetor.qms.databinding.FragmentPhotoBindingImpl;
import com.caltetor.qms.databinding.FragmentQmsApprovalDetailBindingImpl;
import com.caltetor.qms.databinding.FragmentQmsBindingImpl;
import com.caltetor.qms.databinding.FragmentQmsItemBindingImpl;
import com.caltetor.qms.databinding.FragmentQmsPhotoApprovalDetailBindingImpl;
import com.caltetor.qms.databinding.FragmentQmsSectionBindingImpl;
import com.caltetor.qms.databinding.FragmentQmsSubmitBindingImpl;
import com.caltetor.qms.databinding.IncludeQmsFieldTypeNumberBindingImpl;
import com.caltetor.qms.databinding.IncludeQmsFieldTypeSelectBindingImpl;
import com.caltetor.qms.databinding.IncludeQmsFieldTypeTextBindingImpl;
import com.caltetor.qms.databinding.IncludeQmsFieldTypeTextareaBindingImpl;
import com.caltetor.qms.databinding.IncludeQmsTypeTextNoteBindingImpl;
import com.caltetor.qms.databinding.ItemAsbuiltCoordinateBindingImpl;
import com.caltetor.qms.databinding.ItemAsbuiltPhotoBindingImpl;
import com.caltetor.qms.databinding.ItemPhotoGalleryBindingImpl;
import com.caltetor.qms.databinding.ItemPhotoListBindingImpl;
import com.caltetor.qms.databinding.ItemQmsChecklistBindingImpl;
import com.caltetor.qms.databinding.ItemQmsItemListBindingImpl;
import com.caltetor.qms.databinding.ItemQmsSectionBindingImpl;
import com.caltetor.qms.databinding.ItemQmsSectionPunchlistBindingImpl;
import com.caltetor.qms.databinding.ItemQmsSiteListBindingImpl;
import com.caltetor.qms.databinding.QmsExtraBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices for this module's layouts, numbered 1 to 32 with no gaps. Numbering starts at 1
   * because SparseIntArray.get returns 0 for a key it lacks, so 0 can only mean the layout id is
   * not one of these. A constant of 0 would make its layout unreachable in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYASBUILTDRAWING = 1;

  private static final int LAYOUT_ACTIVITYCHECKLISTSUBMITTIONFORM = 2;

  private static final int LAYOUT_ACTIVITYPHOTOGALLERY = 3;

  private static final int LAYOUT_ACTIVITYPHOTOVIEWER = 4;

  private static final int LAYOUT_ACTIVITYQMSAPPROVAL = 5;

  private static final int LAYOUT_ACTIVITYQMSPHOTOAPPROVAL = 6;

  private static final int LAYOUT_ACTIVITYSAMPLEPHOTOGALLERY = 7;

  private static final int LAYOUT_APPBARDRAWING = 8;

  private static final int LAYOUT_FRAGMENTASBUILT = 9;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 10;

  private static final int LAYOUT_FRAGMENTPHOTO = 11;

  private static final int LAYOUT_FRAGMENTQMS = 12;

  private static final int LAYOUT_FRAGMENTQMSAPPROVALDETAIL = 13;

  private static final int LAYOUT_FRAGMENTQMSITEM = 14;

  private static final int LAYOUT_FRAGMENTQMSPHOTOAPPROVALDETAIL = 15;

  private static final int LAYOUT_FRAGMENTQMSSECTION = 16;

  private static final int LAYOUT_FRAGMENTQMSSUBMIT = 17;

  private static final int LAYOUT_INCLUDEQMSFIELDTYPENUMBER = 18;

  private static final int LAYOUT_INCLUDEQMSFIELDTYPESELECT = 19;

  private static final int LAYOUT_INCLUDEQMSFIELDTYPETEXT = 20;

  private static final int LAYOUT_INCLUDEQMSFIELDTYPETEXTAREA = 21;

  private static final int LAYOUT_INCLUDEQMSTYPETEXTNOTE = 22;

  private static final int LAYOUT_ITEMASBUILTCOORDINATE = 23;

  private static final int LAYOUT_ITEMASBUILTPHOTO = 24;

  private static final int LAYOUT_ITEMPHOTOGALLERY = 25;

  private static final int LAYOUT_ITEMPHOTOLIST = 26;

  private static final int LAYOUT_ITEMQMSCHECKLIST = 27;

  private static final int LAYOUT_ITEMQMSITEMLIST = 28;

  private static final int LAYOUT_ITEMQMSSECTION = 29;

  private static final int LAYOUT_ITEMQMSSECTIONPUNCHLIST = 30;

  private static final int LAYOUT_ITEMQMSSITELIST = 31;

  /**
   * Highest index; the count of 32 matches the capacities of both lookup tables. Adding a layout
   * means adding a new constant, a put in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup, all kept in step.
   */
  private static final int LAYOUT_QMSEXTRABOTTOMSHEET = 32;

  /**
   * Maps each layout resource id to its local index. Resource ids are large, scattered ints, so
   * getDataBinder goes through this table first and then switches on the small indices instead.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each resource id appears once as a key; a second put with the same key would overwrite the
    // earlier index rather than add another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asbuilt_drawing, LAYOUT_ACTIVITYASBUILTDRAWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checklist_submittion_form, LAYOUT_ACTIVITYCHECKLISTSUBMITTIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_gallery, LAYOUT_ACTIVITYPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_viewer, LAYOUT_ACTIVITYPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qms_approval, LAYOUT_ACTIVITYQMSAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qms_photo_approval, LAYOUT_ACTIVITYQMSPHOTOAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample_photo_gallery, LAYOUT_ACTIVITYSAMPLEPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_drawing, LAYOUT_APPBARDRAWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asbuilt, LAYOUT_FRAGMENTASBUILT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checklist, LAYOUT_FRAGMENTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qms, LAYOUT_FRAGMENTQMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qms_approval_detail, LAYOUT_FRAGMENTQMSAPPROVALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qms_item, LAYOUT_FRAGMENTQMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qms_photo_approval_detail, LAYOUT_FRAGMENTQMSPHOTOAPPROVALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qms_section, LAYOUT_FRAGMENTQMSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qms_submit, LAYOUT_FRAGMENTQMSSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_qms_field_type_number, LAYOUT_INCLUDEQMSFIELDTYPENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_qms_field_type_select, LAYOUT_INCLUDEQMSFIELDTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_qms_field_type_text, LAYOUT_INCLUDEQMSFIELDTYPETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_qms_field_type_textarea, LAYOUT_INCLUDEQMSFIELDTYPETEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_qms_type_text_note, LAYOUT_INCLUDEQMSTYPETEXTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asbuilt_coordinate, LAYOUT_ITEMASBUILTCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asbuilt_photo, LAYOUT_ITEMASBUILTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_gallery, LAYOUT_ITEMPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_list, LAYOUT_ITEMPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qms_checklist, LAYOUT_ITEMQMSCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qms_item_list, LAYOUT_ITEMQMSITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qms_section, LAYOUT_ITEMQMSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qms_section_punchlist, LAYOUT_ITEMQMSSECTIONPUNCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qms_site_list, LAYOUT_ITEMQMSSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qms_extra_bottom_sheet, LAYOUT_QMSEXTRABOTTOMSHEET);
  }

  /**
   * Returns a new binding for a root view inflated from one of this module's layouts, or null when
   * layoutId is not one of them. For a known layout, a missing tag throws RuntimeException and a
   * tag that differs from the expected text throws IllegalArgumentException. Example:
   * R.layout.fragment_qms maps to 12, the tag must equal layout/fragment_qms_0, and the result is
   * a FragmentQmsBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any id not put in the static block, including ids of other modules' layouts, so
    // the test below filters them out before the view is touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a view passed with
      // another module's layout id may lack a tag without triggering the exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag cannot be matched to its expected tag, so this fails with a plain
        // RuntimeException before any case is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the constant string, so a tag that is not a String, or a String
      // for a different layout, fails the check and reaches that case's throw. Every case either
      // returns or throws, so none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASBUILTDRAWING: {
          if("layout/activity_asbuilt_drawing_0".equals(tag)) {
            return new ActivityAsbuiltDrawingBindingImpl(component, view);
          }
          // The message names the expected layout and prints the tag actually found. For example,
          // it shows layout/fragment_photo_0 if a fragment_photo view was passed with the asbuilt
          // drawing layout id.
          throw new IllegalArgumentException("The tag for activity_asbuilt_drawing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKLISTSUBMITTIONFORM: {
          if("layout/activity_checklist_submittion_form_0".equals(tag)) {
            return new ActivityChecklistSubmittionFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checklist_submittion_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOGALLERY: {
          if("layout/activity_photo_gallery_0".equals(tag)) {
            return new ActivityPhotoGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEWER: {
          if("layout/activity_photo_viewer_0".equals(tag)) {
            return new ActivityPhotoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQMSAPPROVAL: {
          if("layout/activity_qms_approval_0".equals(tag)) {
            return new ActivityQmsApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qms_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQMSPHOTOAPPROVAL: {
          if("layout/activity_qms_photo_approval_0".equals(tag)) {
            return new ActivityQmsPhotoApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qms_photo_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMPLEPHOTOGALLERY: {
          if("layout/activity_sample_photo_gallery_0".equals(tag)) {
            return new ActivitySamplePhotoGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sample_photo_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARDRAWING: {
          if("layout/app_bar_drawing_0".equals(tag)) {
            return new AppBarDrawingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_drawing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASBUILT: {
          if("layout/fragment_asbuilt_0".equals(tag)) {
            return new FragmentAsbuiltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_asbuilt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKLIST: {
          if("layout/fragment_checklist_0".equals(tag)) {
            return new FragmentChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTO: {
          if("layout/fragment_photo_0".equals(tag)) {
            return new FragmentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQMS: {
          if("layout/fragment_qms_0".equals(tag)) {
            return new FragmentQmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQMSAPPROVALDETAIL: {
          if("layout/fragment_qms_approval_detail_0".equals(tag)) {
            return new FragmentQmsApprovalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qms_approval_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQMSITEM: {
          if("layout/fragment_qms_item_0".equals(tag)) {
            return new FragmentQmsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qms_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQMSPHOTOAPPROVALDETAIL: {
          if("layout/fragment_qms_photo_approval_detail_0".equals(tag)) {
            return new FragmentQmsPhotoApprovalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qms_photo_approval_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQMSSECTION: {
          if("layout/fragment_qms_section_0".equals(tag)) {
            return new FragmentQmsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qms_section is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQMSSUBMIT: {
          if("layout/fragment_qms_submit_0".equals(tag)) {
            return new FragmentQmsSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qms_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEQMSFIELDTYPENUMBER: {
          if("layout/include_qms_field_type_number_0".equals(tag)) {
            return new IncludeQmsFieldTypeNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_qms_field_type_number is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEQMSFIELDTYPESELECT: {
          if("layout/include_qms_field_type_select_0".equals(tag)) {
            return new IncludeQmsFieldTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_qms_field_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEQMSFIELDTYPETEXT: {
          if("layout/include_qms_field_type_text_0".equals(tag)) {
            return new IncludeQmsFieldTypeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_qms_field_type_text is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEQMSFIELDTYPETEXTAREA: {
          if("layout/include_qms_field_type_textarea_0".equals(tag)) {
            return new IncludeQmsFieldTypeTextareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_qms_field_type_textarea is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEQMSTYPETEXTNOTE: {
          if("layout/include_qms_type_text_note_0".equals(tag)) {
            return new IncludeQmsTypeTextNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_qms_type_text_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASBUILTCOORDINATE: {
          if("layout/item_asbuilt_coordinate_0".equals(tag)) {
            return new ItemAsbuiltCoordinateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_asbuilt_coordinate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASBUILTPHOTO: {
          if("layout/item_asbuilt_photo_0".equals(tag)) {
            return new ItemAsbuiltPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_asbuilt_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOGALLERY: {
          if("layout/item_photo_gallery_0".equals(tag)) {
            return new ItemPhotoGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOLIST: {
          if("layout/item_photo_list_0".equals(tag)) {
            return new ItemPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQMSCHECKLIST: {
          if("layout/item_qms_checklist_0".equals(tag)) {
            return new ItemQmsChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qms_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQMSITEMLIST: {
          if("layout/item_qms_item_list_0".equals(tag)) {
            return new ItemQmsItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qms_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQMSSECTION: {
          if("layout/item_qms_section_0".equals(tag)) {
            return new ItemQmsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qms_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQMSSECTIONPUNCHLIST: {
          if("layout/item_qms_section_punchlist_0".equals(tag)) {
            return new ItemQmsSectionPunchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qms_section_punchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQMSSITELIST: {
          if("layout/item_qms_site_list_0".equals(tag)) {
            return new ItemQmsSiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qms_site_list is invalid. Received: " + tag);
        }
        // Last case. A local index present in the lookup but without a case here would skip the
        // switch and return null even though its layout id was found.
        case  LAYOUT_QMSEXTRABOTTOMSHEET: {
          if("layout/qms_extra_bottom_sheet_0".equals(tag)) {
            return new QmsExtraBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qms_extra_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown here, since every case either returns or throws;
    // null signals that this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for a layout whose root consists of several views. A null or empty array returns null
   * before any lookup, and only the first view's tag is checked. For a known layout a missing tag
   * throws; otherwise the switch has no cases, so the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] exists because the check above returned early on an empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root view's tag into the layout resource
   * id, returning 0 for a null or unrecognized tag. Example: layout/item_qms_site_list_0 gives
   * R.layout.item_qms_site_list, which getDataBinder maps back to index 31.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the HashMap is built on
    // the first call rather than when this class loads. The null check on the boxed result avoids
    // an unboxing NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Ids outside 0 to 48 return
   * null, because SparseArray.get returns null for missing keys. Example: 27 gives item and 0
   * gives _all. As with the layout table, the holder class is initialized on the first call.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules whose layouts and ids this one does not cover: the androidx
   * base adapters, a signature pad library and a core package's mapper. A fresh list with new
   * mapper instances is built on every call; the capacity of 3 equals the number of entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new com.caltetor.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables by numeric id. After _all at 0, names are in ascending
   * character order, with uppercase before lowercase, so isCheckInCheckOutEnabled precedes
   * isCheckedIn and photoStatus precedes photosResource. Only convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 49 matches the number of puts, ids 0 through 48, so the array does not need to grow
     * while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 maps to _all rather than to a variable name.
      sKeys.put(0, "_all");
      sKeys.put(1, "allowDownload");
      sKeys.put(2, "approver");
      sKeys.put(3, "approverGroup");
      sKeys.put(4, "callback");
      sKeys.put(5, "checklist");
      sKeys.put(6, "details");
      sKeys.put(7, "enableItemDetails");
      sKeys.put(8, "enableNewItem");
      sKeys.put(9, "hasPhoto");
      sKeys.put(10, "hasQmsApprovalPermission");
      sKeys.put(11, "hasSubmission");
      sKeys.put(12, "hideMenu");
      sKeys.put(13, "hint");
      sKeys.put(14, "index");
      sKeys.put(15, "isCheckInCheckOutEnabled");
      sKeys.put(16, "isCheckedIn");
      sKeys.put(17, "isGalleryOptionDisabled");
      sKeys.put(18, "isPreview");
      sKeys.put(19, "isPunchlist");
      sKeys.put(20, "isQmsStatusSelectionDisabled");
      sKeys.put(21, "isReadOnly");
      sKeys.put(22, "isRequired");
      sKeys.put(23, "isSelected");
      sKeys.put(24, "isSquareMode");
      sKeys.put(25, "isSubmitted");
      sKeys.put(26, "isUpdated");
      sKeys.put(27, "item");
      sKeys.put(28, "label");
      sKeys.put(29, "loading");
      sKeys.put(30, "photoResource");
      sKeys.put(31, "photoStatus");
      sKeys.put(32, "photosResource");
      sKeys.put(33, "presenter");
      sKeys.put(34, "project");
      sKeys.put(35, "punchlist");
      sKeys.put(36, "qms");
      sKeys.put(37, "readOnly");
      sKeys.put(38, "resource");
      sKeys.put(39, "resourcePunchlist");
      sKeys.put(40, "result");
      sKeys.put(41, "sampleImage");
      sKeys.put(42, "selected");
      sKeys.put(43, "selectedCoordinate");
      sKeys.put(44, "site");
      sKeys.put(45, "siteId");
      sKeys.put(46, "status");
      sKeys.put(47, "template");
      sKeys.put(48, "viewerUrl");
    }
  }

  /**
   * Maps each root-view tag string to its layout resource id for getLayoutId. The 32 keys are the
   * same strings the switch cases in getDataBinder expect, each ending in _0. Changing a tag in
   * one place but not the other breaks the round trip from tag to layout id to binding.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // The fully qualified R here names the same class as the bare R used in the outer static
      // block, since that R resolves within the com.caltetor.qms package.
      sKeys.put("layout/activity_asbuilt_drawing_0", com.caltetor.qms.R.layout.activity_asbuilt_drawing);
      sKeys.put("layout/activity_checklist_submittion_form_0", com.caltetor.qms.R.layout.activity_checklist_submittion_form);
      sKeys.put("layout/activity_photo_gallery_0", com.caltetor.qms.R.layout.activity_photo_gallery);
      sKeys.put("layout/activity_photo_viewer_0", com.caltetor.qms.R.layout.activity_photo_viewer);
      sKeys.put("layout/activity_qms_approval_0", com.caltetor.qms.R.layout.activity_qms_approval);
      sKeys.put("layout/activity_qms_photo_approval_0", com.caltetor.qms.R.layout.activity_qms_photo_approval);
      sKeys.put("layout/activity_sample_photo_gallery_0", com.caltetor.qms.R.layout.activity_sample_photo_gallery);
      sKeys.put("layout/app_bar_drawing_0", com.caltetor.qms.R.layout.app_bar_drawing);
      sKeys.put("layout/fragment_asbuilt_0", com.caltetor.qms.R.layout.fragment_asbuilt);
      sKeys.put("layout/fragment_checklist_0", com.caltetor.qms.R.layout.fragment_checklist);
      sKeys.put("layout/fragment_photo_0", com.caltetor.qms.R.layout.fragment_photo);
      sKeys.put("layout/fragment_qms_0", com.caltetor.qms.R.layout.fragment_qms);
      sKeys.put("layout/fragment_qms_approval_detail_0", com.caltetor.qms.R.layout.fragment_qms_approval_detail);
      sKeys.put("layout/fragment_qms_item_0", com.caltetor.qms.R.layout.fragment_qms_item);
      sKeys.put("layout/fragment_qms_photo_approval_detail_0", com.caltetor.qms.R.layout.fragment_qms_photo_approval_detail);
      sKeys.put("layout/fragment_qms_section_0", com.caltetor.qms.R.layout.fragment_qms_section);
      sKeys.put("layout/fragment_qms_submit_0", com.caltetor.qms.R.layout.fragment_qms_submit);
      sKeys.put("layout/include_qms_field_type_number_0", com.caltetor.qms.R.layout.include_qms_field_type_number);
      sKeys.put("layout/include_qms_field_type_select_0", com.caltetor.qms.R.layout.include_qms_field_type_select);
      sKeys.put("layout/include_qms_field_type_text_0", com.caltetor.qms.R.layout.include_qms_field_type_text);
      sKeys.put("layout/include_qms_field_type_textarea_0", com.caltetor.qms.R.layout.include_qms_field_type_textarea);
      sKeys.put("layout/include_qms_type_text_note_0", com.caltetor.qms.R.layout.include_qms_type_text_note);
      sKeys.put("layout/item_asbuilt_coordinate_0", com.caltetor.qms.R.layout.item_asbuilt_coordinate);
      sKeys.put("layout/item_asbuilt_photo_0", com.caltetor.qms.R.layout.item_asbuilt_photo);
      sKeys.put("layout/item_photo_gallery_0", com.caltetor.qms.R.layout.item_photo_gallery);
      sKeys.put("layout/item_photo_list_0", com.caltetor.qms.R.layout.item_photo_list);
      sKeys.put("layout/item_qms_checklist_0", com.caltetor.qms.R.layout.item_qms_checklist);
      sKeys.put("layout/item_qms_item_list_0", com.caltetor.qms.R.layout.item_qms_item_list);
      sKeys.put("layout/item_qms_section_0", com.caltetor.qms.R.layout.item_qms_section);
      sKeys.put("layout/item_qms_section_punchlist_0", com.caltetor.qms.R.layout.item_qms_section_punchlist);
      sKeys.put("layout/item_qms_site_list_0", com.caltetor.qms.R.layout.item_qms_site_list);
      sKeys.put("layout/qms_extra_bottom_sheet_0", com.caltetor.qms.R.layout.qms_extra_bottom_sheet);
    }
  }
}
