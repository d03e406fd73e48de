/*
 * Resolves Android data-binding classes for this module's layouts. A layout resource id from
 * R.layout is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The switch
 * in getDataBinder then checks the root view's tag against the expected string and builds the
 * matching binding class. getLayoutId goes the other way, from a tag string back to the R.layout
 * id through InnerLayoutIdLookup, and convertBrIdToString maps binding-variable ids to names
 * through InnerBrLookup. The tables are static, filled once in static initializers, and must stay
 * in step: each layout needs a local constant, a lookup entry, a switch case and a tag entry.
 */
package com.ralrimex.form;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.databinding.ActivityFormAutoCompleteBindingImpl;
import com.ralrimex.form.databinding.ActivityFormFieldSiteDocsBindingImpl;
import com.ralrimex.form.databinding.ActivityFormSignatureBindingImpl;
import com.ralrimex.form.databinding.ActivityFormSubmissionBindingImpl;
import com.ralrimex.form.databinding.ActivityLookupTableEditFieldBindingImpl;
import com.ralrimex.form.databinding.ActivityLookupTableFieldBindingImpl;
import com.ralrimex.form.databinding.ActivityStandaloneFormBindingImpl;
import com.ralrimex.form.databinding.FragmentEquipmentBindingImpl;
import com.ralrimex.form.databinding.FragmentFormBindingImpl;
import com.ralrimex.form.databinding.FragmentFormDraftsBindingImpl;
import com.ralrimex.form.databinding.FragmentFormGroupBindingImpl;
import com.ralrimex.form.databinding.FragmentFormListBindingImpl;
import com.ralrimex.form.databinding.FragmentItemDetailBindingImpl;
import com.ralrimex.form.databinding.FragmentLookupTableDataBindingImpl;
import com.ralrimex.form.databinding.FragmentLookupTableFilterBindingImpl;
import com.ralrimex.form.databinding.FragmentLookupTableFormBindingImpl;
import com.ralrimex.form.databinding.FragmentSearchSelectBindingImpl;
import com.ralrimex.form.databinding.FragmentTowerEquipmentFormBindingImpl;
import com.ralrimex.form.databinding.IncludesReadOnlyMarkBindingImpl;
import com.ralrimex.form.databinding.ItemAutocompleteListBindingImpl;
import com.ralrimex.form.databinding.ItemEquipmentFieldNumberBindingImpl;
import com.ralrimex.form.databinding.ItemEquipmentFieldSelectBindingImpl;
import com.ralrimex.form.databinding.ItemEquipmentFieldTextBindingImpl;
import com.ralrimex.form.databinding.ItemEquipmentFieldTextareaBindingImpl;
import com.ralrimex.form.databinding.ItemFormDraftListBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldAttachmentBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldAttachmentMultipleBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldDateBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldDateTimeBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldGroupHeaderBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldImageListBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldLookupSelectBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldLookupTableBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldMultiSelectBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldNumberBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldPrequalTextBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldQrCodeBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldSelectBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldSignatureBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldSiteDocListBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldSubmitBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldTextBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldTextareaBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldTowerEquipmentBindingImpl;
import com.ralrimex.form.databinding.ItemFormListBindingImpl;
import com.ralrimex.form.databinding.ItemLookupTableEditFieldTextBindingImpl;
import com.ralrimex.form.databinding.ItemLookupTableFilterFieldSelectBindingImpl;
import com.ralrimex.form.databinding.ItemLookupTableFilterFieldTextBindingImpl;
import com.ralrimex.form.databinding.ItemMultiValueListBindingImpl;
import com.ralrimex.form.databinding.ItemSelectListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance fields; every override reads only the static tables below, so separate
 * instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 50 in the alphabetical order of the layout names. They must
   * stay above zero, because SparseIntArray.get returns 0 for a missing key and getDataBinder
   * treats 0 as "not one of this module's layouts". Giving two layouts the same number would send
   * both to the same case.
   */
  private static final int LAYOUT_ACTIVITYFORMAUTOCOMPLETE = 1;

  private static final int LAYOUT_ACTIVITYFORMFIELDSITEDOCS = 2;

  private static final int LAYOUT_ACTIVITYFORMSIGNATURE = 3;

  private static final int LAYOUT_ACTIVITYFORMSUBMISSION = 4;

  private static final int LAYOUT_ACTIVITYLOOKUPTABLEEDITFIELD = 5;

  private static final int LAYOUT_ACTIVITYLOOKUPTABLEFIELD = 6;

  private static final int LAYOUT_ACTIVITYSTANDALONEFORM = 7;

  /**
   * Fragment layouts take 8 to 18. The numbers only have to be unique, since the switch compares
   * them exactly and never by range.
   */
  private static final int LAYOUT_FRAGMENTEQUIPMENT = 8;

  private static final int LAYOUT_FRAGMENTFORM = 9;

  private static final int LAYOUT_FRAGMENTFORMDRAFTS = 10;

  private static final int LAYOUT_FRAGMENTFORMGROUP = 11;

  private static final int LAYOUT_FRAGMENTFORMLIST = 12;

  private static final int LAYOUT_FRAGMENTITEMDETAIL = 13;

  private static final int LAYOUT_FRAGMENTLOOKUPTABLEDATA = 14;

  private static final int LAYOUT_FRAGMENTLOOKUPTABLEFILTER = 15;

  private static final int LAYOUT_FRAGMENTLOOKUPTABLEFORM = 16;

  private static final int LAYOUT_FRAGMENTSEARCHSELECT = 17;

  private static final int LAYOUT_FRAGMENTTOWEREQUIPMENTFORM = 18;

  /**
   * Number 19 goes to the single includes_ layout, and the item layouts follow from 20 to 50.
   */
  private static final int LAYOUT_INCLUDESREADONLYMARK = 19;

  private static final int LAYOUT_ITEMAUTOCOMPLETELIST = 20;

  private static final int LAYOUT_ITEMEQUIPMENTFIELDNUMBER = 21;

  private static final int LAYOUT_ITEMEQUIPMENTFIELDSELECT = 22;

  private static final int LAYOUT_ITEMEQUIPMENTFIELDTEXT = 23;

  private static final int LAYOUT_ITEMEQUIPMENTFIELDTEXTAREA = 24;

  private static final int LAYOUT_ITEMFORMDRAFTLIST = 25;

  private static final int LAYOUT_ITEMFORMFIELDATTACHMENT = 26;

  private static final int LAYOUT_ITEMFORMFIELDATTACHMENTMULTIPLE = 27;

  private static final int LAYOUT_ITEMFORMFIELDDATE = 28;

  private static final int LAYOUT_ITEMFORMFIELDDATETIME = 29;

  private static final int LAYOUT_ITEMFORMFIELDGROUPHEADER = 30;

  private static final int LAYOUT_ITEMFORMFIELDIMAGELIST = 31;

  private static final int LAYOUT_ITEMFORMFIELDLOOKUPSELECT = 32;

  private static final int LAYOUT_ITEMFORMFIELDLOOKUPTABLE = 33;

  private static final int LAYOUT_ITEMFORMFIELDMULTISELECT = 34;

  private static final int LAYOUT_ITEMFORMFIELDNUMBER = 35;

  private static final int LAYOUT_ITEMFORMFIELDPREQUALTEXT = 36;

  private static final int LAYOUT_ITEMFORMFIELDQRCODE = 37;

  private static final int LAYOUT_ITEMFORMFIELDSELECT = 38;

  private static final int LAYOUT_ITEMFORMFIELDSIGNATURE = 39;

  private static final int LAYOUT_ITEMFORMFIELDSITEDOCLIST = 40;

  private static final int LAYOUT_ITEMFORMFIELDSUBMIT = 41;

  private static final int LAYOUT_ITEMFORMFIELDTEXT = 42;

  private static final int LAYOUT_ITEMFORMFIELDTEXTAREA = 43;

  private static final int LAYOUT_ITEMFORMFIELDTOWEREQUIPMENT = 44;

  private static final int LAYOUT_ITEMFORMLIST = 45;

  private static final int LAYOUT_ITEMLOOKUPTABLEEDITFIELDTEXT = 46;

  private static final int LAYOUT_ITEMLOOKUPTABLEFILTERFIELDSELECT = 47;

  private static final int LAYOUT_ITEMLOOKUPTABLEFILTERFIELDTEXT = 48;

  private static final int LAYOUT_ITEMMULTIVALUELIST = 49;

  /**
   * 50 is both the highest local number and the layout count, which is also the capacity given to
   * both layout tables.
   */
  private static final int LAYOUT_ITEMSELECTLIST = 50;

  /**
   * R.layout ids are not contiguous small integers, so they are mapped through a SparseIntArray,
   * with sorted keys searched by binary search, rather than used as array indexes. The initial
   * capacity of 50 matches the 50 puts in the static block, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Filled once during class initialization, before any getDataBinder call can read the table.
    // For example, R.layout.activity_form_signature maps to 3, so a lookup with that id enters the
    // LAYOUT_ACTIVITYFORMSIGNATURE case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_auto_complete, LAYOUT_ACTIVITYFORMAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_field_site_docs, LAYOUT_ACTIVITYFORMFIELDSITEDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_signature, LAYOUT_ACTIVITYFORMSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_submission, LAYOUT_ACTIVITYFORMSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lookup_table_edit_field, LAYOUT_ACTIVITYLOOKUPTABLEEDITFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lookup_table_field, LAYOUT_ACTIVITYLOOKUPTABLEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_standalone_form, LAYOUT_ACTIVITYSTANDALONEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equipment, LAYOUT_FRAGMENTEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_drafts, LAYOUT_FRAGMENTFORMDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_group, LAYOUT_FRAGMENTFORMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_list, LAYOUT_FRAGMENTFORMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_detail, LAYOUT_FRAGMENTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lookup_table_data, LAYOUT_FRAGMENTLOOKUPTABLEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lookup_table_filter, LAYOUT_FRAGMENTLOOKUPTABLEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lookup_table_form, LAYOUT_FRAGMENTLOOKUPTABLEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_select, LAYOUT_FRAGMENTSEARCHSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tower_equipment_form, LAYOUT_FRAGMENTTOWEREQUIPMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.includes_read_only_mark, LAYOUT_INCLUDESREADONLYMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autocomplete_list, LAYOUT_ITEMAUTOCOMPLETELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equipment_field_number, LAYOUT_ITEMEQUIPMENTFIELDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equipment_field_select, LAYOUT_ITEMEQUIPMENTFIELDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equipment_field_text, LAYOUT_ITEMEQUIPMENTFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equipment_field_textarea, LAYOUT_ITEMEQUIPMENTFIELDTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_draft_list, LAYOUT_ITEMFORMDRAFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_attachment, LAYOUT_ITEMFORMFIELDATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_attachment_multiple, LAYOUT_ITEMFORMFIELDATTACHMENTMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_date, LAYOUT_ITEMFORMFIELDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_date_time, LAYOUT_ITEMFORMFIELDDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_group_header, LAYOUT_ITEMFORMFIELDGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_image_list, LAYOUT_ITEMFORMFIELDIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_lookup_select, LAYOUT_ITEMFORMFIELDLOOKUPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_lookup_table, LAYOUT_ITEMFORMFIELDLOOKUPTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_multi_select, LAYOUT_ITEMFORMFIELDMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_number, LAYOUT_ITEMFORMFIELDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_prequal_text, LAYOUT_ITEMFORMFIELDPREQUALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_qr_code, LAYOUT_ITEMFORMFIELDQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_select, LAYOUT_ITEMFORMFIELDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_signature, LAYOUT_ITEMFORMFIELDSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_site_doc_list, LAYOUT_ITEMFORMFIELDSITEDOCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_submit, LAYOUT_ITEMFORMFIELDSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_text, LAYOUT_ITEMFORMFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_textarea, LAYOUT_ITEMFORMFIELDTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_tower_equipment, LAYOUT_ITEMFORMFIELDTOWEREQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_list, LAYOUT_ITEMFORMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lookup_table_edit_field_text, LAYOUT_ITEMLOOKUPTABLEEDITFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lookup_table_filter_field_select, LAYOUT_ITEMLOOKUPTABLEFILTERFIELDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lookup_table_filter_field_text, LAYOUT_ITEMLOOKUPTABLEFILTERFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_value_list, LAYOUT_ITEMMULTIVALUELIST);
    // The last put covers local number 50. A layout added to the switch without an entry here
    // would read back as 0, and getDataBinder would return null for it instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_list, LAYOUT_ITEMSELECTLIST);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local number and
   * returns null if the id is unknown. It then requires a tag on the view, and the case for that
   * layout compares the tag with its expected string and constructs the binding. Each case either
   * returns or throws, so a known layout never reaches the final return. Example:
   * R.layout.item_form_list gives 45, and a view tagged "layout/item_form_list_0" yields a new
   * ItemFormListBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id that was never put in the table reads back as 0. This test is therefore the only thing
    // that separates this module's layouts from all others.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so the views of other layouts are never
      // inspected.
      final Object tag = view.getTag();
      // For a known layout, a root with no tag is a hard failure rather than a null result. The
      // check runs ahead of the case-specific comparisons, so those only ever see non-null tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case labels must be compile-time constants. The LAYOUT_ values are static final ints,
      // which is what lets the switch dispatch on the local number.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORMAUTOCOMPLETE: {
          // The literal sits on the left of equals. A tag of any other type, such as an Integer,
          // simply fails the comparison and reaches the throw below instead of causing a
          // ClassCastException.
          if ("layout/activity_form_auto_complete_0".equals(tag)) {
            return new ActivityFormAutoCompleteBindingImpl(component, view);
          }
          // The message includes the tag that was actually received, which helps trace a view
          // whose tag belongs to a different layout than the id passed in.
          throw new IllegalArgumentException("The tag for activity_form_auto_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMFIELDSITEDOCS: {
          if ("layout/activity_form_field_site_docs_0".equals(tag)) {
            return new ActivityFormFieldSiteDocsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_field_site_docs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMSIGNATURE: {
          if ("layout/activity_form_signature_0".equals(tag)) {
            return new ActivityFormSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMSUBMISSION: {
          if ("layout/activity_form_submission_0".equals(tag)) {
            return new ActivityFormSubmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKUPTABLEEDITFIELD: {
          if ("layout/activity_lookup_table_edit_field_0".equals(tag)) {
            return new ActivityLookupTableEditFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lookup_table_edit_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKUPTABLEFIELD: {
          if ("layout/activity_lookup_table_field_0".equals(tag)) {
            return new ActivityLookupTableFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lookup_table_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTANDALONEFORM: {
          if ("layout/activity_standalone_form_0".equals(tag)) {
            return new ActivityStandaloneFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_standalone_form is invalid. Received: " + tag);
        }
        // Matching uses whole-string equality. A view tagged "layout/fragment_equipment_0" passes
        // here, while "layout/fragment_tower_equipment_form_0" does not, even though both names
        // contain equipment.
        case  LAYOUT_FRAGMENTEQUIPMENT: {
          if ("layout/fragment_equipment_0".equals(tag)) {
            return new FragmentEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment is invalid. Received: " + tag);
        }
        // fragment_form and fragment_form_drafts share a prefix. Because the whole tag must equal
        // "layout/fragment_form_0", a drafts tag arriving with this layout id throws instead of
        // building the wrong binding.
        case  LAYOUT_FRAGMENTFORM: {
          if ("layout/fragment_form_0".equals(tag)) {
            return new FragmentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMDRAFTS: {
          if ("layout/fragment_form_drafts_0".equals(tag)) {
            return new FragmentFormDraftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_drafts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMGROUP: {
          if ("layout/fragment_form_group_0".equals(tag)) {
            return new FragmentFormGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_group is invalid. Received: " + tag);
        }
        // fragment_form_list (12) and item_form_list (45) are different layouts. Their tags differ
        // in the first word, so each is accepted only under its own local number.
        case  LAYOUT_FRAGMENTFORMLIST: {
          if ("layout/fragment_form_list_0".equals(tag)) {
            return new FragmentFormListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMDETAIL: {
          if ("layout/fragment_item_detail_0".equals(tag)) {
            return new FragmentItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKUPTABLEDATA: {
          if ("layout/fragment_lookup_table_data_0".equals(tag)) {
            return new FragmentLookupTableDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lookup_table_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKUPTABLEFILTER: {
          if ("layout/fragment_lookup_table_filter_0".equals(tag)) {
            return new FragmentLookupTableFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lookup_table_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKUPTABLEFORM: {
          if ("layout/fragment_lookup_table_form_0".equals(tag)) {
            return new FragmentLookupTableFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lookup_table_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSELECT: {
          if ("layout/fragment_search_select_0".equals(tag)) {
            return new FragmentSearchSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOWEREQUIPMENTFORM: {
          if ("layout/fragment_tower_equipment_form_0".equals(tag)) {
            return new FragmentTowerEquipmentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tower_equipment_form is invalid. Received: " + tag);
        }
        // includes_read_only_mark is resolved like every other layout, so its root view needs the
        // same "layout/<name>_0" tag form.
        case  LAYOUT_INCLUDESREADONLYMARK: {
          if ("layout/includes_read_only_mark_0".equals(tag)) {
            return new IncludesReadOnlyMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for includes_read_only_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOCOMPLETELIST: {
          if ("layout/item_autocomplete_list_0".equals(tag)) {
            return new ItemAutocompleteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_autocomplete_list is invalid. Received: " + tag);
        }
        // The equipment field layouts (21 to 24) and the form field layouts (26 to 44) have their
        // own binding classes even where the field kind matches, for example number at 21 and at
        // 35.
        case  LAYOUT_ITEMEQUIPMENTFIELDNUMBER: {
          if ("layout/item_equipment_field_number_0".equals(tag)) {
            return new ItemEquipmentFieldNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_field_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUIPMENTFIELDSELECT: {
          if ("layout/item_equipment_field_select_0".equals(tag)) {
            return new ItemEquipmentFieldSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_field_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUIPMENTFIELDTEXT: {
          if ("layout/item_equipment_field_text_0".equals(tag)) {
            return new ItemEquipmentFieldTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_field_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUIPMENTFIELDTEXTAREA: {
          if ("layout/item_equipment_field_textarea_0".equals(tag)) {
            return new ItemEquipmentFieldTextareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_field_textarea is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMDRAFTLIST: {
          if ("layout/item_form_draft_list_0".equals(tag)) {
            return new ItemFormDraftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_draft_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDATTACHMENT: {
          if ("layout/item_form_field_attachment_0".equals(tag)) {
            return new ItemFormFieldAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDATTACHMENTMULTIPLE: {
          if ("layout/item_form_field_attachment_multiple_0".equals(tag)) {
            return new ItemFormFieldAttachmentMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_attachment_multiple is invalid. Received: " + tag);
        }
        // date and date_time share a prefix, but tags are compared whole.
        // "layout/item_form_field_date_time_0" is therefore rejected here and accepted only under
        // local number 29.
        case  LAYOUT_ITEMFORMFIELDDATE: {
          if ("layout/item_form_field_date_0".equals(tag)) {
            return new ItemFormFieldDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDDATETIME: {
          if ("layout/item_form_field_date_time_0".equals(tag)) {
            return new ItemFormFieldDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDGROUPHEADER: {
          if ("layout/item_form_field_group_header_0".equals(tag)) {
            return new ItemFormFieldGroupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_group_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDIMAGELIST: {
          if ("layout/item_form_field_image_list_0".equals(tag)) {
            return new ItemFormFieldImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDLOOKUPSELECT: {
          if ("layout/item_form_field_lookup_select_0".equals(tag)) {
            return new ItemFormFieldLookupSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_lookup_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDLOOKUPTABLE: {
          if ("layout/item_form_field_lookup_table_0".equals(tag)) {
            return new ItemFormFieldLookupTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_lookup_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDMULTISELECT: {
          if ("layout/item_form_field_multi_select_0".equals(tag)) {
            return new ItemFormFieldMultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDNUMBER: {
          if ("layout/item_form_field_number_0".equals(tag)) {
            return new ItemFormFieldNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDPREQUALTEXT: {
          if ("layout/item_form_field_prequal_text_0".equals(tag)) {
            return new ItemFormFieldPrequalTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_prequal_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDQRCODE: {
          if ("layout/item_form_field_qr_code_0".equals(tag)) {
            return new ItemFormFieldQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDSELECT: {
          if ("layout/item_form_field_select_0".equals(tag)) {
            return new ItemFormFieldSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDSIGNATURE: {
          if ("layout/item_form_field_signature_0".equals(tag)) {
            return new ItemFormFieldSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDSITEDOCLIST: {
          if ("layout/item_form_field_site_doc_list_0".equals(tag)) {
            return new ItemFormFieldSiteDocListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_site_doc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDSUBMIT: {
          if ("layout/item_form_field_submit_0".equals(tag)) {
            return new ItemFormFieldSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDTEXT: {
          if ("layout/item_form_field_text_0".equals(tag)) {
            return new ItemFormFieldTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDTEXTAREA: {
          if ("layout/item_form_field_textarea_0".equals(tag)) {
            return new ItemFormFieldTextareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_textarea is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDTOWEREQUIPMENT: {
          if ("layout/item_form_field_tower_equipment_0".equals(tag)) {
            return new ItemFormFieldTowerEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_tower_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMLIST: {
          if ("layout/item_form_list_0".equals(tag)) {
            return new ItemFormListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKUPTABLEEDITFIELDTEXT: {
          if ("layout/item_lookup_table_edit_field_text_0".equals(tag)) {
            return new ItemLookupTableEditFieldTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lookup_table_edit_field_text is invalid. Received: " + tag);
        }
        // The two filter field layouts sit next to each other, select at 47 and text at 48, and
        // their tags differ only in the last word.
        case  LAYOUT_ITEMLOOKUPTABLEFILTERFIELDSELECT: {
          if ("layout/item_lookup_table_filter_field_select_0".equals(tag)) {
            return new ItemLookupTableFilterFieldSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lookup_table_filter_field_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKUPTABLEFILTERFIELDTEXT: {
          if ("layout/item_lookup_table_filter_field_text_0".equals(tag)) {
            return new ItemLookupTableFilterFieldTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lookup_table_filter_field_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIVALUELIST: {
          if ("layout/item_multi_value_list_0".equals(tag)) {
            return new ItemMultiValueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_value_list is invalid. Received: " + tag);
        }
        // This is the last case, local number 50. No default branch is needed, because the lookup
        // can only yield 0, which is filtered out above, or a value from 1 to 50, and each of
        // those has a case.
        case  LAYOUT_ITEMSELECTLIST: {
          if ("layout/item_select_list_0".equals(tag)) {
            return new ItemSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, meaning layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. The null tells the caller that this mapper has no binding for
    // that id.
    return null;
  }

  /**
   * Array form of the lookup, for several root views. A null or empty array returns null at once.
   * For a known layout it only checks that the first view has a tag, and an unknown layout is
   * skipped entirely. Every path that does not throw therefore returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check runs first, so the views[0] read below never touches an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: a result of 0 means no entry exists here, and the tag
    // is then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout, or for a known layout whose first view has a tag. No binding
    // object is built on any path.
    return null;
  }

  /**
   * Looks up the R.layout id for a root-view tag. A null tag returns 0 before the map is touched.
   * An unknown tag such as "layout/unknown_0" also gives 0, because HashMap.get returns null for a
   * missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the only reference to InnerLayoutIdLookup. Its first use initializes the nested
    // class, so its 50 puts run on the first call here rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a null Integer, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup, so 19 gives "item" and 23 gives
   * "presenter". Ids outside 0 to 34 are not stored, and SparseArray.get returns null for them, so
   * callers can receive null. The first call here is also what initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding three mappers from other modules in the order they
   * are added, with the androidx base adapters mapper first. The capacity of 3 matches the three
   * adds.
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
   * Holder for binding-variable names, keyed by the contiguous ids 0 to 34. Its capacity of 35
   * equals the entry count, and it is loaded only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 holds "_all", the data-binding name used to signal that every property changed. The
      // ordinary variable names follow in alphabetical order from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "allowDownload");
      sKeys.put(2, "callback");
      sKeys.put(3, "column");
      sKeys.put(4, "editTitle");
      sKeys.put(5, "editValue");
      sKeys.put(6, "enableItemDetails");
      sKeys.put(7, "enableNewItem");
      sKeys.put(8, "formDetail");
      sKeys.put(9, "formFieldTypeName");
      sKeys.put(10, "hint");
      sKeys.put(11, "isDropdownShowing");
      sKeys.put(12, "isEditing");
      sKeys.put(13, "isLookupTableColumnFilterOptionsShowing");
      sKeys.put(14, "isLookupTableFilterShowing");
      sKeys.put(15, "isLookupTableShowing");
      sKeys.put(16, "isReadOnly");
      sKeys.put(17, "isSelected");
      sKeys.put(18, "isShowingDetail");
      // Names that differ only by an "is" prefix are stored as separate entries with their own
      // ids, for example isReadOnly at 16 and readOnly at 25, or isSelected at 17 and selected at
      // 28.
      sKeys.put(19, "item");
      sKeys.put(20, "label");
      sKeys.put(21, "pageText");
      sKeys.put(22, "position");
      sKeys.put(23, "presenter");
      sKeys.put(24, "project");
      sKeys.put(25, "readOnly");
      sKeys.put(26, "resource");
      sKeys.put(27, "row");
      sKeys.put(28, "selected");
      sKeys.put(29, "selectedItem");
      sKeys.put(30, "selectionText");
      sKeys.put(31, "site");
      sKeys.put(32, "status");
      sKeys.put(33, "value");
      // This is the highest id, 34; any larger id reads back as null from convertBrIdToString.
      sKeys.put(34, "viewerUrl");
    }
  }

  /**
   * Holds the tag-to-layout map that only getLayoutId reads. Its keys must be the exact strings
   * the getDataBinder switch accepts, and its values the same R.layout ids put into
   * INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved here and passed back as layoutId then reaches the
   * matching case. The capacity hint of 50 rounds up to 64 buckets, and with the default load
   * factor of 0.75 the table grows once, when the 49th entry is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key is "layout/" plus the layout name plus "_0". For example,
      // "layout/activity_form_auto_complete_0" maps to R.layout.activity_form_auto_complete, which
      // INTERNAL_LAYOUT_ID_LOOKUP then sends to local number 1. com.ralrimex.form.R is the same R
      // class used above, since this class sits in that package.
      sKeys.put("layout/activity_form_auto_complete_0", com.ralrimex.form.R.layout.activity_form_auto_complete);
      sKeys.put("layout/activity_form_field_site_docs_0", com.ralrimex.form.R.layout.activity_form_field_site_docs);
      sKeys.put("layout/activity_form_signature_0", com.ralrimex.form.R.layout.activity_form_signature);
      sKeys.put("layout/activity_form_submission_0", com.ralrimex.form.R.layout.activity_form_submission);
      sKeys.put("layout/activity_lookup_table_edit_field_0", com.ralrimex.form.R.layout.activity_lookup_table_edit_field);
      sKeys.put("layout/activity_lookup_table_field_0", com.ralrimex.form.R.layout.activity_lookup_table_field);
      sKeys.put("layout/activity_standalone_form_0", com.ralrimex.form.R.layout.activity_standalone_form);
      sKeys.put("layout/fragment_equipment_0", com.ralrimex.form.R.layout.fragment_equipment);
      sKeys.put("layout/fragment_form_0", com.ralrimex.form.R.layout.fragment_form);
      sKeys.put("layout/fragment_form_drafts_0", com.ralrimex.form.R.layout.fragment_form_drafts);
      sKeys.put("layout/fragment_form_group_0", com.ralrimex.form.R.layout.fragment_form_group);
      sKeys.put("layout/fragment_form_list_0", com.ralrimex.form.R.layout.fragment_form_list);
      sKeys.put("layout/fragment_item_detail_0", com.ralrimex.form.R.layout.fragment_item_detail);
      sKeys.put("layout/fragment_lookup_table_data_0", com.ralrimex.form.R.layout.fragment_lookup_table_data);
      sKeys.put("layout/fragment_lookup_table_filter_0", com.ralrimex.form.R.layout.fragment_lookup_table_filter);
      sKeys.put("layout/fragment_lookup_table_form_0", com.ralrimex.form.R.layout.fragment_lookup_table_form);
      sKeys.put("layout/fragment_search_select_0", com.ralrimex.form.R.layout.fragment_search_select);
      sKeys.put("layout/fragment_tower_equipment_form_0", com.ralrimex.form.R.layout.fragment_tower_equipment_form);
      sKeys.put("layout/includes_read_only_mark_0", com.ralrimex.form.R.layout.includes_read_only_mark);
      sKeys.put("layout/item_autocomplete_list_0", com.ralrimex.form.R.layout.item_autocomplete_list);
      sKeys.put("layout/item_equipment_field_number_0", com.ralrimex.form.R.layout.item_equipment_field_number);
      sKeys.put("layout/item_equipment_field_select_0", com.ralrimex.form.R.layout.item_equipment_field_select);
      sKeys.put("layout/item_equipment_field_text_0", com.ralrimex.form.R.layout.item_equipment_field_text);
      sKeys.put("layout/item_equipment_field_textarea_0", com.ralrimex.form.R.layout.item_equipment_field_textarea);
      sKeys.put("layout/item_form_draft_list_0", com.ralrimex.form.R.layout.item_form_draft_list);
      sKeys.put("layout/item_form_field_attachment_0", com.ralrimex.form.R.layout.item_form_field_attachment);
      sKeys.put("layout/item_form_field_attachment_multiple_0", com.ralrimex.form.R.layout.item_form_field_attachment_multiple);
      sKeys.put("layout/item_form_field_date_0", com.ralrimex.form.R.layout.item_form_field_date);
      sKeys.put("layout/item_form_field_date_time_0", com.ralrimex.form.R.layout.item_form_field_date_time);
      sKeys.put("layout/item_form_field_group_header_0", com.ralrimex.form.R.layout.item_form_field_group_header);
      sKeys.put("layout/item_form_field_image_list_0", com.ralrimex.form.R.layout.item_form_field_image_list);
      sKeys.put("layout/item_form_field_lookup_select_0", com.ralrimex.form.R.layout.item_form_field_lookup_select);
      sKeys.put("layout/item_form_field_lookup_table_0", com.ralrimex.form.R.layout.item_form_field_lookup_table);
      sKeys.put("layout/item_form_field_multi_select_0", com.ralrimex.form.R.layout.item_form_field_multi_select);
      sKeys.put("layout/item_form_field_number_0", com.ralrimex.form.R.layout.item_form_field_number);
      sKeys.put("layout/item_form_field_prequal_text_0", com.ralrimex.form.R.layout.item_form_field_prequal_text);
      sKeys.put("layout/item_form_field_qr_code_0", com.ralrimex.form.R.layout.item_form_field_qr_code);
      sKeys.put("layout/item_form_field_select_0", com.ralrimex.form.R.layout.item_form_field_select);
      sKeys.put("layout/item_form_field_signature_0", com.ralrimex.form.R.layout.item_form_field_signature);
      sKeys.put("layout/item_form_field_site_doc_list_0", com.ralrimex.form.R.layout.item_form_field_site_doc_list);
      sKeys.put("layout/item_form_field_submit_0", com.ralrimex.form.R.layout.item_form_field_submit);
      sKeys.put("layout/item_form_field_text_0", com.ralrimex.form.R.layout.item_form_field_text);
      sKeys.put("layout/item_form_field_textarea_0", com.ralrimex.form.R.layout.item_form_field_textarea);
      sKeys.put("layout/item_form_field_tower_equipment_0", com.ralrimex.form.R.layout.item_form_field_tower_equipment);
      sKeys.put("layout/item_form_list_0", com.ralrimex.form.R.layout.item_form_list);
      sKeys.put("layout/item_lookup_table_edit_field_text_0", com.ralrimex.form.R.layout.item_lookup_table_edit_field_text);
      sKeys.put("layout/item_lookup_table_filter_field_select_0", com.ralrimex.form.R.layout.item_lookup_table_filter_field_select);
      sKeys.put("layout/item_lookup_table_filter_field_text_0", com.ralrimex.form.R.layout.item_lookup_table_filter_field_text);
      sKeys.put("layout/item_multi_value_list_0", com.ralrimex.form.R.layout.item_multi_value_list);
      // This is the final entry. A layout added to the switch without a key here would still bind
      // through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/item_select_list_0", com.ralrimex.form.R.layout.item_select_list);
    }
  }
}
