/*
 * Shows the home screen as a two-column grid of menu entries, built by merging the module menu
 * list with the form shortcut list that MainViewModel publishes. onCreate requires the host
 * activity to implement ModuleMenuListCallback and passes it to the adapter in onCreateView. The
 * two observers registered in onViewCreated share menuResource, data and shortcuts. Whichever one
 * fires, the list is rebuilt through NXOMenuUtils and set as the binding's resource, but shortcuts
 * alone render nothing until menu data has arrived.
 */
package com.ralrimex.gtacv3.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.databinding.FragmentHomeBinding;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.Shoutable;
import com.caltetor.core.utils.NXOMenuUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.local.entity.ModuleMenu;
import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.session.SessionManager;

import java.util.List;

public class HomeFragment extends BaseFragment<MainViewModel, FragmentHomeBinding> implements Shoutable {
    public static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Assigned in onCreate, which runs before onCreateView builds the adapter with it.
     */
    private ModuleMenuListCallback callback;
    private HomeMenuAdapter adapter;
    List<ModuleMenu> data;
    /**
     * Last menu update that carried non-null data; the shortcut observer checks it to decide
     * whether it can rebuild yet.
     */
    private Resource<List<ModuleMenu>> menuResource;
    /**
     * Stays null until the shortcut observer first fires, and is passed as null to the list
     * generator until then.
     */
    private List<Form> shortcuts;

    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throwing here stops the fragment before any view is created, so onCreateView never
        // builds an adapter without a callback.
        if (!(getActivity() instanceof ModuleMenuListCallback)) {
            throw new IllegalStateException("Activity must implements " + ModuleMenuListCallback.class.getSimpleName());
        } else {
            callback = (ModuleMenuListCallback) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setCustomerName(SessionManager.getInstance().getCustomerName());
        // The project name is bound only when the session has a project; otherwise the binding
        // keeps its default.
        if (SessionManager.getInstance().getProject() != null) {
            dataBinding.setProjectName(SessionManager.getInstance().getProject().getProjectName());
        }

        adapter = new HomeMenuAdapter(callback);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        // With two spans, a type-0 item returns 2 and fills the row, while two consecutive type-1
        // items return 1 each and share a row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter != null) {
                    // View type 0 fills the whole row, view type 1 takes a single column
                    switch (adapter.getItemViewType(position)) {
                        case 0:
                            return 2;
                        case 1:
                            return 1;
                        default:
                            return -1;
                    }
                }
                return -1;
            }
        });

        dataBinding.recyclerView.setLayoutManager(manager);
        dataBinding.recyclerView.setAdapter(adapter);

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.getModuleMenuList().observe(getViewLifecycleOwner(), menuResource -> {
            // Updates without data leave the previous list on screen, yet the scroll to the top
            // below still runs for them.
            if (menuResource != null && menuResource.data != null) {
                this.menuResource = menuResource;
                this.data = menuResource.data;
                this.dataBinding.setResource(Resource.success(NXOMenuUtils.generateHomeScreenMenuList(getContext(), menuResource.data, this.shortcuts)));
            }
            this.dataBinding.recyclerView.scrollToPosition(0);
        });

        // Shortcuts are stored even when no menu has arrived yet, so the menu observer picks them
        // up later. The result is the same whichever list arrives first.
        viewModel.getFormShortcutIds().observe(getViewLifecycleOwner(), shortcuts -> {
            this.shortcuts = shortcuts;
            if (this.menuResource != null) {
                this.dataBinding.setResource(Resource.success(NXOMenuUtils.generateHomeScreenMenuList(getContext(), this.menuResource.data, shortcuts)));
                this.dataBinding.recyclerView.scrollToPosition(0);
            }
        });
    }

    /**
     * Does nothing before the first menu with data arrives. Unlike the observers, it does not
     * scroll back to the top.
     */
    public void refreshMenu() {
        if (data != null) {
            dataBinding.setResource(Resource.success(NXOMenuUtils.generateHomeScreenMenuList(getContext(), data, shortcuts)));
        }
    }

    /**
     * Matches case-insensitively against each menu's URL and returns false for a null list; a null
     * permission would throw NullPointerException.
     */
    private boolean hasAccess(final String permission, List<ModuleMenu> menuList) {
        if (menuList == null) return false;

        for (ModuleMenu menu : menuList) {
            if (permission.equalsIgnoreCase(menu.getSysModuleMenuUrl())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.prompt_home);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

}
