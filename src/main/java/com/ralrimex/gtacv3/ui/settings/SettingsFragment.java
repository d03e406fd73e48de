/*
 * Lists settings as rows in a RecyclerView and sends a tapped row to its screen by the row's type
 * code. onCreate builds the item list. onCreateView wires the list with dividers and an adapter
 * that reports taps back here. onResume hands the list to the layout binding as a successful
 * Resource. The fragment owns the list, so it outlives view re-creation.
 */
package com.ralrimex.gtacv3.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.databinding.FragmentSettingsBinding;
import com.ralrimex.gtacv3.ui.password.ChangePasswordActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.SettingsItem;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends BaseFragment<MainViewModel, FragmentSettingsBinding> implements SettingsListCallback{

    public static final String TAG = SettingsFragment.class.getSimpleName();

    /**
     * Type code stored in a SettingsItem and matched in onSelectSettingsItem; each new row needs
     * its own distinct code and a matching case.
     */
    public static final int TYPE_PASSWORD_CHANGE = 0;

    private List<SettingsItem> items = new ArrayList<>();

    public SettingsFragment() {

    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clearing first keeps the list at exactly one entry if onCreate runs again on this
        // instance, instead of appending a duplicate row.
        items.clear();

        items.add(new SettingsItem(R.drawable.baseline_lock_black_24, getResources().getString(R.string.action_change_password), TYPE_PASSWORD_CHANGE));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // The divider takes its orientation from this local manager, which is vertical by default,
        // matching the vertical list set next.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), mLayoutManager.getOrientation());
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.recyclerView.setAdapter(new SettingsListAdapter(this));

        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment returns to the foreground, the same list object is published
        // again as a success state.
        dataBinding.setResource(Resource.success(items));
    }

    @Override
    public void onSelectSettingsItem(SettingsItem item, View v) {

        // Types without a case do nothing on tap. The cast below requires the host activity to be
        // a BaseProtectedActivity.
        switch (item.getType()){
            case TYPE_PASSWORD_CHANGE:
                ((BaseProtectedActivity) getActivity()).navigateToActivity(ChangePasswordActivity.newIntent(getActivity()), true);
                break;
        }
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.prompt_settings);
    }
}
