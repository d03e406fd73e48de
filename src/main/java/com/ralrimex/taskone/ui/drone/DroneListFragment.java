/*
 * Lists the drones that the session holds for the current customer. onRefresh reads that list from
 * SessionManager and hands it to the layout as a success Resource. It runs on resume, on pull,
 * when a stream starts or stops, and after a drone is removed. Rows call back into the fragment
 * either to open DroneLiveStreamActivity with the drone's stream URL and PTID, or to remove the
 * drone from the session.
 */
package com.ralrimex.taskone.ui.drone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentDroneListBinding;
import com.ralrimex.taskone.databinding.ItemDroneListBinding;
import com.ralrimex.taskone.ui.stream.DroneLiveStreamActivity;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.taskone.Drone;
import com.caltetor.data.session.SessionManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The drones streaming now (started and stopped by push and realtime messages and kept by the
 * session): a row opens the drone's live stream, or takes the drone off the list.
 */
public class DroneListFragment extends BaseFragment<MainViewModel, FragmentDroneListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = DroneListFragment.class.getSimpleName();

    public static DroneListFragment newInstance() {
        return new DroneListFragment();
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_drone_list;
    }

    @Override
    public String getTitle() {
        return getString(R.string.drones);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.recyclerView.setAdapter(new DroneAdapter(this));
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // No network load happens here; reading the session is immediate, so the spinner is turned
        // off at once.
        dataBinding.swipeRefreshView.setRefreshing(false);
        // The list is keyed by the current customer id, and a null result becomes an empty list so
        // the layout always gets a list.
        List<Drone> drones = SessionManager.getInstance().getDroneList(SessionManager.getInstance().getIdCustomer());
        dataBinding.setResource(Resource.success(drones == null ? new ArrayList<>() : drones));
    }

    @Override
    public void onDroneLiveStreamStarted(JSONObject jsonObject) {
        // The base handling runs first, then the list is read again so a newly started stream
        // appears.
        super.onDroneLiveStreamStarted(jsonObject);
        onRefresh();
    }

    @Override
    public void onDroneLiveStreamStopped(JSONObject jsonObject) {
        // The list is read again so a stopped stream disappears, the same way as on start.
        super.onDroneLiveStreamStopped(jsonObject);
        onRefresh();
    }

    private void openStream(Drone drone) {
        ((BaseActivity) getActivity()).navigateToActivity(
                DroneLiveStreamActivity.newIntent(getActivity(), drone.getStreamUrl(), drone.getPTID()), true);
    }

    private void remove(Drone drone) {
        // The drone is removed only from the session, then the list is read again to drop its row.
        SessionManager.getInstance().removeDrone(drone);
        onRefresh();
    }

    /** Drone rows with their "view stream" and "close" buttons. */
    static class DroneAdapter extends BaseAdapter<DroneAdapter.DroneViewHolder, Drone> {
        /**
         * The fragment is held so rows can call its private openStream and remove, which a nested
         * class may reach.
         */
        private final DroneListFragment fragment;
        private List<Drone> items = new ArrayList<>();

        DroneAdapter(DroneListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void setData(List<Drone> data) {
            // A null list becomes an empty one, so getItemCount never fails.
            items = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DroneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DroneViewHolder(ItemDroneListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DroneViewHolder holder, int position) {
            Drone drone = items.get(position);
            holder.binding.setDrone(drone);
            // The listeners are set on every bind and capture this position's drone, so a recycled
            // row acts on the drone it now shows.
            holder.binding.btnViewStream.setOnClickListener(v -> fragment.openStream(drone));
            holder.binding.btnClose.setOnClickListener(v -> fragment.remove(drone));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class DroneViewHolder extends RecyclerView.ViewHolder {
            final ItemDroneListBinding binding;

            DroneViewHolder(ItemDroneListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
