/*
 * Holds the state of a fault report form and turns it into a JSON request body. Selections the
 * screen can observe, such as locations, categories, assets and part lists, live in
 * MutableLiveData fields whose setters post their values. Free-text inputs such as the note and
 * the quantities are plain strings. generateFormData reads all of it back through getValue,
 * together with the current session, to build the request, and getIdFETruck derives a truck
 * location id from the same selections. The active categories are requested from the repository
 * once, when the view model is built.
 */
package com.ralrimex.assetone.ui.report.form;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.ui.documents.AssetDocumentUtils;
import com.caltetor.data.Resource;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.computed.SysLocation;
import com.caltetor.data.remote.model.assetone.Asset;
import com.caltetor.data.remote.model.assetone.FaultReportCategoriesResponse;
import com.caltetor.data.remote.model.assetone.ItemMasterResponse;
import com.caltetor.data.remote.model.assetone.ReplacementResponse;
import com.caltetor.data.repository.assetone.FaultReportsRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.List;

import javax.inject.Inject;

public class FaultReportFormViewModel extends ViewModel {

  private static final String TAG = CreateFaultReportActivity.class.getSimpleName();
  private final FaultReportsRepository repository;

  /**
   * Starts as the repository's active-categories stream. The setter can swap it, but observers
   * already attached to the old LiveData keep watching that one.
   */
  private LiveData<Resource<FaultReportCategoriesResponse>> categoriesLiveData;
  private MutableLiveData<SysLocation> site = new MutableLiveData<>();
  private MutableLiveData<SysLocation> shipTo = new MutableLiveData<>();
  private MutableLiveData<SysLocation> dropOffLocation = new MutableLiveData<>();
  private MutableLiveData<JsonObject> category = new MutableLiveData<>();
  private MutableLiveData<JsonObject> subCategory = new MutableLiveData<>();
  private MutableLiveData<Asset> returnAsset = new MutableLiveData<>();
  private MutableLiveData<Asset> replacementAsset = new MutableLiveData<>();
  private MutableLiveData<ItemMasterResponse.ItemMaster> correctPart = new MutableLiveData<>();
  private MutableLiveData<List<Asset>> replacementPartList = new MutableLiveData<>();
  private MutableLiveData<ReplacementResponse.Response.Location> destinationLocation =
      new MutableLiveData<>();
  private MutableLiveData<List<ReplacementResponse.Response.Location>> shipToLocations =
      new MutableLiveData<>();
  private MutableLiveData<List<SysLocation>> dropOffLocations = new MutableLiveData<>();
  private MutableLiveData<SelectableItem> replacementDestination = new MutableLiveData<>();
  private MutableLiveData<SysLocation> feTruck = new MutableLiveData<>();

  /**
   * Text inputs are plain strings that default to empty rather than LiveData, so they are not
   * observable. The quantities are sent in the body exactly as typed.
   */
  private String reportNote = "";
  private String returnAssetQuantity = "";
  private String replacementAssetQuantity = "";
  private String correctItemQuantity = "";

  /**
   * Cached category list and a flag for whether the picker is showing sub-categories; only their
   * own setters change them.
   */
  private List<JsonObject> categoriesForSelection;

  private boolean isSubCategorySelection = false;

  @Inject
  FaultReportFormViewModel(FaultReportsRepository repository) {
    this.repository = repository;
    // Requested once per view model instance, so a configuration change that keeps the view model
    // does not refetch the categories.
    categoriesLiveData = this.repository.getActiveCategories();
  }

  public LiveData<Resource<FaultReportCategoriesResponse>> getCategoriesLiveData() {
    return categoriesLiveData;
  }

  public void setCategoriesLiveData(
      LiveData<Resource<FaultReportCategoriesResponse>> categoriesLiveData) {
    this.categoriesLiveData = categoriesLiveData;
  }


  public MutableLiveData<SysLocation> getSite() {
    return site;
  }

  /**
   * Every LiveData setter here uses postValue, so the value lands on the main thread later. A
   * getValue right after a set can still return the old selection, and several quick posts may
   * deliver only the last one.
   */
  public void setSite(SysLocation site) {
    this.site.postValue(site);
  }

  public MutableLiveData<SysLocation> getShipTo() {
    return shipTo;
  }

  public void setShipTo(SysLocation locationTo) {
    this.shipTo.postValue(locationTo);
  }

  public MutableLiveData<JsonObject> getCategory() {
    return category;
  }

  public void setCategory(JsonObject categoryJson) {
    this.category.postValue(categoryJson);
  }

  public MutableLiveData<JsonObject> getSubCategory() {
    return subCategory;
  }

  public void setSubCategory(JsonObject subCategory) {
    this.subCategory.postValue(subCategory);
  }

  public String getReportNote() {
    return reportNote;
  }

