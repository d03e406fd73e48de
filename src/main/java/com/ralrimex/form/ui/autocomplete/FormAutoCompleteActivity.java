package com.ralrimex.form.ui.autocomplete;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.ActivityFormAutoCompleteBinding;
import com.ralrimex.form.databinding.ItemAutocompleteListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.Resource;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.remote.model.projectone.FormAutoCompleteResponse;
import com.caltetor.data.repository.projectone.FormRepository;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Suggestions of an autocomplete form field: the server's rows for the field (searched by the
 * typed text), labelled by the field's own column. The picked row goes back whole, as JSON in
 * NXO_EXTRA_VALUE, so the form can also fill the fields related to it.
 */
public class FormAutoCompleteActivity extends BaseProtectedActivity<ActivityFormAutoCompleteBinding>
        implements SearchView.OnQueryTextListener {

    private static final String TAG = "FormAutoCompleteActivity";
    private static final String NXO_EXTRA_ID_PROJECT = "NXO_EXTRA_ID_PROJECT";
    private static final String NXO_EXTRA_FIELD = "NXO_EXTRA_FIELD";
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";

    @Inject
    FormRepository repository;

    private int idProject;
    private String field;
    private LiveData<Resource<FormAutoCompleteResponse>> suggestions;

    public static Intent newIntent(Context context, int idProject, FormDetail formDetail) {
        Intent intent = new Intent(context, FormAutoCompleteActivity.class);
        intent.putExtra(NXO_EXTRA_ID_PROJECT, idProject);
        intent.putExtra(NXO_EXTRA_FIELD, formDetail.getFormFieldTypeName());
        intent.putExtra(NXO_EXTRA_TITLE, formDetail.getFormDetailLabelDisplay());
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_form_auto_complete;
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
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        idProject = getIntent().getIntExtra(NXO_EXTRA_ID_PROJECT, 0);
        field = getIntent().getStringExtra(NXO_EXTRA_FIELD);
        String title = getIntent().getStringExtra(NXO_EXTRA_TITLE);
        getSupportActionBar().setTitle(TextUtils.isEmpty(title) ? getResources().getString(R.string.select) : title);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        dataBinding.recyclerView.setLayoutManager(llm);
        dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, llm.getOrientation()));
        dataBinding.recyclerView.setAdapter(new SuggestionAdapter());
        dataBinding.search.setOnQueryTextListener(this);
        dataBinding.swipeRefreshView.setOnRefreshListener(() -> load(String.valueOf(dataBinding.search.getQuery())));
        load("");
    }

    private void load(String search) {
        // Only the latest search is observed, so an earlier one answering late is not shown.
        if (suggestions != null) {
            suggestions.removeObservers(this);
        }
        suggestions = repository.getAutoCompleteData(idProject, field, search);
        suggestions.observe(this, resource -> {
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            if (resource.status == Status.LOADING) {
                return;
            }
            List<SelectableItem> items = new ArrayList<>();
            if (resource.data != null && resource.data.getData() != null) {
                for (JsonObject row : resource.data.getData()) {
                    String label = NXOGsonUtils.getStringValue(row, field);
                    if (!TextUtils.isEmpty(label)) {
                        items.add(new SelectableItem(label, row.toString()));
                    }
                }
            }
            dataBinding.setResource(Resource.success(items));
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        load(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        load(newText);
        return true;
    }

    private void onSelect(SelectableItem item) {
        Intent intent = new Intent();
        intent.putExtra(NXO_EXTRA_VALUE, item.getValue());
        setResult(RESULT_OK, intent);
        finish();
    }

    private class SuggestionAdapter extends BaseAdapter<SuggestionAdapter.Holder, SelectableItem> {
        private List<SelectableItem> items = new ArrayList<>();

        @Override
        public void setData(List<SelectableItem> data) {
            items = data != null ? data : new ArrayList<>();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemAutocompleteListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            SelectableItem item = items.get(position);
            holder.binding.setItem(item);
            holder.binding.executePendingBindings();
            holder.binding.getRoot().setOnClickListener(v -> onSelect(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemAutocompleteListBinding binding;

            Holder(ItemAutocompleteListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
