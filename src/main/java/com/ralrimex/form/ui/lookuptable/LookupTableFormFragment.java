/*
 * Shows the rows picked into a lookup-table form field in a TableView backed by TableViewModel,
 * which holds the columns, the rows and the edited-row marks that every method here reads or
 * changes. Loading takes two steps: load observes the field's detail and sets its columns, plus
 * the saved rows when the form data id is positive. It then calls loadLocalDraft, which reads the
 * draft through FormDao on the disk executor and applies it on the main thread before redrawing.
 * Touches come in through TableViewListener and go out to the hosting activity, which onCreate
 * requires to implement LookupTableFormListener.
 */
package com.ralrimex.form.ui.lookuptable;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentLookupTableFormBinding;
import com.ralrimex.form.ui.lookuptable.tableview.TableViewAdapter;
import com.ralrimex.form.ui.lookuptable.tableview.TableViewListener;
import com.ralrimex.form.ui.lookuptable.tableview.TableViewModel;
import com.ralrimex.form.ui.lookuptable.tableview.model.Cell;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.entity.projectone.LookupTableFormSelectedData;

import javax.inject.Inject;

/**
 * The rows picked into a lookup-table form field. The table's columns come from the field's
 * definition; the rows from the draft kept on the device, else (for a form already saved on the
 * server) from the server. A cell tap edits it, a row header tap removes the row, a long press
 * shows the row's details.
 */
public class LookupTableFormFragment extends BaseFragment<TableViewModel, FragmentLookupTableFormBinding>
        implements LookupTableFormActionListener {

    private static final String TAG = "LookupTableFormFragment";

    /**
     * Gives the disk and main-thread executors that loadLocalDraft moves between.
     */
    @Inject
    AppExecutors executors;

    @Inject
    FormDao formDao;

    private TableView mTableView;
    private TableViewAdapter tableViewAdapter;
    /**
     * The hosting activity, set in onCreate before any view exists and used by the layout binding
     * and by every touch handler.
     */
    private LookupTableFormListener callback;

    public LookupTableFormFragment() {
    }

    @Override
    public Class<TableViewModel> getViewModel() {
        return TableViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_lookup_table_form;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails at once, so the cast below and every later callback call can rely on the activity
        // implementing the listener.
        if (!(getActivity() instanceof LookupTableFormListener)) {
            throw new IllegalStateException("Activity must implements "
                    + LookupTableFormListener.class.getSimpleName());
        }
        this.callback = (LookupTableFormListener) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding.setCallback(callback);
        mTableView = dataBinding.tableview;
        // The adapter gets the same view model, so it reads the state this fragment changes.
        tableViewAdapter = new TableViewAdapter(viewModel);
        mTableView.setAdapter(tableViewAdapter);
        mTableView.setTableViewListener(new TableViewListener(mTableView, this));

        viewModel.getSelectionTextLiveData().observe(getViewLifecycleOwner(), text -> dataBinding.setSelectionText(text));
        // Any change to the form rows reported by the view model rebuilds the whole table.
        viewModel.getFormRowChangeLiveData().observe(getViewLifecycleOwner(), changed -> updateAll());
        load();
    }

    /**
     * The field's columns are always read from the server; rows kept in the local draft win over
     * the rows saved on the server.
     */
    private void load() {
        viewModel.getFormDetailLookupAdvanceTable().observe(getViewLifecycleOwner(), resource -> {
            viewModel.setLoadingStatus(resource.status);
            // Only a status other than LOADING moves on, so the draft is read after the server
            // answers, whether or not the answer succeeded.
            if (resource.status == Status.LOADING) {
                return;
            }
            if (resource.data != null && resource.data.getColumns() != null) {
                viewModel.setFormTableColumns(resource.data.getColumns());
                // Server rows are taken only for a form whose form data id is above zero; with an
                // id of 0 the rows come only from the draft.
                if (viewModel.getIdFormData() > 0) {
                    viewModel.setFormTableRows(resource.data.getRows());
                }
            }
            // Runs even when the result carries no data or no columns, so a draft can still be
            // shown.
            loadLocalDraft();
        });
    }

    private void loadLocalDraft() {
        executors.diskIO().execute(() -> {
            // The query runs off the main thread, keyed by the form detail id and the submission
            // id.
            LookupTableFormSelectedData draft = formDao.getLookupTableFormSelectedData(viewModel.getIdFormDetail(), viewModel.getIdFormSubmission());
            executors.mainThread().execute(() -> {
                // When isSafe reports false the query result is dropped and nothing is redrawn.
                if (!isSafe()) {
                    return;
                }
                if (draft != null && draft.getRows() != null) {
                    // Draft columns are used only when the server gave none, so the field's
                    // definition wins over the columns saved with the draft.
                    if (viewModel.getFormTableColumns().isEmpty() && draft.getColumns() != null) {
                        viewModel.setFormTableColumns(draft.getColumns());
                    }
                    // A draft with rows replaces any server rows set in load.
                    viewModel.setFormTableRows(draft.getRows());
                }
                // Redraws even when there is no draft, so server rows still show.
                updateAll();
            });
        });
    }

    public void updateCell(int column, int row, String value) {
        // The id joins the column and row numbers as text, e.g. column 2, row 5 gives "25"; the
        // value is cropped by the view model before it is shown.
        Cell cell = new Cell(String.valueOf(column) + row, viewModel.cropTextForCell(value));
        // The row is marked as edited, then only this one cell is replaced in the adapter, without
        // a full redraw.
        viewModel.addEditedRow(row);
        tableViewAdapter.changeCellItem(column, row, cell);
    }

    public void updateAll() {
        // Pushes the header and cell lists the view model builds from its current columns and
        // rows, then refreshes the selection text.
        tableViewAdapter.setAllItems(viewModel.getColumnHeaderListForFormTable(), viewModel.getRowHeaderListForFormTable(),
                viewModel.getCellListForFormTable());
        tableViewAdapter.notifyDataSetChanged();
        viewModel.updateSelectionText();
    }

    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
        callback.onEdit(column, row);
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row) {
        // An out-of-range position removes nothing, but the table is still redrawn and the edit
        // still reset.
        if (row >= 0 && row < viewModel.getFormTableRows().size()) {
            viewModel.getFormTableRows().remove(row);
        }
        updateAll();
        callback.onResetEdit();
    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int column, int row) {
        // The visible columns and the pressed row are handed to the view model for the detail
        // screen; an out-of-range row leaves the selected row as it was.
        viewModel.setSelectedColumns(viewModel.getVisibleFormTableColumns());
        if (viewModel.getFormTableRows().size() > row) {
            viewModel.setSelectedRow(viewModel.getFormTableRows().get(row));
        }
        callback.onOpenDetail();
    }
}