  public void setReportNote(String reportNote) {
    this.reportNote = reportNote;
  }

  public MutableLiveData<Asset> getReturnAsset() {
    return returnAsset;
  }

  public void setReturnAsset(Asset returnAsset) {
    this.returnAsset.postValue(returnAsset);
  }

  public String getReturnAssetQuantity() {
    return returnAssetQuantity;
  }

  public void setReturnAssetQuantity(String returnAssetQuantity) {
    this.returnAssetQuantity = returnAssetQuantity;
  }

  public MutableLiveData<Asset> getReplacementAsset() {
    return replacementAsset;
  }

  public void setReplacementAsset(Asset replacementAsset) {
    this.replacementAsset.postValue(replacementAsset);
  }

  public String getReplacementAssetQuantity() {
    return replacementAssetQuantity;
  }

  public void setReplacementAssetQuantity(String replacementAssetQuantity) {
    this.replacementAssetQuantity = replacementAssetQuantity;
  }

  public List<JsonObject> getCategoriesForSelection() {
    return categoriesForSelection;
  }

  public void setCategoriesForSelection(
      List<JsonObject> categoriesForSelection) {
    this.categoriesForSelection = categoriesForSelection;
  }

  public boolean isSubCategorySelection() {
    return isSubCategorySelection;
  }

  public void setSubCategorySelection(boolean subCategorySelection) {
    isSubCategorySelection = subCategorySelection;
  }

  /**
   * Builds the request body from the current selections. The return asset, site and session user
   * are dereferenced without null checks, so they must be set and delivered before this is called.
   * Category ids are read through NXOGsonUtils.getIntValue.
   */
  public JsonObject generateFormData() {
    JsonObject jsonBody = new JsonObject();
    jsonBody.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
    jsonBody.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
    jsonBody.addProperty("type_of_request",
        NXOGsonUtils.getIntValue(getCategory().getValue(), "id_fault_report_category"));
    jsonBody.addProperty("reason_for_request",
        NXOGsonUtils.getIntValue(getSubCategory().getValue(), "id_fault_report_category"));
    jsonBody.addProperty("source_id", getReturnAsset().getValue().getIdLocation());
    jsonBody.addProperty("site_id", getSite().getValue().getIdLocation());
    jsonBody.addProperty("report_note", reportNote);

    jsonBody.addProperty("return_asset_part_number",
        getReturnAsset().getValue().getAssetPartNumber());

    // A serialized return asset is identified by serial number with the quantity fixed at 1.
    // Otherwise the tag is sent with the entered quantity string; for example, a tagged bulk item
    // typed as "5" gives return_asset_quantity "5".
    if (AssetDocumentUtils.isSerialized(getReturnAsset().getValue())) {
      jsonBody.addProperty("return_asset_serial_number",
          getReturnAsset().getValue().getAssetSerialNumber());
      jsonBody.addProperty("return_asset_quantity", 1);
    } else {
      jsonBody.addProperty("return_asset_tag", getReturnAsset().getValue().getAssetTagNumber());
      jsonBody.addProperty("return_asset_quantity", returnAssetQuantity);
    }

    // The replacement block is optional and follows the return-asset rules: serial number plus
    // quantity 1, or tag plus replacementAssetQuantity.
    if(getReplacementAsset().getValue() != null) {
      jsonBody.addProperty("replacement_asset_part_number",
          getReplacementAsset().getValue().getAssetPartNumber());
      if (AssetDocumentUtils.isSerialized(getReplacementAsset().getValue())) {
        jsonBody.addProperty("replacement_asset_serial_number",
            getReplacementAsset().getValue().getAssetSerialNumber());
        jsonBody.addProperty("replacement_asset_quantity", 1);
      } else {
        jsonBody.addProperty("replacement_asset_tag",
            getReplacementAsset().getValue().getAssetTagNumber());
        jsonBody.addProperty("replacement_asset_quantity", replacementAssetQuantity);
      }
    }

    // Up to three blocks write destination_id, and later writes win because JsonObject.addProperty
    // replaces an existing member. The FE truck takes precedence, then the replacement
    // destination, and the drop-off location fills the field only when it is still absent.
    if(getDestinationLocation().getValue() != null){
      // For a non-FSL destination the item goes to the chosen ship-to location, so shipTo must be
      // set, and the destination supplies the warehouse org id. An FSL destination is itself the
      // destination.
      if (!"FSL".equals(getDestinationLocation().getValue().getLocationType())) {
        jsonBody.addProperty("destination_id", getShipTo().getValue().getIdLocation());
        jsonBody.addProperty("replacement_ship_to_location", getShipTo().getValue().getIdLocation());
        jsonBody.addProperty("replacement_ship_from_warehouse", getDestinationLocation().getValue().getOracleOrgId());
      } else {
        jsonBody.addProperty("destination_id", getDestinationLocation().getValue().getIdLocation());
      }
    }

    // Example: with no replacement destination and drop-off location 42, the body gets
    // return_excess_to 42 and destination_id 42. If an FSL destination 7 was already set,
    // destination_id stays 7.
    if(getDropOffLocation().getValue() != null){
      jsonBody.addProperty("return_excess_to", getDropOffLocation().getValue().getIdLocation());
      if(!jsonBody.has("destination_id"))
        jsonBody.addProperty("destination_id", getDropOffLocation().getValue().getIdLocation());
    }

    // The correct part is sent by its item-master id rather than a part number string, together
    // with the typed quantity.
    if(getCorrectPart().getValue() != null){
      jsonBody.addProperty("correct_item_part_number", getCorrectPart().getValue().getIdAssetItemMaster());
      jsonBody.addProperty("correct_item_quantity", correctItemQuantity);
    }

    // The truck block runs only when the replacement-destination value is "1" and a truck is
    // chosen. It overwrites destination_id with the truck's location id, so truck 99 makes
    // destination_id 99 even if an FSL destination 7 was set.
    if(getReplacementDestination().getValue() != null
        && "1".equalsIgnoreCase(getReplacementDestination().getValue().getValue())
    && getFeTruck().getValue() != null){
      jsonBody.addProperty("fe_truck_location", getFeTruck().getValue().getIdLocation());
      jsonBody.addProperty("allocation_location", getFeTruck().getValue().getIdLocation());
      jsonBody.addProperty("destination_id", getFeTruck().getValue().getIdLocation());
    }

    Log.i(TAG, "generateFormData: "+jsonBody.toString());
    return jsonBody;
  }

