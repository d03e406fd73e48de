package com.ralrimex.form.ui.lookuptable;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentLookupTableDataBinding;
import com.ralrimex.form.ui.lookuptable.tableview.TableViewAdapter;
import com.ralrimex.form.ui.lookuptable.tableview.TableViewListener;
import com.ralrimex.form.ui.lookuptable.tableview.TableViewModel;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Status;

/**
 * One page of the lookup table, over the form table. A tap on a row (its header or a cell) picks
 * it into the form table; select-all picks the whole page; the row's details open on a long
 * press. Paging, refresh and the filter are on the bottom bar.
 */
public class LookupTableDataFragment extends BaseFragment<TableViewModel, FragmentLookupTableDataBinding>
        implements LookupTableCallback, LookupTableFormActionListener {

    private static final String TAG = "LookupTableDataFragment";

    private TableViewAdapter tableViewAdapter;
    private LookupTableFormListener callback;

    public static LookupTableDataFragment newInstance() {
        return new LookupTableDataFragment();
    }

    @Override
    public Class<TableViewModel> getViewModel() {
        return TableViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_lookup_table_data;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getActivity() instanceof LookupTableFormListener)) {
            throw new IllegalStateException("Activity must implements "
                    + LookupTableFormListener.class.getSimpleName());
        }
        this.callback = (LookupTableFormListener) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding.setCallback(this);
        tableViewAdapter = new TableViewAdapter(viewModel);
        dataBinding.tableview.setAdapter(tableViewAdapter);
        dataBinding.tableview.setTableViewListener(new TableViewListener(dataBinding.tableview, this));

        viewModel.getPageTextLiveData().observe(getViewLifecycleOwner(), pageText -> dataBinding.setPageText(pageText));
        viewModel.getFilterDataStatus().observe(getViewLifecycleOwner(), status -> load());
        viewModel.getFormRowChangeLiveData().observe(getViewLifecycleOwner(), changed -> updateTable());
        load();
    }

    private void load() {
        viewModel.getLookupData().observe(getViewLifecycleOwner(), resource -> {
            viewModel.setLoadingStatus(resource.status);
            if (resource.status != Status.LOADING && resource.data != null && resource.data.getColumns() != null) {
                viewModel.setLookupTableColumns(resource.data.getColumns());
                viewModel.setLookupTableRows(resource.data.getRows());
                viewModel.setTotRows(resource.data.getTotalRow());
                updateTable();
                viewModel.updatePageText();
            }
        });
    }

    private void updateTable() {
        tableViewAdapter.setAllItems(viewModel.getColumnHeaderListForLookupTable(), viewModel.getRowHeaderListForLookupTable(),
                viewModel.getCellListForLookupTable());
    }

    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
        viewModel.addRow(row);
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row) {
        viewModel.addRow(row);
    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int column, int row) {
        viewModel.setSelectedColumns(viewModel.getVisibleLookupTableColumns());
        if (viewModel.getLookupTableRows().size() > row) {
            viewModel.setSelectedRow(viewModel.getLookupTableRows().get(row));
        }
        callback.onOpenDetail();
    }

    @Override
    public void emptyClick() {
    }

    @Override
    public void onFilter() {
        callback.onOpenLookupTableFilter();
    }

    @Override
    public void onNext() {
        if (viewModel.hasNext() && !viewModel.isLoading()) {
            viewModel.setPagenum(viewModel.getPagenum() + 1);
            load();
        }
    }

    @Override
    public void onPrev() {
        if (viewModel.getPagenum() > 0 && !viewModel.isLoading()) {
            viewModel.setPagenum(viewModel.getPagenum() - 1);
            load();
        }
    }

    @Override
    public void onRefresh() {
        load();
    }

    @Override
    public void onOpenCreateNew() {
    }

    @Override
    public void onSelectAll() {
        viewModel.addAll();
    }
}
