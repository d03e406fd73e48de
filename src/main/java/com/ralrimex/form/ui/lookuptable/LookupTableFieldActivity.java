/*
 * Hosts an editable grid of JSON rows for a form field, either a lookup table or a tower equipment
 * list, and returns the chosen rows to the caller as a JSON result. onCreate copies the intent
 * extras into a shared TableViewModel and places the matching form fragment under
 * FORM_FRAGMENT_TAG. Callbacks from the fragments then open and close overlay panels (lookup data,
 * filter, filter value list, item detail) and inline cell edits, tracked by data-binding flags
 * that also drive the Done menu item. Panels that change the toolbar title push the old title on
 * titleStack and pop it on close, so opens and closes must stay paired. Done confirms, then saves
 * the rows on the disk executor and finishes with the generated field data.
 */
package com.ralrimex.form.ui.lookuptable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.ActivityLookupTableFieldBinding;
import com.ralrimex.form.ui.EquipmentCallback;
import com.ralrimex.form.ui.EquipmentFragment;
import com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterFragment;
import com.ralrimex.form.ui.lookuptable.filteroptions.LookupTableFilterValueListFragment;
import com.ralrimex.form.ui.lookuptable.tableview.TableViewModel;
import com.ralrimex.form.ui.lookuptable.towerequipment.TowerEquipmentFormFragment;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.Submittable;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.utils.NXOCoreUtils;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.local.entity.projectone.LookupTableFormSelectedData;
import com.caltetor.data.local.entity.projectone.QMSPermissionEntity;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.inject.Inject;

/**
 * Implements LookupTableFormListener and EquipmentCallback; the overrides in the listener region
 * turn fragment events into view model updates and fragment transactions in the containers of
 * activity_lookup_table_field.
 */
