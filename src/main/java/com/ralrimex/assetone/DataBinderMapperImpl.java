/*
 * Connects this module's 40 data-binding layouts to their binding classes and back, so a binding
 * can be built for an inflated view. A layout resource id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 40. The single-view getDataBinder switches
 * on that number, checks the root view's tag string and constructs the matching binding class.
 * getLayoutId goes the other way, from a tag string to the layout resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a bindable-property number into its name
 * through InnerBrLookup. collectDependencies hands out three further mappers, and all tables are
 * static, filled once in static initializers and only read after that.
 */
package com.ralrimex.assetone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.databinding.ActivityAssetDocumentDetailBindingImpl;
import com.ralrimex.assetone.databinding.ActivityAssetScanBindingImpl;
import com.ralrimex.assetone.databinding.ActivityCreateFaultReportBindingImpl;
import com.ralrimex.assetone.databinding.ActivityCycleCountDetailBindingImpl;
import com.ralrimex.assetone.databinding.ActivityCycleCountItemScanBindingImpl;
import com.ralrimex.assetone.databinding.ActivityDocumentAssetScanBindingImpl;
import com.ralrimex.assetone.databinding.ActivityEditAssetBindingImpl;
import com.ralrimex.assetone.databinding.ActivityEditCycleCountItemBindingImpl;
import com.ralrimex.assetone.databinding.ActivityFaultReportDetailListBindingImpl;
import com.ralrimex.assetone.databinding.ActivityItemMasterSelectionBindingImpl;
import com.ralrimex.assetone.databinding.ActivitySearchAndSelectBindingImpl;
import com.ralrimex.assetone.databinding.FragmentAssetBindingImpl;
import com.ralrimex.assetone.databinding.FragmentAssetDocumentDetailBindingImpl;
import com.ralrimex.assetone.databinding.FragmentAssetDocumentItemListBindingImpl;
import com.ralrimex.assetone.databinding.FragmentAssetDocumentItemListMissingBindingImpl;
import com.ralrimex.assetone.databinding.FragmentAssetDocumentsBindingImpl;
import com.ralrimex.assetone.databinding.FragmentAssetFaultReportsBindingImpl;
import com.ralrimex.assetone.databinding.FragmentAssetListBindingImpl;
import com.ralrimex.assetone.databinding.FragmentCategorySelectionBindingImpl;
import com.ralrimex.assetone.databinding.FragmentCycleCountDocumentsBindingImpl;
import com.ralrimex.assetone.databinding.FragmentDocumentAssetListBindingImpl;
import com.ralrimex.assetone.databinding.FragmentNxoBarcodeReaderBindingImpl;
import com.ralrimex.assetone.databinding.IncludeFormFieldTypeNumberBindingImpl;
import com.ralrimex.assetone.databinding.IncludeFormFieldTypeSelectBindingImpl;
import com.ralrimex.assetone.databinding.IncludeFormFieldTypeTextBindingImpl;
import com.ralrimex.assetone.databinding.IncludeFormFieldTypeTextareaBindingImpl;
import com.ralrimex.assetone.databinding.IncludeFormTypeTextNoteBindingImpl;
import com.ralrimex.assetone.databinding.ItemAssetDocumentDetailListBindingImpl;
import com.ralrimex.assetone.databinding.ItemAssetDocumentListBindingImpl;
import com.ralrimex.assetone.databinding.ItemAssetSelectionListBindingImpl;
import com.ralrimex.assetone.databinding.ItemAssetSelectionListModeledBindingImpl;
import com.ralrimex.assetone.databinding.ItemAssetSiteListBindingImpl;
import com.ralrimex.assetone.databinding.ItemAssetTransactionListBindingImpl;
import com.ralrimex.assetone.databinding.ItemCategoryListBindingImpl;
import com.ralrimex.assetone.databinding.ItemCycleCountItemListBindingImpl;
import com.ralrimex.assetone.databinding.ItemCycleCountListBindingImpl;
import com.ralrimex.assetone.databinding.ItemDetailListBindingImpl;
import com.ralrimex.assetone.databinding.ItemDocumentAssetListBindingImpl;
import com.ralrimex.assetone.databinding.ItemFaultReportsListBindingImpl;
import com.ralrimex.assetone.databinding.ItemMasterSelectionListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one question put by the DataBinderMapper base type: which binding belongs
 * to a view, which layout belongs to a tag, which name belongs to a property number, and which
 * other mappers to consult. The class holds no instance state, so any number of instances behave
 * the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 to 40 without gaps: 1 to 11 for activity layouts, 12 to 22
     * for fragments, 23 to 27 for include layouts and 28 to 40 for list items. They must stay
     * positive and unique, because getDataBinder reads 0 from INTERNAL_LAYOUT_ID_LOOKUP as a
     * layout this mapper does not own, and each value needs exactly one case in the switch.
     */
    private static final int LAYOUT_ACTIVITYASSETDOCUMENTDETAIL = 1;

    private static final int LAYOUT_ACTIVITYASSETSCAN = 2;

    private static final int LAYOUT_ACTIVITYCREATEFAULTREPORT = 3;

    private static final int LAYOUT_ACTIVITYCYCLECOUNTDETAIL = 4;

    private static final int LAYOUT_ACTIVITYCYCLECOUNTITEMSCAN = 5;

    private static final int LAYOUT_ACTIVITYDOCUMENTASSETSCAN = 6;

    private static final int LAYOUT_ACTIVITYEDITASSET = 7;

    private static final int LAYOUT_ACTIVITYEDITCYCLECOUNTITEM = 8;

    private static final int LAYOUT_ACTIVITYFAULTREPORTDETAILLIST = 9;

    private static final int LAYOUT_ACTIVITYITEMMASTERSELECTION = 10;

    private static final int LAYOUT_ACTIVITYSEARCHANDSELECT = 11;

    /**
     * First of the fragment numbers, 12 to 22, which continue straight on from the last activity
     * number, 11.
     */
    private static final int LAYOUT_FRAGMENTASSET = 12;

    private static final int LAYOUT_FRAGMENTASSETDOCUMENTDETAIL = 13;

    private static final int LAYOUT_FRAGMENTASSETDOCUMENTITEMLIST = 14;

    private static final int LAYOUT_FRAGMENTASSETDOCUMENTITEMLISTMISSING = 15;

    private static final int LAYOUT_FRAGMENTASSETDOCUMENTS = 16;

    private static final int LAYOUT_FRAGMENTASSETFAULTREPORTS = 17;

    private static final int LAYOUT_FRAGMENTASSETLIST = 18;

    private static final int LAYOUT_FRAGMENTCATEGORYSELECTION = 19;

    private static final int LAYOUT_FRAGMENTCYCLECOUNTDOCUMENTS = 20;

    private static final int LAYOUT_FRAGMENTDOCUMENTASSETLIST = 21;

    private static final int LAYOUT_FRAGMENTNXOBARCODEREADER = 22;

    /**
     * Include layouts take 23 to 27; they go through the same lookup and switch as full screens.
     */
    private static final int LAYOUT_INCLUDEFORMFIELDTYPENUMBER = 23;

    private static final int LAYOUT_INCLUDEFORMFIELDTYPESELECT = 24;

    private static final int LAYOUT_INCLUDEFORMFIELDTYPETEXT = 25;

    private static final int LAYOUT_INCLUDEFORMFIELDTYPETEXTAREA = 26;

    private static final int LAYOUT_INCLUDEFORMTYPETEXTNOTE = 27;

    /**
     * List item layouts take the remaining numbers, 28 to 40. The last of them, 40, equals the
     * capacity given to both layout tables.
     */
    private static final int LAYOUT_ITEMASSETDOCUMENTDETAILLIST = 28;

    private static final int LAYOUT_ITEMASSETDOCUMENTLIST = 29;

    private static final int LAYOUT_ITEMASSETSELECTIONLIST = 30;

    private static final int LAYOUT_ITEMASSETSELECTIONLISTMODELED = 31;

    private static final int LAYOUT_ITEMASSETSITELIST = 32;

    private static final int LAYOUT_ITEMASSETTRANSACTIONLIST = 33;

    private static final int LAYOUT_ITEMCATEGORYLIST = 34;

    private static final int LAYOUT_ITEMCYCLECOUNTITEMLIST = 35;

    private static final int LAYOUT_ITEMCYCLECOUNTLIST = 36;

    private static final int LAYOUT_ITEMDETAILLIST = 37;

    private static final int LAYOUT_ITEMDOCUMENTASSETLIST = 38;

    private static final int LAYOUT_ITEMFAULTREPORTSLIST = 39;

    private static final int LAYOUT_ITEMMASTERSELECTIONLIST = 40;

    /**
     * Keyed by R.layout resource id and valued by local number. The capacity of 40 matches the 40
     * puts below, so the array never has to grow. SparseIntArray.get returns 0 for a key it does
     * not hold, which is why no local number may be 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

    static {
        // Runs once during class initialisation, before any getDataBinder call can read the table.
        // Adding a layout means a new constant, a put here, a case in the single-view
        // getDataBinder and a tag entry in InnerLayoutIdLookup, all spelled with the same layout
        // name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_document_detail, LAYOUT_ACTIVITYASSETDOCUMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_scan, LAYOUT_ACTIVITYASSETSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_fault_report, LAYOUT_ACTIVITYCREATEFAULTREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cycle_count_detail, LAYOUT_ACTIVITYCYCLECOUNTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cycle_count_item_scan, LAYOUT_ACTIVITYCYCLECOUNTITEMSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_asset_scan, LAYOUT_ACTIVITYDOCUMENTASSETSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_asset, LAYOUT_ACTIVITYEDITASSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_cycle_count_item, LAYOUT_ACTIVITYEDITCYCLECOUNTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fault_report_detail_list, LAYOUT_ACTIVITYFAULTREPORTDETAILLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_master_selection, LAYOUT_ACTIVITYITEMMASTERSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_and_select, LAYOUT_ACTIVITYSEARCHANDSELECT);
        // Fragment entries follow, put in the same order as their constants; the order has no
        // effect on lookups, since SparseIntArray keeps its keys sorted.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset, LAYOUT_FRAGMENTASSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_document_detail, LAYOUT_FRAGMENTASSETDOCUMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_document_item_list, LAYOUT_FRAGMENTASSETDOCUMENTITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_document_item_list_missing, LAYOUT_FRAGMENTASSETDOCUMENTITEMLISTMISSING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_documents, LAYOUT_FRAGMENTASSETDOCUMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_fault_reports, LAYOUT_FRAGMENTASSETFAULTREPORTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_list, LAYOUT_FRAGMENTASSETLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_selection, LAYOUT_FRAGMENTCATEGORYSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cycle_count_documents, LAYOUT_FRAGMENTCYCLECOUNTDOCUMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_asset_list, LAYOUT_FRAGMENTDOCUMENTASSETLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nxo_barcode_reader, LAYOUT_FRAGMENTNXOBARCODEREADER);
        // Include layout entries; their local numbers 23 to 27 sit between the fragments and the
        // list items.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_form_field_type_number, LAYOUT_INCLUDEFORMFIELDTYPENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_form_field_type_select, LAYOUT_INCLUDEFORMFIELDTYPESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_form_field_type_text, LAYOUT_INCLUDEFORMFIELDTYPETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_form_field_type_textarea, LAYOUT_INCLUDEFORMFIELDTYPETEXTAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_form_type_text_note, LAYOUT_INCLUDEFORMTYPETEXTNOTE);
        // List item entries complete the table at 40 puts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_document_detail_list, LAYOUT_ITEMASSETDOCUMENTDETAILLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_document_list, LAYOUT_ITEMASSETDOCUMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_selection_list, LAYOUT_ITEMASSETSELECTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_selection_list_modeled, LAYOUT_ITEMASSETSELECTIONLISTMODELED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_site_list, LAYOUT_ITEMASSETSITELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_transaction_list, LAYOUT_ITEMASSETTRANSACTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_list, LAYOUT_ITEMCATEGORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cycle_count_item_list, LAYOUT_ITEMCYCLECOUNTITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cycle_count_list, LAYOUT_ITEMCYCLECOUNTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_list, LAYOUT_ITEMDETAILLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_asset_list, LAYOUT_ITEMDOCUMENTASSETLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fault_reports_list, LAYOUT_ITEMFAULTREPORTSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_master_selection_list, LAYOUT_ITEMMASTERSELECTIONLIST);
    }

    /**
     * Builds the binding for a single root view. For a layout this mapper knows, the view must
     * carry the tag "layout/<layout name>_0". A missing tag throws RuntimeException, and a
     * different tag throws IllegalArgumentException that names the received value. For any other
     * layout it returns null without reading the tag, so the view need not be tagged in that case.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown ids yield 0 here. For example, R.layout.fragment_asset gives 12
        // (LAYOUT_FRAGMENTASSET), while a layout held only by a dependency mapper gives 0 and
        // falls through to the final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to be this mapper's. A null tag stops
            // the call at the next check, before any case is tried.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every number from 1 to 40 has a case, and each case either returns a binding or
            // throws, so for a known layout control never reaches the final return. There is no
            // default branch: a local number added to the table without a case would fall out of
            // the switch and return null.
            switch(localizedLayoutId) {
                // Each case has the same shape. The tag is compared by calling equals on the
                // string literal, so a tag that is not a String fails the match and reaches the
                // throw instead of raising ClassCastException. The binding is then constructed
                // from the component and the view.
                case  LAYOUT_ACTIVITYASSETDOCUMENTDETAIL: {
                    if ("layout/activity_asset_document_detail_0".equals(tag)) {
                        return new ActivityAssetDocumentDetailBindingImpl(component, view);
                    }
                    // Reached when the layout is known but the tag names another layout or
                    // variant. For example, an activity_asset_document_detail view tagged
                    // "layout/fragment_asset_0" ends here with that tag quoted in the message.
                    throw new IllegalArgumentException("The tag for activity_asset_document_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYASSETSCAN: {
                    if ("layout/activity_asset_scan_0".equals(tag)) {
                        return new ActivityAssetScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_asset_scan is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCREATEFAULTREPORT: {
                    if ("layout/activity_create_fault_report_0".equals(tag)) {
                        return new ActivityCreateFaultReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_fault_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCYCLECOUNTDETAIL: {
                    if ("layout/activity_cycle_count_detail_0".equals(tag)) {
                        return new ActivityCycleCountDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cycle_count_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCYCLECOUNTITEMSCAN: {
                    if ("layout/activity_cycle_count_item_scan_0".equals(tag)) {
                        return new ActivityCycleCountItemScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cycle_count_item_scan is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDOCUMENTASSETSCAN: {
                    if ("layout/activity_document_asset_scan_0".equals(tag)) {
                        return new ActivityDocumentAssetScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_document_asset_scan is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITASSET: {
                    if ("layout/activity_edit_asset_0".equals(tag)) {
                        return new ActivityEditAssetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_asset is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITCYCLECOUNTITEM: {
                    if ("layout/activity_edit_cycle_count_item_0".equals(tag)) {
                        return new ActivityEditCycleCountItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_cycle_count_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFAULTREPORTDETAILLIST: {
                    if ("layout/activity_fault_report_detail_list_0".equals(tag)) {
                        return new ActivityFaultReportDetailListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fault_report_detail_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYITEMMASTERSELECTION: {
                    if ("layout/activity_item_master_selection_0".equals(tag)) {
                        return new ActivityItemMasterSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_item_master_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHANDSELECT: {
                    if ("layout/activity_search_and_select_0".equals(tag)) {
                        return new ActivitySearchAndSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_and_select is invalid. Received: " + tag);
                }
                // Worked trace: getDataBinder(component, view, R.layout.fragment_asset) with the
                // tag "layout/fragment_asset_0" maps to 12, lands in this case and returns a new
                // FragmentAssetBindingImpl for that view.
                case  LAYOUT_FRAGMENTASSET: {
                    if ("layout/fragment_asset_0".equals(tag)) {
                        return new FragmentAssetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_asset is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTASSETDOCUMENTDETAIL: {
                    if ("layout/fragment_asset_document_detail_0".equals(tag)) {
                        return new FragmentAssetDocumentDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_asset_document_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTASSETDOCUMENTITEMLIST: {
                    if ("layout/fragment_asset_document_item_list_0".equals(tag)) {
                        return new FragmentAssetDocumentItemListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_asset_document_item_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTASSETDOCUMENTITEMLISTMISSING: {
                    if ("layout/fragment_asset_document_item_list_missing_0".equals(tag)) {
                        return new FragmentAssetDocumentItemListMissingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_asset_document_item_list_missing is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTASSETDOCUMENTS: {
                    if ("layout/fragment_asset_documents_0".equals(tag)) {
                        return new FragmentAssetDocumentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_asset_documents is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTASSETFAULTREPORTS: {
                    if ("layout/fragment_asset_fault_reports_0".equals(tag)) {
                        return new FragmentAssetFaultReportsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_asset_fault_reports is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTASSETLIST: {
                    if ("layout/fragment_asset_list_0".equals(tag)) {
                        return new FragmentAssetListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_asset_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCATEGORYSELECTION: {
                    if ("layout/fragment_category_selection_0".equals(tag)) {
                        return new FragmentCategorySelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_category_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCYCLECOUNTDOCUMENTS: {
                    if ("layout/fragment_cycle_count_documents_0".equals(tag)) {
                        return new FragmentCycleCountDocumentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cycle_count_documents is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDOCUMENTASSETLIST: {
                    if ("layout/fragment_document_asset_list_0".equals(tag)) {
                        return new FragmentDocumentAssetListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_document_asset_list is invalid. Received: " + tag);
                }
                // Same check as the other cases; the tag string and the layout name differ only in
                // the "layout/" prefix and the "_0" suffix.
                case  LAYOUT_FRAGMENTNXOBARCODEREADER: {
                    if ("layout/fragment_nxo_barcode_reader_0".equals(tag)) {
                        return new FragmentNxoBarcodeReaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_nxo_barcode_reader is invalid. Received: " + tag);
                }
                // Include layouts, 23 to 27, are bound through this single-view path exactly like
                // activities and fragments.
                case  LAYOUT_INCLUDEFORMFIELDTYPENUMBER: {
                    if ("layout/include_form_field_type_number_0".equals(tag)) {
                        return new IncludeFormFieldTypeNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_form_field_type_number is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEFORMFIELDTYPESELECT: {
                    if ("layout/include_form_field_type_select_0".equals(tag)) {
                        return new IncludeFormFieldTypeSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_form_field_type_select is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEFORMFIELDTYPETEXT: {
                    if ("layout/include_form_field_type_text_0".equals(tag)) {
                        return new IncludeFormFieldTypeTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_form_field_type_text is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEFORMFIELDTYPETEXTAREA: {
                    if ("layout/include_form_field_type_textarea_0".equals(tag)) {
                        return new IncludeFormFieldTypeTextareaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_form_field_type_textarea is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEFORMTYPETEXTNOTE: {
                    if ("layout/include_form_type_text_note_0".equals(tag)) {
                        return new IncludeFormTypeTextNoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_form_type_text_note is invalid. Received: " + tag);
                }
                // List item layouts, 28 to 40, follow. Each call constructs a new binding object,
                // so calling this twice for the same view yields two distinct bindings.
                case  LAYOUT_ITEMASSETDOCUMENTDETAILLIST: {
                    if ("layout/item_asset_document_detail_list_0".equals(tag)) {
                        return new ItemAssetDocumentDetailListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_asset_document_detail_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMASSETDOCUMENTLIST: {
                    if ("layout/item_asset_document_list_0".equals(tag)) {
                        return new ItemAssetDocumentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_asset_document_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMASSETSELECTIONLIST: {
                    if ("layout/item_asset_selection_list_0".equals(tag)) {
                        return new ItemAssetSelectionListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_asset_selection_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMASSETSELECTIONLISTMODELED: {
                    if ("layout/item_asset_selection_list_modeled_0".equals(tag)) {
                        return new ItemAssetSelectionListModeledBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_asset_selection_list_modeled is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMASSETSITELIST: {
                    if ("layout/item_asset_site_list_0".equals(tag)) {
                        return new ItemAssetSiteListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_asset_site_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMASSETTRANSACTIONLIST: {
                    if ("layout/item_asset_transaction_list_0".equals(tag)) {
                        return new ItemAssetTransactionListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_asset_transaction_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCATEGORYLIST: {
                    if ("layout/item_category_list_0".equals(tag)) {
                        return new ItemCategoryListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCYCLECOUNTITEMLIST: {
                    if ("layout/item_cycle_count_item_list_0".equals(tag)) {
                        return new ItemCycleCountItemListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cycle_count_item_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCYCLECOUNTLIST: {
                    if ("layout/item_cycle_count_list_0".equals(tag)) {
                        return new ItemCycleCountListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cycle_count_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDETAILLIST: {
                    if ("layout/item_detail_list_0".equals(tag)) {
                        return new ItemDetailListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_detail_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDOCUMENTASSETLIST: {
                    if ("layout/item_document_asset_list_0".equals(tag)) {
                        return new ItemDocumentAssetListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_document_asset_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFAULTREPORTSLIST: {
                    if ("layout/item_fault_reports_list_0".equals(tag)) {
                        return new ItemFaultReportsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fault_reports_list is invalid. Received: " + tag);
                }
                // Last case, number 40. After it, every value the lookup table can return has been
                // handled.
                case  LAYOUT_ITEMMASTERSELECTIONLIST: {
                    if ("layout/item_master_selection_list_0".equals(tag)) {
                        return new ItemMasterSelectionListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_master_selection_list is invalid. Received: " + tag);
                }
            }
        }
        // Only layouts absent from INTERNAL_LAYOUT_ID_LOOKUP reach this line, because each case
        // above returns or throws.
        return null;
    }

    /**
     * Variant for several root views. A null or empty array returns null at once. For a known
     * layout it requires a tag on the first view only and throws RuntimeException when that tag is
     * null. In every other case it returns null, because the method has no per-layout cases, so
     * for the 40 layouts here it never builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length check runs before views[0] is read, so an empty array cannot raise
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the remaining views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same message as the single-view method, so an untagged root fails the same way
                // on either path.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for a known layout whose first view is tagged and for an unknown layout;
        // the caller receives null in both cases.
        return null;
    }

    /**
     * Reverse lookup from a tag string to its layout resource id. It returns 0 for a null tag and
     * for any tag missing from the table. For example, "layout/item_category_list_0" gives
     * R.layout.item_category_list, while "layout/item_category_list_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get would also answer null for a null key here, giving the same 0; the early
        // return makes that case explicit and skips the map.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup triggers its class initialisation, so the
        // HashMap is built on the first getLayoutId call rather than when this outer class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only when it is non-null, so a miss returns 0 instead of throwing
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name for a bindable-property number, or null when the number lies outside 0 to
     * 40, because SparseArray.get yields null for an absent key. For example, 23 gives "item", 27
     * gives "presenter" and 41 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // As with getLayoutId, the first touch of InnerBrLookup is what builds its table.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers this one relies on. Each call returns a new list holding new mapper
     * instances, so a caller may keep or change the result without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The data-binding library's base-adapters mapper is added first, the signature pad
        // library's mapper second and the core package's mapper third; the list keeps that order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
        result.add(new com.caltetor.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the tag-to-layout table. The nested class, and with it the HashMap, is
     * initialised only when getLayoutId first reads sKeys.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Forty entries, one per layout. Each key must match the literal its case in getDataBinder
         * compares against; a tag changed in only one place would make getLayoutId and
         * getDataBinder disagree.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

        static {
            // Keys are "layout/" plus the layout name plus "_0", and each value is the R.layout
            // id. That is the same id INTERNAL_LAYOUT_ID_LOOKUP maps to a local number, so a
            // result from getLayoutId can be passed straight to getDataBinder.
            sKeys.put("layout/activity_asset_document_detail_0", R.layout.activity_asset_document_detail);
            sKeys.put("layout/activity_asset_scan_0", R.layout.activity_asset_scan);
            sKeys.put("layout/activity_create_fault_report_0", R.layout.activity_create_fault_report);
            sKeys.put("layout/activity_cycle_count_detail_0", R.layout.activity_cycle_count_detail);
            sKeys.put("layout/activity_cycle_count_item_scan_0", R.layout.activity_cycle_count_item_scan);
            sKeys.put("layout/activity_document_asset_scan_0", R.layout.activity_document_asset_scan);
            sKeys.put("layout/activity_edit_asset_0", R.layout.activity_edit_asset);
            sKeys.put("layout/activity_edit_cycle_count_item_0", R.layout.activity_edit_cycle_count_item);
            sKeys.put("layout/activity_fault_report_detail_list_0", R.layout.activity_fault_report_detail_list);
            sKeys.put("layout/activity_item_master_selection_0", R.layout.activity_item_master_selection);
            sKeys.put("layout/activity_search_and_select_0", R.layout.activity_search_and_select);
            sKeys.put("layout/fragment_asset_0", R.layout.fragment_asset);
            sKeys.put("layout/fragment_asset_document_detail_0", R.layout.fragment_asset_document_detail);
            sKeys.put("layout/fragment_asset_document_item_list_0", R.layout.fragment_asset_document_item_list);
            sKeys.put("layout/fragment_asset_document_item_list_missing_0", R.layout.fragment_asset_document_item_list_missing);
            sKeys.put("layout/fragment_asset_documents_0", R.layout.fragment_asset_documents);
            sKeys.put("layout/fragment_asset_fault_reports_0", R.layout.fragment_asset_fault_reports);
            sKeys.put("layout/fragment_asset_list_0", R.layout.fragment_asset_list);
            sKeys.put("layout/fragment_category_selection_0", R.layout.fragment_category_selection);
            sKeys.put("layout/fragment_cycle_count_documents_0", R.layout.fragment_cycle_count_documents);
            sKeys.put("layout/fragment_document_asset_list_0", R.layout.fragment_document_asset_list);
            sKeys.put("layout/fragment_nxo_barcode_reader_0", R.layout.fragment_nxo_barcode_reader);
            sKeys.put("layout/include_form_field_type_number_0", R.layout.include_form_field_type_number);
            sKeys.put("layout/include_form_field_type_select_0", R.layout.include_form_field_type_select);
            sKeys.put("layout/include_form_field_type_text_0", R.layout.include_form_field_type_text);
            sKeys.put("layout/include_form_field_type_textarea_0", R.layout.include_form_field_type_textarea);
            sKeys.put("layout/include_form_type_text_note_0", R.layout.include_form_type_text_note);
            sKeys.put("layout/item_asset_document_detail_list_0", R.layout.item_asset_document_detail_list);
            sKeys.put("layout/item_asset_document_list_0", R.layout.item_asset_document_list);
            sKeys.put("layout/item_asset_selection_list_0", R.layout.item_asset_selection_list);
            sKeys.put("layout/item_asset_selection_list_modeled_0", R.layout.item_asset_selection_list_modeled);
            sKeys.put("layout/item_asset_site_list_0", R.layout.item_asset_site_list);
            sKeys.put("layout/item_asset_transaction_list_0", R.layout.item_asset_transaction_list);
            sKeys.put("layout/item_category_list_0", R.layout.item_category_list);
            sKeys.put("layout/item_cycle_count_item_list_0", R.layout.item_cycle_count_item_list);
            sKeys.put("layout/item_cycle_count_list_0", R.layout.item_cycle_count_list);
            sKeys.put("layout/item_detail_list_0", R.layout.item_detail_list);
            sKeys.put("layout/item_document_asset_list_0", R.layout.item_document_asset_list);
            sKeys.put("layout/item_fault_reports_list_0", R.layout.item_fault_reports_list);
            // Last entry, bringing the table to 40 keys, the same count as the local layout
            // numbers.
            sKeys.put("layout/item_master_selection_list_0", R.layout.item_master_selection_list);
        }
    }

    /**
     * Holder for the property-number-to-name table; it is read only by convertBrIdToString and
     * built on that method's first call.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 41 covers the numbers 0 to 40 inclusive, one more than the layout count because
         * this numbering starts at 0.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(41);

        static {
            // Number 0 maps to "_all", the only name with a leading underscore. The other 40 names
            // follow in alphabetical order with consecutive numbers from 1.
            sKeys.put(0, "_all");
            sKeys.put(1, "allowDownload");
            sKeys.put(2, "callback");
            sKeys.put(3, "enableItemDetails");
            sKeys.put(4, "enableNewItem");
            sKeys.put(5, "hasMissingItems");
            sKeys.put(6, "hasSubItems");
            sKeys.put(7, "hint");
            sKeys.put(8, "index");
            sKeys.put(9, "infoText");
            sKeys.put(10, "isApproved");
            sKeys.put(11, "isItemsActiveTab");
            sKeys.put(12, "isReadOnly");
            // "isReadOnly" here and "readOnly" at 29 are separate names with separate numbers; a
            // lookup for one never returns the other.
            sKeys.put(13, "isReceive");
            sKeys.put(14, "isReceiveAllPermissionGranted");
            sKeys.put(15, "isRejectionAllowed");
            sKeys.put(16, "isReportingEnabled");
            sKeys.put(17, "isRequired");
            sKeys.put(18, "isScanned");
            sKeys.put(19, "isScanningEnabled");
            sKeys.put(20, "isSelected");
            sKeys.put(21, "isSerialized");
            sKeys.put(22, "isSubItem");
            sKeys.put(23, "item");
            sKeys.put(24, "label");
            sKeys.put(25, "location");
            sKeys.put(26, "position");
            sKeys.put(27, "presenter");
            sKeys.put(28, "project");
            sKeys.put(29, "readOnly");
            sKeys.put(30, "resource");
            sKeys.put(31, "showBarcodeReader");
            sKeys.put(32, "showMissingItem");
            sKeys.put(33, "showPopupContent");
            sKeys.put(34, "showSubItems");
            sKeys.put(35, "site");
            sKeys.put(36, "siteId");
            sKeys.put(37, "status");
            sKeys.put(38, "transaction");
            sKeys.put(39, "viewerUrl");
            // Highest number, 40. Any larger or negative number makes convertBrIdToString return
            // null.
            sKeys.put(40, "visibleFields");
        }
    }

}
