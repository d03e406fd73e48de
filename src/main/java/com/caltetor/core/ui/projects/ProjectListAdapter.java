/*
 * Binds project rows: each row's binding gets its project and a selected flag. setData replaces
 * the whole list and redraws it. Each holder compares its project with the session's current
 * project when it is bound, and a tap on a row sends that row's project and view to the one
 * callback given to the adapter.
 */
package com.caltetor.core.ui.projects;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.databinding.ItemProjectListBinding;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.ProjectEntity;
import com.caltetor.data.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the projects; the project in use is marked, and a tap picks a project.
 */
public class ProjectListAdapter extends BaseAdapter<ProjectListAdapter.ProjectViewHolder, ProjectEntity> {

    private final ProjectListCallback callback;
    /**
     * Never null, because setData swaps a null list for an empty one.
     */
    private List<ProjectEntity> items = new ArrayList<>();

    public ProjectListAdapter(ProjectListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<ProjectEntity> data) {
        this.items = data != null ? data : new ArrayList<>();
        // The whole list is redrawn without a diff, so every visible row is bound again and
        // rechecks its selection.
        notifyDataSetChanged();
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProjectViewHolder(ItemProjectListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), callback);
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder holder, int position) {
        // position must be within items, which getItemCount guarantees by reporting the size of
        // the same list.
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ProjectViewHolder extends RecyclerView.ViewHolder {
        final ItemProjectListBinding binding;

        ProjectViewHolder(ItemProjectListBinding binding, ProjectListCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // The project is read from the binding at tap time, so a recycled holder reports the
            // project it was last bound to, not the one it showed when created.
            binding.getRoot().setOnClickListener(v -> callback.onProjectSelect(binding.getProject(), binding.getRoot()));
        }

        void onBind(ProjectEntity project) {
            // The session is read on each bind, so after the current project changes, a row's mark
            // updates only when that row is bound again.
            ProjectEntity current = SessionManager.getInstance().getProject();
            binding.setProject(project);
            // Matched by project id; with no current project in the session, no row is marked.
            binding.setIsSelected(current != null && current.getIdProject() == project.getIdProject());
            // Applies the binding immediately, so a recycled row does not show its previous
            // project for a frame.
            binding.executePendingBindings();
        }
    }
}
