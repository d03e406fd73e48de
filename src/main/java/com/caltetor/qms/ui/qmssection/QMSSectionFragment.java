/*
 * Shows one QMS checklist for a site as a fragment whose site, QMS and checklist entities travel
 * as JSON strings in its arguments. newInstance serializes them, onCreate parses them back and
 * takes the host activity as the callback, and onCreateView hands both to the data binding and two
 * lists. load then fetches either the punch list or the templates, depending on the submitted
 * flag. The spinner of whichever pull-to-refresh view matches that choice follows the returned
 * resource status. Because onCreate reads the arguments and the activity, this fragment must be
 * built through newInstance and hosted by an activity implementing QMSSectionCallback.
 */
package com.caltetor.qms.ui.qmssection;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltetor.core.ui.Asbuiltable;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.FragmentQmsSectionBinding;

public class QMSSectionFragment extends BaseFragment<MainViewModel, FragmentQmsSectionBinding> implements SwipeRefreshLayout.OnRefreshListener, Asbuiltable {
    private QMSSectionCallback callback;

    public static final String TAG = QMSSectionFragment.class.getSimpleName();

    private static final String ARGUMENT_IS_SUBMITTED = "ARGUMENT_IS_SUBMITTED";
    private static final String ARGUMENT_QMS_ENTITY = "ARGUMENT_QMS_ENTITY";
    private static final String ARGUMENT_QMS_CHECKLIST_ENTITY = "ARGUMENT_QMS_CHECKLIST_ENTITY";
    private static final String ARGUMENT_SITE_ENTITY = "ARGUMENT_SITE_ENTITY";
    SiteEntity qmsSite;
    QMSEntity checklist;
    QMSChecklistEntity qmsChecklist;
    boolean isChecklistSubmitted;

    /**
     * Each entity is stored only when non-null, so a missing one leaves its key absent rather than
     * storing a null string; the submitted flag is always stored.
     */
    public static QMSSectionFragment newInstance(boolean isSubmitted,
                                                 SiteEntity data,
                                                 QMSEntity checklist,
                                                 QMSChecklistEntity qmsChecklist) {
        QMSSectionFragment fragment = new QMSSectionFragment();
        Bundle extras = new Bundle();
        extras.putBoolean(ARGUMENT_IS_SUBMITTED, isSubmitted);
        if (null != data) {
            extras.putString(ARGUMENT_SITE_ENTITY, NXOGsonUtils.getInstance().toJson(data));
        }

        if (null != checklist) {
            extras.putString(ARGUMENT_QMS_ENTITY, NXOGsonUtils.getInstance().toJson(checklist));
        }

        if (null != qmsChecklist) {
            extras.putString(ARGUMENT_QMS_CHECKLIST_ENTITY, NXOGsonUtils.getInstance().toJson(qmsChecklist));
        }
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_qms_section;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Failing here, at creation, means every later use of callback (binding, adapters,
        // onOpenAsbuilt) can assume it is set.
        if (getActivity() instanceof QMSSectionCallback) {
            callback = (QMSSectionCallback) getActivity();
        } else {
            throw new IllegalStateException(
                    "Activity must implements " + QMSSectionCallback.class.getSimpleName());
        }
        // getArguments() is dereferenced directly, so an instance created without newInstance
        // would throw here.
        isChecklistSubmitted = getArguments().getBoolean(ARGUMENT_IS_SUBMITTED);
        qmsSite = NXOGsonUtils.getInstance().fromJson(getArguments().getString(ARGUMENT_SITE_ENTITY), SiteEntity.class);
        checklist = NXOGsonUtils.getInstance().fromJson(getArguments().getString(ARGUMENT_QMS_ENTITY), QMSEntity.class);
        qmsChecklist = NXOGsonUtils.getInstance().fromJson(getArguments().getString(ARGUMENT_QMS_CHECKLIST_ENTITY), QMSChecklistEntity.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setCallback(callback);
        dataBinding.setSite(qmsSite);
        dataBinding.setChecklist(checklist);
        dataBinding.setIsSubmitted(isChecklistSubmitted);
        // Both refresh views share this listener; pulling either one runs load, which picks its
        // branch from isChecklistSubmitted, not from which view was pulled.
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.swipeRefreshView2.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), manager.getOrientation());
        dataBinding.recyclerView.addItemDecoration(itemDecoration);
        dataBinding.recyclerView.setLayoutManager(manager);
        // Only the checklist adapter receives qmsChecklist; the punch list adapter below is built
        // from site and QMS alone.
        dataBinding.recyclerView.setAdapter(new QMSSectionAdapter(callback, qmsSite, checklist, qmsChecklist));

        LinearLayoutManager managerPunchlist = new LinearLayoutManager(getActivity());
        DividerItemDecoration itemDecorationPunchlist = new DividerItemDecoration(dataBinding.recyclerViewPunchlist.getContext(), managerPunchlist.getOrientation());
        dataBinding.recyclerViewPunchlist.addItemDecoration(itemDecorationPunchlist);
        dataBinding.recyclerViewPunchlist.setLayoutManager(managerPunchlist);
        dataBinding.recyclerViewPunchlist.setAdapter(new QMSSectionPunchlistAdapter(callback, qmsSite, checklist));
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding.setIsSubmitted(isChecklistSubmitted);
        // Runs once per created view, so every re-created view (for example after returning from
        // the back stack) fetches again.
        load();
    }


    @Override
    public void onRefresh() {
        load();
    }

    private void load() {
        // Both branches dereference checklist, and the punch list branch also dereferences
        // qmsSite, so those entities must have been passed to newInstance.
        if (isChecklistSubmitted) {
            dataBinding.swipeRefreshView2.setRefreshing(true);
            // Observing with the view lifecycle owner stops delivery once this view is destroyed,
            // so the callback never touches a stale binding.
            viewModel.getQMSPunchlist(qmsSite.getIdProjectLocation(), checklist.getIdQms()).observe(getViewLifecycleOwner(), workflowResource -> {
                Log.e(TAG, "load punchlist: " + workflowResource.status);
                if(workflowResource.data!= null) {
                    Log.e(TAG, "load punc-- size: " + workflowResource.data.size());
                }
                    dataBinding.setResourcePunchlist(workflowResource);
                    // The spinner stays on while the status is LOADING and turns off on any other
                    // status, so a failed load also clears it.
                    dataBinding.swipeRefreshView2.setRefreshing(workflowResource.status == Status.LOADING);

            });
        } else {
            // Set before observing so the spinner shows immediately, even before the first status
            // arrives.
            dataBinding.swipeRefreshView.setRefreshing(true);
            viewModel.getTemplates(checklist.getIdQms()).observe(getViewLifecycleOwner(), workflowResource -> {
                dataBinding.setResource(workflowResource);
                Log.e(TAG, "load: " + workflowResource.status);
                if (workflowResource.data != null) {
                    Log.e(TAG, "load: size--" + workflowResource.data.size());
                }
                dataBinding.swipeRefreshView.setRefreshing(workflowResource.status == Status.LOADING);
            });
        }
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.prompt_qms_section);
    }


    @Override
    public void onOpenAsbuilt() {
        callback.onAsbuiltClicked();
    }

    @Override
    public SiteEntity getQmsSite() {
        return qmsSite;
    }

    @Override
    public QMSEntity getChecklist() {
        return checklist;
    }

    @Override
    public QMSChecklistEntity getQmsChecklist() {
        return qmsChecklist;
    }
}
