/*
 * Shows the table's filterable columns as an editable vertical list backed by TableViewModel, and
 * reports filter actions to the host activity. The list data comes from
 * viewModel.getFilterColumns(), wrapped in a success Resource for the binding. Each text edit is
 * written both into the row's JsonObject and into the view model. Done and select actions are
 * forwarded to the activity as a LookupTableFormListener. The host must implement that interface
 * or onCreate throws.
 */
package com.ralrimex.form.ui.lookuptable.editor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentLookupTableFilterBinding;
import com.ralrimex.form.ui.lookuptable.LookupTableFormListener;
import com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback;
import com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterListAdapter;
import com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterListCallback;
import com.ralrimex.form.ui.lookuptable.tableview.TableViewModel;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Resource;
import com.caltetor.data.utils.NXOGsonUtils;

public class LookupTableEditFragment extends
        BaseFragment<TableViewModel, FragmentLookupTableFilterBinding> implements
        LookupTableFilterCallback, LookupTableFilterListCallback {

    private static final String TAG = "LookupTableEditFragment";
    private LookupTableFilterListAdapter adapter;
    private LookupTableFormListener callback;
    private Handler handler;

    public static LookupTableEditFragment newInstance() {
        return new LookupTableEditFragment();
    }

    @Override
    public Class<TableViewModel> getViewModel() {
        return TableViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_lookup_table_filter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper so the delayed onFilter call runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // Fails fast at creation, so later calls through callback never need a type check.
        if (!(getActivity() instanceof LookupTableFormListener)) {
            throw new IllegalStateException("Activity must implements "+LookupTableFormListener.class.getSimpleName());
        }
        callback = (LookupTableFormListener) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.recyclerView.setLayoutManager(manager);

        // The adapter gets this fragment as its LookupTableFilterListCallback, which receives row
        // text changes and select clicks.
        adapter = new LookupTableFilterListAdapter(this);
        dataBinding.recyclerView.setAdapter(adapter);

        invalidateData();

        dataBinding.setCallback(this);
    }

    @Override
    public void onDone() {
        // Drops focus from whatever field is being edited before the filter request is sent.
        // onFilter then runs 500 ms later.
        getView().clearFocus();
        handler.postDelayed(() -> {
            callback.onFilter();
        }, 500);
    }

    /**
     * Re-reads the column list from the view model and hands it to the binding as a success
     * Resource, so the list redraws with current values.
     */
    public void invalidateData() {
        dataBinding.setResource(Resource.success(viewModel.getFilterColumns()));
    }

    @Override
    public void onClear() {
        // Clearing the view model does not redraw anything here, so invalidateData must follow to
        // show the emptied fields.
        viewModel.clearFilter();
        invalidateData();
    }

    @Override
    public void onTextChanged(JsonObject item, String text, int position) {
        // Storing the text on the row object keeps it when the row is rebound. The view model is
        // keyed by the row's datafield, e.g. datafield "city" and text "Paris" record the filter
        // city=Paris.
        item.addProperty("filter_value", text);
        viewModel.updateFilterData(NXOGsonUtils.getStringValue(item, "datafield"), text);
    }

    @Override
    public void emptyClick() {

    }

    @Override
    public void onClickSelect(JsonObject item, int position) {
        // The activity decides how to show the options for this column row.
        callback.onOpenColumnFilterOptions(item);
    }
}
