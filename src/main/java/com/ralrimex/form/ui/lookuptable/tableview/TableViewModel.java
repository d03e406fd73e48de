/*
 * Holds the state behind a paged table picker: one page of lookup rows fetched through
 * FormRepository, the form's own list of chosen rows, column definitions for both, and the filter,
 * dropdown and cell-edit state that goes with them. The lookup field type picks the mode. In
 * tower-equipment mode the page text, next-page check and filter columns use the form table;
 * otherwise they use the lookup table. Filter values live in filterData and are copied onto each
 * column JsonObject as "filter_value" whenever columns are set. getLookupData and
 * getTowerEquipmentData then turn those tagged columns into indexed request parameters alongside
 * pagenum and pagesize. Rows are matched between the two tables by the field named by
 * uniqueIdFieldName, and results reach observers through LiveData updated with postValue.
 */
package com.ralrimex.form.ui.lookuptable.tableview;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.ralrimex.form.ui.lookuptable.LookupTableConstant;
import com.ralrimex.form.ui.lookuptable.tableview.model.Cell;
import com.ralrimex.form.ui.lookuptable.tableview.model.ColumnHeader;
import com.ralrimex.form.ui.lookuptable.tableview.model.RowHeader;
import com.caltetor.core.ui.common.list.ListItem;
import com.caltetor.data.Resource;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.remote.model.projectone.FormDetailLookupAdvanceTableResponse;
import com.caltetor.data.remote.model.projectone.LookupTableDataResponse;
import com.caltetor.data.remote.model.projectone.TowerEquipmentFieldsResponse;
import com.caltetor.data.repository.projectone.FormRepository;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Built by injection with a FormRepository. The list fields start empty, while selectedColumns,
 * selectedRow, columnToFilter, filtersData and uniqueIdFieldName start null until their setters
 * run.
 */
public class TableViewModel extends ViewModel {

    private final FormRepository formRepository;
    /**
     * Default page size. It is sent as "pagesize" and used as the row-offset multiplier in the
     * page text, hasNext and the edited-row keys.
     */
    private final int ITEMS_PER_PAGE = 20;
    /**
     * Longest text shown whole in a cell or column title; anything longer is cut to 21 characters
     * plus "...".
     */
    private final int MAX_VISIBLE_TEXT_LENGTH_FOR_CELL = 25;

    /**
     * Column definitions of the form table; each object may carry a "filter_value" property added
     * by setFormTableColumns or updateColumnFilterValue.
     */
    private List<JsonObject> formTableColumns = new ArrayList<>();
    /**
     * Rows chosen into the form; addRow and addAll put the lookup row objects themselves here, not
     * copies.
     */
    private List<JsonObject> formTableRows = new ArrayList<>();
    /**
     * Option rows read by generateFormColumnDropDownOptions, matched by their
     * "id_form_detail_lookup_field".
     */
    private List<JsonObject> formDropDowns = new ArrayList<>();

    //for tower equipment
    private List<JsonObject> towerEquipmentFormFields = new ArrayList<>();

    /**
     * Zero-based page index; updateFilterData resets it to 0.
     */
    private int pagenum = 0;
    private int pagesize = ITEMS_PER_PAGE;
    private List<JsonObject> lookupTableColumns = new ArrayList<>();
    private List<JsonObject> lookupTableRows = new ArrayList<>();
    /**
     * Total row count over all pages as given to setTotRows; bounds hasNext and ends the page
     * text.
     */
    private long totRows = 0;
    private MutableLiveData<String> pageTextLiveData = new MutableLiveData<>();
    private MutableLiveData<String> selectionTextLiveData = new MutableLiveData<>();
    private MutableLiveData<Status> loadingStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> filterDataStatus = new MutableLiveData<>();
    /**
     * Datafield name to chosen filter value. It outlives column lists, so the column setters
     * re-apply it to freshly loaded columns.
     */
    private Map<String, String> filterData = new HashMap<>();
    private MutableLiveData<Boolean> formRowChangeLiveData = new MutableLiveData<>();
    /**
     * -1 in editRow or editColumn means no cell is chosen; hasEditData needs both to be 0 or more.
     */
    private int editRow = -1;
    private int editColumn = -1;
    /**
     * Column whose filter dropdown is open; setting it rebuilds dropdownOptions.
     */
    private JsonObject columnToFilter;
    /**
     * Current options for getDropdownOptions, replaced wholesale by each generate method.
     */
    private List<SelectableItem> dropdownOptions = new ArrayList<>();
    private List<JsonObject> selectedColumns;
    private JsonObject selectedRow;
    private Map<String, String> filtersData;
    private String uniqueIdFieldName;
    private int lookupFieldType;
    private int idForm;
    private long idProjectLocation;
    private long idFormSubmission;
    private long idFormDetail;
    private long idFormData;
    private long idLookup;
    /**
     * Keyed by absolute row index pagenum*pagesize+row, so editing one row twice keeps one entry
     * and rows at the same on-page position on different pages don't collide.
     */
    private Map<Integer, JsonObject> editedRowMap = new HashMap<>();

