/*
 * Shows a paged tower-equipment lookup table in a TableView and fills it from the shared
 * TableViewModel. On view creation it builds the adapter, starts a load and watches page text and
 * filter changes. A load first fetches form field definitions when none are cached, then fetches
 * table data. It tags each column whose datafield matches a form field with that field's
 * submission name, stores columns, rows and total row count in the view model, and refills the
 * adapter. Cell and row-header taps, long presses and toolbar actions either go to the host
 * activity or change the page and reload.
 */
package com.ralrimex.form.ui.lookuptable.towerequipment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.google.gson.JsonObject;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentTowerEquipmentFormBinding;
import com.ralrimex.form.ui.lookuptable.LookupTableCallback;
import com.ralrimex.form.ui.lookuptable.LookupTableFormActionListener;
import com.ralrimex.form.ui.lookuptable.LookupTableFormListener;
import com.ralrimex.form.ui.lookuptable.tableview.TableViewAdapter;
import com.ralrimex.form.ui.lookuptable.tableview.TableViewListener;
import com.ralrimex.form.ui.lookuptable.tableview.TableViewModel;
import com.ralrimex.form.ui.lookuptable.tableview.model.Cell;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TowerEquipmentFormFragment extends BaseFragment<TableViewModel, FragmentTowerEquipmentFormBinding>
        implements LookupTableFormActionListener, LookupTableCallback {
    private static final String TAG = "TowerEquipmentFormFragment";
    /**
     * Set from the binding in onViewCreated.
     */
    private TableView mTableView;
    /**
     * Created in initializeTableView; every load callback and cell update uses it, so none may run
     * before onViewCreated.
     */
    private TableViewAdapter tableViewAdapter;
    /**
     * The host activity, cast once in onCreate and used for edit, detail, filter and create
     * actions.
     */
    private LookupTableFormListener callback;

    @Inject
    AppExecutors executors;

    @Inject
    FormDao formDao;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // A host that does not implement the listener, including a null activity, fails here at
        // creation, so later callback calls need no type or null checks.
        if (!(getActivity() instanceof LookupTableFormListener)) {
            throw new IllegalStateException("Activity must implements "
                    + LookupTableFormListener.class.getSimpleName());
        }
        this.callback = (LookupTableFormListener) getActivity();
    }

    @Override
    public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
        // Registers this fragment with the binding as its callback.
        dataBinding.setCallback(this);
        mTableView = dataBinding.tableview;

        // The adapter must exist before load and observeData, because their observers push data
        // into it.
        initializeTableView();
        load();
        observeData();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    /**
     * When hasLocalUpdates is true, server columns and rows are not applied, so local table
     * contents stay. Either way the dropdown list is reset to empty once a non-loading result with
     * data arrives.
     */
    private void loadFromServer(boolean hasLocalUpdates) {
        viewModel.getTowerEquipmentData().observe(getViewLifecycleOwner(), lookupTableDataResponseResource -> {
            viewModel.setLoadingStatus(lookupTableDataResponseResource.status);

            if (lookupTableDataResponseResource.status != Status.LOADING &&
                    lookupTableDataResponseResource.data != null) {
                if (!hasLocalUpdates) {
                    viewModel.setFormTableColumns(lookupTableDataResponseResource.data.getColumns());
                    viewModel.setFormTableRows(lookupTableDataResponseResource.data.getRows());
                    updateTableViewData();
                }

                viewModel.setFormDropDowns(new ArrayList<>());
            }
        });
    }

    /**
     * Rebuilds the whole table from the view model's header, row-header and cell lists, then
     * refreshes the selection text.
     */
    private void updateTableViewData() {
        tableViewAdapter.setAllItems(viewModel.getColumnHeaderListForFormTable(), viewModel.getRowHeaderListForFormTable(),
                viewModel.getCellListForFormTable());
        viewModel.updateSelectionText();
    }

    /**
     * Cached, non-empty form fields skip the field request. For example, the first call with null
     * fields fetches fields first, and a later page change fetches data only.
     */
    private void load() {
        if (viewModel.getTowerEquipmentFormFields() != null && viewModel.getTowerEquipmentFormFields().size() > 0) {
            loadTowerEquipmentData();
        } else {
            loadTowerEquipmentFormFields();
        }
    }

    private void loadTowerEquipmentFormFields() {
        viewModel.getFormEquipmentField().observe(getViewLifecycleOwner(), fieldResponses -> {
            // Fields are stored only on SUCCESS, but any final status still leads to the data
            // load, so after an error the table loads without column tagging.
            if (fieldResponses.status == Status.SUCCESS) {
                viewModel.setTowerEquipmentFormFields(fieldResponses.data.getData());
            }

            if (fieldResponses.status != Status.LOADING) {
                loadTowerEquipmentData();
            }
        });
    }


    private void loadTowerEquipmentData() {
        viewModel.getTowerEquipmentData().observe(getViewLifecycleOwner(), lookupTableDataResponseResource -> {
            viewModel.setLoadingStatus(lookupTableDataResponseResource.status);

            // Only a finished result with data and columns is applied; other emissions just update
            // the loading status.
            if (lookupTableDataResponseResource.status != Status.LOADING &&
                    lookupTableDataResponseResource.data != null &&
                    lookupTableDataResponseResource.data.getColumns() != null) {
                List<JsonObject> columns = lookupTableDataResponseResource.data.getColumns();

                // Each form field with a non-empty name is compared against every column.
                if (viewModel.getTowerEquipmentFormFields() != null) {
                    for (JsonObject field : viewModel.getTowerEquipmentFormFields()) {
                        String formFieldTowerEquipmentName = NXOGsonUtils.getStringValue(field, "form_field_tower_equipment_name");
                        Log.e(TAG, "loadTowerEquipmentData: form_field_tower_equipment_name:  " + formFieldTowerEquipmentName);
                        if (!TextUtils.isEmpty(formFieldTowerEquipmentName)) {
                            for (JsonObject object : columns) {
                                String dataFIeld = NXOGsonUtils.getStringValue(object, "datafield");
                                Log.e(TAG, "loadTowerEquipmentData: dataFIeld: " + dataFIeld);
                                String actualDatafield = "";

                                if (!TextUtils.isEmpty(dataFIeld)) {
                                    // Splits on a literal dot and keeps the second segment if
                                    // there is one, else the whole value. So "tower.height" and
                                    // "height" give "height", "a.b.c" gives "b", and an empty
                                    // datafield stays "", which never matches a non-empty name.
                                    String[] splitValues = dataFIeld.split("\\.");
                                    if (splitValues.length > 1) {
                                        actualDatafield = splitValues[1];
                                    } else if (splitValues.length == 1) {
                                        actualDatafield = splitValues[0];
                                    }
                                }
                                Log.e(TAG, "loadTowerEquipmentData:actualDatafield: " + actualDatafield);
                                // The match ignores case, so the name "Height" matches
                                // "tower.height".
                                if (formFieldTowerEquipmentName.equalsIgnoreCase(actualDatafield)) {
                                    String formDataField = NXOGsonUtils.getStringValue(field, "form_field_tower_equipment_data_field");
                                    Log.e(TAG, "loadTowerEquipmentData:formDataField: " + formDataField);

                                    // Tags the column object in place. If several fields match one
                                    // column, the last one's name overwrites the earlier ones.
                                    // Columns with no match, or whose matching field has an empty
                                    // data field, get neither property.
                                    if (!TextUtils.isEmpty(formDataField)) {
                                        object.addProperty("dataform", 1);
                                        object.addProperty("submission_form_data_field_name", formDataField);
                                    }
                                }
                            }
                        }
                    }
                }


                viewModel.setFormTableColumns(columns);

                // Null rows leave the previously stored rows in the view model.
                if (lookupTableDataResponseResource.data.getRows() != null) {
                    viewModel.setFormTableRows(lookupTableDataResponseResource.data.getRows());
                }
                viewModel.setTotRows(lookupTableDataResponseResource.data.getTotalRow());

                tableViewAdapter.setAllItems(viewModel.getColumnHeaderListForFormTable(), viewModel.getRowHeaderListForFormTable(),
                        viewModel.getCellListForFormTable());
                // Refreshes the page text, which observeData binds into the layout.
                viewModel.updatePageText();
            }
        });
    }

    private void observeData() {
        viewModel.getPageTextLiveData().observe(getViewLifecycleOwner(), pageText -> dataBinding.setPageText(pageText));
        // Every emission reloads the table, whatever its boolean value.
        viewModel.getFilterDataStatus().observe(getViewLifecycleOwner(), aBoolean -> {

            Log.e(TAG, "filter data status changed loading new: ");
            load();
        });
    }

    private void initializeTableView() {
        this.tableViewAdapter = new TableViewAdapter(viewModel);

        // The row header width is set to 1 on both the adapter and the table view.
        tableViewAdapter.setRowHeaderWidth(1);
        mTableView.setAdapter(tableViewAdapter);

        mTableView.setTableViewListener(new TableViewListener(mTableView, this));
        mTableView.setRowHeaderWidth(1);
    }

    @Override
    public Class<TableViewModel> getViewModel() {
        return TableViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_tower_equipment_form;
    }

    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
        // Passes the tapped cell's column and row to the host for editing.
        callback.onEdit(column, row);
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row) {
        // Removes the row from the view model's row list before the table is rebuilt. An
        // out-of-range index makes List.remove throw IndexOutOfBoundsException. The host then
        // resets its edit state.
        viewModel.getFormTableRows().remove(row);
        updateTableViewData();
        callback.onResetEdit();
    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int column, int row) {
        // The visible columns become the selection. The row is set only when its index is in
        // range, yet the detail view opens either way, possibly with an earlier selection.
        viewModel.setSelectedColumns(viewModel.getVisibleFormTableColumns());

        if (viewModel.getFormTableRows().size() > row)
            viewModel.setSelectedRow(viewModel.getFormTableRows().get(row));
        callback.onOpenDetail();
    }

    public void updateCell(int column, int row, String value) {
        // The cell id joins column and row as text, so column 3, row 12 gives "312". The value is
        // cropped by the view model, and the row is recorded as edited before the adapter cell
        // changes.
        Cell cell = new Cell(String.valueOf(column) + row, viewModel.cropTextForCell(value));
        viewModel.addEditedRow(row);
        tableViewAdapter.changeCellItem(column, row, cell);
    }

    public void updateAll() {
        // Rebuilds all adapter items from the view model and forces a full redraw.
        tableViewAdapter.setAllItems(viewModel.getColumnHeaderListForFormTable(), viewModel.getRowHeaderListForFormTable(),
                viewModel.getCellListForFormTable());
        tableViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNext() {
        // Skipped while a request is loading, so repeated taps cannot advance several pages before
        // data arrives.
        if (viewModel.hasNext() && !viewModel.isLoading()) {
            viewModel.setPagenum(viewModel.getPagenum() + 1);
            load();
        }
    }

    @Override
    public void onPrev() {
        // The page number never goes below 0: on page 0 the tap is ignored.
        if (viewModel.getPagenum() > 0 && !viewModel.isLoading()) {
            viewModel.setPagenum(viewModel.getPagenum() - 1);
            load();
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the current page number without changing it.
        load();
    }

    @Override
    public void onFilter() {
        callback.onOpenLookupTableFilter();
    }

    @Override
    public void emptyClick() {

    }

    @Override
    public void onSelectAll() {

    }

    @Override
    public void onOpenCreateNew() {
        // Forwards the create action to the host activity.
        this.callback.onOpenCreateNew();
    }
}
