/*
 * Lets the user enter a filter value for each table column and asks the host activity to apply or
 * refine the filter. Columns come from TableViewModel.getFilterColumns() and are shown in a
 * vertical RecyclerView through a success Resource. Typed values update both the row JsonObject
 * and the view model by the row's datafield. The host activity must implement
 * LookupTableFormListener; onCreate enforces this before any callback is used.
 */
package com.ralrimex.form.ui.lookuptable.filter;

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
import com.ralrimex.form.ui.lookuptable.tableview.TableViewModel;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Resource;
import com.caltetor.data.utils.NXOGsonUtils;

public class LookupTableFilterFragment extends
        BaseFragment<TableViewModel, FragmentLookupTableFilterBinding> implements
    LookupTableFilterCallback, LookupTableFilterListCallback {

    private static final String TAG = "LookupTableFilterFragment";
    private LookupTableFilterListAdapter adapter;
    private LookupTableFormListener callback;
    private Handler handler;

    public static LookupTableFilterFragment newInstance() {
        return new LookupTableFilterFragment();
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
        // Main-looper handler used only to delay the onFilter call in onDone.
        handler = new Handler(Looper.getMainLooper());
        // Throws IllegalStateException when the host does not implement the listener, so callback
        // is non-null afterwards.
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

        // This fragment serves as the row callback for text changes and option selection.
        adapter = new LookupTableFilterListAdapter(this);
        dataBinding.recyclerView.setAdapter(adapter);

        invalidateData();

        dataBinding.setCallback(this);
    }

    @Override
    public void onDone() {
        // Clears focus from the current view, then asks the activity to filter half a second later
        // on the main thread.
        getView().clearFocus();
        handler.postDelayed(() -> {
            callback.onFilter();
        }, 500);
    }

    /**
     * Rebuilds the list from the view model's current filter columns; onViewCreated and onClear
     * both depend on it.
     */
    public void invalidateData() {
        dataBinding.setResource(Resource.success(viewModel.getFilterColumns()));
    }

    @Override
    public void onClear() {
        // Order matters: reset the view model's filter first, then redraw from the now-cleared
        // columns.
        viewModel.clearFilter();
        invalidateData();
    }

    @Override
    public void onTextChanged(JsonObject item, String text, int position) {
        // Writes into the same JsonObject the adapter shows, under "filter_value", and records
        // datafield to text in the view model.
        item.addProperty("filter_value", text);
        viewModel.updateFilterData(NXOGsonUtils.getStringValue(item, "datafield"), text);
    }

    @Override
    public void emptyClick() {

    }

    @Override
    public void onClickSelect(JsonObject item, int position) {
        // Passes the column row to the activity, which opens the filter options for it.
        callback.onOpenColumnFilterOptions(item);
    }
}
