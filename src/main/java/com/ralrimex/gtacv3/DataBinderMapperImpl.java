/*
 * Maps this module's layout resource ids to their binding classes for the AndroidX data binding
 * runtime, and translates between layout tags and layout ids and between binding-variable ids and
 * their names. getDataBinder turns a resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the one string expected for
 * that layout before building the binding. getLayoutId and convertBrIdToString read two nested
 * tables that are filled the first time they are touched. collectDependencies returns mappers of
 * other modules so that ids unknown here can be resolved there. All tables are static and are only
 * read after they are filled.
 */
package com.ralrimex.gtacv3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.databinding.ActivityChangePasswordBindingImpl;
import com.ralrimex.gtacv3.databinding.ActivityCustomerSelectionBindingImpl;
import com.ralrimex.gtacv3.databinding.ActivityForgotPasswordBindingImpl;
import com.ralrimex.gtacv3.databinding.ActivityLandingBindingImpl;
import com.ralrimex.gtacv3.databinding.ActivityLicenseAgreementBindingImpl;
import com.ralrimex.gtacv3.databinding.ActivityLoginBindingImpl;
import com.ralrimex.gtacv3.databinding.ActivityMainBindingImpl;
import com.ralrimex.gtacv3.databinding.ActivityMsUpdateBoardEditBindingImpl;
import com.ralrimex.gtacv3.databinding.ActivityPasswordExpiredBindingImpl;
import com.ralrimex.gtacv3.databinding.ActivityProfileBindingImpl;
import com.ralrimex.gtacv3.databinding.ActivityShoutboxBindingImpl;
import com.ralrimex.gtacv3.databinding.AppBarMainBindingImpl;
import com.ralrimex.gtacv3.databinding.ContentScrollingBindingImpl;
import com.ralrimex.gtacv3.databinding.FragmentCustomerSelectionBindingImpl;
import com.ralrimex.gtacv3.databinding.FragmentHomeBindingImpl;
import com.ralrimex.gtacv3.databinding.FragmentMsUpdatesBindingImpl;
import com.ralrimex.gtacv3.databinding.FragmentSettingsBindingImpl;
import com.ralrimex.gtacv3.databinding.ItemCustomerListBindingImpl;
import com.ralrimex.gtacv3.databinding.ItemMenuListBindingImpl;
import com.ralrimex.gtacv3.databinding.ItemMsUpdateListBindingImpl;
import com.ralrimex.gtacv3.databinding.ItemSettingsListBindingImpl;
import com.ralrimex.gtacv3.databinding.ItemShoutboxCommentListTypeImageBindingImpl;
import com.ralrimex.gtacv3.databinding.ItemShoutboxCommentListTypeTextBindingImpl;
import com.ralrimex.gtacv3.databinding.ItemShoutboxCommentListTypeVideoBindingImpl;
import com.ralrimex.gtacv3.databinding.NavHeaderMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Works only on the 25 layouts listed below; for any other layout id the view methods return null
 * and the lookups return 0 or null, leaving it to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run densely from 1 to 25 and none is 0, because 0 is what
   * SparseIntArray.get returns for a missing key and so means the layout is not handled here. A
   * new layout needs a new unused positive value here, a put in the static block, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMERSELECTION = 2;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYLANDING = 4;

  private static final int LAYOUT_ACTIVITYLICENSEAGREEMENT = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMSUPDATEBOARDEDIT = 8;

  private static final int LAYOUT_ACTIVITYPASSWORDEXPIRED = 9;

  private static final int LAYOUT_ACTIVITYPROFILE = 10;

  private static final int LAYOUT_ACTIVITYSHOUTBOX = 11;

  private static final int LAYOUT_APPBARMAIN = 12;

  private static final int LAYOUT_CONTENTSCROLLING = 13;

  private static final int LAYOUT_FRAGMENTCUSTOMERSELECTION = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTMSUPDATES = 16;

  private static final int LAYOUT_FRAGMENTSETTINGS = 17;

  private static final int LAYOUT_ITEMCUSTOMERLIST = 18;

  private static final int LAYOUT_ITEMMENULIST = 19;

  private static final int LAYOUT_ITEMMSUPDATELIST = 20;

  private static final int LAYOUT_ITEMSETTINGSLIST = 21;

  private static final int LAYOUT_ITEMSHOUTBOXCOMMENTLISTTYPEIMAGE = 22;

  private static final int LAYOUT_ITEMSHOUTBOXCOMMENTLISTTYPETEXT = 23;

  private static final int LAYOUT_ITEMSHOUTBOXCOMMENTLISTTYPEVIDEO = 24;

  private static final int LAYOUT_NAVHEADERMAIN = 25;

  /**
   * Translates resource ids, which are large and spread out, into the dense constants above so the
   * switch in getDataBinder can branch on them; 25 is only the starting capacity and matches the
   * number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs one layout resource with its constant; a layout missing here falls through to
    // null in getDataBinder even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.activity_customer_selection, LAYOUT_ACTIVITYCUSTOMERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.activity_license_agreement, LAYOUT_ACTIVITYLICENSEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.activity_ms_update_board_edit, LAYOUT_ACTIVITYMSUPDATEBOARDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.activity_password_expired, LAYOUT_ACTIVITYPASSWORDEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.activity_shoutbox, LAYOUT_ACTIVITYSHOUTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.content_scrolling, LAYOUT_CONTENTSCROLLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.fragment_customer_selection, LAYOUT_FRAGMENTCUSTOMERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.fragment_ms_updates, LAYOUT_FRAGMENTMSUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.item_customer_list, LAYOUT_ITEMCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.item_menu_list, LAYOUT_ITEMMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.item_ms_update_list, LAYOUT_ITEMMSUPDATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.item_settings_list, LAYOUT_ITEMSETTINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.item_shoutbox_comment_list_type_image, LAYOUT_ITEMSHOUTBOXCOMMENTLISTTYPEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.item_shoutbox_comment_list_type_text, LAYOUT_ITEMSHOUTBOXCOMMENTLISTTYPETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.item_shoutbox_comment_list_type_video, LAYOUT_ITEMSHOUTBOXCOMMENTLISTTYPEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.gtacv3.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.activity_login maps to
   * 6, the tag must equal "layout/activity_login_0", and an ActivityLoginBindingImpl is returned;
   * if the same view carried "layout/activity_main_0" an IllegalArgumentException would be thrown
   * instead. An unknown layoutId returns null without the view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId has no entry, so the test below both looks the
    // layout up and rejects unknown ones in one step.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this class handles, so a view of a foreign layout without
      // a tag does not throw here.
      final Object tag = view.getTag();
      // A handled layout whose root has no tag cannot be matched to any binding, so this fails
      // hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on the literal, so a non-String tag never matches
      // and falls to the IllegalArgumentException of that case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // Only the tag ending in "_0" is accepted for each layout; every case follows this same
          // test-then-throw shape.
          if("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          // Reaching this line means the view was inflated for this layout id but carries some
          // other tag; the message includes the tag received to make the mismatch visible.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSELECTION: {
          if("layout/activity_customer_selection_0".equals(tag)) {
            return new ActivityCustomerSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDING: {
          if("layout/activity_landing_0".equals(tag)) {
            return new ActivityLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLICENSEAGREEMENT: {
          if("layout/activity_license_agreement_0".equals(tag)) {
            return new ActivityLicenseAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_license_agreement is invalid. Received: " + tag);
        }
        // Same pattern as the other cases: one exact tag string, one binding class, otherwise an
        // exception naming the layout.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSUPDATEBOARDEDIT: {
          if("layout/activity_ms_update_board_edit_0".equals(tag)) {
            return new ActivityMsUpdateBoardEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ms_update_board_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDEXPIRED: {
          if("layout/activity_password_expired_0".equals(tag)) {
            return new ActivityPasswordExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOUTBOX: {
          if("layout/activity_shoutbox_0".equals(tag)) {
            return new ActivityShoutboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shoutbox is invalid. Received: " + tag);
        }
        // The app_bar_main, content_scrolling and nav_header_main layouts are handled the same way
        // as the activity and fragment layouts; no case treats them differently.
        case  LAYOUT_APPBARMAIN: {
          if("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSCROLLING: {
          if("layout/content_scrolling_0".equals(tag)) {
            return new ContentScrollingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_scrolling is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERSELECTION: {
          if("layout/fragment_customer_selection_0".equals(tag)) {
            return new FragmentCustomerSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSUPDATES: {
          if("layout/fragment_ms_updates_0".equals(tag)) {
            return new FragmentMsUpdatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_updates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // The list item layouts, including the three shoutbox comment variants for image, text and
        // video, each have their own tag and binding class and are never swapped for one another.
        case  LAYOUT_ITEMCUSTOMERLIST: {
          if("layout/item_customer_list_0".equals(tag)) {
            return new ItemCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENULIST: {
          if("layout/item_menu_list_0".equals(tag)) {
            return new ItemMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSUPDATELIST: {
          if("layout/item_ms_update_list_0".equals(tag)) {
            return new ItemMsUpdateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ms_update_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSLIST: {
          if("layout/item_settings_list_0".equals(tag)) {
            return new ItemSettingsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOUTBOXCOMMENTLISTTYPEIMAGE: {
          if("layout/item_shoutbox_comment_list_type_image_0".equals(tag)) {
            return new ItemShoutboxCommentListTypeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shoutbox_comment_list_type_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOUTBOXCOMMENTLISTTYPETEXT: {
          if("layout/item_shoutbox_comment_list_type_text_0".equals(tag)) {
            return new ItemShoutboxCommentListTypeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shoutbox_comment_list_type_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOUTBOXCOMMENTLISTTYPEVIDEO: {
          if("layout/item_shoutbox_comment_list_type_video_0".equals(tag)) {
            return new ItemShoutboxCommentListTypeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shoutbox_comment_list_type_video is invalid. Received: " + tag);
        }
        // Last case; a constant in the table with no case here would skip the switch and end up
        // returning null at the bottom.
        case  LAYOUT_NAVHEADERMAIN: {
          if("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every handled constant
    // either returns or throws inside its case.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views; null or empty arrays return null at
   * once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so the same 25 layouts are recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a handled layout with an untagged first view throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a multi-view case, so once the tag check passes every call ends with
    // null, whether or not the layout is known.
    return null;
  }

  /**
   * Turns a root-view tag back into the layout resource id. Example: "layout/fragment_home_0"
   * gives R.layout.fragment_home, while null or any tag not in the table gives 0, so callers must
   * treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what makes Java initialise that nested class and fill
    // its map, so the map costs nothing until the first tag lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric id, for example 84 gives "item" and 0
   * gives "_all"; ids outside 0 to 154 give null, since SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists nine other mappers, one per module whose layouts or variables are not in the tables of
   * this class; a new instance of each is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine add calls below; adding a module means adding a line and may as
    // well raise this number.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The base adapters mapper comes first, ahead of the module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new com.ralrimex.assetone.DataBinderMapperImpl());
    result.add(new com.ralrimex.fileone.DataBinderMapperImpl());
    result.add(new com.ralrimex.form.DataBinderMapperImpl());
    result.add(new com.ralrimex.taskone.DataBinderMapperImpl());
    result.add(new com.caltetor.core.DataBinderMapperImpl());
    result.add(new com.caltetor.fibreone.DataBinderMapperImpl());
    result.add(new com.caltetor.qms.DataBinderMapperImpl());
    // The list returned is a fresh ArrayList the caller may keep or change without affecting later
    // calls.
    return result;
  }

  /**
   * Holder for the variable-name table; being a static nested class, it is loaded and its table
   * filled only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys are dense from 0 to 154, giving exactly 155 entries, which is why the starting capacity
     * is 155; names are in alphabetical order after "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(155);

    static {
      // Id 0 maps to "_all", the only name that does not look like a variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityText");
      sKeys.put(2, "alert");
      sKeys.put(3, "allowDownload");
      sKeys.put(4, "appConfig");
      sKeys.put(5, "approver");
      sKeys.put(6, "approverGroup");
      sKeys.put(7, "callback");
      sKeys.put(8, "chatType");
      sKeys.put(9, "checklist");
      sKeys.put(10, "column");
      sKeys.put(11, "comment");
      sKeys.put(12, "costType");
      sKeys.put(13, "customer");
      sKeys.put(14, "customerName");
      sKeys.put(15, "daysWorked");
      sKeys.put(16, "department");
      sKeys.put(17, "departments");
      sKeys.put(18, "details");
      sKeys.put(19, "drone");
      sKeys.put(20, "editTitle");
      sKeys.put(21, "editValue");
      sKeys.put(22, "email");
      sKeys.put(23, "enableItemDetails");
      sKeys.put(24, "enableNewItem");
      sKeys.put(25, "endDate");
      sKeys.put(26, "endTime");
      sKeys.put(27, "entryType");
      sKeys.put(28, "expectedHours");
      sKeys.put(29, "formDetail");
      sKeys.put(30, "formFieldTypeName");
      sKeys.put(31, "hasEntries");
      sKeys.put(32, "hasMissingItems");
      sKeys.put(33, "hasParent");
      sKeys.put(34, "hasPhoto");
      sKeys.put(35, "hasQmsApprovalPermission");
      sKeys.put(36, "hasSubItems");
      sKeys.put(37, "hasSubmission");
      sKeys.put(38, "hideMenu");
      sKeys.put(39, "hint");
      sKeys.put(40, "holHours");
      sKeys.put(41, "imsEnabled");
      sKeys.put(42, "imsTicketShowAll");
      sKeys.put(43, "index");
      sKeys.put(44, "infoText");
      sKeys.put(45, "isAllTaskMode");
      sKeys.put(46, "isApproved");
      sKeys.put(47, "isCheckInCheckOutEnabled");
      sKeys.put(48, "isCheckedIn");
      sKeys.put(49, "isClockOut");
      sKeys.put(50, "isDropdownShowing");
      sKeys.put(51, "isEditing");
      sKeys.put(52, "isEmpty");
      sKeys.put(53, "isExpanded");
      sKeys.put(54, "isGalleryOptionDisabled");
      sKeys.put(55, "isItemsActiveTab");
      sKeys.put(56, "isLookupTableColumnFilterOptionsShowing");
      sKeys.put(57, "isLookupTableFilterShowing");
      sKeys.put(58, "isLookupTableShowing");
      sKeys.put(59, "isMyTask");
      sKeys.put(60, "isOnline");
      sKeys.put(61, "isParent");
      sKeys.put(62, "isPlaying");
      sKeys.put(63, "isPreview");
      sKeys.put(64, "isPunchlist");
      sKeys.put(65, "isQmsStatusSelectionDisabled");
      sKeys.put(66, "isReactivatable");
      sKeys.put(67, "isReadOnly");
      sKeys.put(68, "isReceive");
      sKeys.put(69, "isReceiveAllPermissionGranted");
      sKeys.put(70, "isRecording");
      sKeys.put(71, "isRecordingAvailable");
      sKeys.put(72, "isRejectionAllowed");
      sKeys.put(73, "isReportingEnabled");
      sKeys.put(74, "isRequired");
      sKeys.put(75, "isScanned");
      sKeys.put(76, "isScanningEnabled");
      sKeys.put(77, "isSelected");
      sKeys.put(78, "isSerialized");
      sKeys.put(79, "isShowingDetail");
      sKeys.put(80, "isSquareMode");
      sKeys.put(81, "isSubItem");
      sKeys.put(82, "isSubmitted");
      sKeys.put(83, "isUpdated");
      sKeys.put(84, "item");
      sKeys.put(85, "job");
      sKeys.put(86, "label");
      sKeys.put(87, "languageEnabled");
      sKeys.put(88, "listType");
      sKeys.put(89, "loading");
      sKeys.put(90, "location");
      sKeys.put(91, "loginError");
      sKeys.put(92, "menu");
      sKeys.put(93, "methane");
      sKeys.put(94, "multiSelect");
      sKeys.put(95, "otHours");
      sKeys.put(96, "pageText");
      sKeys.put(97, "param");
      sKeys.put(98, "parentTitle");
      sKeys.put(99, "photoResource");
      sKeys.put(100, "photoStatus");
      sKeys.put(101, "photosResource");
      sKeys.put(102, "playDuration");
      sKeys.put(103, "position");
      sKeys.put(104, "presenter");
      sKeys.put(105, "project");
      sKeys.put(106, "projectName");
      sKeys.put(107, "punchlist");
      sKeys.put(108, "qms");
      sKeys.put(109, "readOnly");
      sKeys.put(110, "recordDuration");
      sKeys.put(111, "regularMinutes");
      sKeys.put(112, "resource");
      sKeys.put(113, "resourcePunchlist");
      sKeys.put(114, "responseValue");
      sKeys.put(115, "result");
      sKeys.put(116, "route");
      sKeys.put(117, "row");
      sKeys.put(118, "sampleImage");
      sKeys.put(119, "selected");
      sKeys.put(120, "selectedCoordinate");
      sKeys.put(121, "selectedItem");
      sKeys.put(122, "selectedTab");
      sKeys.put(123, "selectionText");
      sKeys.put(124, "showBarcodeReader");
      sKeys.put(125, "showMissingItem");
      sKeys.put(126, "showPopupContent");
      sKeys.put(127, "showSelection");
      sKeys.put(128, "showSubItems");
      sKeys.put(129, "site");
      sKeys.put(130, "siteId");
      sKeys.put(131, "sortField");
      sKeys.put(132, "startDate");
      sKeys.put(133, "startTime");
      sKeys.put(134, "status");
      sKeys.put(135, "subject");
      sKeys.put(136, "targetDate");
      sKeys.put(137, "team");
      sKeys.put(138, "teams");
      sKeys.put(139, "template");
      sKeys.put(140, "ticket");
      sKeys.put(141, "ticketAccess");
      sKeys.put(142, "ticketMethane");
      sKeys.put(143, "title");
      sKeys.put(144, "totalHours");
      sKeys.put(145, "transaction");
      sKeys.put(146, "user");
      sKeys.put(147, "vacHours");
      sKeys.put(148, "value");
      sKeys.put(149, "viewerUrl");
      sKeys.put(150, "visibleFields");
      sKeys.put(151, "withPerDiem");
      sKeys.put(152, "workflowData");
      sKeys.put(153, "workflowItem");
      sKeys.put(154, "workflowItemType");
    }
  }

  /**
   * Holder for the reverse of the tag checks in getDataBinder; each key here is the exact string a
   * case there expects, so a tag must be changed in both places together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings; 25 is the starting capacity, one slot per
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Maps each tag string to the layout's resource id, not to the local constant, so
      // getLayoutId returns ids that can be passed straight back into getDataBinder.
      sKeys.put("layout/activity_change_password_0", com.ralrimex.gtacv3.R.layout.activity_change_password);
      sKeys.put("layout/activity_customer_selection_0", com.ralrimex.gtacv3.R.layout.activity_customer_selection);
      sKeys.put("layout/activity_forgot_password_0", com.ralrimex.gtacv3.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_landing_0", com.ralrimex.gtacv3.R.layout.activity_landing);
      sKeys.put("layout/activity_license_agreement_0", com.ralrimex.gtacv3.R.layout.activity_license_agreement);
      sKeys.put("layout/activity_login_0", com.ralrimex.gtacv3.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ralrimex.gtacv3.R.layout.activity_main);
      sKeys.put("layout/activity_ms_update_board_edit_0", com.ralrimex.gtacv3.R.layout.activity_ms_update_board_edit);
      sKeys.put("layout/activity_password_expired_0", com.ralrimex.gtacv3.R.layout.activity_password_expired);
      sKeys.put("layout/activity_profile_0", com.ralrimex.gtacv3.R.layout.activity_profile);
      sKeys.put("layout/activity_shoutbox_0", com.ralrimex.gtacv3.R.layout.activity_shoutbox);
      sKeys.put("layout/app_bar_main_0", com.ralrimex.gtacv3.R.layout.app_bar_main);
      sKeys.put("layout/content_scrolling_0", com.ralrimex.gtacv3.R.layout.content_scrolling);
      sKeys.put("layout/fragment_customer_selection_0", com.ralrimex.gtacv3.R.layout.fragment_customer_selection);
      sKeys.put("layout/fragment_home_0", com.ralrimex.gtacv3.R.layout.fragment_home);
      sKeys.put("layout/fragment_ms_updates_0", com.ralrimex.gtacv3.R.layout.fragment_ms_updates);
      sKeys.put("layout/fragment_settings_0", com.ralrimex.gtacv3.R.layout.fragment_settings);
      sKeys.put("layout/item_customer_list_0", com.ralrimex.gtacv3.R.layout.item_customer_list);
      sKeys.put("layout/item_menu_list_0", com.ralrimex.gtacv3.R.layout.item_menu_list);
      sKeys.put("layout/item_ms_update_list_0", com.ralrimex.gtacv3.R.layout.item_ms_update_list);
      sKeys.put("layout/item_settings_list_0", com.ralrimex.gtacv3.R.layout.item_settings_list);
      sKeys.put("layout/item_shoutbox_comment_list_type_image_0", com.ralrimex.gtacv3.R.layout.item_shoutbox_comment_list_type_image);
      sKeys.put("layout/item_shoutbox_comment_list_type_text_0", com.ralrimex.gtacv3.R.layout.item_shoutbox_comment_list_type_text);
      sKeys.put("layout/item_shoutbox_comment_list_type_video_0", com.ralrimex.gtacv3.R.layout.item_shoutbox_comment_list_type_video);
      sKeys.put("layout/nav_header_main_0", com.ralrimex.gtacv3.R.layout.nav_header_main);
    }
  }
}
