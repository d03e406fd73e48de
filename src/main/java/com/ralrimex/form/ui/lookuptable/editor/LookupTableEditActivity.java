/*
 * Lets the user give values to a lookup table's columns and hands them back to the caller as a
 * JSON array of datafield and value pairs. onCreate sets up an activity-scoped TableViewModel for
 * the lookup id from the intent. It loads the lookup's columns, then places
 * LookupTableEditFragment once. The activity is that fragment's LookupTableFormListener. Tapping a
 * column opens a list of its options in this activity's own RecyclerView. A picked option is
 * stored in the view model and the fragment refreshed, and onFilter builds the result. The
 * listener's other actions do nothing here.
 */
package com.ralrimex.form.ui.lookuptable.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.ActivityLookupTableEditFieldBinding;
import com.ralrimex.form.databinding.ItemSelectListBinding;
import com.ralrimex.form.ui.lookuptable.LookupTableConstant;
import com.ralrimex.form.ui.lookuptable.LookupTableFormListener;
import com.ralrimex.form.ui.lookuptable.tableview.TableViewModel;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.Resource;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Edits the values of a lookup table's columns (typed, or picked from a column's list of values)
 * with {@link LookupTableEditFragment}. Done returns the columns given a value, as a JSON array in
 * NXO_EXTRA_VALUE.
 */
public class LookupTableEditActivity extends BaseActivity<ActivityLookupTableEditFieldBinding>
        implements LookupTableFormListener {

    private static final String TAG = "LookupTableEditActivity";
    /**
     * Keys for the extras read back in onCreate; NXO_EXTRA_VALUE is public so the caller can read
     * the result.
     */
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_ID_LOOKUP = "NXO_EXTRA_ID_LOOKUP";
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private TableViewModel viewModel;

    /**
     * An id missing from the intent reads back as 0 in onCreate.
     */
    public static Intent newIntent(Context context, String title, long idLookup) {
        Intent intent = new Intent(context, LookupTableEditActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_ID_LOOKUP, idLookup);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_lookup_table_edit_field;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        String title = getIntent().getStringExtra(NXO_EXTRA_TITLE);
        // A null or empty title falls back to the search_lookup string.
        getSupportActionBar().setTitle(TextUtils.isEmpty(title) ? getResources().getString(R.string.search_lookup) : title);

        // Scoped to this activity, so a fragment asking the same provider for the activity's
        // TableViewModel gets this same instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TableViewModel.class);
        // The field type, unique id field name and lookup id are all set before getLookupData is
        // observed below.
        viewModel.setLookupFieldType(LookupTableConstant.LOOKUP_FIELD_TYPE_LOOKUP_TABLE);
        viewModel.setUniqueIdFieldName("id_lookup_data");
        viewModel.setIdLookup(getIntent().getLongExtra(NXO_EXTRA_ID_LOOKUP, 0));

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recyclerView.setAdapter(new OptionAdapter());
        // The option list starts hidden; this flag decides both its visibility and what back does.
        dataBinding.setIsDropdownShowing(false);

        viewModel.getLookupData().observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                return;
            }
            // Columns are set only when data came back; a result with no data still shows the
            // fragment with whatever columns the model already held.
            if (resource.data != null) {
                viewModel.setLookupTableColumns(resource.data.getColumns());
            }
            // The check keeps the fragment from being replaced on each later emission of the
            // lookup data, or after the fragment manager has restored it.
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_main) == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_main, LookupTableEditFragment.newInstance())
                        .commit();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open option list and leaves the screen only when the list is
        // hidden.
        if (dataBinding.getIsDropdownShowing()) {
            dataBinding.setIsDropdownShowing(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onOpenColumnFilterOptions(JsonObject item) {
        // Remembers the column so a later pick is stored on it; its options are wrapped as a
        // finished resource for the layout, using null as getDropdownOptions' argument.
        viewModel.setColumnToFilter(item);
        dataBinding.setResource(Resource.success(viewModel.getDropdownOptions(null)));
        dataBinding.setIsDropdownShowing(true);
    }

    @Override
    public void onFilterDropDownSelected(SelectableItem selectableItem) {
        // Stores the pick on the column chosen in onOpenColumnFilterOptions, hides the list, and
        // refreshes the edit fragment only if it is the one shown.
        viewModel.updateColumnFilterValue(selectableItem);
        dataBinding.setIsDropdownShowing(false);
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof LookupTableEditFragment) {
            ((LookupTableEditFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_main)).invalidateData();
        }
    }

    /** Done: the columns given a value go back to the caller. */
    @Override
    public void onFilter() {
        // One entry per column returned by getAvailableFilterColumns; e.g. datafield "code" with
        // filter_value "A1" gives {"datafield":"code","value":"A1"}.
        List<JsonObject> values = new ArrayList<>();
        for (JsonObject column : viewModel.getAvailableFilterColumns()) {
            JsonObject value = new JsonObject();
            value.addProperty("datafield", NXOGsonUtils.getStringValue(column, "datafield"));
            value.addProperty("value", NXOGsonUtils.getStringValue(column, "filter_value"));
            values.add(value);
        }
        Intent intent = new Intent();
        // The list goes out as one JSON array string made with the shared Gson instance.
        intent.putExtra(NXO_EXTRA_VALUE, NXOGsonUtils.getInstance().toJson(values));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onOpenLookupTable() {
    }

    @Override
    public void onClearSelectedRows() {
    }

    @Override
    public void onOpenLookupTableFilter() {
    }

    @Override
    public void onEdit(int column, int row) {
    }

    @Override
    public void onResetEdit() {
    }

    @Override
    public void onFormDropDownSelected(SelectableItem selectableItem) {
        // A pick from a form dropdown is handled the same way as a filter pick.
        onFilterDropDownSelected(selectableItem);
    }

    @Override
    public void onOpenDetail() {
    }

    @Override
    public void onOpenCreateNew() {
    }

    /**
     * Rows of the option list; tapping a row acts as a filter pick.
     */
    private class OptionAdapter extends BaseAdapter<OptionAdapter.Holder, SelectableItem> {
        private List<SelectableItem> items = new ArrayList<>();

        @Override
        public void setData(List<SelectableItem> data) {
            // A null list is swapped for an empty one, so getItemCount and onBindViewHolder never
            // see null.
            items = data != null ? data : new ArrayList<>();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemSelectListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            SelectableItem item = items.get(position);
            holder.binding.setItem(item);
            holder.binding.executePendingBindings();
            // The listener is set again on every bind, so a recycled row always reports its
            // current item.
            holder.binding.getRoot().setOnClickListener(v -> onFilterDropDownSelected(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemSelectListBinding binding;

            Holder(ItemSelectListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
