/*
 * Lists the logged-in user's customers. onCreate takes the host activity as the
 * CustomerListCallback and throws if it is not one. onCreateView attaches a CustomerListAdapter
 * wired to that callback. onViewCreated observes the customers for the user's PTID and hands each
 * resource to the binding through setResource.
 */
package com.ralrimex.gtacv3.ui.customers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.databinding.FragmentCustomerSelectionBinding;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

/**
 * The signed-in user's customers; the host activity (a CustomerListCallback) gets the choice.
 */
public class CustomerSelectionFragment extends BaseFragment<MainViewModel, FragmentCustomerSelectionBinding> {

    public static final String TAG = CustomerSelectionFragment.class.getSimpleName();

    private CustomerListCallback callback;

    public CustomerSelectionFragment() {
    }

    public static CustomerSelectionFragment newInstance() {
        return new CustomerSelectionFragment();
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_customer_selection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked in onCreate, which runs before onCreateView, so callback is set before the
        // adapter below is built. Any other host throws IllegalStateException.
        if (!(getActivity() instanceof CustomerListCallback)) {
            throw new IllegalStateException("Activity must implement " + CustomerListCallback.class.getSimpleName());
        }
        callback = (CustomerListCallback) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super call's return value is ignored and dataBinding's root is returned instead, so
        // dataBinding must already be set when the next line runs.
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty, and this fragment never calls setData on it.
        dataBinding.recyclerView.setAdapter(new CustomerListAdapter(callback));
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view's lifecycle owner, so the observer goes away when the view is
        // destroyed and a re-created view registers just one new observer. getUser() must be
        // non-null here.
        viewModel.getCustomers(SessionManager.getInstance().getUser().getPTID())
                .observe(getViewLifecycleOwner(), resource -> dataBinding.setResource(resource));
    }

    @Override
    public String getTitle() {
        return TranslationUtils.translate(getResources().getString(R.string.app_customers));
    }
}
