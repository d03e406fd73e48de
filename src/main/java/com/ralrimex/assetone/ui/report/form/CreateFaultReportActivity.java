/*
 * Collects a fault report in a form whose values live in FaultReportFormViewModel. LiveData
 * observers copy those values into the fields and show or hide the dependent groups. Most pick
 * fields open a selection activity, or the category popup, and the answer returns as JSON in the
 * NXO_EXTRA_VALUE extra; onActivityResult decodes it into the view model by request code. Picking
 * a return asset triggers getReplacementParts, whose answer fills the replacement parts and
 * ship-to lists. A new site or return asset resets this replacement chain through
 * clearReplacement. submit checks the required fields in a fixed order, copies the typed
 * quantities and note into the view model, then sends generateFormData.
 */
package com.ralrimex.assetone.ui.report.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.ActivityCreateFaultReportBinding;
import com.ralrimex.assetone.ui.common.asset.AssetSelectionActivity;
import com.ralrimex.assetone.ui.common.categories.CategoryListCallback;
import com.ralrimex.assetone.ui.common.categories.CategorySelectionFragment;
import com.ralrimex.assetone.ui.documents.AssetDocumentUtils;
import com.ralrimex.assetone.ui.itemmaster.ItemMasterSelectionActivity;
import com.ralrimex.assetone.utils.ReportUtils;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.select.ItemSelectionActivity;
import com.caltetor.core.ui.common.select.locations.LocationSelectionActivity;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.SysLocation;
import com.caltetor.data.remote.model.assetone.Asset;
import com.caltetor.data.remote.model.assetone.ItemMasterResponse;
import com.caltetor.data.remote.model.assetone.ReplacementResponse;
import com.caltetor.data.repository.assetone.FaultReportsRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The fault report form: the site, the request type and reason (categories), the asset to return
 * with its quantity, where the return is dropped off, the correct part (an item master) and a
 * note. The return asset's replacement (getReplacementParts) offers a replacement part; once one is
 * chosen, its ship-to location (unless it comes from an FSL) and its destination, an FE truck or
 * not, are asked for. Saving sends the form that FaultReportFormViewModel builds and returns
 * RESULT_OK to the report list.
 */
