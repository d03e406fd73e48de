/*
 * Lists the categories offered by FaultReportFormViewModel and passes the user's pick straight to
 * the host activity. onCreate takes the activity as the CategoryListCallback. onViewCreated builds
 * a vertical list with dividers, whose adapter forwards taps to that callback, then publishes the
 * categories as a successful Resource for the layout to show.
 */
package com.ralrimex.assetone.ui.common.categories;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.FragmentCategorySelectionBinding;
import com.ralrimex.assetone.ui.report.form.FaultReportFormViewModel;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Resource;

public class CategorySelectionFragment extends BaseFragment<FaultReportFormViewModel, FragmentCategorySelectionBinding> {

    public static final String TAG = CategorySelectionFragment.class.getSimpleName();

    private CategoryListCallback callback;


    public static CategorySelectionFragment newInstance() {
        return new CategorySelectionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement CategoryListCallback; otherwise the fragment fails at
        // creation rather than on the first tap.
        if (!(getActivity() instanceof CategoryListCallback)) {
            throw new IllegalStateException("Activity must implements " + CategoryListCallback.class.getSimpleName());
        }

        callback = (CategoryListCallback) getActivity();
    }

    @Override
    public Class<FaultReportFormViewModel> getViewModel() {
        return FaultReportFormViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_category_selection;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The divider uses the layout manager's vertical orientation, so lines are drawn between
        // rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration( dataBinding.recyclerView.getContext(), linearLayoutManager.getOrientation());
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        dataBinding.recyclerView.setAdapter(new CategoryListAdapter(callback));
        // Categories come from the view model synchronously, so they go straight into
        // Resource.success with no loading state.
        dataBinding.setResource(Resource.success(viewModel.getCategoriesForSelection()));
    }
}