public class LookupTableFieldActivity
        extends BaseProtectedActivity<ActivityLookupTableFieldBinding>
        implements LookupTableFormListener, EquipmentCallback {

    /**
     * Passed to ViewModelProviders in onCreate to build or fetch the TableViewModel scoped to this
     * activity.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * diskIO runs the DAO work in onEdit and saveFormData, and mainThread brings the result back
     * for UI changes and finishing.
     */
    @Inject
    AppExecutors executors;

    /**
     * Read for the permission check in onEdit and written by saveFormData.
     */
    @Inject
    FormDao formDao;

    /**
     * Supplies the approval permissions that gate editing of flagged tower equipment rows.
     */
    @Inject
    QMSDao qmsDao;

    Fragment currentFragment;

    /**
     * Public so callers can use the same key, which newIntent writes and onCreate reads back.
     */
    public static final String NXO_EXTRA_FORM_DETAIL_EQUIPMENT_TYPE = "NXO_EXTRA_FORM_DETAIL_EQUIPMENT_TYPE";

    private static final String TAG = "LookupTableFieldActivity";
    /**
     * Returns this activity's log tag to the base class.
     */
    @Override
    protected String getClassTag() {
        return TAG;
    }

    private static final String NXO_EXTRA_ID_PROJECT_LOCATION = "NXO_EXTRA_ID_PROJECT_LOCATION";
    /**
     * Equipment type from the intent, passed to every EquipmentFragment opened for editing or
     * creation.
     */
    String formDetailEquipmentType;

    private static final String NXO_EXTRA_ID_FORM_SUBMISSION = "NXO_EXTRA_ID_FORM_SUBMISSION";
    private static final String NXO_EXTRA_ID_FORM_DETAIL = "NXO_EXTRA_ID_FORM_DETAIL";
    private static final String NXO_EXTRA_ID_LOOKUP = "NXO_EXTRA_ID_LOOKUP";
    private static final String NXO_EXTRA_ID_FORM_DATA = "NXO_EXTRA_ID_FORM_DATA";
    private static final String NXO_EXTRA_ID_FORM = "NXO_EXTRA_ID_FORM";
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_LOOKUP_FORM_FIELD_TYPE = "NXO_EXTRA_LOOKUP_FORM_FIELD_TYPE";


    /**
     * Result key; finishWithResult stores the serialised JSON array of generated field data under
     * it.
     */
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";
    /**
     * Tag of whichever fragment fills fragment_main: the lookup form, the tower equipment form or
     * an EquipmentFragment. The instanceof checks that find this tag choose the branch in several
     * methods.
     */
    private static final String FORM_FRAGMENT_TAG = "formFragment";
    /**
     * Bundle keys that keep the title stack and the current toolbar title across recreation.
     */
    private static final String STATE_TITLE_STACK = "STATE_TITLE_STACK";
    private static final String STATE_TITLE = "STATE_TITLE";

    /**
     * Holds the titles to restore. Each open method that retitles the toolbar pushes the current
     * title, and its close method or the back handler pops it. Example: the title is "Lookup
     * Table", the filter opens (push, retitle) and a value list opens (push, retitle); closing
     * both restores "Lookup Table".
     */
    private Stack<String> titleStack = new Stack<>();

    private TableViewModel viewModel;
    /**
     * Bound to the main looper so the delayed focus request in onEdit runs on the UI thread.
     */
    private Handler handler;
    /**
     * Layout whose binding supplies the toolbar, containers, inline editor and the visibility
     * flags used below.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.activity_lookup_table_field;
    }

    /**
     * The root container view, handed to the base activity.
     */
    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before any callback that posts to it.
        handler = new Handler(Looper.getMainLooper());

        setupActionBar(dataBinding.toolbar, true);

        //default lookup field title
        if(TextUtils.isEmpty(getIntent().getStringExtra(NXO_EXTRA_TITLE))) {
            // Falls back to a fixed title when the extra is absent or empty.
            getSupportActionBar().setTitle("Lookup Table");
        }else {
            getSupportActionBar().setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        }
        // After recreation, the saved title wins over the intent title because a panel may have
        // been open. The stack is restored so later pops still match earlier pushes.
        if(savedInstanceState != null && savedInstanceState.getStringArrayList(STATE_TITLE_STACK) != null) {
            titleStack.addAll(savedInstanceState.getStringArrayList(STATE_TITLE_STACK));
            getSupportActionBar().setTitle(savedInstanceState.getCharSequence(STATE_TITLE));
        }
        //Now use ViewModelProviders class for creating or retrieving ViewModel in Activity or Fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TableViewModel.class);


        if(getIntent() != null ){
            // A missing field type defaults to the plain lookup table. Only the tower equipment
            // type switches the unique id field, which finishWithResult passes to
            // generateFormFieldData.
            viewModel.setLookupFieldType(getIntent().getIntExtra(NXO_EXTRA_LOOKUP_FORM_FIELD_TYPE, LookupTableConstant.LOOKUP_FIELD_TYPE_LOOKUP_TABLE));
            if(viewModel.getLookupFieldType() == LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT){
                viewModel.setUniqueIdFieldName("id_tower_equipment");
            }else{
                viewModel.setUniqueIdFieldName("id_lookup_data");
            }
            // Each missing id becomes 0.
            viewModel.setIdFormSubmission(getIntent().getLongExtra(NXO_EXTRA_ID_FORM_SUBMISSION, 0));
            viewModel.setIdLookup(getIntent().getLongExtra(NXO_EXTRA_ID_LOOKUP, 0));
            viewModel.setIdFormDetail(getIntent().getLongExtra(NXO_EXTRA_ID_FORM_DETAIL, 0));
            viewModel.setIdFormData(getIntent().getLongExtra(NXO_EXTRA_ID_FORM_DATA, 0));
            viewModel.setIdForm(getIntent().getIntExtra(NXO_EXTRA_ID_FORM, 0));
            viewModel.setIdProjectLocation(getIntent().getLongExtra(NXO_EXTRA_ID_PROJECT_LOCATION, 0));

            formDetailEquipmentType = getIntent().getStringExtra(NXO_EXTRA_FORM_DETAIL_EQUIPMENT_TYPE);

            Log.e(TAG, "onCreate: formDetailEquipmentType --" + formDetailEquipmentType);
        }




        // The form fragment is added only on first creation. After recreation the FragmentManager
        // restores the fragment under the same tag, and replacing it again would discard it.
        if(savedInstanceState == null && viewModel.getLookupFieldType() == LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_main, new TowerEquipmentFormFragment(), FORM_FRAGMENT_TAG)
                    .commit();
        }else if(savedInstanceState == null){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_main, new LookupTableFormFragment(), FORM_FRAGMENT_TAG)
                    .commit();
        }

        //we observe the loading status of cell updates
        viewModel.getLoadingStatus().observe(this, (Status status) -> dataBinding.setStatus(status));

        // The Done key or an enter key event (IME_NULL) commits the inline edit. Returning true
        // consumes the action, while other actions fall through to default handling.
        dataBinding.textField.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_NULL) {
                //save changes
                Log.e(TAG, ": action id: " + actionId);
                updateRowValue();
                return true;
            }
            return false;
        });

    }

    /**
     * Commits only when the view model has an edit target. It writes the typed text into that cell
     * and then hides the editor.
     */
    private void updateRowValue(){
        if (viewModel.hasEditData()) {
                updateRowWithValue(dataBinding.textField.getText().toString());
                onResetEdit();

        }

    }

    /**
     * Redraws the whole grid after a row object was replaced. Any other fragment under the tag,
     * such as an EquipmentFragment, is left alone.
     */
    private void updateRows(){
        Fragment fragment= getSupportFragmentManager().findFragmentByTag(FORM_FRAGMENT_TAG);
        if( fragment instanceof LookupTableFormFragment){
            Log.e(TAG, "instance of : LookupTableFormFragment");
            ((LookupTableFormFragment)fragment).updateAll();
        }else if( fragment instanceof TowerEquipmentFormFragment){
            Log.e(TAG, "instance of : TowerEquipmentFormFragment");
            ((TowerEquipmentFormFragment)fragment).updateAll();
        }
    }

    /**
     * Shared by the inline editor and the dropdown selection, and it relies on onEdit having set
     * the edit column and row. The column index points into the visible columns, not all columns.
     * Example: edit column 2 is a visible column with datafield "qty" and edit row 5; row 5's
     * JsonObject gets "qty" set to value and the grid cell (2, 5) is redrawn.
     */
    private void updateRowWithValue(String value){

        Log.e(TAG, "updateRowValue: hasEditData: " + viewModel.hasEditData() );

        //get equivalent form table column
        JsonObject jsonObject = (JsonObject) viewModel.getVisibleFormTableColumns().get(viewModel.getEditColumn());

        //get data field
        String datafield = NXOGsonUtils.getStringValue(jsonObject, "datafield");

        //update row value
        ((JsonObject)viewModel.getFormTableRows().get(viewModel.getEditRow())).addProperty(datafield, value);

        //update view grid view data
        Fragment fragment= getSupportFragmentManager().findFragmentByTag(FORM_FRAGMENT_TAG);

        Log.e(TAG, "viewModel.getEditColumn(), viewModel.getEditRow(): " + viewModel.getEditColumn() + " ---- " + viewModel.getEditRow() );
        if( fragment instanceof LookupTableFormFragment){
            Log.e(TAG, "instance of : LookupTableFormFragment");
            ((LookupTableFormFragment)fragment).updateCell(viewModel.getEditColumn(), viewModel.getEditRow(), value);
        }else if( fragment instanceof TowerEquipmentFormFragment){
            Log.e(TAG, "instance of : TowerEquipmentFormFragment");
            ((TowerEquipmentFormFragment)fragment).updateCell(viewModel.getEditColumn(), viewModel.getEditRow(), value);
        }
    }

    /**
     * Hides the keyboard, sets the flag that hides Done, shows the lookup data panel and refreshes
     * the menu. Unlike the other panels it keeps the toolbar title, so closeLookupTable pops
     * nothing.
     */
    private void openLookupTable(){
        NXOCoreUtils.hideKeyboard(getActivityContext());
        dataBinding.setIsLookupTableShowing(true);
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down);
        ft.replace(R.id.lookupTableContainer, LookupTableDataFragment.newInstance());
        ft.commit();
        invalidateOptionsMenu();
    }
    /**
     * Removes the panel only if one is attached, but always clears the flag and refreshes the
     * menu.
     */
    private void closeLookupTable(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Get the Fragment.
        LookupTableDataFragment fragment = (LookupTableDataFragment)fragmentManager.findFragmentById(R.id.lookupTableContainer);
        if(fragment != null){
            fragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commit();
        }
        dataBinding.setIsLookupTableShowing(false);
        invalidateOptionsMenu();
    }

    /**
     * Only request code 267 is handled. Its result carries the edited row as JSON plus its
     * position, which replaces that row in the view model before the grid is redrawn. A null
     * Intent leaves the rows untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //edited equipment row returned
            case 267:
                if(data != null){
                    int rowPosition = data.getIntExtra("rowPosition", 0);
                    String jsonString = data.getStringExtra("row");
                    JsonObject rowItem = NXOGsonUtils.getInstance().fromJson(jsonString, JsonObject.class);

                    viewModel.getFormTableRows().set(rowPosition, rowItem);

                    updateRows();
                }
                break;
        }
    }

    /**
     * Builds the launch Intent. Each key here must match the one onCreate reads, and the caller
     * receives the NXO_EXTRA_VALUE result.
     */
    public static Intent newIntent(Context context,
                                   String title,
                                   long idFormSubmission,
                                   long idFormDetail,
                                   long idLookup,
                                   long idFormData,
                                   int idForm,
                                   long idProjectLocation,
                                   String equipmentType,
                                   int lookupTableFieldType) {

        Intent intent = new Intent(context, LookupTableFieldActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_ID_FORM_SUBMISSION, idFormSubmission);
        intent.putExtra(NXO_EXTRA_ID_FORM_DETAIL, idFormDetail);
        intent.putExtra(NXO_EXTRA_ID_LOOKUP, idLookup);
        intent.putExtra(NXO_EXTRA_ID_FORM_DATA, idFormData);
        intent.putExtra(NXO_EXTRA_ID_FORM, idForm);
        intent.putExtra(NXO_EXTRA_ID_PROJECT_LOCATION, idProjectLocation);
        intent.putExtra(NXO_EXTRA_FORM_DETAIL_EQUIPMENT_TYPE, equipmentType);
        intent.putExtra(NXO_EXTRA_LOOKUP_FORM_FIELD_TYPE, lookupTableFieldType);

        return intent;
    }

    //region Lookup Form Listeners
    @Override
    public void onOpenLookupTable() {
        // Any pending inline edit is dropped before the panel opens.
        onResetEdit();
        openLookupTable();
    }
    @Override
    public void onClearSelectedRows() {
        // Clears the edit first, then asks for confirmation. clearFormData runs only on the
        // positive choice, and the negative choice does nothing.
        onResetEdit();

        DialogueUtils.showAlertDialogue(getActivityContext(),
                TranslationUtils.translate(getResources().getString(R.string.confirm)),
                TranslationUtils.translate(getResources().getString(R.string.confirm_remove_all)),
                TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                () -> viewModel.clearFormData(),
                () -> { });

    }
    @Override
    public void onOpenLookupTableFilter() {
        // Opens the filter panel, which pushes the current title.
        openLookupTableFilter();
    }

    @Override
    public void onFilter() {
        // Closes the filter panel, popping its title, before the view model is told to apply the
        // filter.
        closeLookupTableFilter();
        viewModel.setFilterDataStatus(true);
    }

    /**
     * Starts an edit on a tapped cell. What happens depends on which fragment holds
     * FORM_FRAGMENT_TAG.
     */
    @Override
    public void onEdit(int column, int row) {

        Fragment fragment= getSupportFragmentManager().findFragmentByTag(FORM_FRAGMENT_TAG);
        if(fragment instanceof LookupTableFormFragment){

            // Out-of-range taps are rejected. Example: with 4 visible columns, column 4 gives 3 <
            // 4 and only resets the edit.
            List<JsonObject> columns = viewModel.getVisibleFormTableColumns();

            //validate column position
            if(columns.size() - 1 < column || viewModel.getFormTableRows().size() - 1 < row){
                onResetEdit();
                return;
            }

            JsonObject jsonObject = columns.get(column);

            // Only a column whose dataform value is 1 can be edited. Any other value resets the
            // edit.
            if (NXOGsonUtils.getIntValue(jsonObject, "dataform") != 1 ) {
                //NO Edit Access
                onResetEdit();
                return;
            }

            //get datafield
            String datafield = NXOGsonUtils.getStringValue(jsonObject, "datafield");

            // A column with no datafield has no property to write into.
            if(TextUtils.isEmpty(datafield)){
                onResetEdit();
                return;
            }

            //get Row Item Json Object
            JsonObject rowItem = (JsonObject) viewModel.getFormTableRows().get(row);

            // The reset runs before the coordinates are set, so the inline editor is closed.
            // onFormDropDownSelected later writes into the coordinates set here.
            if (viewModel.isDropDownColumn(jsonObject)) {

                onResetEdit();

                viewModel.setEditColumn(column);
                viewModel.setEditRow(row);

                //generate dropdown selection from json form data
                viewModel.generateFormColumnDropDownOptions(jsonObject);

                //open dropdown selector
                openDropDownOption(jsonObject, 1);

            }else{
                // Fills the inline editor with the column caption and the row's current value for
                // that datafield.
                viewModel.setEditColumn(column);
                viewModel.setEditRow(row);
                dataBinding.setEditTitle( NXOGsonUtils.getStringValue(jsonObject, "text"));
                dataBinding.setEditValue( NXOGsonUtils.getStringValue(rowItem, datafield) );
                dataBinding.setIsEditing(true);

                // Focus and the soft keyboard are requested 300 ms later, and only if the edit
                // layout is visible by then, so an edit reset in between gets no keyboard.
                handler.postDelayed(() -> {

                    if(dataBinding.editLayout.getVisibility() == View.VISIBLE){
                        dataBinding.textField.requestFocus();
                        InputMethodManager imm = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(dataBinding.textField, InputMethodManager.SHOW_IMPLICIT);
                    }
                }, 300);

                // Hides the Done item while editing.
                invalidateOptionsMenu();
            }
        }else if( fragment instanceof TowerEquipmentFormFragment){

            JsonObject item = (JsonObject) viewModel.getFormTableRows().get(row);

            // A row with tower_form_flag 1 needs an approval permission before it can be opened.
            // Other rows open directly.
            if(NXOGsonUtils.getIntValue(item, "tower_form_flag") == 1){
                // Both DAO queries run on the disk executor. Each outcome is posted back to the
                // main thread because it touches fragments or shows a message.
                executors.diskIO().execute(() -> {

                    boolean isPermissionsValid = false;
                    Form form = formDao.getForm(viewModel.getIdForm());

                    List<QMSPermissionEntity> permissionEntityList = qmsDao.getFormApprovelPermissions();

                    if (form != null && permissionEntityList != null && !permissionEntityList.isEmpty()) {

                        //check if exists
                        loop:
                        for (QMSPermissionEntity item2 : permissionEntityList) {
                            // A permission matches when its sub_location is "*" or equals the form
                            // name, ignoring case. Example: form "Site Audit" and sub_location
                            // "site audit" match. The first match ends the scan.
                            if(!TextUtils.isEmpty( item2.getSub_location() )){
                                if(item2.getSub_location().equalsIgnoreCase("*") || item2.getSub_location().equalsIgnoreCase(form.getFormName())){
                                    isPermissionsValid = true;
                                    break loop;
                                }
                            }
                        }
                    }
                    // A missing form or an empty permission list keeps the flag false, so the
                    // error message is shown.
                    if(isPermissionsValid){
                        executors.mainThread().execute(() -> openTowerEquipmentUpdateView(item));
                    }else{
                        executors.mainThread().execute(() -> showMessage(getResources().getString(R.string.tower_equipment_permission_error)));
                    }
                });
            }else{
                openTowerEquipmentUpdateView(item);
            }

        }
    }

    /**
     * Replaces the form fragment in fragment_main under the same tag, so tag lookups now find the
     * EquipmentFragment. The back stack entry lets onBackPressed pop back to the form fragment,
     * and the pushed title is popped at that point.
     */
    private void openTowerEquipmentUpdateView(JsonObject jsonObject){
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down);

        ft.replace(R.id.fragment_main,  EquipmentFragment.newInstance( viewModel.getIdProjectLocation(),
                jsonObject,  formDetailEquipmentType, viewModel.getIdForm(), viewModel.getIdFormData()), FORM_FRAGMENT_TAG);
        ft.addToBackStack("equip");
        ft.commit();

        titleStack.push(getSupportActionBar().getTitle().toString());
        getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.edit_equipment)));

    }

    /**
     * Clears the view model's modify status and the editor fields, then refreshes the menu so Done
     * can reappear.
     */
    @Override
    public void onResetEdit() {
        viewModel.resetModifyStatus();
        dataBinding.setIsEditing(false);
        dataBinding.setEditTitle("");
        dataBinding.setEditValue("");

        invalidateOptionsMenu();
    }

    /**
     * Stores the chosen filter value, closes the value list (popping its title) and asks the open
     * filter panel to redraw.
     */
    @Override
    public void onFilterDropDownSelected(SelectableItem selectableItem) {
        viewModel.updateColumnFilterValue(selectableItem);
        closeLookupTableColumnFilterOptions();
        invalidateFilterView();
    }

    /**
     * Closes the value list first, then writes the chosen value into the cell that onEdit
     * recorded.
     */
    @Override
    public void onFormDropDownSelected(SelectableItem selectableItem) {
        closeLookupTableColumnFilterOptions();
        updateRowWithValue(selectableItem.getValue());
    }

    /**
     * Does nothing when no filter panel is attached.
     */
    private void invalidateFilterView(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Get the Fragment.
        LookupTableFilterFragment fragment = (LookupTableFilterFragment)fragmentManager.findFragmentById(R.id.lookupTableFilterContainer);
        if(fragment != null){
            fragment.invalidateData();
        }
    }


    @Override
    public void onOpenColumnFilterOptions(JsonObject item) {
        // Stores the column to filter in the view model before the value list opens.
        viewModel.setColumnToFilter(item);
        openLookupTableColumnFilterOptions(item);
    }

    @Override
    public void onOpenDetail() {
       openItemDetail();
    }

    /**
     * Same transaction as the edit path, but with a null row, under the same tag and back stack
     * name. The title is pushed and popped the same way.
     */
    @Override
    public void onOpenCreateNew() {

        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down);


        ft.replace(R.id.fragment_main, EquipmentFragment.newInstance(viewModel.getIdProjectLocation(), null,
                formDetailEquipmentType, viewModel.getIdForm(), viewModel.getIdFormData() ), FORM_FRAGMENT_TAG);
        ft.addToBackStack("equip");
        ft.commit();

        titleStack.push(getSupportActionBar().getTitle().toString());
        getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.add_equipment)));
    }
    /**
     * Shows the detail panel, hides Done and pushes the current title before setting the details
     * caption.
     */
    private void openItemDetail(){
        NXOCoreUtils.hideKeyboard(getActivityContext());
        dataBinding.setIsShowingDetail(true);
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down);
        ft.replace(R.id.itemDetailContainer, ItemDetailFragment.newInstance());
        ft.commit();
        invalidateOptionsMenu();

        titleStack.push(getSupportActionBar().getTitle().toString());
        getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.details)));

    }

    /**
     * Pops the title pushed by openItemDetail.
     */
    private void closeItemDetail(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Get the Fragment.
        ItemDetailFragment fragment = (ItemDetailFragment)fragmentManager.findFragmentById(R.id.itemDetailContainer);
        if(fragment != null){
            fragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commit();
        }
        dataBinding.setIsShowingDetail(false);
        invalidateOptionsMenu();

        getSupportActionBar().setTitle(titleStack.pop());
    }

    /**
     * Pushes the current title and shows the search caption while the filter panel is open.
     */
    private void openLookupTableFilter(){
        NXOCoreUtils.hideKeyboard(getActivityContext());
        dataBinding.setIsLookupTableFilterShowing(true);
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down);
        ft.replace(R.id.lookupTableFilterContainer, LookupTableFilterFragment.newInstance());
        ft.commit();
        invalidateOptionsMenu();

        titleStack.push(getSupportActionBar().getTitle().toString());
        getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.search_lookup)));
    }

    /**
     * Pops the title pushed by openLookupTableFilter. onFilter and the back handler both end up
     * here.
     */
    private void closeLookupTableFilter(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Get the Fragment.
        LookupTableFilterFragment fragment = (LookupTableFilterFragment)fragmentManager.findFragmentById(R.id.lookupTableFilterContainer);
        if(fragment != null){
            fragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commit();
        }
        dataBinding.setIsLookupTableFilterShowing(false);
        invalidateOptionsMenu();

        getSupportActionBar().setTitle(titleStack.pop());
    }

    /**
     * Filter value lists use selection type 0.
     */
    private void openLookupTableColumnFilterOptions(JsonObject item){
        openDropDownOption(item,0);
    }
    /**
     * Shared by column filters (0) and form dropdowns (1). The toolbar shows the column's "text"
     * caption, translated, while the list is open.
     */
    private void openDropDownOption(JsonObject item, int selectionType){
        NXOCoreUtils.hideKeyboard(getActivityContext());
        dataBinding.setIsLookupTableColumnFilterOptionsShowing(true);
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down);
        ft.replace(R.id.lookupTableColumnFilterContainer, LookupTableFilterValueListFragment.newInstance(selectionType));
        ft.commit();
        invalidateOptionsMenu();


        titleStack.push(getSupportActionBar().getTitle().toString());
        getSupportActionBar().setTitle(TranslationUtils.translate(NXOGsonUtils.getStringValue(item, "text")));

    }

    /**
     * Pops the title pushed by openDropDownOption. Both dropdown selection callbacks and the back
     * handler call it.
     */
    private void closeLookupTableColumnFilterOptions(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Get the Fragment.
        LookupTableFilterValueListFragment fragment = (LookupTableFilterValueListFragment)fragmentManager.findFragmentById(R.id.lookupTableColumnFilterContainer);
        if(fragment != null){
            fragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commit();
        }
        dataBinding.setIsLookupTableColumnFilterOptionsShowing(false);
        invalidateOptionsMenu();

        getSupportActionBar().setTitle(titleStack.pop());
    }

    //endregion

    @Override
    public void onBackPressed() {

        // Each press undoes one step, innermost first: detail panel, value list, filter panel,
        // lookup table, inline edit, then an equipment screen. Only when none is active does the
        // default back run.
        if(dataBinding.getIsShowingDetail()) {
            closeItemDetail();
        }
        else if(dataBinding.getIsLookupTableColumnFilterOptionsShowing()) {
            closeLookupTableColumnFilterOptions();
        }
        else if(dataBinding.getIsLookupTableFilterShowing()) {
            closeLookupTableFilter();
        }
        else if(dataBinding.getIsLookupTableShowing()) {
            closeLookupTable();
        }
        else if(dataBinding.getIsEditing()){
            onResetEdit();
        }else{

            if(getSupportFragmentManager().findFragmentByTag(FORM_FRAGMENT_TAG) instanceof EquipmentFragment ){
                // The EquipmentFragment decides whether to leave. On true its back stack entry is
                // popped and the title pushed when it opened is restored; on false the press is
                // ignored here.
                if(((EquipmentFragment) getSupportFragmentManager().findFragmentByTag(FORM_FRAGMENT_TAG)).onBackPressed()){
                    getSupportFragmentManager().popBackStack();
                    getSupportActionBar().setTitle(titleStack.pop());
                }
            }else{

                // The default back finishes the activity without calling setResult, so the caller
                // gets no saved data.
                super.onBackPressed();
            }

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the single Done item.
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Done is hidden while the filter panel, the lookup table, an inline edit or the detail
        // panel is showing.
        if(dataBinding.getIsLookupTableFilterShowing() || dataBinding.getIsLookupTableShowing() || dataBinding.getIsEditing() || dataBinding.getIsShowingDetail()) {
            menu.findItem(R.id.action_done).setVisible(false);
        }else {
            menu.findItem(R.id.action_done).setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lets the base class handle the item first, then returns true for any item.
        super.onOptionsItemSelected(item);
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_done) {
            // A Submittable fragment under the form tag submits itself after confirmation. The
            // lambda looks the fragment up again when the user confirms.
            if(getSupportFragmentManager().findFragmentByTag(FORM_FRAGMENT_TAG) instanceof Submittable){

                    DialogueUtils.showAlertDialogue(getActivityContext(),
                            TranslationUtils.translate(getResources().getString(R.string.confirm)),
                            TranslationUtils.translate(getResources().getString(R.string.confirm_add_equipment)),
                            TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                            TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                            () -> ((Submittable)getSupportFragmentManager().findFragmentByTag(FORM_FRAGMENT_TAG)).submit(),
                            () -> { });

            }else{
                // Both field types save all rows and differ only in the confirmation message.
                if(viewModel.getLookupFieldType() == LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT) {
                    DialogueUtils.showAlertDialogue(getActivityContext(),
                            TranslationUtils.translate(getResources().getString(R.string.confirm)),
                            TranslationUtils.translate(getResources().getString(R.string.confirm_update)),
                            TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                            TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                            () -> saveFormData(false),
                            () -> { });

                }else {
                    DialogueUtils.showAlertDialogue(getActivityContext(),
                            TranslationUtils.translate(getResources().getString(R.string.confirm)),
                            TranslationUtils.translate(getResources().getString(R.string.confirm_add_all)),
                            TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                            TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                            () -> saveFormData(false),
                            () -> { });
                }
            }
        }

        return true;
    }


    /**
     * isProgressive would save only the edited rows instead of all rows, but every call shown
     * passes false. The entity is built and saved on the disk executor, and only after saving does
     * finishWithResult run on the main thread.
     */
    private void saveFormData(boolean isProgressive){

        executors.diskIO().execute(() -> {

                //save pre selected form data
                LookupTableFormSelectedData entity = new LookupTableFormSelectedData();
                entity.setIdFormDetail(viewModel.getIdFormDetail());
                entity.setIdFormSubmission(viewModel.getIdFormSubmission());
                entity.setColumns(viewModel.getFormTableColumns());
                entity.setRows(!isProgressive ? viewModel.getFormTableRows() : viewModel.getEditedRows());
                formDao.saveLookupTableFormSelectedData(entity);


            Log.i(TAG, NXOGsonUtils.getInstance().toJson(viewModel.getEditedRows()));

                executors.mainThread().execute(() -> finishWithResult(entity));
        });
    }

    /**
     * Turns the saved entity into the result payload, keyed by the unique id field chosen in
     * onCreate.
     */
    private void finishWithResult(LookupTableFormSelectedData entity){

        Intent intent = new Intent();

        List<JsonObject> dataArray;

        // Tower equipment results also carry the form data id as an extra. Example: idFormData 42
        // gives extras {"id_form_data": "42"}. Plain lookup tables pass no extras.
        if(viewModel.getLookupFieldType() == LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT){
            Map<String, String> extras = new HashMap<>();
            extras.put("id_form_data", String.valueOf(viewModel.getIdFormData()));
            dataArray = entity.generateFormFieldData(viewModel.getUniqueIdFieldName(), extras );
        }else{
            dataArray = entity.generateFormFieldData(viewModel.getUniqueIdFieldName(),null);
        }

        // The list is serialised with the shared Gson instance, so the caller reads one JSON array
        // string.
        intent.putExtra(NXO_EXTRA_VALUE, NXOGsonUtils.getInstance().toJson(dataArray));
        // Set with RESULT OK
        setResult(RESULT_OK, intent );
        finish();
    }



    @Override
    public void onEquipmentAdded() {
        // Reuses the back logic, so the EquipmentFragment's own onBackPressed decides whether its
        // screen is popped.
        onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A copy of the stack is saved along with the current title, and onCreate restores both.
        outState.putStringArrayList(STATE_TITLE_STACK, new ArrayList<>(titleStack));
        outState.putCharSequence(STATE_TITLE, getSupportActionBar().getTitle());
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }
}
