package com.ralrimex.form.ui.lookuptable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentItemDetailBinding;
import com.ralrimex.form.ui.lookuptable.tableview.TableViewModel;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.common.list.ListItem;
import com.caltetor.data.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns and values of the table row chosen by a long press.
 */
public class ItemDetailFragment extends BaseFragment<TableViewModel, FragmentItemDetailBinding> {

    public static ItemDetailFragment newInstance() {
        return new ItemDetailFragment();
    }

    @Override
    public Class<TableViewModel> getViewModel() {
        return TableViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_item_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        dataBinding.recyclerView.setLayoutManager(llm);
        dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), llm.getOrientation()));
        dataBinding.recyclerView.setAdapter(new DetailAdapter());
        dataBinding.setResource(Resource.success(viewModel.generateDetailList()));
    }

    /** One row per column: the column's title over its value. */
    static class DetailAdapter extends BaseAdapter<DetailAdapter.Holder, ListItem> {
        private List<ListItem> items = new ArrayList<>();

        @Override
        public void setData(List<ListItem> data) {
            items = data != null ? data : new ArrayList<>();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ListItem item = items.get(position);
            holder.title.setText(item.getText());
            holder.value.setText(item.getValue());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView value;

            Holder(View itemView) {
                super(itemView);
                title = itemView.findViewById(android.R.id.text1);
                value = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