    @Inject
    TableViewModel(FormRepository formRepository) {
        this.formRepository = formRepository;
        // All lists are empty and totRows is 0 here, so this posts "Showing 0 - 0 of 0" as the
        // first page text.
        updatePageText();
    }

    public void updatePageText() {
        String showingText;
        int itemCount;
        // Tower-equipment mode counts form rows; any other mode counts the current page of lookup
        // rows.
        if (getLookupFieldType() == LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT) {
            itemCount = getFormTableRows().size();
        } else {
            itemCount = getLookupTableRows().size();
        }
        if (itemCount <= 0) {
            showingText = "Showing " + "0 - " + 0 + " of " + totRows;
        } else {
            // Start is one-based. For example, pagenum 2, pagesize 20 and 15 rows give start 41
            // and end 55, posting "Showing 41 - 55 of" followed by totRows.
            long startIndex = (pagenum * pagesize) + 1;
            long endIndex = startIndex + itemCount - 1;
            showingText = "Showing " + startIndex + " - " + endIndex + " of " + totRows;
        }
        // postValue lets this run off the main thread, but observers get the text only once the
        // main thread handles it.
        pageTextLiveData.postValue(showingText);
    }

    public String cropTextForCell(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // A 30-character text returns its first 21 characters plus "...", 24 characters in all; a
        // text of exactly 25 is kept whole, and null or empty gives "".
        if (text.length() > MAX_VISIBLE_TEXT_LENGTH_FOR_CELL) {
            return text.substring(0, MAX_VISIBLE_TEXT_LENGTH_FOR_CELL - 4) + "...";
        }
        return text;
    }

    /**
     * One inner list per form row and one cell per non-hidden form column, in header order, so
     * cells line up with getColumnHeaderListForFormTable; headers are rebuilt on every call.
     */
    public List<List<Cell>> getCellListForFormTable() {
        List<ColumnHeader> columnHeaders = getColumnHeaderListForFormTable();
        List<List<Cell>> cellList = new ArrayList<>();
        JsonObject rowJsonObject;
        String columnFieldName;
        String cellValue;
        for (int i = 0; i < formTableRows.size(); i++) {
            List<Cell> rowCellList = new ArrayList<>();
            rowJsonObject = formTableRows.get(i);
            for (int x = 0; x < columnHeaders.size(); x++) {
                ColumnHeader columnHeader = columnHeaders.get(x);
                columnFieldName = columnHeader.getId();
                cellValue = NXOGsonUtils.getStringValue(rowJsonObject, columnFieldName);
                // The cell id is the row index followed by the column index as text, so row 3,
                // column 4 gives "34"; each cell takes the editable flag of its column.
                Cell cell = new Cell(String.valueOf(i) + x, cropTextForCell(cellValue));
                cell.setEditable(columnHeader.isEditable());
                rowCellList.add(cell);
            }
            cellList.add(rowCellList);
        }
        return cellList;
    }

    /**
     * Same grid for the current page of lookup rows; these cells are never marked editable.
     */
    public List<List<Cell>> getCellListForLookupTable() {
        List<ColumnHeader> columnHeaders = getColumnHeaderListForLookupTable();
        List<List<Cell>> cellList = new ArrayList<>();
        JsonObject rowJsonObject;
        String columnFieldName;
        String cellValue;
        for (int i = 0; i < lookupTableRows.size(); i++) {
            List<Cell> rowCellList = new ArrayList<>();
            rowJsonObject = lookupTableRows.get(i);
            for (int x = 0; x < columnHeaders.size(); x++) {
                columnFieldName = columnHeaders.get(x).getId();
                cellValue = NXOGsonUtils.getStringValue(rowJsonObject, columnFieldName);
                Cell cell = new Cell(String.valueOf(i) + x, cropTextForCell(cellValue));
                rowCellList.add(cell);
            }
            cellList.add(rowCellList);
        }
        return cellList;
    }