  public MutableLiveData<ReplacementResponse.Response.Location> getDestinationLocation() {
    return destinationLocation;
  }

  /**
   * Backs getDestinationLocation; generateFormData reads this value's location type and ids.
   */
  public void setDestination(ReplacementResponse.Response.Location destinationLocation) {
    this.destinationLocation.postValue(destinationLocation);
  }

  public MutableLiveData<SysLocation> getDropOffLocation() {
    return dropOffLocation;
  }

  public void setDropOffLocation(SysLocation dropOffLocation) {
    this.dropOffLocation.postValue(dropOffLocation);
  }

  public MutableLiveData<ItemMasterResponse.ItemMaster> getCorrectPart() {
    return correctPart;
  }

  public void setCorrectPart(ItemMasterResponse.ItemMaster correctPart) {
    this.correctPart.postValue(correctPart);
  }

  public MutableLiveData<List<Asset>> getReplacementPartList() {
    return replacementPartList;
  }

  public void setReplacementPartList(
      List<Asset> replacementPartList) {
    this.replacementPartList.postValue(replacementPartList);
  }

  public MutableLiveData<List<ReplacementResponse.Response.Location>> getShipToLocations() {
    return shipToLocations;
  }

  public void setShipToLocations(List<ReplacementResponse.Response.Location> shipToLocations) {
    this.shipToLocations.postValue(shipToLocations);
  }

  public MutableLiveData<List<SysLocation>> getDropOffLocations() {
    return dropOffLocations;
  }

  public void setDropOffLocations(List<SysLocation> dropOffLocations) {
    this.dropOffLocations.postValue(dropOffLocations);
  }

  public String getCorrectItemQuantity() {
    return correctItemQuantity;
  }

  public void setCorrectItemQuantity(String correctItemQuantity) {
    this.correctItemQuantity = correctItemQuantity;
  }

  public MutableLiveData<SelectableItem> getReplacementDestination() {
    return replacementDestination;
  }

  public void setReplacementDestination(SelectableItem replacementDestination) {
    this.replacementDestination.postValue(replacementDestination);
  }

  public MutableLiveData<SysLocation> getFeTruck() {
    return feTruck;
  }

  public void setFeTruck(SysLocation feTruck) {
    this.feTruck.postValue(feTruck);
  }

  /**
   * Returns the truck's location id only when a replacement destination is chosen, its value is
   * not "0", and a truck is set; every other case yields 0. Unlike generateFormData, which needs
   * exactly "1", any value other than "0" qualifies here. Example: value "1" with truck 99 returns
   * 99, and value "0" returns 0 whatever the truck.
   */
  public long getIdFETruck(){
    if(getReplacementDestination().getValue() != null
        && !"0".equalsIgnoreCase(getReplacementDestination().getValue().getValue())){
      if(getFeTruck().getValue() != null) {
        return getFeTruck().getValue().getIdLocation();
      }
    } else{
      return 0;
    }
    // Reached when the destination value qualifies but no truck has been set.
    return 0;
  }
}
