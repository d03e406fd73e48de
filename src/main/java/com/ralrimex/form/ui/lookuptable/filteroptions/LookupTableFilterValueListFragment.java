/*
 * Lists dropdown options from TableViewModel in a searchable, divided vertical list and reports
 * the picked item to the host activity. Search text changes are debounced through a main-thread
 * Handler, and the list is rebuilt from getDropdownOptions with the current query. The selection
 * type passed to newInstance decides whether a pick goes to onFilterDropDownSelected or
 * onFormDropDownSelected. The host activity must implement LookupTableFormListener.
 */
package com.ralrimex.form.ui.lookuptable.filteroptions;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentSearchSelectBinding;
import com.ralrimex.form.ui.lookuptable.LookupTableFormListener;
import com.ralrimex.form.ui.lookuptable.tableview.TableViewModel;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.common.select.ItemSelectionAdapter;
import com.caltetor.core.ui.common.select.OnItemSelectListener;
import com.caltetor.data.Resource;
import com.caltetor.data.SelectableItem;

public class LookupTableFilterValueListFragment extends
        BaseFragment<TableViewModel, FragmentSearchSelectBinding> implements
        SearchView.OnCloseListener, SearchView.OnQueryTextListener,
        OnItemSelectListener {

    private static final String TAG = "LookupTableFilterValueListFragment";
    /**
     * Current query. delayFilter reads it when it runs, not when it is posted.
     */
    private String search = "";
    private ItemSelectionAdapter adapter;
    private LookupTableFormListener callback;
    private Handler handler;
    private int selectionType;
    /**
     * A single shared Runnable, so removeCallbacks can cancel an earlier pending search before a
     * new one is posted.
     */
    private Runnable delayFilter = () -> {
        dataBinding.setResource(Resource.success(viewModel.getDropdownOptions(search)));
    };

    /**
     * Default mode: a pick fills a table filter.
     */
    public static final int SELECTION_TYPE_FILTER = 0;

    /**
     * A pick fills form data instead of a filter.
     */
    public static final int SELECTION_TYPE_FORM_DATA = 1;

    private static final String ARG_SELECTION_TYPE = "ARG_SELECTION_TYPE";

    /**
     * The selection type travels in the arguments Bundle so it is read back in onCreate.
     */
    public static LookupTableFilterValueListFragment newInstance(int selectionType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SELECTION_TYPE, selectionType);
        LookupTableFilterValueListFragment fragment = new LookupTableFilterValueListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<TableViewModel> getViewModel() {
        return TableViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_select;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        if (getArguments() != null) {
            // With no arguments, or no stored value, selectionType stays or becomes
            // SELECTION_TYPE_FILTER (0).
            selectionType = getArguments().getInt(ARG_SELECTION_TYPE, SELECTION_TYPE_FILTER);
        }
        // The host must implement the listener; otherwise creation throws before any selection
        // callback can run.
        if (!(getActivity() instanceof LookupTableFormListener)) {
            throw new IllegalStateException("Activity must implements "+LookupTableFormListener.class.getSimpleName());
        }
        callback = (LookupTableFormListener) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setting a click listener makes the root clickable, so taps on empty space are consumed
        // instead of reaching views beneath it.
        dataBinding.fragmentRoot.setOnClickListener(v -> {

        });
        // Resets the query each time the view is created, so the list and search field start
        // unfiltered together.
        search = "";
        dataBinding.search.setOnCloseListener(this);
        dataBinding.search.setOnQueryTextListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration decoration = new DividerItemDecoration(
                dataBinding.recyclerView.getContext(),
                manager.getOrientation()
        );

        dataBinding.recyclerView.addItemDecoration(decoration);
        dataBinding.recyclerView.setLayoutManager(manager);

        adapter = new ItemSelectionAdapter(this);
        dataBinding.recyclerView.setAdapter(adapter);
        // Loads the unfiltered options immediately rather than waiting for the debounce.
        dataBinding.setResource(Resource.success(viewModel.getDropdownOptions(search)));
    }

    /**
     * Debounces searches: typing "ab" at 0 ms and "abc" at 300 ms cancels the first post, and one
     * query for "abc" runs at 1300 ms.
     */
    private void updateSearch(String text) {
        search = text;

        handler.removeCallbacks(delayFilter);
        handler.postDelayed(delayFilter, 1000);
    }

    @Override
    public boolean onClose() {
        // Returning true tells SearchView the close was handled, and the list goes back to all
        // options after the debounce delay.
        updateSearch("");
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit goes through the same one-second debounce as typing.
        updateSearch(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        updateSearch(newText);
        return true;
    }

    @Override
    public void onItemSelected(SelectableItem item) {
        // Values other than 0 and 1 are ignored, so the pick is dropped.
        if (selectionType == SELECTION_TYPE_FILTER) {
            callback.onFilterDropDownSelected(item);
        } else if (selectionType == SELECTION_TYPE_FORM_DATA) {
            callback.onFormDropDownSelected(item);
        }
    }

    @Override
    public void onClickDetails(SelectableItem item) {

    }
}