    //The row header always lookup table regardless of the view
    public List<RowHeader> getRowHeaderListForFormTable() {
        // Gives no headers until form columns are set, even if rows exist; each header uses the
        // row's unique-id value as both its id and its label.
        List<RowHeader> rowHeaders = new ArrayList<>();
        if (formTableColumns.size() > 0) {
            String idLookupData;
            for (JsonObject rowJsonObject : formTableRows) {
                idLookupData = NXOGsonUtils.getStringValue(rowJsonObject, getUniqueIdFieldName());
                rowHeaders.add(new RowHeader(idLookupData, idLookupData));
            }
        }
        return rowHeaders;
    }

    /**
     * Compares the id, ignoring case, with the unique-id field of each form row; an empty id never
     * matches. It is a linear scan, so building lookup row headers costs lookup rows times form
     * rows.
     */
    private boolean isSelectedRow(String idLookupData) {
        if (TextUtils.isEmpty(idLookupData)) {
            return false;
        }
        for (JsonObject formTableRow : getFormTableRows()) {
            String id = NXOGsonUtils.getStringValue(formTableRow, getUniqueIdFieldName());
            if (idLookupData.equalsIgnoreCase(id)) {
                return true;
            }
        }
        return false;
    }

    //The row header always lookup table regardless of the view
    public List<RowHeader> getRowHeaderListForLookupTable() {
        // Each lookup row header is marked selected when its id already appears among the form
        // rows, so the view can show which rows are already picked.
        List<RowHeader> rowHeaders = new ArrayList<>();
        String idLookupData;
        if (getLookupTableColumns().size() > 0) {
            for (JsonObject rowJsonObject : getLookupTableRows()) {
                idLookupData = NXOGsonUtils.getStringValue(rowJsonObject, getUniqueIdFieldName());
                RowHeader rowHeader = new RowHeader(idLookupData, idLookupData);
                rowHeader.setSelected(isSelectedRow(idLookupData));
                rowHeaders.add(rowHeader);
            }
        }
        return rowHeaders;
    }

    /**
     * Skips columns whose "hidden" is true; the id comes from "datafield", the cropped title from
     * "text", and a column is editable only when "dataform" is exactly 1.
     */
    public List<ColumnHeader> getColumnHeaderListForFormTable() {
        List<ColumnHeader> columnHeaders = new ArrayList<>();
        ColumnHeader columnHeader;
        for (JsonObject columnItem : getFormTableColumns()) {
            boolean isHidden = NXOGsonUtils.getBooleanValue(columnItem, "hidden");
            if (isHidden) {
                continue;
            }
            String id = NXOGsonUtils.getStringValue(columnItem, "datafield");
            String title = NXOGsonUtils.getStringValue(columnItem, "text");
            title = cropTextForCell(title);
            columnHeader = new ColumnHeader(id, title);

            int isEditable = NXOGsonUtils.getIntValue(columnItem, "dataform");
            columnHeader.setEditable(isEditable == 1);
            columnHeaders.add(columnHeader);
        }
        return columnHeaders;
    }

    /**
     * Same column filtering as the form-table headers, but every lookup column header is left
     * non-editable.
     */
    public List<ColumnHeader> getColumnHeaderListForLookupTable() {
        List<ColumnHeader> columnHeaders = new ArrayList<>();
        ColumnHeader columnHeader;
        for (JsonObject columnItem : getLookupTableColumns()) {
            boolean isHidden = NXOGsonUtils.getBooleanValue(columnItem, "hidden");
            if (isHidden) {
                continue;
            }
            String id = NXOGsonUtils.getStringValue(columnItem, "datafield");
            String title = NXOGsonUtils.getStringValue(columnItem, "text");
            title = cropTextForCell(title);
            columnHeader = new ColumnHeader(id, title);
            columnHeaders.add(columnHeader);
        }
        return columnHeaders;
    }

    public long getIdFormSubmission() {
        return idFormSubmission;
    }

    public void setIdFormSubmission(long idFormSubmission) {
        this.idFormSubmission = idFormSubmission;
    }

    public long getIdFormDetail() {
        return idFormDetail;
    }

    public void setIdFormDetail(long idFormDetail) {
        this.idFormDetail = idFormDetail;
    }

    public long getIdFormData() {
        return idFormData;
    }

    public void setIdFormData(long idFormData) {
        this.idFormData = idFormData;
    }

    public long getIdLookup() {
        return idLookup;
    }

