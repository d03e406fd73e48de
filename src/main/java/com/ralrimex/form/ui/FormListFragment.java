package com.ralrimex.form.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentFormListBinding;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.Draftable;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.session.SessionManager;

/**
 * The selected project's forms, searchable by name. A row opens the form to fill in; the toolbar's
 * drafts action ({@link Draftable}) opens the drafts.
 * <p/>
 * Activities containing this fragment MUST implement the {@link FormListFragmentCallback}
 * interface.
 */
public class FormListFragment extends BaseFragment<MainViewModel, FragmentFormListBinding>
        implements FormListCallback, Draftable, SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener {

    public static final String TAG = "FormListFragment";

    private FormListFragmentCallback callback;
    private String search = "";
    private LiveData<?> formData;

    public FormListFragment() {
    }

    public static FormListFragment newInstance() {
        return new FormListFragment();
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_form_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getActivity() instanceof FormListFragmentCallback)) {
            throw new IllegalStateException("Activity must implements " + FormListFragmentCallback.class.getSimpleName());
        }
        this.callback = (FormListFragmentCallback) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(dataBinding.recyclerView.getContext(), llm.getOrientation()));
        dataBinding.recyclerView.setLayoutManager(llm);
        dataBinding.recyclerView.setAdapter(new FormListAdapter(this));

        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.search.setOnQueryTextListener(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        load();
    }

    /**
     * Forms come from the server when online (and are kept in the local database), else from the
     * local database, filtered by the search text.
     */
    private void load() {
        if (SessionManager.getInstance().getProject() == null) {
            return;
        }
        boolean online = ConnectivityUtils.isOnline(getActivity());
        track(viewModel.getFormData(online, SessionManager.getInstance().getProject().getIdProject(), search)).observe(getViewLifecycleOwner(), resource -> {
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            if (resource.data != null && resource.data.getForms() != null) {
                dataBinding.setResource(Resource.success(resource.data.getForms()));
            }
        });
    }

    private <T> LiveData<T> track(LiveData<T> data) {
        if (formData != null) {
            formData.removeObservers(getViewLifecycleOwner());
        }
        formData = data;
        return data;
    }

    @Override
    public void onRefresh() {
        load();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search = query == null ? "" : query;
        load();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        search = newText == null ? "" : newText;
        load();
        return true;
    }

    @Override
    public void onSelectForm(Form form, View view) {
        callback.onOpenFormSubmission(form);
    }

    @Override
    public void onDraft() {
        callback.onOpenDrafts();
    }
}
