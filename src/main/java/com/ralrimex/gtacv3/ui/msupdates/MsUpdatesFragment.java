/*
 * Shows the current project's board updates in a vertical list with dividers. When the view is
 * created, it starts MsUpdatesFetchService for the session's project, passing the signed-in user's
 * first and last name. It then observes the shared view model's updates resource and hands each
 * emission to the layout binding. The service starts only when the session holds both a project
 * and a user. The observer is registered either way, so the screen still binds whatever resource
 * the view model emits.
 */
package com.ralrimex.gtacv3.ui.msupdates;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.databinding.FragmentMsUpdatesBinding;
import com.ralrimex.gtacv3.services.updates.MsUpdatesFetchService;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.local.entity.User;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

/**
 * The selected project's board updates. MsUpdatesFetchService loads them from the server into the
 * local store (and keeps them live); the list shows what is stored.
 */
public class MsUpdatesFragment extends BaseFragment<MainViewModel, FragmentMsUpdatesBinding> {

    /**
     * The simple class name, available to callers as a fragment or log tag.
     */
    public static final String TAG = MsUpdatesFragment.class.getSimpleName();

    public MsUpdatesFragment() {
    }

    public static MsUpdatesFragment newInstance() {
        return new MsUpdatesFragment();
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ms_updates;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The recycler set-up below reads dataBinding only after this base call has run.
        super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        // The divider takes the layout manager's orientation, vertical by default for a
        // LinearLayoutManager, so lines fall between rows rather than beside them.
        dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(dataBinding.recyclerView.getContext(), layoutManager.getOrientation()));
        // A new adapter is made for each created view, so no adapter outlives the view it was
        // attached to.
        dataBinding.recyclerView.setAdapter(new MsUpdateListAdapter());
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        User user = SessionManager.getInstance().getUser();
        // Both a project and a user are needed to start the fetch; if either is missing, nothing
        // is started, but the observer below is still registered.
        if (SessionManager.getInstance().getProject() != null && user != null) {
            MsUpdatesFetchService.start(requireContext(), SessionManager.getInstance().getProject().getIdProject(),
                    user.getFirstname(), user.getLastname());
        }
        // The view's lifecycle owner ties the observer to this view, so it stops when the view is
        // destroyed and a recreated view registers a fresh one instead of stacking observers on
        // the fragment.
        viewModel.getMsUpdates().observe(getViewLifecycleOwner(), resource -> dataBinding.setResource(resource));
    }

    @Override
    public String getTitle() {
        // The board-updates string resource is run through TranslationUtils before it becomes the
        // title.
        return TranslationUtils.translate(getResources().getString(R.string.app_board_updates));
    }
}