    public void setIdLookup(long idLookup) {
        this.idLookup = idLookup;
    }

    public int getPagenum() {
        return pagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public Map<String, String> getFiltersData() {
        return filtersData;
    }

    public void setFiltersData(Map<String, String> filtersData) {
        this.filtersData = filtersData;
    }

    /**
     * position indexes the current lookup page; a position past its end gives false, otherwise the
     * row's unique id is matched against the form rows the same way as isSelectedRow.
     */
    public boolean isRowSelected(int position) {
        JsonObject formTableRow;
        if (getLookupTableRows().size() > position) {
            String idLookupData = NXOGsonUtils.getStringValue(getLookupTableRows().get(position), getUniqueIdFieldName());
            if (!TextUtils.isEmpty(idLookupData)) {
                for (JsonObject formRow : getFormTableRows()) {
                    formTableRow = formRow;
                    String id = NXOGsonUtils.getStringValue(formTableRow, getUniqueIdFieldName());
                    if (idLookupData.equalsIgnoreCase(id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public List<JsonObject> getFormTableColumns() {
        return formTableColumns;
    }

    public void setFormTableColumns(List<JsonObject> formTableColumns) {
        // A null list is replaced by an empty one so later loops and getters never see null.
        if (formTableColumns == null) {
            formTableColumns = new ArrayList<>();
        }
        //set filter data if it is available form filterData
        String fieldName;
        // Mutates the passed column objects, adding "filter_value" for each datafield with an
        // entry in filterData, so an earlier filter stays applied after columns are reloaded.
        for (JsonObject columnItem : formTableColumns) {
            fieldName = NXOGsonUtils.getStringValue(columnItem, "datafield");
            if (!TextUtils.isEmpty(fieldName)) {
                if (filterData.containsKey(fieldName)) {
                    columnItem.addProperty("filter_value", filterData.get(fieldName));
                }
            }
        }
        this.formTableColumns = formTableColumns;
    }

    public List<JsonObject> getFormTableRows() {
        return formTableRows;
    }

    /**
     * rowId is an on-page index into the form rows; pagenum 1, pagesize 20 and rowId 3 store under
     * 23. The stored value is the row object itself, so later changes to it show in getEditedRows.
     * rowId must be within formTableRows.
     */
    public void addEditedRow(int rowId) {
        int index = getPagenum() * getPagesize() + rowId;
        editedRowMap.put(index, getFormTableRows().get(rowId));
    }

    /**
     * Logs the whole map as JSON and returns a new list of its values, ordered by HashMap
     * iteration rather than by row index.
     */
    public List<JsonObject> getEditedRows() {
        Log.i("LookupTableFieldActivity", "getEditedRows:\n" + NXOGsonUtils.getInstance().toJson(editedRowMap));
        return new ArrayList<>(editedRowMap.values());
    }

    /**
     * Only forgets the edit records; the form rows themselves are left as they are.
     */
    public void clearEditedRows() {
        editedRowMap.clear();
    }

    public void setFormTableRows(List<JsonObject> formTableRows) {
        // A null list is replaced by an empty one; the given list becomes the live form-row list
        // that addRow, addAll and clearFormData change in place.
        if (formTableRows == null) {
            formTableRows = new ArrayList<>();
        }
        this.formTableRows = formTableRows;
    }

    public List<JsonObject> getFormDropDowns() {
        return formDropDowns;
    }

    public void setFormDropDowns(List<JsonObject> formDropDowns) {
        if (formDropDowns == null) {
            formDropDowns = new ArrayList<>();
        }
        this.formDropDowns = formDropDowns;
    }

    public List<JsonObject> getLookupTableColumns() {
        return lookupTableColumns;
    }

    public List<JsonObject> getVisibleLookupTableColumns() {
        return getVisibleColumns(getLookupTableColumns());
    }

    /**
     * Copies the list and drops columns whose "hidden" is true. The column objects are shared, so
     * adding or removing "filter_value" on a result changes the stored columns.
     */
    public List<JsonObject> getVisibleColumns(List<JsonObject> columnList) {
        List<JsonObject> visibleColumns = new ArrayList<>();
        visibleColumns.addAll(columnList);
        CollectionUtils.filter(visibleColumns, object -> !NXOGsonUtils.getBooleanValue(object, "hidden"));
        return visibleColumns;
    }


    public List<JsonObject> getVisibleFormTableColumns() {
        return getVisibleColumns(getFormTableColumns());
    }

    public List<JsonObject> getFilterColumns() {
        List<JsonObject> columns = new ArrayList<>();
        // The filter columns follow the mode: form columns for tower equipment, lookup columns
        // otherwise.
        if (getLookupFieldType() == LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT) {
            columns.addAll(getVisibleFormTableColumns());
        } else {
            columns.addAll(getVisibleLookupTableColumns());
        }
        return columns;
    }

    public List<JsonObject> getAvailableFilterColumns() {
        List<JsonObject> visibleColumns = new ArrayList<>();
        visibleColumns.addAll(getFilterColumns());
        // Only visible columns with a non-empty "filter_value" pass, and these are the only
        // columns turned into request filters.
        CollectionUtils.filter(visibleColumns, object -> !TextUtils.isEmpty(NXOGsonUtils.getStringValue(object, "filter_value")));
        return visibleColumns;
    }


    public void setLookupTableColumns(List<JsonObject> lookupTableColumns) {
        if (lookupTableColumns == null) {
            lookupTableColumns = new ArrayList<>();
        }
        //set filter data if it is available form filterData
        String fieldName;
        // Tags reloaded lookup columns with filter values from filterData, mutating the passed
        // objects, just as setFormTableColumns does.
        for (JsonObject columnItem : lookupTableColumns) {
            fieldName = NXOGsonUtils.getStringValue(columnItem, "datafield");
            if (!TextUtils.isEmpty(fieldName)) {
                if (filterData.containsKey(fieldName)) {
                    columnItem.addProperty("filter_value", filterData.get(fieldName));
                }
            }
        }
        this.lookupTableColumns = lookupTableColumns;
    }

    public List<JsonObject> getLookupTableRows() {
        return lookupTableRows;
    }

    public void setLookupTableRows(List<JsonObject> lookupTableRows) {
        // A null page is stored as an empty list, so the page text shows 0 - 0 and hasNext
        // compares only the offset with totRows.
        if (lookupTableRows == null) {
            lookupTableRows = new ArrayList<>();
        }

        this.lookupTableRows = lookupTableRows;
    }

    public long getTotRows() {
        return totRows;
    }

    public void setTotRows(long totRows) {
        this.totRows = totRows;
    }

    /**
     * Replacing the LiveData leaves observers of the old instance without further page-text
     * updates.
     */
    public void setPageTextLiveData(MutableLiveData<String> pageTextLiveData) {
        this.pageTextLiveData = pageTextLiveData;
    }

    public MutableLiveData<String> getPageTextLiveData() {
        return pageTextLiveData;
    }

    public LiveData<Resource<FormDetailLookupAdvanceTableResponse>> getFormDetailLookupAdvanceTable() {
        // Uses idFormDetail and idFormData as they stand, so both setters must run first.
        return formRepository.getFormDetailLookupAdvTable(idFormDetail, idFormData);
    }

    public LiveData<Resource<LookupTableDataResponse>> getLookupData() {
        // Request for one page of lookup data: id_lookup, pagenum and pagesize, followed by one
        // indexed group of parameters per filtered column.
        Map<String, String> params = new HashMap<>();
        params.put("id_lookup", String.valueOf(getIdLookup()));
        params.put("pagenum", String.valueOf(getPagenum()));
        params.put("pagesize", String.valueOf(getPagesize()));
        //add filtering columns
        List<JsonObject> filterColumns = getAvailableFilterColumns();
        JsonObject columnJsonObject;
        // x counts only columns with a datafield, so indices run from 0 with no gaps. Two filtered
        // columns "name" and "code" give filtervalue0/filterdatafield0 = name and
        // filtervalue1/filterdatafield1 = code, each with CONTAINS and operator "1", plus
        // "nameoperator" and "codeoperator" set to "and".
        int x = 0;
        for (int i = 0; i < filterColumns.size(); i++) {
            columnJsonObject = filterColumns.get(i);
            if (!TextUtils.isEmpty(NXOGsonUtils.getStringValue(columnJsonObject, "datafield"))) {
                params.put("filtervalue" + x, NXOGsonUtils.getStringValue(columnJsonObject, "filter_value"));
                params.put(NXOGsonUtils.getStringValue(columnJsonObject, "datafield") + "operator", "and");
                params.put("filtercondition" + x, "CONTAINS");
                params.put("filteroperator" + x, "1");
                params.put("filterdatafield" + x, NXOGsonUtils.getStringValue(columnJsonObject, "datafield"));
                x++;
            }
        }
        // filterscount equals the number of indexed groups written above; with no filters it is
        // "0".
        params.put("filterscount", String.valueOf(x));
        return formRepository.getLookupData(params);
    }

    public LiveData<Resource<LookupTableDataResponse>> getTowerEquipmentData() {
        // Same paging and filter parameters as getLookupData, but the data is identified by the
        // form, project location and form data ids instead of id_lookup.
        Map<String, String> params = new HashMap<>();
        params.put("id_form", String.valueOf(getIdForm()));
        params.put("id_project_location", String.valueOf(getIdProjectLocation()));
        params.put("id_form_data", String.valueOf(getIdFormData()));
        params.put("pagenum", String.valueOf(getPagenum()));
        params.put("pagesize", String.valueOf(getPagesize()));
        //add filtering columns
        List<JsonObject> filterColumns = getAvailableFilterColumns();
        JsonObject columnJsonObject;
        int x = 0;
        for (int i = 0; i < filterColumns.size(); i++) {
            columnJsonObject = filterColumns.get(i);
            if (!TextUtils.isEmpty(NXOGsonUtils.getStringValue(columnJsonObject, "datafield"))) {
                params.put("filtervalue" + x, NXOGsonUtils.getStringValue(columnJsonObject, "filter_value"));
                params.put(NXOGsonUtils.getStringValue(columnJsonObject, "datafield") + "operator", "and");
                params.put("filtercondition" + x, "CONTAINS");
                params.put("filteroperator" + x, "1");
                params.put("filterdatafield" + x, NXOGsonUtils.getStringValue(columnJsonObject, "datafield"));
                x++;
            }
        }
        params.put("filterscount", String.valueOf(x));

        // Logs the complete parameter map, filter values included, at error level.
        Log.e("---", "getTowerEquipmentData: " + "params " + params);
        return formRepository.getTowerEquipmentData(params);
    }

    public LiveData<Resource<TowerEquipmentFieldsResponse>> getFormEquipmentField() {
        return formRepository.getFormEquipmentField();
    }

    /**
     * More pages exist when the rows before this page plus the rows on it fall short of totRows.
     * Page 2 of size 20 with 20 rows and totRows 65 gives 60 < 65, true; page 3 with 5 rows gives
     * 65 < 65, false.
     */
    public boolean hasNext() {
        if (getLookupFieldType() == LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT) {
            if (getPagenum() * getPagesize() + getFormTableRows().size() < totRows) {
                return true;
            }
        } else if (getPagenum() * getPagesize() + getLookupTableRows().size() < totRows) {
            return true;
        }
        return false;
    }

    /**
     * Loading status live data of the table data
     */
    public MutableLiveData<Status> getLoadingStatus() {
        return loadingStatusLiveData;
    }

    public void setLoadingStatus(Status loadingStatus) {
        // postValue is used, so getValue, and with it isLoading, may still return the old status
        // right after this call.
        this.loadingStatusLiveData.postValue(loadingStatus);
    }

    public boolean isLoading() {
        // True only while the last delivered status is LOADING; null before any status is set
        // counts as not loading.
        return getLoadingStatus().getValue() == Status.LOADING;
    }

    /**
     * Filtering the lookupdata
     */
    public MutableLiveData<Boolean> getFilterDataStatus() {
        return filterDataStatus;
    }

    public void setFilterDataStatus(boolean status) {
        this.filterDataStatus.postValue(status);
    }

    /**
     * Empty field names are ignored. A new value replaces the old one for that field, and pagenum
     * goes back to 0 so the next fetch starts at the first page; column objects are not changed
     * here.
     */
    public void updateFilterData(String columnFieldName, String filterVal) {
        if (TextUtils.isEmpty(columnFieldName)) {
            return;
        }
        filterData.put(columnFieldName, filterVal);
        setPagenum(0);
    }

    public void clearFilter() {
        // Clears stored filters, then strips "filter_value" from the visible columns of the active
        // mode, the same columns getFilterColumns reads.
        filterData.clear();
        if (getLookupFieldType() == LookupTableConstant.LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT) {
            for (JsonObject columnItem : getVisibleFormTableColumns()) {
                columnItem.remove("filter_value");
            }
        } else {
            for (JsonObject columnItem : getVisibleLookupTableColumns()) {
                columnItem.remove("filter_value");
            }
        }
        // Posting true tells observers the filters changed so they can fetch again.
        setFilterDataStatus(true);
    }


    /**
     * Ignores rows already chosen; otherwise appends the lookup row object at this page position
     * to the form rows and signals a change. position must be within the current page.
     */
    public void addRow(int position) {
        if (isRowSelected(position)) {
            return;
        }
        getFormTableRows().add(getLookupTableRows().get(position));
        setFormRowChangeLiveData(true);
    }

    public MutableLiveData<Boolean> getFormRowChangeLiveData() {
        return formRowChangeLiveData;
    }

    public void setFormRowChangeLiveData(boolean liveData) {
        this.formRowChangeLiveData.postValue(liveData);
    }

    /**
     * Covers only the current lookup page. Because form rows grow inside the loop, two lookup rows
     * with the same id on one page are added only once.
     */
    public void addAll() {
        for (int i = 0; i < getLookupTableRows().size(); i++) {
            if (!isRowSelected(i)) {
                getFormTableRows().add(getLookupTableRows().get(i));
            }
        }
        setFormRowChangeLiveData(true);
    }

    public void clearFormData() {
        // Clears the list in place, so anyone holding the list from getFormTableRows sees it
        // empty; edited-row records are kept.
        getFormTableRows().clear();
        setFormRowChangeLiveData(true);
    }

    /**
     * Update selection text live data which displays the curr number of selected rows
     */
    public MutableLiveData<String> getSelectionTextLiveData() {
        return selectionTextLiveData;
    }

    public void updateSelectionText() {
        // For example, 3 form rows post "3 Rows selected".
        setSelectionText(getFormTableRows().size() + " Rows selected");
    }

    public void setSelectionText(String text) {
        selectionTextLiveData.postValue(text);
    }


    /**
     * editRow, editColumn denotes the row and column position of the cell
     * which is selected and going to modify the data
     */
    public void resetModifyStatus() {
        editRow = -1;
        editColumn = -1;
    }

    public boolean hasEditData() {
        //both positions set means a cell is selected for editing
        return editRow > -1 && editColumn > -1;
    }

    public int getEditRow() {
        return editRow;
    }

    public void setEditRow(int editRow) {
        this.editRow = editRow;
    }

    public int getEditColumn() {
        return editColumn;
    }

    public void setEditColumn(int editColumn) {
        this.editColumn = editColumn;
    }

    public JsonObject getColumnToFilter() {
        return columnToFilter;
    }

    public void setColumnToFilter(JsonObject columnToFilter) {
        this.columnToFilter = columnToFilter;
        generateTableDropDownOptions();
    }

    public void generateTableDropDownOptions() {
        // Options come from the column's "filteritems" array. No column, no such key, or a value
        // that is not an array each give an empty option list.
        if (columnToFilter == null) {
            setDropdownOptions(new ArrayList<>());
            return;
        }
        List<SelectableItem> itemList = new ArrayList<>();
        String optionValue;
        if (!columnToFilter.has("filteritems")) {
            setDropdownOptions(itemList);
            return;
        }
        JsonArray filterItemArray = null;
        try {
            filterItemArray = columnToFilter.getAsJsonArray("filteritems");
        } catch (ClassCastException | JsonIOException ignore) {
            filterItemArray = null;
        }
        if (filterItemArray == null) {
            setDropdownOptions(itemList);
            return;
        }
        // Each element is read as a string; empty strings and elements that can't be read as a
        // string are skipped without ending the loop.
        for (JsonElement jsonElement : filterItemArray) {
            try {
                optionValue = jsonElement.getAsString();
                if (TextUtils.isEmpty(optionValue)) {
                    continue;
                }
                itemList.add(SelectableItem.fromString(optionValue));
            } catch (ClassCastException | JsonIOException | UnsupportedOperationException ignore) {
            }
        }
        setDropdownOptions(itemList);
    }

    public void generateFormColumnDropDownOptions(JsonObject data) {
        List<SelectableItem> options = new ArrayList<>();
        // The id is read from the given data. When it is positive, the formDropDowns rows with the
        // same id become options from their "form_detail_lookup_dropdown" text, in list order;
        // zero or less gives no options.
        long idFormDetailLookupField = NXOGsonUtils.getIntValue(data, "id_form_detail_lookup_field");
        if (idFormDetailLookupField > 0) {
            List<JsonObject> rows = new ArrayList<>();
            rows.addAll(getFormDropDowns());
            CollectionUtils.filter(rows, object -> (idFormDetailLookupField == NXOGsonUtils.getIntValue(object, "id_form_detail_lookup_field")));
            Collection<SelectableItem> selectableItems = CollectionUtils.collect(rows, object -> {
                //These items are SelectableItem only
                return SelectableItem.fromString(NXOGsonUtils.getStringValue(object, "form_detail_lookup_dropdown"));
            });
            options.addAll(selectableItems);
        }
        setDropdownOptions(options);
    }

    /**
     * Returns a copy, so filtering never shrinks the stored options; an empty keyword returns them
     * all, otherwise SelectableItem.search decides each one.
     */
    public List<SelectableItem> getDropdownOptions(String keyword) {
        List<SelectableItem> options = new ArrayList<>();
        if (dropdownOptions.size() <= 0) {
            return options;
        }
        options.addAll(dropdownOptions);
        if (TextUtils.isEmpty(keyword)) {
            return options;
        }

        CollectionUtils.filter(options, object -> object.search(keyword));

        return options;
    }

    /**
     * Set the filter option selected
     */
    public void updateColumnFilterValue(SelectableItem option) {
        // Writes the chosen value onto the column so getAvailableFilterColumns picks it up, and
        // records it in filterData so it survives column reloads and resets the page to 0. Does
        // nothing when no column is chosen; option must not be null.
        if (columnToFilter != null) {
            columnToFilter.addProperty("filter_value", option.getValue());
            updateFilterData(NXOGsonUtils.getStringValue(columnToFilter, "datafield"), option.getValue());
        }
    }

    public void setDropdownOptions(List<SelectableItem> options) {
        dropdownOptions = options;
    }

    public boolean isDropDownColumn(JsonObject columnItem) {
        // A column counts as a dropdown when its "type" is "select" in any letter case.
        String type = NXOGsonUtils.getStringValue(columnItem, "type");
        return "select".equalsIgnoreCase(type);
    }

    public int getIdForm() {
        return idForm;
    }

    public void setIdForm(int idForm) {
        this.idForm = idForm;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public List<JsonObject> getSelectedColumns() {
        return selectedColumns;
    }

    public void setSelectedColumns(List<JsonObject> selectedColumns) {
        this.selectedColumns = selectedColumns;
    }

    public JsonObject getSelectedRow() {
        return selectedRow;
    }

    public void setSelectedRow(JsonObject selectedRow) {
        this.selectedRow = selectedRow;
    }


    /**
     * One vertical item per visible selected column, titled by its "text". The value comes from
     * the selected row's datafield and stays empty when the datafield is empty. Null selected
     * columns or no visible ones give an empty list.
     */
    public List<ListItem> generateDetailList() {
        List<ListItem> items = new ArrayList<>();
        if (getSelectedColumns() == null) {
            return items;
        }
        List<JsonObject> visibleColumns = getVisibleColumns(getSelectedColumns());
        if (visibleColumns.size() <= 0) {
            return items;
        }
        String datafield, text, value;
        for (JsonObject columnItem : visibleColumns) {
            value = "";
            //no selected row: list the column titles with empty values
            if (getSelectedRow() == null) {
                text = NXOGsonUtils.getStringValue(columnItem, "text");
                ListItem item = new ListItem(text, value, ListItem.ListItemType.VERTICAL);
                items.add(item);
                continue;
            }
            datafield = NXOGsonUtils.getStringValue(columnItem, "datafield");
            if (!TextUtils.isEmpty(datafield)) {
                value = NXOGsonUtils.getStringValue(getSelectedRow(), datafield);
            }
            text = NXOGsonUtils.getStringValue(columnItem, "text");
            ListItem item = new ListItem(text, value, ListItem.ListItemType.VERTICAL);
            items.add(item);
        }
        return items;
    }

    /**
     * Names the row field used to match lookup rows with form rows and to label row headers; it
     * must be set before headers, selection checks or addRow are used.
     */
    public String getUniqueIdFieldName() {
        return uniqueIdFieldName;
    }

    public void setUniqueIdFieldName(String uniqueIdFieldName) {
        this.uniqueIdFieldName = uniqueIdFieldName;
    }

    public int getLookupFieldType() {
        return lookupFieldType;
    }

    /**
     * Compared with LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT to switch modes; any other value, including
     * the initial 0, uses the lookup table.
     */
    public void setLookupFieldType(int lookupFieldType) {
        this.lookupFieldType = lookupFieldType;
    }

    public List<JsonObject> getTowerEquipmentFormFields() {
        return towerEquipmentFormFields;
    }

    public void setTowerEquipmentFormFields(List<JsonObject> fieldList) {
        this.towerEquipmentFormFields = fieldList;
    }
}