public class CreateFaultReportActivity extends BaseProtectedActivity<ActivityCreateFaultReportBinding>
        implements CategoryListCallback {

    public static final String TAG = CreateFaultReportActivity.class.getSimpleName();
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_SITE = "NXO_EXTRA_SITE";
    /**
     * Each request code selects exactly one branch in onActivityResult, so the codes must stay
     * distinct.
     */
    private static final int REQUEST_SITE = 251;
    private static final int REQUEST_RETURN_ASSET = 252;
    private static final int REQUEST_DROP_OFF = 253;
    private static final int REQUEST_CORRECT_PART = 254;
    private static final int REQUEST_REPLACEMENT_PART = 255;
    private static final int REQUEST_SHIP_TO = 256;
    private static final int REQUEST_REPLACEMENT_DESTINATION = 257;
    private static final int REQUEST_FE_TRUCK = 258;
    /**
     * Bundle key for replacementLocation, which lives in the activity and not the view model. It
     * would otherwise be lost when the activity is recreated, while the view model survives on its
     * own.
     */
    private static final String STATE_REPLACEMENT_LOCATION = "STATE_REPLACEMENT_LOCATION";

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    FaultReportsRepository repository;

    private FaultReportFormViewModel viewModel;
    /**
     * Replaced once the categories LiveData succeeds. Until then the request type popup opens with
     * an empty list.
     */
    private List<JsonObject> categories = new ArrayList<>();
    /** The location of the last replacement answer; it becomes the destination with a replacement part. */
    private ReplacementResponse.Response.Location replacementLocation;

    /**
     * The site travels as Gson JSON, and onCreate decodes it back into a SysLocation.
     */
    public static Intent newIntent(Context context, String title, SysLocation site) {
        Intent intent = new Intent(context, CreateFaultReportActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_SITE, NXOGsonUtils.getInstance().toJson(site));
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_create_fault_report;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FaultReportFormViewModel.class);
        // Restored only if a replacement answer had arrived before recreation, since
        // onSaveInstanceState writes the key only when the field is set.
        if (savedInstanceState != null && savedInstanceState.getString(STATE_REPLACEMENT_LOCATION) != null) {
            replacementLocation = NXOGsonUtils.getInstance().fromJson(savedInstanceState.getString(STATE_REPLACEMENT_LOCATION),
                    ReplacementResponse.Response.Location.class);
        }
        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(TranslationUtils.translate(getIntent().getStringExtra(NXO_EXTRA_TITLE)));

        dataBinding.siteIdGroup.setLabel(TranslationUtils.translate(getString(R.string.site_id)));
        dataBinding.siteIdGroup.setIsRequired(true);
        dataBinding.requestTypeGroup.setLabel(TranslationUtils.translate(getString(R.string.request_type)));
        dataBinding.requestTypeGroup.setIsRequired(true);
        dataBinding.reasonFormRequestGroup.setLabel(TranslationUtils.translate(getString(R.string.reason_for_request)));
        dataBinding.reasonFormRequestGroup.setIsRequired(true);
        dataBinding.returnPartNumberGroup.setLabel(TranslationUtils.translate(getString(R.string.return_part_number)));
        dataBinding.returnPartNumberGroup.setIsRequired(true);
        dataBinding.returnSerialNumberGroup.setLabel(TranslationUtils.translate("Return serial number"));
        dataBinding.returnSerialNumberGroup.setIsReadOnly(true);
        dataBinding.returnAssetTagGroup.setLabel(TranslationUtils.translate(getString(R.string.return_asset_tag)));
        dataBinding.returnAssetTagGroup.setIsReadOnly(true);
        dataBinding.returnAssetQuantityGroup.setLabel(TranslationUtils.translate(getString(R.string.return_asset_quantity)));
        dataBinding.returnAssetQuantityGroup.field.setFocusableInTouchMode(true);
        // Numbers with the decimal flag, so a value such as 2.5 can be typed. There is no signed
        // flag, so a minus sign cannot.
        dataBinding.returnAssetQuantityGroup.field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dataBinding.dropOffGroup.setLabel(TranslationUtils.translate("Drop off location"));
        dataBinding.correctPartNumberGroup.setLabel(TranslationUtils.translate("Correct part number"));
        dataBinding.reportNoteGroup.setLabel(TranslationUtils.translate(getString(R.string.report_note)));
        dataBinding.replacementPartNumberGroup.setLabel(TranslationUtils.translate(getString(R.string.replacement_part_number)));
        dataBinding.replacementSerialNumberGroup.setLabel(TranslationUtils.translate(getString(R.string.replacement_serial_number)));
        dataBinding.replacementSerialNumberGroup.setIsReadOnly(true);
        dataBinding.replacementAssetTagGroup.setLabel(TranslationUtils.translate(getString(R.string.replacement_asset_tag)));
        dataBinding.replacementAssetTagGroup.setIsReadOnly(true);
        dataBinding.replacementAssetQuantityGroup.setLabel(TranslationUtils.translate(getString(R.string.replacement_asset_quantity)));
        dataBinding.shipToGroup.setLabel(TranslationUtils.translate("Ship to location"));
        dataBinding.shipToGroup.setIsRequired(true);
        dataBinding.replacementDestination.setLabel(TranslationUtils.translate("Replacement destination"));
        dataBinding.feTruck.setLabel(TranslationUtils.translate("FE truck"));
        dataBinding.feTruck.setIsRequired(true);
        dataBinding.correctQuantityGroup.setLabel(TranslationUtils.translate("Correct quantity"));
        // shown by the observers below when the request needs them; the last two are never read
        for (View hidden : new View[]{dataBinding.replacementPartNumberGroup.getRoot(), dataBinding.replacementSerialNumberGroup.getRoot(),
                dataBinding.replacementAssetTagGroup.getRoot(), dataBinding.replacementAssetQuantityGroup.getRoot(),
                dataBinding.replacementDestination.getRoot(), dataBinding.feTruck.getRoot(), dataBinding.shipToGroup.getRoot(),
                dataBinding.correctQuantityGroup.getRoot(),
                dataBinding.idFoundWarehouse.getRoot(), dataBinding.locationOfSpare.getRoot()}) {
            hidden.setVisibility(View.GONE);
        }

        dataBinding.siteIdGroup.field.setOnClickListener(v -> navigateToActivityForResult(
                LocationSelectionActivity.newIntent(this, TranslationUtils.translate(getString(R.string.site_id)), true, 1), REQUEST_SITE));
        dataBinding.requestTypeGroup.field.setOnClickListener(v -> openCategories(false, categories));
        // Reasons are the subcategories of the chosen request type, so this field refuses to open
        // until a type is set.
        dataBinding.reasonFormRequestGroup.field.setOnClickListener(v -> {
            if (viewModel.getCategory().getValue() == null) {
                showMessage(TranslationUtils.translate("Select the request type first"));
            } else {
                openCategories(true, ReportUtils.getSubCategories(viewModel.getCategory().getValue()));
            }
        });
        // The asset picker is limited to the site's location id, which is why a site must be
        // chosen first. This also guarantees a site exists when loadReplacementParts runs.
        dataBinding.returnPartNumberGroup.field.setOnClickListener(v -> {
            if (viewModel.getSite().getValue() == null) {
                showMessage(TranslationUtils.translate("Select the site first"));
            } else {
                navigateToActivityForResult(AssetSelectionActivity.newIntent(this,
                        TranslationUtils.translate(getString(R.string.return_part_number)),
                        viewModel.getSite().getValue().getIdLocation()), REQUEST_RETURN_ASSET);
            }
        });
        dataBinding.dropOffGroup.field.setOnClickListener(v -> {
            // Without a site this tap does nothing and shows no message, unlike the return part
            // field.
            if (viewModel.getSite().getValue() != null) {
                navigateToActivityForResult(LocationSelectionActivity.newIntent(this, TranslationUtils.translate("Drop off location"),
                        viewModel.getSite().getValue().getIdLocation(), true), REQUEST_DROP_OFF);
            }
        });
        dataBinding.correctPartNumberGroup.field.setOnClickListener(v -> navigateToActivityForResult(
                ItemMasterSelectionActivity.newIntent(this, TranslationUtils.translate("Item Master")), REQUEST_CORRECT_PART));
        dataBinding.replacementPartNumberGroup.field.setOnClickListener(v -> {
            // Builds the choices as "part number / serial" for a serialized part and "part number
            // / tag" otherwise, each with its idAsset as value. For example, serialized part AB-1
            // with serial S9 is labelled "AB-1 / S9". The list goes through SessionManager, not
            // the intent. The observer shows this field only when the list is non-empty.
            List<SelectableItem> items = new ArrayList<>();
            for (Asset part : viewModel.getReplacementPartList().getValue()) {
                items.add(new SelectableItem(part.getAssetPartNumber() + " / " + (AssetDocumentUtils.isSerialized(part)
                        ? part.getAssetSerialNumber() : part.getAssetTagNumber()), part.idAsset));
            }
            SessionManager.getInstance().setSelectableItems(items);
            navigateToActivityForResult(ItemSelectionActivity.newIntent(this,
                    TranslationUtils.translate(getString(R.string.replacement_part_number))), REQUEST_REPLACEMENT_PART);
        });
        // The ship-to candidates from the last replacement answer are passed as JSON in the
        // intent.
        dataBinding.shipToGroup.field.setOnClickListener(v -> navigateToActivityForResult(LocationSelectionActivity.newIntent(this,
                TranslationUtils.translate("Ship to location"), false, 0,
                NXOGsonUtils.getInstance().toJson(viewModel.getShipToLocations().getValue())), REQUEST_SHIP_TO));
        dataBinding.replacementDestination.field.setOnClickListener(v -> {
            List<SelectableItem> items = new ArrayList<>();
            // Two fixed choices with values "0" and "1". The observer shows the FE truck field for
            // "1", and submit requires a truck for any value other than "0".
            items.add(new SelectableItem(TranslationUtils.translate("Ship to location"), String.valueOf(0)));
            items.add(new SelectableItem(TranslationUtils.translate("FE truck"), String.valueOf(1)));
            SessionManager.getInstance().setSelectableItems(items);
            navigateToActivityForResult(ItemSelectionActivity.newIntent(this,
                    TranslationUtils.translate("Replacement destination")), REQUEST_REPLACEMENT_DESTINATION);
        });
        dataBinding.feTruck.field.setOnClickListener(v -> navigateToActivityForResult(
                LocationSelectionActivity.newIntent(this, TranslationUtils.translate("FE truck"), false, true), REQUEST_FE_TRUCK));

        // Observers are attached before the intent's site is applied. Because that site is set
        // only while the view model has none, a site the user picked survives recreation.
        observe();
        String site = getIntent().getStringExtra(NXO_EXTRA_SITE);
        if (!TextUtils.isEmpty(site) && viewModel.getSite().getValue() == null) {
            viewModel.setSite(NXOGsonUtils.getInstance().fromJson(site, SysLocation.class));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (replacementLocation != null) {
            outState.putString(STATE_REPLACEMENT_LOCATION, NXOGsonUtils.getInstance().toJson(replacementLocation));
        }
    }

    private void observe() {
        viewModel.getCategoriesLiveData().observe(this, resource -> {
            dataBinding.setStatus(resource.status);
            // Categories change only on a successful, non-empty response. Every status, including
            // loading and error, still reaches the binding.
            if (resource.status == Status.SUCCESS && resource.data != null && resource.data.getResponse() != null) {
                categories = resource.data.getResponse();
            }
        });
        viewModel.getSite().observe(this, site -> dataBinding.siteIdGroup.field.setText(site == null ? null : site.getLocationName()));
        viewModel.getCategory().observe(this, category ->
                dataBinding.requestTypeGroup.field.setText(NXOGsonUtils.getStringValue(category, "category_name")));
        viewModel.getSubCategory().observe(this, category ->
                dataBinding.reasonFormRequestGroup.field.setText(category == null ? null : NXOGsonUtils.getStringValue(category, "category_name")));
        viewModel.getReturnAsset().observe(this, asset -> {
            // A serialized asset shows its serial and hides tag and quantity; any other asset
            // shows tag and quantity. A null asset counts as not serialized, so tag and quantity
            // stay visible when nothing is chosen.
            boolean serialized = asset != null && AssetDocumentUtils.isSerialized(asset);
            dataBinding.returnPartNumberGroup.field.setText(asset == null ? null : asset.getAssetPartNumber());
            dataBinding.returnSerialNumberGroup.field.setText(asset == null ? null : asset.getAssetSerialNumber());
            dataBinding.returnAssetTagGroup.field.setText(asset == null ? null : asset.getAssetTagNumber());
            dataBinding.returnSerialNumberGroup.getRoot().setVisibility(serialized ? View.VISIBLE : View.GONE);
            dataBinding.returnAssetTagGroup.getRoot().setVisibility(serialized ? View.GONE : View.VISIBLE);
            dataBinding.returnAssetQuantityGroup.getRoot().setVisibility(serialized ? View.GONE : View.VISIBLE);
        });
        viewModel.getCorrectPart().observe(this, part -> {
            dataBinding.correctPartNumberGroup.field.setText(part == null ? null : part.getAssetPartNumber());
            // The correct quantity field appears only once a correct part is chosen, and hides
            // again when it is cleared.
            dataBinding.correctQuantityGroup.getRoot().setVisibility(part == null ? View.GONE : View.VISIBLE);
        });
        viewModel.getDropOffLocation().observe(this, location ->
                dataBinding.dropOffGroup.field.setText(location == null ? null : location.getLocationName()));
        // The replacement part field shows only when getReplacementParts returned at least one
        // part. clearReplacement's null hides it.
        viewModel.getReplacementPartList().observe(this, parts -> dataBinding.replacementPartNumberGroup.getRoot()
                .setVisibility(parts == null || parts.isEmpty() ? View.GONE : View.VISIBLE));
        viewModel.getReplacementAsset().observe(this, asset -> {
            boolean serialized = asset != null && AssetDocumentUtils.isSerialized(asset);
            dataBinding.replacementPartNumberGroup.field.setText(asset == null ? null : asset.getAssetPartNumber());
            dataBinding.replacementSerialNumberGroup.field.setText(asset == null ? null : asset.getAssetSerialNumber());
            dataBinding.replacementAssetTagGroup.field.setText(asset == null ? null : asset.getAssetTagNumber());
            dataBinding.replacementSerialNumberGroup.getRoot().setVisibility(serialized ? View.VISIBLE : View.GONE);
            // Unlike the return side, a null replacement hides serial, tag and quantity alike. The
            // destination field appears only once a part is chosen.
            dataBinding.replacementAssetTagGroup.getRoot().setVisibility(asset != null && !serialized ? View.VISIBLE : View.GONE);
            dataBinding.replacementAssetQuantityGroup.getRoot().setVisibility(asset != null && !serialized ? View.VISIBLE : View.GONE);
            dataBinding.replacementDestination.getRoot().setVisibility(asset == null ? View.GONE : View.VISIBLE);
        });
        // Ship-to is shown for any destination whose location type is not "FSL". The same
        // condition makes it required in submit.
        viewModel.getDestinationLocation().observe(this, location -> dataBinding.shipToGroup.getRoot()
                .setVisibility(location == null || "FSL".equals(location.getLocationType()) ? View.GONE : View.VISIBLE));
        viewModel.getShipTo().observe(this, location ->
                dataBinding.shipToGroup.field.setText(location == null ? null : location.getLocationName()));
        viewModel.getReplacementDestination().observe(this, item -> {
            dataBinding.replacementDestination.field.setText(item == null ? null : item.getLabel());
            // The FE truck field shows only for the destination whose value is "1".
            dataBinding.feTruck.getRoot().setVisibility(item != null && "1".equals(item.getValue()) ? View.VISIBLE : View.GONE);
        });
        viewModel.getFeTruck().observe(this, truck ->
                dataBinding.feTruck.field.setText(truck == null ? null : truck.getLocationName()));
    }

    /**
     * Asks for the return asset's replacement: its parts and ship-to locations fill the view model's
     * lists, and its location is kept for the destination of a chosen part.
     */
    private void loadReplacementParts(Asset asset) {
        // The previous replacement chain is cleared before the request, so choices made for an
        // earlier asset are never kept with the new one.
        clearReplacement();
        repository.getReplacementParts(viewModel.getSite().getValue().getIdLocation(), asset.idAsset).observe(this, resource -> {
            dataBinding.setStatus(resource.status);
            if (resource.status == Status.SUCCESS && resource.data != null && resource.data.getResponse() != null) {
                // replacementLocation is stored here and only becomes the view model's destination
                // when a replacement part is picked.
                replacementLocation = resource.data.getResponse().getLocation();
                viewModel.setReplacementPartList(resource.data.getResponse().getReplacementParts());
                viewModel.setShipToLocations(resource.data.getResponse().getShipToLocations());
            }
        });
    }

    private void clearReplacement() {
        // Resets every replacement-dependent value, and the observers then hide the matching
        // fields again.
        replacementLocation = null;
        viewModel.setReplacementPartList(null);
        viewModel.setShipToLocations(null);
        viewModel.setReplacementAsset(null);
        viewModel.setDestination(null);
        viewModel.setShipTo(null);
        viewModel.setReplacementDestination(null);
        viewModel.setFeTruck(null);
    }

    private void openCategories(boolean subCategories, List<JsonObject> list) {
        // One popup serves both lists. This flag tells onCategorySelected whether to set the
        // request type or the reason.
        viewModel.setSubCategorySelection(subCategories);
        viewModel.setCategoriesForSelection(list);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.popupContent, CategorySelectionFragment.newInstance(), CategorySelectionFragment.TAG)
                .commit();
        // onBackPressed reads this flag to close the popup instead of leaving the form.
        dataBinding.setShowPopupContent(true);
    }

    private void closeCategories() {
        CategorySelectionFragment fragment = (CategorySelectionFragment) getSupportFragmentManager().findFragmentByTag(CategorySelectionFragment.TAG);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        dataBinding.setShowPopupContent(false);
    }

    @Override
    public void onCategorySelected(JsonObject category) {
        if (viewModel.isSubCategorySelection()) {
            viewModel.setSubCategory(category);
        } else {
            // Choosing a new request type clears the reason, because reasons come from the type's
            // subcategories.
            viewModel.setCategory(category);
            viewModel.setSubCategory(null);
        }
        closeCategories();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open category popup; only a later back leaves the form.
        if (dataBinding.getShowPopupContent()) {
            closeCategories();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result returns early and leaves every field as it was.
        if (resultCode != Activity.RESULT_OK || data == null || TextUtils.isEmpty(data.getStringExtra("NXO_EXTRA_VALUE"))) {
            return;
        }
        String json = data.getStringExtra("NXO_EXTRA_VALUE");
        // A new site clears the return asset, the drop-off and the whole replacement chain, since
        // all of them were chosen within the old site.
        if (requestCode == REQUEST_SITE) {
            viewModel.setSite(NXOGsonUtils.getInstance().fromJson(json, SysLocation.class));
            viewModel.setReturnAsset(null);
            viewModel.setDropOffLocation(null);
            clearReplacement();
        } else if (requestCode == REQUEST_RETURN_ASSET) {
            Asset asset = NXOGsonUtils.getInstance().fromJson(json, Asset.class);
            viewModel.setReturnAsset(asset);
            loadReplacementParts(asset);
        } else if (requestCode == REQUEST_REPLACEMENT_PART) {
            // The selection returns a SelectableItem whose value is an idAsset, compared
            // null-safely with each part. If several parts share the id, the last match stays
            // chosen.
            String idAsset = SelectableItem.fromString(json).getValue();
            for (Asset part : viewModel.getReplacementPartList().getValue()) {
                if (TextUtils.equals(idAsset, part.idAsset)) {
                    viewModel.setReplacementAsset(part);
                    // The destination is the replacement location held when the part is picked,
                    // and it may be null.
                    viewModel.setDestination(replacementLocation);
                }
            }
        } else if (requestCode == REQUEST_SHIP_TO) {
            viewModel.setShipTo(NXOGsonUtils.getInstance().fromJson(json, SysLocation.class));
        } else if (requestCode == REQUEST_REPLACEMENT_DESTINATION) {
            // The whole SelectableItem is stored: its label for display and its value, "0" or "1",
            // for the checks in the observer and submit.
            viewModel.setReplacementDestination(SelectableItem.fromString(json));
        } else if (requestCode == REQUEST_FE_TRUCK) {
            viewModel.setFeTruck(NXOGsonUtils.getInstance().fromJson(json, SysLocation.class));
        } else if (requestCode == REQUEST_CORRECT_PART) {
            viewModel.setCorrectPart(NXOGsonUtils.getInstance().fromJson(json, ItemMasterResponse.ItemMaster.class));
        } else if (requestCode == REQUEST_DROP_OFF) {
            viewModel.setDropOffLocation(NXOGsonUtils.getInstance().fromJson(json, SysLocation.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_asset_update, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.action_save) {
            submit();
        }
        // Returns true for every menu item, after super has seen it.
        return true;
    }

    private void submit() {
        // Checks run in order and stop at the first gap, so only one field is reported. For
        // example, with neither site nor request type set, only the site is named.
        String missing = null;
        if (viewModel.getSite().getValue() == null) {
            missing = getString(R.string.site_id);
        } else if (viewModel.getCategory().getValue() == null) {
            missing = getString(R.string.request_type);
        } else if (viewModel.getSubCategory().getValue() == null) {
            missing = getString(R.string.reason_for_request);
        } else if (viewModel.getReturnAsset().getValue() == null) {
            missing = getString(R.string.return_part_number);
        } else if (viewModel.getDestinationLocation().getValue() != null && viewModel.getShipTo().getValue() == null
                && !"FSL".equals(viewModel.getDestinationLocation().getValue().getLocationType())) {
            missing = "Ship to location";
        } else if (viewModel.getReplacementDestination().getValue() != null
                && !"0".equals(viewModel.getReplacementDestination().getValue().getValue()) && viewModel.getIdFETruck() == 0) {
            missing = "FE truck";
        }
        if (missing != null) {
            showMessage(TranslationUtils.translate(missing) + ": " + TranslationUtils.translate(getString(R.string.error_field_required)));
            return;
        }
        // Typed fields are read only at submit. An empty field gives "". Hidden fields are read
        // too and give whatever text they still hold.
        viewModel.setReportNote(String.valueOf(dataBinding.reportNoteGroup.field.getText()));
        viewModel.setReturnAssetQuantity(String.valueOf(dataBinding.returnAssetQuantityGroup.field.getText()));
        viewModel.setReplacementAssetQuantity(String.valueOf(dataBinding.replacementAssetQuantityGroup.field.getText()));
        viewModel.setCorrectItemQuantity(String.valueOf(dataBinding.correctQuantityGroup.field.getText()));
        // Each submit attaches a new observer. SUCCESS returns RESULT_OK to the caller and
        // finishes, ERROR shows the server message or "Failed", and other statuses only update the
        // binding's status.
        repository.createFaultReport(viewModel.generateFormData()).observe(this, resource -> {
            dataBinding.setStatus(resource.status);
            if (resource.status == Status.SUCCESS) {
                showMessage(TranslationUtils.translate(getString(R.string.report_success)));
                setResult(Activity.RESULT_OK);
                finish();
            } else if (resource.status == Status.ERROR) {
                showMessage(TextUtils.isEmpty(resource.message) ? "Failed" : resource.message);
            }
        });
    }
}
