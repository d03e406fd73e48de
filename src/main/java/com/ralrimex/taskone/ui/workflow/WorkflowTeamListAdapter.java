/*
 * Shows WorkflowItemTeamEntity rows through ItemWorkflowItemTeamBinding and passes taps to
 * WorkflowTeamListCallback. setData replaces the whole list and redraws it. Each bind reads the
 * member's online state from SessionManager at that moment, and both listeners capture that value.
 */
package com.ralrimex.taskone.ui.workflow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.databinding.ItemWorkflowItemTeamBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.taskone.WorkflowItemTeamEntity;
import com.caltetor.data.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The team members of a workflow item, marked online or not; tapping an online member other than
 * the user calls them.
 */
public class WorkflowTeamListAdapter extends BaseAdapter<WorkflowTeamListAdapter.TeamViewHolder, WorkflowItemTeamEntity> {

    private final WorkflowTeamListCallback callback;
    private List<WorkflowItemTeamEntity> items = new ArrayList<>();

    public WorkflowTeamListAdapter(WorkflowTeamListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<WorkflowItemTeamEntity> data) {
        // Null becomes an empty list, so getItemCount and get never see null. A non-null list is
        // kept as it was given.
        this.items = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeamViewHolder(ItemWorkflowItemTeamBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeamViewHolder holder, int position) {
        WorkflowItemTeamEntity team = items.get(position);
        // Read once per bind and captured by the listener. A member who goes offline later still
        // counts as online on tap until the row is bound again.
        boolean online = SessionManager.getInstance().isOnline(team.getPTID());
        holder.binding.setTeam(team);
        holder.binding.setIsOnline(online);
        holder.binding.getRoot().setOnClickListener(v -> {
            // PTIDs are compared ignoring case, so a tap on the user's own row does nothing even
            // when it shows as online.
            if (online && !team.getPTID().equalsIgnoreCase(SessionManager.getInstance().getUser().getPTID())) callback.onCallClicked(team);
        });
        holder.binding.getRoot().setOnLongClickListener(v -> {
            callback.onTeamDelete(team);
            // Returning true consumes the long press, so the click listener does not also fire.
            return true;
        });
        // Binds right away instead of on the next frame, so a recycled row does not briefly show
        // the previous member.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TeamViewHolder extends RecyclerView.ViewHolder {
        final ItemWorkflowItemTeamBinding binding;

        TeamViewHolder(ItemWorkflowItemTeamBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
