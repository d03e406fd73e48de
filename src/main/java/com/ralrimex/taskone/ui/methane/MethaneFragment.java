/*
 * Shows the METHANE data of the view model's current ticket as one flat list, in which each
 * section header is followed by the ticket's answers for that section. onRefresh observes the view
 * model's methane data for the ticket id, and rows flattens each emission that carries data into a
 * mixed list of Methane and TicketMethane objects. The adapter tells the two kinds apart by type,
 * both to choose the row layout and to choose which binding variable receives the item.
 */
package com.ralrimex.taskone.ui.methane;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentMethaneBinding;
import com.ralrimex.taskone.databinding.ItemMethaneListTypeHeaderBinding;
import com.ralrimex.taskone.databinding.ItemMethaneListTypeValueBinding;
import com.ralrimex.taskone.ui.details.DetailViewModel;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.projectone.MethaneData;
import com.caltetor.data.local.entity.taskone.Methane;
import com.caltetor.data.local.entity.taskone.TicketMethane;

import java.util.ArrayList;
import java.util.List;

/**
 * The "METHANE" tab of a ticket: each section of the METHANE report (major incident, exact
 * location, type, hazards, access, number of casualties, emergency services) with the ticket's
 * answers under it.
 */
public class MethaneFragment extends BaseFragment<DetailViewModel, FragmentMethaneBinding> implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = MethaneFragment.class.getSimpleName();

    public static MethaneFragment newInstance() {
        return new MethaneFragment();
    }

    @Override
    public Class<DetailViewModel> getViewModel() {
        return DetailViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_methane;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.recyclerView.setAdapter(new MethaneAdapter());
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        // The data loads as soon as the view is built, and a pull repeats the same observe.
        onRefresh();
        return dataBinding.getRoot();
    }

    @Override
    public void onRefresh() {
        viewModel.getMethaneData(viewModel.getIdTicket()).observe(getViewLifecycleOwner(), resource -> {
            // The spinner follows the status, and any non-null data is shown even while the load
            // is still running.
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            if (resource.data != null) {
                dataBinding.setResource(Resource.success(rows(resource.data)));
            }
        });
    }

    /** Each section, followed by the ticket's answers in it. */
    private static List<Object> rows(MethaneData data) {
        // Example: sections 1 and 2 with answers for 2, 1 and 2 give [section 1, answer for 1,
        // section 2, answer for 2, answer for 2]; within a section, answers keep the order of the
        // answer list.
        List<Object> rows = new ArrayList<>();
        // A null section list gives no rows at all, even when answers exist.
        if (data.getMethane() == null) return rows;
        for (Methane methane : data.getMethane()) {
            rows.add(methane);
            // A null answer list still shows every section header, each with no answers under it.
            if (data.getTicketMethane() == null) continue;
            for (TicketMethane answer : data.getTicketMethane()) {
                // Each section scans the whole answer list, so an answer whose id matches no
                // section is never shown.
                if (answer.getIdMethane() == methane.getIdMethane()) rows.add(answer);
            }
        }
        return rows;
    }

    /** Section headers and answer rows. */
    static class MethaneAdapter extends BaseAdapter<MethaneAdapter.RowViewHolder, Object> {
        /**
         * Header rows hold Methane items and value rows hold TicketMethane items; getItemViewType
         * and onBindViewHolder both decide with instanceof Methane, so any other object is treated
         * as a value row.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_VALUE = 1;
        private List<Object> items = new ArrayList<>();

        @Override
        public void setData(List<Object> data) {
            items = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position) instanceof Methane ? TYPE_HEADER : TYPE_VALUE;
        }

        @NonNull
        @Override
        public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The holder keeps the generic ViewDataBinding, so one holder type serves both
            // layouts.
            return new RowViewHolder(viewType == TYPE_HEADER
                    ? ItemMethaneListTypeHeaderBinding.inflate(inflater, parent, false)
                    : ItemMethaneListTypeValueBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
            Object item = items.get(position);
            // Sections are bound to the methane variable and answers to ticketMethane, which
            // matches the layout that onCreateViewHolder inflated for the same type test.
            holder.binding.setVariable(item instanceof Methane ? BR.methane : BR.ticketMethane, item);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class RowViewHolder extends RecyclerView.ViewHolder {
            final ViewDataBinding binding;

            RowViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
